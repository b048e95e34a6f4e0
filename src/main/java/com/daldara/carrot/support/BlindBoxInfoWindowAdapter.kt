/*
 * Supplies the custom info window that the AMap SDK shows for a marker. One inflated layout is
 * relabelled at construction, then filled with the marker's title and snippet and returned. Its
 * two buttons route to handleDismissClick and handleDetailClick. Each asks listener first and
 * hides the window unless the listener returns true.
 */
package com.daldara.carrot.support

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.daldara.carrot.databinding.ViewCarrotInfoWindowBinding

class BlindBoxInfoWindowAdapter(context: Context) : AMap.InfoWindowAdapter {

    interface BlindBoxInfoWindowListener {

        fun onDetailClick(marker: Marker): Boolean

        fun onDismissClick(marker: Marker): Boolean

    }

    /**
     * Inflated once per adapter and reused for every marker, so each getInfoWindow call overwrites
     * the text and click listeners set for the previous marker.
     */
    @SuppressLint("InflateParams")
    private val binding = ViewCarrotInfoWindowBinding.inflate(LayoutInflater.from(context)).apply {
        pull.setText("开糖盒")
    }

    var listener: BlindBoxInfoWindowListener? = null

    override fun getInfoWindow(marker: Marker): View? {
        return if (marker.title.isNullOrEmpty() || marker.snippet.isNullOrEmpty()) {
            null
        } else {
            binding.tv_title.text = marker.title
            binding.tv_snippet.text = marker.snippet
            binding.pull.setOnClickListener {
                handleDismissClick(marker, it)
            }
            binding.shop.setOnClickListener {
                handleDetailClick(marker, it)
            }
            binding.root
        }
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    private fun handleDetailClick(marker: Marker, view: View) {
        // Only an explicit true from the listener keeps the window open; false and a null listener
        // both hide it.
        if (listener?.onDetailClick(marker) != true) {
            marker.hideInfoWindow()
        }
    }

    private fun handleDismissClick(marker: Marker, view: View) {
        if (listener?.onDismissClick(marker) != true) {
            marker.hideInfoWindow()
        }
    }

}
