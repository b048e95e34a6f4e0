/*
 * Ties a shared repository's lifecycle to the view models using it. The first addViewModel creates
 * a fresh lifecycle in CREATED state, and removing the last view model runs onDestroy and then
 * moves the lifecycle to DESTROYED.
 */
package com.comm.ui.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class Repository : LifecycleOwner {
    private lateinit var lifecycleRegistry: LifecycleRegistry
    /**
     * Being a set, adding the same view model twice keeps one entry.
     */
    private val viewModels: MutableSet<RepositoryViewModel> = LinkedHashSet()
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    // Called when the last view model is removed, before the lifecycle is destroyed
    protected open fun onDestroy() {

    }

    private fun destroy() {
        onDestroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    fun addViewModel(viewModel: RepositoryViewModel) {
        if (viewModels.isEmpty()) {
            // A new registry is made each time the set goes from empty to non-empty, so observers
            // of an earlier registry do not carry over; lifecycle must not be read before the
            // first add.
            lifecycleRegistry = LifecycleRegistry(this)
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
        viewModels.add(viewModel)
        viewModel.repository = this
    }

    fun removeViewModel(viewModel: RepositoryViewModel) {
        viewModels.remove(viewModel)
        if (viewModels.isEmpty()) destroy()
    }
}
