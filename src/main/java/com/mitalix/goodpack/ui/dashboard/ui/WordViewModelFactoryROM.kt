package com.mitalix.goodpack.ui.dashboard.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mitalix.goodpack.utils.fetchData.db.WordRepositoryROM

/**
 * Builds any view model whose constructor takes the ROM scan-code repository.
 */
class WordViewModelFactoryROM(private val repositoryROM: WordRepositoryROM) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(WordRepositoryROM::class.java).newInstance(repositoryROM)
}
