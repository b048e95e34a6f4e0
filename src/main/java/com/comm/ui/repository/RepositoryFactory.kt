/*
 * Keeps at most one repository per class, built by reflection on first request and shared with
 * later view models. Each new instance gets an observer that drops it from the map once destroyed,
 * so the next request builds a fresh one.
 */
package com.comm.ui.repository

@Suppress("UNCHECKED_CAST")
object RepositoryFactory {
    internal val repositories = LinkedHashMap<Class<out Repository>, Repository>()

    inline fun <reified T : Repository> obtain(viewModel: RepositoryViewModel): T {
        return instantiate(T::class.java, viewModel)
    }

    fun <T : Repository> instantiate(clazz: Class<T>, viewModel: RepositoryViewModel): T {
        var repository = repositories[clazz] as T?
        if (repository == null) {
            repository = clazz.newInstance()
            repositories[clazz] = repository
            // addViewModel must run before the observer is added, because it creates the registry
            // that lifecycle returns.
            repository.addViewModel(viewModel)
            repository.lifecycle.addObserver(RepositoryLifecycleObserver(repository, clazz))
        } else {
            repository.addViewModel(viewModel)
        }
        return repository
    }
}
