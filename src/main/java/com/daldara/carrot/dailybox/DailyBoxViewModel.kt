/*
 * Loads daily boxes page by page from BargainService and exposes the accumulated list as a
 * StateFlow, with the chosen location and keyword as LiveData and a loading flag as a SharedFlow.
 * search stores the filters and calls reset, which returns to page 1, bumps the generation counter
 * and starts loadData. loadData returns early while loadingGuard is set, sends the stored location
 * with each request, and appends each successful page to the list. A response whose captured
 * generation no longer matches is dropped, so results from before a reset never mix with newer
 * ones.
 */
package com.daldara.carrot.dailybox

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.utils.ToastUtils
import com.daldara.api.PagedApiResponse
import com.daldara.api.shop.BargainService
import com.daldara.api.shop.DailyBoxResource
import com.daldara.api.value.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class DailyBoxViewModel : ViewModel() {
    private val mutableDailyBoxes: MutableStateFlow<List<DailyBoxResource>> =
        MutableStateFlow(emptyList())
    val dailyBoxes = mutableDailyBoxes.asStateFlow()
    private val mutableLocation = MutableLiveData<Location>()
    val location: LiveData<Location> = mutableLocation
    private val mutableKeyword = MutableLiveData<String>()
    val keyword: LiveData<String> = mutableKeyword
    private val mutableLoading = MutableStateFlow<Boolean>(false)
    val loading = mutableLoading.asSharedFlow()
    private var page = 1
    var hasNext = true
        private set

    // Set while a page request is in flight so that loads do not overlap.
    var loadingGuard = AtomicBoolean(false)

    // Bumped by reset so that responses to requests made before it are dropped.
    private var generation = 0

    fun loadData() {
        if (loadingGuard.get()) {
            return
        }

        // Captured before launching so that a reset during the network call makes the check below
        // fail.
        val requestGeneration = generation
        viewModelScope.launch {
            loadingGuard.set(true)
            // True only for the first page, so the loading flag is raised only when a full reload
            // starts.
            mutableLoading.emit(page == 1)
            val api = ServiceLocator.instance
                .getService(BargainService::class.java)
                .getDailyBox(
                    page = page,
                    location = mutableLocation.value,
                )
            // Example: a request starts with generation 0, then search bumps it to 1; when the old
            // response arrives, 0 != 1 and it is ignored.
            if (requestGeneration != generation) {
                return@launch
            }

            when (api) {
                is PagedApiResponse.Ok -> {
                    mutableLoading.emit(false)
                    Log.e("LoadMoreTesting", "${api.hasNext}")
                    hasNext = api.hasNext
                    // The old list is cleared only once the first page arrives, so earlier results
                    // stay visible until their replacement is ready.
                    if (page == 1) {
                        mutableDailyBoxes.emit(emptyList())
                    }
                    // Derived from the server's page number: if current_page is 2, the next
                    // request asks for page 3.
                    page = api.current_page + 1
                    loadingGuard.set(false)
                    // Builds a new list from the current value plus this page's data.
                    mutableDailyBoxes.emit(mutableDailyBoxes.value + api.data)
                }
                else -> {
                    // page is left unchanged here, so the next loadData asks for the same page
                    // again.
                    mutableLoading.emit(false)
                    ToastUtils.showTextToast("加载出错了！")
                    loadingGuard.set(false)
                }
            }
        }
    }

    fun search(
        location: Location?,
        keyword: String?,
    ) {
        mutableLocation.value = location
        mutableKeyword.value = keyword
        reset()
    }

    fun reset() {
        page = 1
        hasNext = true
        // Invalidates every request started before this reset.
        generation++
        loadingGuard.set(false)
        loadData()
    }
}
