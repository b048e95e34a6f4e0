/*
 * Handles the button on a user search result. Based on the row's current follow state, it calls
 * follow or unfollow on the follow service for the user's alias. It then stores the returned
 * follow status in that row and emits a copy of the state with the row replaced. Non-user rows and
 * failed calls emit nothing.
 */
package com.daldara.app.search.result

import com.comm.core.api.ServiceLocator
import com.daldara.api.user.FollowService
import com.daldara.app.search.support.UserSearchItem
import com.daldara.app.search.support.replaceAt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class FollowUserCollector(
    private val downstream: FlowCollector<SearchResultRxViewModel.UiState>,
    private val state: StateFlow<SearchResultRxViewModel.UiState>
): FlowCollector<SearchResultRxViewModel.SearchAction> {

    override suspend fun emit(value: SearchResultRxViewModel.SearchAction) {
        value as SearchResultRxViewModel.SearchAction.UserResultButtonClicked
        val item = state.value.data[value.position]
        if (item !is UserSearchItem) return
        val service = ServiceLocator.instance.getService(FollowService::class.java)
        // The when is an expression, so its branches must cover every State value; whichever call
        // runs, its result goes through getOrNull below.
        when (item.followState) {
            FollowService.State.FALSE -> service.followUser(item.value.alias)
            FollowService.State.FOLLOWING, FollowService.State.MUTUAL -> service.unFollowUser(item.value.alias)
        }.getOrNull()?.let {
            // The existing item is changed in place rather than copied, so newItem is the same
            // object.
            val newItem = item.let { untyped ->
                untyped.followState = it.follow_status
                untyped
            }
            val newState = state.value.let { nonNull ->
                nonNull.copy(
                    data = nonNull.data.replaceAt(
                        index = value.position,
                        elem = newItem
                    )
                )
            }
            downstream.emit(newState)
        }
    }

}
