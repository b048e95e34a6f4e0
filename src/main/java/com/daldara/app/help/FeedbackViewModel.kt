/*
 * Holds the feedback form state and submits it. The screen edits content, contact and mediaList
 * directly and calls getValidationError before postFeedback. postFeedback uploads the chosen
 * images in parallel, then sends text, contact and URLs to FeedbackService. It reports progress as
 * PublishStateMessage events: PREPARE, one UPLOAD_IMAGE per finished image, then POST_SUCCESS or
 * POST_FAIL.
 */
package com.daldara.app.help

import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.data.event.PublishStateMessage
import com.daldara.api.ApiResponse
import com.daldara.api.subject.publish.ImageUploaderFactory
import com.daldara.api.subject.publish.PublishMediaSpec
import com.daldara.api.user.FeedbackService
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.core.utils.EventBusHelper
import com.module.publish.core.toPublishMediaSpec
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 反馈表单的ViewModel
 */
class FeedbackViewModel : BaseViewModel() {
    private val feedbackService = ServiceLocator.instance.getService(FeedbackService::class.java)

    var content = ""
    var contact = ""

    /**
     * Starts with the single entry from MediaBean.addAddImage(), and resetForm restores exactly
     * this state.
     */
    var mediaList: MutableList<MediaBean> = mutableListOf(MediaBean.addAddImage())

    fun resetForm() {
        content = ""
        contact = ""
        mediaList.clear()
        mediaList.add(MediaBean.addAddImage())
    }

    /**
     * Content is checked before contact, so with both empty the content message wins; null means
     * the form may be submitted.
     */
    fun getValidationError() = when {
        content.isEmpty() -> "内容不能为空~"
        contact.isEmpty() -> "联系方式不能为空~"
        else -> null
    }

    /**
     * Runs in viewModelScope's context, so clearing the ViewModel cancels a submission in flight;
     * returns true only when the service answers ApiResponse.Ok.
     */
    suspend fun postFeedback(uploadFactory: ImageUploaderFactory): Boolean {
        return withContext(viewModelScope.coroutineContext) {
            val imageUploader = uploadFactory.make()
            // Only entries whose pathType is 1 are uploaded, and their count goes out with PREPARE
            // and the final state; for three images that is PREPARE(3), three UPLOAD_IMAGE, then
            // the final state with 3.
            val images = mediaList.filter { it.pathType == 1 }
            EventBusHelper.post(PublishStateMessage(PublishStateMessage.STATE.PREPARE, images.size))

            val uploadImages = runCatching {
                // coroutineScope makes one failed upload cancel the rest and rethrow, and
                // runCatching turns that into POST_FAIL and false without calling the service.
                // awaitAll keeps the URLs in image order, and with no images the feedback is still
                // sent with an empty list.
                coroutineScope {
                    val futures = images.map {
                        async {
                            val url = imageUploader(
                                AppPreferences.instance.userAlias!!,
                                it.toPublishMediaSpec(PublishMediaSpec.UploadType.Feedback)
                            )
                            EventBusHelper.post(PublishStateMessage(PublishStateMessage.STATE.UPLOAD_IMAGE))
                            url
                        }
                    }

                    futures.awaitAll()
                }
            }
            uploadImages.onFailure {
                EventBusHelper.post(PublishStateMessage(PublishStateMessage.STATE.POST_FAIL, images.size))
                return@withContext false
            }

            val result = feedbackService.feedback(
                FeedbackService.FeedbackBody(content, contact, uploadImages.getOrThrow())
            )
            val postSuccess = (result is ApiResponse.Ok)

            val publishState = if (postSuccess) {
                PublishStateMessage.STATE.POST_SUCCESS
            } else {
                PublishStateMessage.STATE.POST_FAIL
            }
            EventBusHelper.post(PublishStateMessage(publishState, images.size))
            return@withContext postSuccess
        }
    }
}
