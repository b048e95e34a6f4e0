/*
 * Uploads one image file as the user's cover or avatar and reports progress through a state flow.
 * The caller writes imagePath through the returned flow, then calls postUserImage. It moves
 * uploadState to LOADING, then to SUCCESS or FAILED, and on success posts a RefreshPersonalMessage
 * on the default EventBus.
 */
package com.module.me.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.ui.data.event.RefreshPersonalMessage
import com.daldara.api.user.ProfileService
import com.daldara.core.support.CrashUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class EditUserImageViewModel : ViewModel() {

    enum class UploadState { PRE_LOADING, LOADING, FAILED, SUCCESS }

    private val imagePath = MutableStateFlow<String?>(null)
    private val uploadState = MutableStateFlow(UploadState.PRE_LOADING)

    /**
     * Both getters hand out the MutableStateFlow itself, so callers can write to it; this is how
     * imagePath is set.
     */
    fun getImagePath() = imagePath
    fun getUploadState() = uploadState


    /**
     * A Cover param uploads to saveUserCover; any other LaunchParam uploads to saveUserAvt.
     */
    fun postUserImage(param: EditUserImagesActivity.LaunchParam) = viewModelScope.launch {

        // Nothing to upload, or an upload is already running
        val path = imagePath.value
        if (path == null || uploadState.value == UploadState.LOADING) return@launch

        uploadState.value = UploadState.LOADING

        try {
            val body = RequestBody.create("image/*".toMediaTypeOrNull(), File(path))
            val service = ServiceLocator.getService(ProfileService::class.java)
            // A missing stored phone number is sent as an empty string.
            val phone = AppPreferences.getUserTel().orEmpty()

            when (param) {
                is EditUserImagesActivity.LaunchParam.Cover -> service.saveUserCover(phone, body)
                else -> service.saveUserAvt(phone, body)
            }.getOrThrow()

            uploadState.value = UploadState.SUCCESS

            EventBus.getDefault().post(RefreshPersonalMessage())

        } catch (e: Throwable) {
            // Any throwable, including one from building the request body, sets FAILED and is
            // reported.
            uploadState.value = UploadState.FAILED
            CrashUtils.reportException(e)
        }
    }


}
