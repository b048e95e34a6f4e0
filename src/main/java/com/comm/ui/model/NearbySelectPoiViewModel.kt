package com.comm.ui.model

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.comm.ui.UIApp

class NearbySelectPoiViewModel(app: Application) : AndroidViewModel(app) {
    private val poiItems = MutableLiveData<List<PoiItem>>()

    fun getPoiItemsLiveData(): LiveData<List<PoiItem>> {
        return poiItems
    }

    fun searchPois(context: Context, center: LatLonPoint? = null, keyword: String = "") {
        // The type filter is empty and the city comes from UIApp. With no keyword the search runs
        // with an empty string.
        val query = PoiSearch.Query(keyword, "", UIApp.getCityCode())
        val poiSearch = PoiSearch(context, query)
        if (center != null) {
            // limit the search to a 3000 m radius around the center
            poiSearch.bound = PoiSearch.SearchBound(center, 3000)
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, i: Int) {
                // A failed search (null) is dropped, so observers keep the previous list; a search
                // with no match empties it.
                if (poiResult != null && poiResult.pois != null) {
                    poiItems.setValue(poiResult.pois)
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {}
        })
        poiSearch.searchPOIAsyn()
    }
}
