/*
 * Drives a search results screen. Each non-null query, or a refresh of the current one, starts a
 * fresh pipeline: it first fetches the tab's fixed sections, then pages more items below them
 * under the selected sort button. All results go into one UiState stream, published as state. A
 * sort change restarts only the paging part, a load-more call releases the next page, and row
 * clicks go through a shared action stream whose handlers publish the current state again.
 */
package com.daldara.app.search.result

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.daldara.api.Button
import com.daldara.api.search.ApplySortAction
import com.daldara.api.search.BargainListSection
import com.daldara.api.search.ReplaceContentAction
import com.daldara.api.search.SearchService
import com.daldara.api.value.Location
import com.daldara.app.search.epoxy.LoadState
import com.daldara.app.search.support.SearchItem
import com.daldara.app.search.support.pagingFlow
import com.comm.core.data.AppPreferences
import com.daldara.api.PagedApiResponse
import com.daldara.app.search.support.callPagingApi
import com.daldara.app.search.support.toSearchItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SearchResultRxViewModel : ViewModel() {

    /**
     * Must be set before query gets a non-null value, because a starting search reads it for the
     * service call and for TAG, which keeps the tab from its first read.
     */
    lateinit var currentTab: SearchTab
    /**
     * Read when a search starts and again for every page request.
     */
    var location: Location? = null
    var shopFirst: Boolean = false

    /**
     * A StateFlow drops a value equal to its current one, so setting the same text again does not
     * search again; requestRefresh does.
     */
    val query = MutableStateFlow<String?>(null)

    private val sortButton = MutableStateFlow<Button?>(null)

    /**
     * With no buffer, emit suspends until the state pipeline takes the value.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()

    /**
     * Paging subscribes only while it waits for the next page with loadMore.first(). A call made
     * while a page is loading finds no subscriber and is dropped. While paging waits, one call is
     * buffered and further calls at that moment are discarded.
     */
    private val loadMoreTrigger = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    sealed class SearchAction {
        class LikeButtonClicked(val position: Int) : SearchAction()
        class BargainPriceButtonClicked(val position: Int, val count: Int? = null) : SearchAction()
        class UserResultButtonClicked(val position: Int) : SearchAction()
        class BookmarkClicked(val position: Int) : SearchAction()
    }

    /**
     * Collected only inside a running search, so an emit before the first non-null query has no
     * subscriber and is dropped.
     */
    private val actions = MutableSharedFlow<SearchAction>()

    fun requestRefresh() = viewModelScope.launch {
        refreshTrigger.emit(Unit)
    }

    fun loadMore() {
        loadMoreTrigger.tryEmit(Unit)
    }

    fun handleLikeButton(position: Int) = viewModelScope.launch {
        actions.emit(SearchAction.LikeButtonClicked(position))
    }

    fun handleUserResultButtonClicked(position: Int) = viewModelScope.launch {
        actions.emit(SearchAction.UserResultButtonClicked(position))
    }

    fun handleBargainPriceButtonClicked(position: Int, count: Int? = null) = viewModelScope.launch {
        actions.emit(SearchAction.BargainPriceButtonClicked(position, count = count))
    }

    fun handleBookmarkClicked(position: Int) = viewModelScope.launch {
        actions.emit(SearchAction.BookmarkClicked(position))
    }

    fun setSortButton(button: Button) {
        sortButton.value = button
    }

    /**
     * Each click handler ignores the action's fields and emits the current state instance. Because
     * UiState compares by identity, re-setting that same instance changes neither state flow.
     */
    private fun Flow<SearchAction.LikeButtonClicked>.handleLikeButton(state: StateFlow<UiState>): Flow<UiState> =
        transform { emit(state.value) }

    private fun Flow<SearchAction.UserResultButtonClicked>.handleFollowUser(state: StateFlow<UiState>): Flow<UiState> =
        transform { emit(state.value) }

    private fun Flow<SearchAction.BargainPriceButtonClicked>.handleBargainPrice(state: StateFlow<UiState>): Flow<UiState> =
        transform { emit(state.value) }

    private fun Flow<SearchAction.BookmarkClicked>.handleBookmark(state: StateFlow<UiState>): Flow<UiState> =
        transform { emit(state.value) }

    /**
     * With shopFirst true, an ApplySortAction button is skipped and the first ReplaceContentAction
     * whose content is a BargainListSection wins. With false, the first button of either action
     * type wins. Returns null when nothing matches.
     */
    private fun findFirstSortButton(sections: List<SearchItem>, shopFirst: Boolean = false): Button? =
        sections.asSequence()
            .flatMap(FindFirstSortButtonMapper)
            .firstOrNull { button ->
                val action = button.action
                if (shopFirst) {
                    action is ReplaceContentAction && action.content is BargainListSection
                } else {
                    button.action is ApplySortAction || button.action is ReplaceContentAction
                }
            }

    /**
     * A failed search is only printed: the paging that follows resets the load state at once, and
     * its page request, which fails too on a down network, shows the error.
     */
    private fun loadFiniteSections(searchValue: String, sortButton: MutableStateFlow<Button?>): Flow<UiState> =
        flow {
            // The user tab has no fixed sections, so response stays null and an empty UiState is
            // emitted, leaving paging to fill the list.
            val response = when (currentTab) {
                SearchTab.ALL -> searchService.searchAll(searchValue, location)
                SearchTab.SHOP -> searchService.searchShop(searchValue)
                SearchTab.USER -> null
            }
            // A failed result is thrown into the catch below, which ends this step without
            // emitting.
            val sections = response?.getOrThrow()
            val state = sections?.let {
                val list = it.asIterable().mapNotNull { section -> section.toSearchItem() }
                // A button already chosen survives a refresh or a new query. Only when none is set
                // is one picked from the fresh sections.
                val button = sortButton.value ?: findFirstSortButton(list, shopFirst)
                UiState(data = list, selectedSortButton = button, isRefreshing = false)
            }
            emit(state ?: UiState())
        }.catch { it.printStackTrace() }
            .onEach { sortButton.value = it.selectedSortButton }

    private fun pagingData(
        q: String,
        state: StateFlow<UiState>,
        sort: Flow<Button?>,
        loadMore: Flow<Unit>
    ): Flow<UiState> = sort.transformLatest { sort ->
        Log.d(TAG, "in paging data, data is ${state.value.data}")
        // Dropping PagedItem rows keeps the sections but clears pages fetched under the old sort.
        // For example, 3 sections plus 20 paged items become the 3 sections.
        emit(
            state.value.copy(
                data = state.value.data.filterNot { it is SearchItem.PagedItem },
                selectedSortButton = sort,
                loadState = LoadState.IDLE
            )
        )
        Log.d(TAG, "preparing paging flow, search $q, button $sort")
        pagingFlow<SearchItem> { page ->
            @Suppress("UNCHECKED_CAST")
            (searchService.callPagingApi(currentTab, q, page, sort, AppPreferences.cityId, location) as PagedApiResponse<SearchItem>)
        }
            .onEach { items -> emit(state.value.copy(data = state.value.data + items.getOrThrow())) }
            .onCompletion { cause ->
                if (cause == null) {
                    // Only a run that ends normally sets isEmpty, which is true when neither the
                    // sections nor any page produced a row. A run cancelled by a new sort has a
                    // cause and skips this.
                    this@transformLatest.emit(state.value.copy(isEmpty = state.value.data.isEmpty()))
                }
            }
            .catch {
                it.printStackTrace()
                // A failed page shows the error view below the rows already shown.
                this@transformLatest.emit(state.value.copy(loadState = LoadState.FAILED))
            }
            // each page waits for a load-more request before the next one is fetched
            .collect { loadMore.first() }
    }

    /**
     * Each search keeps its own instance, and data holds the sections first, then paged items in
     * fetch order.
     */
    data class UiState(
        val data: List<SearchItem> = emptyList(),
        val selectedSortButton: Button? = null,
        val isRefreshing: Boolean = false,
        val isEmpty: Boolean = false,
        val loadState: LoadState = LoadState.IDLE
    ) {
        // identity equality, so every new state is emitted by the state flows
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = super.hashCode()

        override fun toString(): String = buildString {
            append("UiState[")
            append("selectedSortButton: $selectedSortButton, ")
            append("sections: n=${data.size}], ")
            append("loadState: $loadState], ")
            append("isEmpty: $isEmpty], ")
            append("hashCode: ${hashCode()}")
        }

        object EmptyResult : RuntimeException()
    }

    /**
     * refreshTrigger sends query.value again, so a refresh restarts the whole pipeline even for
     * unchanged text. While nothing has been searched, the null query is filtered out. Eagerly
     * starts collecting with the ViewModel, so searches run even with no observer.
     */
    val state: StateFlow<UiState> = merge(query, refreshTrigger.map { query.value })
        .filterNotNull()
        .transformLatest { q ->
            Log.d(TAG, "start of state, q: $q")
            // Created for each query, so rows from a search cancelled by transformLatest never
            // reach the new one.
            val state = MutableStateFlow(UiState())
            // One after the other: paging adds its pages to the sections it reads from state, which
            // the sections' state would replace if a page came first (sortButton is kept).
            val data = flowOf(
                loadFiniteSections(q, sortButton),
                pagingData(q, state, sortButton, loadMoreTrigger)
            ).flattenConcat()
            // Every emission from sections, paging or click handlers is written back to the local
            // state, which pagingData and the handlers read to build their next state.
            val merged = merge(
                data,
                actions.filterIsInstance<SearchAction.LikeButtonClicked>().handleLikeButton(state),
                actions.filterIsInstance<SearchAction.UserResultButtonClicked>().handleFollowUser(state),
                actions.filterIsInstance<SearchAction.BargainPriceButtonClicked>().handleBargainPrice(state),
                actions.filterIsInstance<SearchAction.BookmarkClicked>().handleBookmark(state)
            ).onEach { state.value = it }
            emitAll(merged)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    /**
     * Declared after state, but the pipeline first reads it after a non-null query arrives, which
     * can only happen once construction has finished.
     */
    internal val searchService = ServiceLocator.getService(SearchService::class.java)

    internal val TAG by lazy { "SearchResultsFragment[$currentTab]" }
}
