/*
 * Lets one AMap.InfoWindowAdapter serve two kinds of marker. getInfoWindow checks the type of the
 * marker's attached object and hands the marker to a carrot adapter or a blind-box adapter. Each
 * inner adapter is created lazily on first use with the shared context. Its listener forwards
 * detail and dismiss clicks to the matching MapCallback method, whose Boolean decides whether the
 * window stays open.
 */
package com.daldara.carrot.support

import android.content.Context
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.daldara.api.shop.CarrotMapResource
import com.daldara.api.shop.ShopBlindBoxMapResource

class CarrotMapDelegateAdapter(
    private val context: Context,
    private val callback: MapCallback,
) : AMap.InfoWindowAdapter {

    /**
     * Each method returns true to keep the info window showing; false makes the inner adapter hide
     * it.
     */
    interface MapCallback {

        fun onCarrotDetail(marker: Marker): Boolean

        fun onCarrotDismiss(marker: Marker): Boolean

        fun onBlindBoxDetail(marker: Marker): Boolean

        fun onBlindBoxDismiss(marker: Marker): Boolean

    }

    override fun getInfoWindow(marker: Marker): View? {
        // Markers whose object is null or of any other type get null here.
        return when (marker.`object`) {
            is CarrotMapResource -> {
                carrotAdapter.getInfoWindow(marker)
            }
            is ShopBlindBoxMapResource -> {
                blindBoxAdapter.getInfoWindow(marker)
            }
            else -> null
        }
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    /**
     * Built on the first carrot marker, so a map showing only blind boxes never inflates this
     * layout.
     */
    private val carrotAdapter by lazy {
        CarrotInfoWindowAdapter(context).apply {
            listener = object : CarrotInfoWindowAdapter.CarrotInfoWindowListener {
                override fun onDetailClick(marker: Marker): Boolean {
                    return callback.onCarrotDetail(marker)
                }

                override fun onDismissClick(marker: Marker): Boolean {
                    return callback.onCarrotDismiss(marker)
                }

            }
        }
    }

    private val blindBoxAdapter by lazy {
        BlindBoxInfoWindowAdapter(context).apply {
            listener = object : BlindBoxInfoWindowAdapter.BlindBoxInfoWindowListener {
                override fun onDetailClick(marker: Marker): Boolean {
                    return callback.onBlindBoxDetail(marker)
                }

                override fun onDismissClick(marker: Marker): Boolean {
                    return callback.onBlindBoxDismiss(marker)
                }
            }
        }
    }

}
