/*
 * Builds the info window for carrot markers by putting the title and snippet into a single reused
 * layout. Its two buttons call handleDismissClick and handleDetailClick, which hide the window
 * unless listener reports the click as handled.
 */
package com.daldara.carrot.support

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.daldara.carrot.databinding.ViewCarrotInfoWindowBinding

class CarrotInfoWindowAdapter(context: Context) : AMap.InfoWindowAdapter {

  interface CarrotInfoWindowListener {

    fun onDetailClick(marker: Marker): Boolean

    fun onDismissClick(marker: Marker): Boolean

  }

  @SuppressLint("InflateParams")
  private val binding = ViewCarrotInfoWindowBinding.inflate(LayoutInflater.from(context))

  var listener: CarrotInfoWindowListener? = null

  override fun getInfoWindow(marker: Marker): View? {
    // A marker missing either title or snippet gets null, so no custom window is supplied here and
    // the choice falls to getInfoContents, which also returns null.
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
