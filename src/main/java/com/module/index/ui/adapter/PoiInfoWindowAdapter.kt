/*
 * Supplies AMap with a custom info-window view showing a marker's title and snippet. The view is
 * inflated once in the constructor and reused for every marker, so each call overwrites the texts
 * left by the previous one.
 */
package com.module.index.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.module.index.databinding.ViewPoiInfoWindowBinding

internal class PoiInfoWindowAdapter(context: Context) : AMap.InfoWindowAdapter {

    @SuppressLint("InflateParams")
    private val binding = ViewPoiInfoWindowBinding.inflate(LayoutInflater.from(context))

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    override fun getInfoWindow(marker: Marker): View? {
        // If either field is null or empty this returns null, so the custom view is used only when
        // both are set.
        if (TextUtils.isEmpty(marker.title) || TextUtils.isEmpty(marker.snippet)) {
            return null
        }
        binding.titleText.text = marker.title
        binding.snippetText.text = marker.snippet
        return binding.root
    }
}
