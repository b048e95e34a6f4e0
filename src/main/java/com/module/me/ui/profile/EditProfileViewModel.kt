/*
 * Loads the current user's profile for the stored phone number through ProfileService and exposes
 * its fields as LiveData for the edit screen. Gender and city edits are posted straight into their
 * LiveData. Name and about edits are held in private fields instead. saveProfile sends the edits,
 * falling back to the loaded values where nothing was edited. On success it posts two EventBus
 * refresh messages and reloads, so loadProfile should run first for those fallbacks to hold real
 * data.
 */
package com.module.me.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.ui.data.event.RefreshMeSubjectMessage
import com.comm.ui.data.event.RefreshPersonalMessage
import com.daldara.api.user.ProfileService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EditProfileViewModel : ViewModel() {

    private val service = ServiceLocator.getService(ProfileService::class.java)

    private val _avatar = MutableLiveData<String>()
    val avatar: LiveData<String> = _avatar
    private val _name = MutableLiveData<String>()
    val name: LiveData<String> = _name
    private val _gender = MutableLiveData<Int>()
    val gender: LiveData<Int> = _gender
    private val _city = MutableLiveData<Pair<Int?, String?>>()
    val city: LiveData<Pair<Int?, String?>> = _city
    private val _about = MutableLiveData<String>()
    val about: LiveData<String> = _about
    /**
     * Kept in a StateFlow and read as a plain String; it stays empty when the server returns no
     * cover.
     */
    private val _cover = MutableStateFlow("")
    val cover: String get() = _cover.value

    fun loadProfile() = viewModelScope.launch {
        // getOrNull turns a failed request into null, so on failure every value keeps whatever it
        // held before.
        service.getDetail(AppPreferences.getUserTel()).getOrNull()?.let { user ->
            _avatar.postValue(user.user_avt)
            _name.value = user.user_name_display
            _gender.postValue(user.user_gender)
            // The detail carries no city id, so the pair's first stays null until setCity runs,
            // and saveProfile then sends "" as cityId.
            _city.postValue(null to user.jopal?.jopal_city_display)
            _about.postValue(user.jopal?.jopal_about)
            _cover.value = user.user_cover ?: ""
        }
    }

    /**
     * Edited text is kept apart from the loaded name so typing never overwrites it; saveProfile
     * prefers this value when set.
     */
    private var editedName: String? = null
    fun setName(text: String) {
        this.editedName = text
    }

    private var editedAbout: String? = null
    fun setAbout(text: String) {
        this.editedAbout = text
    }

    fun setGender(gender: Int) {
        _gender.postValue(gender)
    }

    fun setCity(id: Int?, city: String?) {
        _city.postValue(id to city)
    }

    suspend fun saveProfile(): Boolean {
        // Each field uses the edit first, then the loaded value, then a default: editedName "Bo"
        // sends "Bo", no edit with loaded "Al" sends "Al", and nothing at all sends "" (gender 0).
        val user = service.saveDetail(
            tel = AppPreferences.getUserTel(),
            cityId = city.value?.first?.toString() ?: "",
            gender = gender.value ?: 0,
            name = editedName ?: name.value ?: "",
            about = editedAbout ?: about.value ?: ""
        ).getOrNull()
        if (null != user) {
            EventBus.getDefault().post(RefreshPersonalMessage())
            EventBus.getDefault().post(RefreshMeSubjectMessage())
            // Launched without waiting, so the refreshed fields arrive after this method has
            // already returned true.
            loadProfile()
            return true
        }
        return false
    }

}
