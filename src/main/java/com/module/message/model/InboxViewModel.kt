/*
 * Fetches paged comments and mentions, a paged conversation with one sender, and interaction
 * notifications, and publishes each result through its own LiveData. Comment paging keeps its
 * position in two cursors that each response overwrites and each fresh load clears. Messages are
 * sent as a JSON body, and success is reported on stateData with STATE_SENT and the caller's uuid.
 * Image sending is two steps: uploadImages records the receiver and starts an OssUploader, whose
 * callback then sends the first uploaded URL as an image message.
 */
package com.module.message.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.InboxApi
import com.comm.core.api.ServiceLocator
import com.comm.core.base.Core
import com.comm.core.net.ServiceCache
import com.comm.core.utils.JsonUtils
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.message.CommentMentionBean
import com.comm.ui.bean.message.ConversationBean
import com.comm.ui.bean.message.ConversationBody
import com.comm.ui.bean.message.UploadBean
import com.daldara.api.message.Inbox
import com.daldara.api.message.MessageService
import com.module.message.util.OssUploader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class InboxViewModel : BaseViewModel() {

    // 评论和@数据
    val commentMentionData = MutableLiveData<BaseBean<List<CommentMentionBean>>>()
    /**
     * Both cursors go out with the next comments request and are replaced by the values in its
     * response.
     */
    var lastCommentId: String? = null
    var lastMentionId: String? = null

    // 交互通知（来自 MessageService）
    val inboxData = MutableLiveData<List<Inbox>>()

    // 会话数据
    val conversationData = MutableLiveData<BaseBean<List<ConversationBean>>>()
    /**
     * Counts conversation responses that carried data; nothing in this class reads it.
     */
    var page = 0

    /**
     * Set by uploadImages and read later from the upload callback, so it must hold a value before
     * that callback runs.
     */
    private var pendingSenderId: String? = null
    private var uploadList: MutableList<UploadBean> = mutableListOf()
    private var uploader: OssUploader? = null

    companion object {
        /**
         * State value posted once the server accepts a sent message.
         */
        const val STATE_SENT = 501
    }

    fun loadComments(isLoadMore: Boolean) {
        // A fresh load drops both cursors, so the request starts from the newest items.
        if (!isLoadMore) {
            lastCommentId = null
            lastMentionId = null
        }
        val observable = ServiceCache.getGsonService(InboxApi::class.java)
            .getComments(lastCommentId, lastMentionId)
        sendRequest(observable, "", object : BeanCallback<List<CommentMentionBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<CommentMentionBean>>) {
                lastCommentId = result.lastCommentId
                lastMentionId = result.lastMentionId
                // Marks whether observers should append this page or replace the list.
                result.isLoadMore = isLoadMore
                commentMentionData.postValue(result)
            }
        })
    }

    fun loadConversation(senderId: String, startId: String?) {
        val observable = ServiceCache.getGsonService(InboxApi::class.java).getConversation(senderId, startId)
        sendRequest<List<ConversationBean>>(observable, "v3/im-inbox/{senderId}", object : BeanCallback<List<ConversationBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<ConversationBean>>) {
                // hasMore is cleared only when the response gives neither a next start id nor a
                // next URL, and this method never sets it back to true.
                if (TextUtils.isEmpty(result.nextStartId) && TextUtils.isEmpty(result.nextUrl)) {
                    hasMore = false
                }
                // A response with null data changes neither page nor conversationData.
                if (result.data != null) {
                    page++
                    conversationData.postValue(result)
                }
            }
        }, showLoading = false)
    }

    fun loadInteractionNotifications(): Job = viewModelScope.launch {
        val service = ServiceLocator.getService(MessageService::class.java)
        // A failed call gives null here and becomes an empty array, so observers still receive a
        // list.
        val list: Array<Inbox> = service.interactionNotifications().getOrNull() ?: emptyArray()
        inboxData.postValue(list.toList())
    }

    fun sendMessage(senderId: String, content: String, uuid: String, isImage: Boolean = false) {
        val body = ConversationBody()
        body.receiver_id = senderId
        val message = ConversationBody.Message()
        // Type 2 is an image, whose content is the uploaded URL, and type 1 is plain text.
        if (isImage) {
            message.type = 2
        } else {
            message.type = 1
        }
        val data = ConversationBody.Data()
        data.content = content
        message.data = data
        body.message = message
        val bodyStr = JsonUtils.toJsonString(body)
        val requestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), bodyStr)
        val observable = ServiceCache.getGsonService(InboxApi::class.java).postMessage(requestBody)
        sendRequest(observable, "/v3/im-inbox", object : BeanCallback<Any> {
            override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
                // The caller's uuid travels back with the state so the UI can match it to the
                // local message it is showing.
                stateData.postValue(BaseStateBean(uuid, "/v3/im-inbox", STATE_SENT))
            }
        }, showLoading = false)
    }

    fun uploadImages(senderId: String, paths: List<UploadBean>) {
        pendingSenderId = senderId
        // For an empty list only the sender is recorded and no upload starts.
        if (paths.isNotEmpty()) {
            uploader = OssUploader(Core.getAppContext(), ArrayList(paths))
            // The callback has to be set before fetchOssCredentials starts the upload, because it
            // keeps the uploader's returned list and then sends.
            uploader!!.setCallback { list, uuid ->
                uploadList = list!!
                sendUploadedImage(uuid)
            }
            uploader!!.fetchOssCredentials()
        }
    }

    private fun sendUploadedImage(progressItemId: String) {
        // Only the first uploaded item is sent, and the uuid from the upload callback becomes the
        // message uuid.
        sendMessage(pendingSenderId!!, uploadList[0].url, progressItemId, true)
    }
}
