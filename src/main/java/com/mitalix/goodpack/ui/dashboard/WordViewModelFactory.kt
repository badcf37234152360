/*
 * Creates a requested view model by reflection, passing it the single repository this factory
 * holds.
 */
package com.mitalix.goodpack.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mitalix.goodpack.utils.fetchData.db.WordRepository

/** Builds the view models that take the scan-queue repository (DashboardActivityViewModel, ScannerViewModel). */
class WordViewModelFactory(private val repository: WordRepository) : ViewModelProvider.Factory {
    /**
     * Throws if the class has no public constructor taking just a WordRepository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(WordRepository::class.java).newInstance(repository)
}
