/*
 * Holds the personalized-recommendation setting for a privacy screen as state flows. Loading
 * fetches it from the profile service while loadingState marks the fetch; updating sends the new
 * value to the server, both in the view model's scope.
 */
package com.module.me.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.daldara.api.ApiResponse
import com.daldara.api.user.ProfileService
import com.daldara.api.user.UserSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PrivacyViewModel : ViewModel() {

    private val profileService = ServiceLocator.getService(ProfileService::class.java)

    val personalizedOpenState = MutableStateFlow(false)
    val loadingState = MutableStateFlow(true)

    fun loadPersonalizedOpen() = viewModelScope.launch {
        loadingState.value = true
        // A null anywhere along this chain, such as no settings returned, shows the setting as
        // off.
        personalizedOpenState.value =
            profileService.getUserSettings().getOrNull()?.personalized_recommender ?: false
        loadingState.value = false
    }

    /**
     * The state takes the new value at once and goes back to the old one, the server's, if the
     * update fails.
     */
    fun updatePersonalizedOpen(open: Boolean) = viewModelScope.launch {
        personalizedOpenState.value = open
        if (profileService.updateUserSettings(UserSettings(open)) !is ApiResponse.Ok) {
            personalizedOpenState.value = !open
        }
    }

}
