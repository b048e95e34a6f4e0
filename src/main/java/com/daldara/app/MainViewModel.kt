package com.daldara.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.ui.base.model.BaseViewModel
import com.daldara.api.message.MessageService
import com.daldara.api.subject.publish.PublishState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shared by MainActivity and its pages: the unread badge of the message tab, the state of the
 * post being published (shown by MainFragment), and whether the push dialog started loading.
 */
class MainViewModel : BaseViewModel() {

    private val mutableUnreadCount = MutableLiveData<Int>()
    val unreadCountLive: LiveData<Int> = mutableUnreadCount

    private val mutableHasUnread = MutableLiveData<Boolean>()
    val hasUnread: LiveData<Boolean> = mutableHasUnread

    private val mutablePublishState = MutableLiveData<PublishState>()
    val publishState: LiveData<PublishState> = mutablePublishState

    private var loading = false

    /**
     * Reads v3/notify-remind; a failed request leaves the badge as it was.
     */
    fun loadMessageRemind() {
        viewModelScope.launch {
            val state = runCatching {
                ServiceLocator.getService(MessageService::class.java).getUnreadState().getOrNull()
            }.getOrNull() ?: return@launch
            mutableUnreadCount.value = state.unread_count
            mutableHasUnread.value = state.has_unread == 1
        }
    }

    fun updateUnreadIndicator() = loadMessageRemind()

    /**
     * Each state of the publish flow is handed on to publishState until the flow ends.
     */
    fun onPublishEvent(state: Flow<PublishState>) {
        viewModelScope.launch {
            state.collect { mutablePublishState.value = it }
        }
    }

    fun isNotLoading(): Boolean = !loading

    fun startLoading() {
        loading = true
    }
}
