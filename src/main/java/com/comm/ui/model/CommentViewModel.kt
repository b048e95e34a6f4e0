/*
 * Likes a comment and reports the server's new like count on stateData. No list position is
 * attached, so the count cannot be tied to a row.
 */
package com.comm.ui.model

import com.comm.core.net.ServiceCache
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.user.LikeCountBean

class CommentViewModel : BaseViewModel() {
    fun likeComment(alias: String) {
        val request = ServiceCache.instance.create(CommunityApi::class.java).likeComment(alias)
        sendRequest(request, "v1/subject/comment/{alias}/like", object : BeanCallback<LikeCountBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<LikeCountBean>) {
                if (result.data != null) {
                    // The reqTag is the literal path string rather than a constant, so observers
                    // must match against that exact text. When the response has no data, nothing
                    // is posted.
                    stateData.postValue(BaseStateBean(reqTag = "v1/subject/comment/{alias}/like", state = STATE_SUCCESS, count = result.data!!.likeCount))
                }
            }
        }, showLoading = false)
    }
}
