/*
 * Handles a like-button click: flips the card's liked flag and count, emits that state, then calls
 * the like API and emits again with the server's count if the same card still sits at that
 * position.
 */
package com.daldara.app.search.result

import android.util.Log
import com.comm.core.api.ServiceLocator
import com.daldara.api.subject.SubjectService
import com.daldara.app.search.support.SubjectCard
import com.daldara.app.search.support.replaceAt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class LikeButtonCollector(
    private val collector: FlowCollector<SearchResultRxViewModel.UiState>,
    private val model: SearchResultRxViewModel,
    private val stateFlow: StateFlow<SearchResultRxViewModel.UiState>
) : FlowCollector<SearchResultRxViewModel.SearchAction> {
    override suspend fun emit(value: SearchResultRxViewModel.SearchAction) {
        // Any other action type makes this cast throw, so the source flow must carry only clicks.
        val action = value as SearchResultRxViewModel.SearchAction.LikeButtonClicked
        Log.d(model.TAG, "starting to handle like button $action")
        val currentState = stateFlow.value

        // 乐观更新UI
        val pos = action.position
        // Items that are not a SubjectCard are ignored and nothing is emitted.
        val card = currentState.data[pos] as? SubjectCard ?: return
        val isLiked = card.isUserLiked
        // For example, a liked card with 10 likes becomes unliked with 9; the card object is
        // changed in place.
        card.likeCount += if (isLiked) -1 else 1
        card.isUserLiked = !isLiked
        var newState = currentState.copy(
            data = currentState
                .data
                .replaceAt(pos, card)
        )
        collector.emit(newState)

        // 发送网络请求
        val api = ServiceLocator.getService(SubjectService::class.java)
        val resp = api.like(card.alias).getOrNull()
        if (resp != null) {
            card.likeCount = resp.like_count
            val latestState = stateFlow.value
            // The identity check skips the update if the list was replaced meanwhile; a failed
            // call leaves the optimistic values as they are.
            if (latestState.data.getOrNull(pos) === card) {
                newState = latestState.copy(
                    data = latestState
                        .data
                        .replaceAt(pos, card)
                )
                collector.emit(newState)
            }
        }
    }

}
