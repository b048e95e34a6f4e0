/*
 * Builds a shop-search panel inside the given container and reports what the user picks through
 * the returned LiveData. A page-state flow controls which view is visible: the loading view, the
 * empty view or the list. A city pick, debounced typing and a tap on the empty view each call
 * tryRefreshUI, which fetches shops through loadPoi, fills the adapter and emits the new page
 * state. The collectors are launched in the caller's scope, so cancelling that scope stops them.
 */
package com.module.publish.searchshop

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.UIApp
import com.daldara.api.subject.publish.PublishInfoService
import com.daldara.api.user.CityResource
import com.daldara.api.value.Location
import com.module.publish.R
import com.pelviza.daldara.databinding.HelperSearchShopBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Results arrive through postValue, so an observer sees the latest posted value on the main
 * thread. Rapid posts may collapse into one.
 */
@ExperimentalCoroutinesApi
@FlowPreview
fun CoroutineScope.showSearchShopUi(
    container: ViewGroup,
    fragmentManager: FragmentManager,
    carrotMode: Boolean = false,
    selectedShopName: String = ""
): LiveData<ShopSearchState> {
    val outerMessenger = MutableLiveData<ShopSearchState>()
    val binding = HelperSearchShopBinding.inflate(LayoutInflater.from(container.context), container, true)
    val mainAdapter = EditShopAdapter(carrotMode)

    val pageState = MutableStateFlow(PageState.LOADING)
    launch {
        // Exactly one of the three views is visible for each state. StateFlow skips equal values,
        // so emitting LOADING twice redraws once.
        pageState.collect {
            binding.baseLoading.root.visibility = if (it == PageState.LOADING) VISIBLE else GONE
            binding.baseEmpty.visibility = if (it == PageState.EMPTY) VISIBLE else GONE
            binding.rvMain.visibility = if (it == PageState.SUCCESS) VISIBLE else GONE
        }
    }
    // Null means no city has been picked. The label then falls back to the saved city name, and
    // the search sends no city name.
    val selectedCity = MutableStateFlow<CityResource?>(null)
    launch {
        // StateFlow delivers its initial null at once, so this collector also triggers a load at
        // startup. Clearing the text fires the watcher, which queues a debounced search with an
        // empty query.
        selectedCity.collect {
            binding.tvCity.text = it?.city_name_cn ?: AppPreferences.cityName
            binding.etSearch.setText("")
            tryRefreshUI(pageState, carrotMode, mainAdapter, null, it, selectedShopName)
        }
    }

    val rotate = AnimationUtils.loadAnimation(binding.root.context, com.comm.core.R.anim.loading_animation1)
    ImageLoader2.load(binding.root.context, R.drawable.ic_loading_orange, binding.baseLoading.ivLoading)
    binding.baseLoading.ivLoading.startAnimation(rotate)

    binding.ivLeft.setOnClickListener {
        outerMessenger.postValue(ShopSearchState.Dismissed)
    }
    binding.tvCity.setOnClickListener {
        ChooseCityBottomSheetFragment().apply {
            // Emitting the picked city makes the collector above reset the query and reload.
            cityClickListener = { selectedCity.emit(it) }
        }.show(fragmentManager, "chooseCity")
    }

    // Each change restarts a 300 ms timer, so only text left unchanged for 300 ms is searched. For
    // example, typing "ab" quickly yields one search, for "ab".
    binding.etSearch.textChanges()
        .debounce(300)
        .onEach {
            tryRefreshUI(pageState, carrotMode, mainAdapter, it?.toString(), selectedCity.value, selectedShopName)
        }.launchIn(this)

    binding.baseEmpty.setOnClickListener {
        binding.etSearch.setText("")
        // LOADING is emitted first so the spinner replaces the empty view while the reload runs.
        launch {
            pageState.emit(PageState.LOADING)
            tryRefreshUI(pageState, carrotMode, mainAdapter, binding.etSearch.text.toString(), selectedCity.value, selectedShopName)
        }
    }

    mainAdapter.setOnItemClickListener { _, _, position ->
        if (carrotMode) {
            ARouter.getInstance()
                .build("/Index/BusinessDetailActivity")
                .withString("shopId", (mainAdapter.data[position]).id)
                .navigation(binding.root.context)
        } else {
            val info = mainAdapter.data[position]
            // An empty id marks the clear-location row. The caller then receives an empty id and
            // an empty name instead of the row's label.
            if (info.id.isEmpty()) {
                outerMessenger.postValue(ShopSearchState.ShopSelected("", ""))
            } else {
                outerMessenger.postValue(ShopSearchState.ShopSelected(info.id, info.name))
            }
        }
    }
    binding.rvMain.apply {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
        adapter = mainAdapter
    }

    // This is the initial load, with no query and the current city.
    launch {
        tryRefreshUI(
            pageState, carrotMode, mainAdapter, null, selectedCity.value, selectedShopName
        )
    }

    return outerMessenger
}

@ExperimentalCoroutinesApi
private fun TextView.textChanges(): Flow<CharSequence?> = callbackFlow {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s)
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
    awaitClose()
}

/**
 * Fetched shops are appended after the optional clear-location row. A failed fetch counts as no
 * shops. EMPTY is shown only when both parts are empty, so with the extra row the page shows
 * SUCCESS even when the search found nothing.
 */
private suspend fun tryRefreshUI(
    pageState: MutableStateFlow<PageState>,
    carrotMode: Boolean,
    adapter: EditShopAdapter,
    query: String?,
    selectedCity: CityResource?,
    selectedShopName: String
) {
    // With a shop already chosen, an empty-id entry on top lets the user clear the location
    val selected = if (selectedShopName.isNotEmpty() && !carrotMode) {
        listOf(PublishInfoService.ShopListResource("", "不显示位置", "", Location.peopleSquare, 0))
    } else {
        listOf()
    }
    val shop = loadPoi(UIApp.getLatitude(), UIApp.getLongitude(), query, selectedCity).orEmpty()
    val merge = selected + shop
    adapter.setNewData(merge)
    if (merge.isEmpty()) {
        pageState.emit(PageState.EMPTY)
    } else {
        pageState.emit(PageState.SUCCESS)
    }
}

/**
 * A null query is sent as an empty string, and a null city sends no city name. getOrNull turns an
 * unsuccessful call into null.
 */
private suspend fun loadPoi(latitude: Double, longitude: Double, query: String?, selectedCity: CityResource?) : Array<PublishInfoService.ShopListResource>? {
    return ServiceLocator.getService(PublishInfoService::class.java)
        .getSearchShop(query ?: "", selectedCity?.city_name, Location(longitude, latitude), 1).getOrNull()
}
