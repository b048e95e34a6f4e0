/*
 * Compares the locally stored agreement version with the server's version and publishes the server
 * version when the local one is missing or older.
 */
package com.daldara.core.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.daldara.api.user.AgreementService
import kotlinx.coroutines.launch

class AgreementViewModel : ViewModel() {

    private val mutableVersion = MutableLiveData<Long>()
    val version: LiveData<Long> = mutableVersion

    fun checkAgreementVersion() = viewModelScope.launch {
        val server = ServiceLocator.instance.getService(AgreementService::class.java).getVersion()
        // A failed request or a null version becomes 0, so if the server version cannot be read,
        // only a stored 0 still triggers a post.
        val serverVer = server.getOrNull()?.agreementVersion ?: 0L

        val localVer = AppPreferences.instance.agreementVersion
        if (localVer == 0L || localVer < serverVer) {
            mutableVersion.postValue(serverVer)
        }
    }

}
