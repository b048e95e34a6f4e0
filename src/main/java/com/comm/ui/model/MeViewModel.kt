/*
 * Requests user, follow-list, check-in and feedback-state data from CommunityApi through the base
 * class's subscribe helpers. Each call is tagged with a string and answered by a BeanCallback that
 * overrides only onSuccess. Results reach callers in two ways. userDetail, feedbackState and
 * checkInUser are plain fields that callers read later, while follow lists go to followsLiveData
 * and follow or unfollow outcomes go to the inherited stateData. The plain fields are replaced
 * only when a response carries non-null data, so an empty response keeps the previous value.
 */
package com.comm.ui.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.data.AppPreferences
import com.comm.core.net.ServiceCache
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.me.FeedbackStateBean
import com.comm.ui.bean.user.UserBean

class MeViewModel : BaseViewModel() {
    /**
     * Both loadSelfDetail and loadUserDetail write this field, so whichever response arrives last
     * wins.
     */
    var userDetail: UserBean? = null
    var feedbackState: FeedbackStateBean? = null
    var checkInUser: UserBean? = null

    val userLiveData = MutableLiveData<UserBean>()

    val followsLiveData = MutableLiveData<BaseBean<List<UserBean>>>()

    fun submitFeedback() {
        // Fetches the feedback state under the tag v2/feedback/new and keeps it in feedbackState.
        subscribeWithCallback(ServiceCache.getGsonService(CommunityApi::class.java).getFeedbackState(), "v2/feedback/new", object : BeanCallback<FeedbackStateBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<FeedbackStateBean>) {
                if (result.data != null) {
                    feedbackState = result.data
                }
            }
        })
    }

    fun loadSelfDetail() {
        // AppPreferences.userAlias must be set before this runs, because the !! throws otherwise.
        subscribeWithCallback(ServiceCache.getGsonService(CommunityApi::class.java).getUserDetail(AppPreferences.userAlias!! , "1"), "v1/user_detail", object : BeanCallback<UserBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                if (result.data != null) {
                    userDetail = result.data
                }
            }
        })
    }

    fun loadUserDetail(alias: String) {
        subscribeWithCallback(ServiceCache.getGsonService(CommunityApi::class.java).getUserDetail(alias, null), "v1/user_detail", object : BeanCallback<UserBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                if (result.data != null) {
                    userDetail = result.data
                }
            }
        })
    }

    fun loadFollows(refresh: Boolean, followers: Boolean, alias: String) {
        // prepareLoad decides from refresh whether a page should be fetched; when it returns
        // false, nothing is requested.
        if (!prepareLoad(refresh)) {
            return
        }
        // Both branches use the same pageIndex, tag and callback, so followers and follows share
        // followsLiveData. The whole BaseBean is posted, including its paging fields.
        subscribeListWithCallback(if (followers) ServiceCache.getGsonService(CommunityApi::class.java).getFollowers(alias, pageIndex) else ServiceCache.getGsonService(CommunityApi::class.java).getFollows(alias, pageIndex), FOLLOWS_TAG, object : BeanCallback<List<UserBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<UserBean>>) {
                followsLiveData.postValue(result)
            }
        })
    }
    fun checkIn(){
        subscribeWithCallback(ServiceCache.getGsonService(CommunityApi::class.java).dailyCheckIn(), "v3/daily-check-in", object : BeanCallback<UserBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                if (result.data != null) {
                    checkInUser = result.data
                }
            }
        })
    }

    /**
     * lastPosition defaults to -1 and is passed both to subscribeWithCallback and back in the
     * success state.
     */
    fun follow(alias: String, lastPosition: Int = -1) {

        subscribeWithCallback(ServiceCache.getGsonService(CommunityApi::class.java).followUser(alias), "v1/user/follow", object : BeanCallback<UserBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                if (result.data != null) {
                    // A response with data must carry a non-null followStatus, since the !! throws
                    // otherwise; the state returns lastPosition as its position.
                    stateData.postValue(BaseStateBean(result.data!!.followStatus!!, "v1/user/follow", STATE_SUCCESS, position = lastPosition))
                }
            }
        }, lastPosition, false)

    }

    fun unfollow(alias: String, lastPosition: Int = -1) {
        subscribeWithCallback(ServiceCache.getGsonService(CommunityApi::class.java).unfollowUser(alias), "v1/user/unfollow", object : BeanCallback<UserBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                if (result.data != null) {
                    // the unfollow result is reported under the follow tag
                    stateData.postValue(BaseStateBean(result.data!!.followStatus!!, "v1/user/follow", STATE_SUCCESS, position = lastPosition))
                }
            }
        }, lastPosition, false)
    }

    companion object {
        const val FOLLOWS_TAG = "GET_FOLLOWS_OR_FOLLOWERS"
    }

}
