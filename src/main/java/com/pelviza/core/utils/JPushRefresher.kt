/*
 * Sends the device's JPush registration ID and a city id to the profile service in a coroutine
 * launched on AppScope. Only when that sync succeeds does it record in the shared ModelHolder
 * config that registration happened and which city it was for. refreshJPushIfLoggedIn starts the
 * same sync only when an api token is stored, reusing the city id already kept in the config.
 */
package com.pelviza.core.utils

import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.ui.UIApp
import com.daldara.api.user.ProfileService
import com.daldara.app.RtApplication
import com.daldara.core.support.AppScope
import com.daldara.core.support.CrashUtils
import com.pelviza.base.model.ModelHolder
import kotlinx.coroutines.launch

/**
 * Object that provides reusable methods related to JPush integration
 */
object JPushRefresher {
    /**
     * Refreshes JPush on the api side for an already logged in user
     */
    fun refreshJPushIfLoggedIn() {
        // A null token means nobody is logged in, so nothing is sent.
        if (AppPreferences.apiToken != null) {
            // The config's numeric city id is turned into a string here, and refreshJPush turns it
            // back with toInt once the sync succeeds.
            refreshJPush(ModelHolder.getInstance().config.cityId.toString())
        }
    }

    fun refreshJPush(cityId: String) {
        AppScope.launch {
            val registrationId = JPushInterface.getRegistrationID(RtApplication.getAppContext())
            Log.i("JPushRefresher", "received registrationId $registrationId")
            // getOrThrow turns a failed result into an exception, and runCatching routes it to
            // CrashUtils so it does not escape the coroutine.
            runCatching {
                ServiceLocator.getService(ProfileService::class.java)
                    .syncUserJPushId(cityId, registrationId).getOrThrow()
            }.onSuccess {
                // Runs only after a successful sync, so a failed call leaves the stored flag and
                // city unchanged.
                ModelHolder.getInstance().config.setIsRegistrationJPushID(true)
                ModelHolder.getInstance().config.cityId = cityId.toInt()
            }.onFailure { CrashUtils.reportException(it) }
        }
    }
}
