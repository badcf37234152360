/*
 * Creates a requested view model by reflection, handing it the ROM repository this factory holds.
 */
package com.mitalix.goodpack.ui.dashboard.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mitalix.goodpack.utils.fetchData.db.WordRepositoryROM

/** Builds the view models that take the ROM scan-queue repository (DashboardActivityViewModelROM, ScannerViewModelROM). */
class WordViewModelFactoryROM(private val repositoryROM: WordRepositoryROM) : ViewModelProvider.Factory {
    /**
     * Throws if the class has no public constructor taking just a WordRepositoryROM.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(WordRepositoryROM::class.java).newInstance(repositoryROM)
}
