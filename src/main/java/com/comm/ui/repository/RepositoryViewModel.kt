/*
 * Removes itself from its repository when cleared, so the repository ends once its last view model
 * goes.
 */
package com.comm.ui.repository

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel

abstract class RepositoryViewModel : ViewModel() {
    lateinit var repository: Repository
    fun bindRepository(repository: Repository) {

    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        repository.removeViewModel(this)
    }
}
