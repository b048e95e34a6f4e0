/*
 * Logs one repository's lifecycle events and, on destroy, removes its class from the factory's map
 * so the factory builds a new instance next time.
 */
package com.comm.ui.repository

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class RepositoryLifecycleObserver(private val repository: Repository, private val clazz: Class<out Repository>) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.d("RepositoryFactory", "$repository#onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.d("RepositoryFactory", "$repository#onDestroy")
        // Removal uses the class captured at construction as the key.
        RepositoryFactory.repositories.remove(clazz)
    }

}
