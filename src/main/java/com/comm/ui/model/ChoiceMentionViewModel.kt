/*
 * Searches the users the current user follows, one page at a time. A null or non-null name goes
 * straight to searchFollows. After prepareLoad allows the load, each page's full BaseBean is
 * posted to usersLiveData.
 */
package com.comm.ui.model

import androidx.lifecycle.MutableLiveData
import com.comm.core.net.ServiceCache
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.user.UserBean

class ChoiceMentionViewModel : BaseViewModel() {

    val usersLiveData = MutableLiveData<BaseBean<List<UserBean>>>()

    fun searchUsers(name: String?, refresh: Boolean = false) {
        if (prepareLoad(refresh).not()) return
        // pageIndex is read after prepareLoad has run.
        val request = ServiceCache.instance.create(CommunityApi::class.java).searchFollows(name, pageIndex)
        sendRequest(request, "v1/user/follow/search", object : BeanCallback<List<UserBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<UserBean>>) {
                usersLiveData.postValue(result)
            }
        })
    }
}
