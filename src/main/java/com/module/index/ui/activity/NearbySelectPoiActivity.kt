/*
 * Lets the user choose a place near a given point on an AMap map and returns that choice to the
 * caller through the activity result. prepareViewState reads the route input (a poi name and a
 * "longitude,latitude" string) before initData runs. initData then sets up the map, puts a marker
 * at that point and starts a POI search around it. Results arrive through the view model's
 * LiveData and fill the list. Typing a keyword or tapping the title-bar location icon starts new
 * searches. Tapping a row selects it and moves the marker. The confirm button packs the selected
 * row into the route output.
 */
package com.module.index.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.comm.core.extend.setGone
import com.comm.core.extend.setVisible
import com.comm.ui.adapter.PoiSuggestionAdapter
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.data.router.NearbySelectPoiRoute
import com.comm.ui.model.NearbySelectPoiViewModel
import com.module.index.R
import com.module.index.databinding.ActivityNearbySelectPoiBinding
import com.module.index.ui.adapter.PoiInfoWindowAdapter
import studio.privazo.ruater.api.route.Empty

class NearbySelectPoiActivity : UIActivity<ActivityNearbySelectPoiBinding>() {

    /**
     * Assigned only in prepareViewState; setupMap and initData read it, so those must run after
     * that method or the lateinit access throws.
     */
    private lateinit var parameter: NearbySelectPoiRoute.In

    /**
     * The single marker currently on the map; showMarkerAt removes it before adding a new one, so
     * at most one marker added by this class stays visible.
     */
    private var selectedMarker: Marker? = null

    /**
     * One shared options object; each showMarkerAt call overwrites its position, title and snippet
     * before adding a marker.
     */
    private val markerOptions by lazy {
        MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_center_marker))
    }

    private lateinit var poiAdapter: PoiSuggestionAdapter

    private val viewModel by lazy {
        ViewModelProviders.of(this)[NearbySelectPoiViewModel::class.java]
    }

    private fun setupMap() {
        val style = MyLocationStyle() //定位蓝点样式
        style.radiusFillColor(Color.parseColor("#44FFBB33"))
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location))
        style.strokeWidth(0f)
        style.myLocationType(6)
        with(binding.mapView.map) {
            // Drops cached map data and any existing overlays before the location layer and marker
            // are set up again.
            removecache()
            clear()
            this.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            // 设置定位蓝点的Style
            myLocationStyle = style
            uiSettings?.isTiltGesturesEnabled = false
            showIndoorMap(true)
            // 关闭室内图切换控件
            uiSettings?.isIndoorSwitchEnabled = false
            // 设置是否显示缩放按钮
            uiSettings?.isZoomControlsEnabled = false
            // 设置地图信息窗
            setInfoWindowAdapter(PoiInfoWindowAdapter(this@NearbySelectPoiActivity))
            // location is stored as "longitude,latitude"
            val latLngList = parameter.location.split(",")
            if (latLngList.size == 2) {
                showMarkerAt(
                        latLngList[1].toDouble(),
                        latLngList[0].toDouble(),
                        18f,
                        parameter.poi,
                        "已选择的位置"
                )
            }
        }
    }

    /**
     * Replaces the marker, opens its info window through PoiInfoWindowAdapter, then animates the
     * camera to the point at the given zoom with tilt and bearing both 0.
     */
    private fun showMarkerAt(lat: Double, lng: Double, level: Float, title: String?, snippet: String?) {
        val latLng = LatLng(lat, lng)
        val cameraPosition = CameraPosition(latLng, level, 0f, 0f)
        selectedMarker?.remove()
        selectedMarker = binding.mapView.map.addMarker(
                markerOptions.position(latLng).title(title).snippet(snippet)
        )
        selectedMarker?.showInfoWindow()
        binding.mapView.map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onRightClick() {
        super.onRightClick()
        // Returns without doing anything while the map has no location fix yet.
        val myLocation = binding.mapView.map.myLocation ?: return
        val latLng = LatLng(
                myLocation.latitude,
                myLocation.longitude
        )
        viewModel.searchPois(
                this@NearbySelectPoiActivity,
                LatLonPoint(
                        latLng.latitude,
                        latLng.longitude
                )
        )
        // Unlike a list selection, this marker gets empty title and snippet.
        showMarkerAt(latLng.latitude, latLng.longitude, 18f, "", "")
    }

    /**
     * Its right icon is the button that reaches onRightClick.
     */
    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder().title(
                getString(R.string.index_select_location)
        ).right(
            R.drawable.ic_location_black
        ).build()
    }


    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        binding.keywordEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank or empty text starts no search, so the list keeps its last results.
                if (!s.isNullOrBlank()) {
                    viewModel.searchPois(this@NearbySelectPoiActivity, null, s.toString())
                }
            }
        })
        poiAdapter = PoiSuggestionAdapter(arrayListOf())
        binding.poiRecyclerView.adapter = poiAdapter
        binding.poiRecyclerView.layoutManager = LinearLayoutManager(this)
        poiAdapter.setOnItemClickListener(object : PoiSuggestionAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: PoiItem) {
                // Tapping the row that is already selected clears the selection to -1 and takes
                // the marker off the map. Any other row becomes selected and is shown at zoom 25.
                if (poiAdapter.getSelectedPosition() == position) {
                    poiAdapter.setSelectedPosition(-1)
                    selectedMarker?.remove()
                } else {
                    poiAdapter.setSelectedPosition(position)
                    val latLng = LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                    showMarkerAt(
                            latLng.latitude,
                            latLng.longitude,
                            25f,
                            item.title,
                            item.snippet
                    )
                }
            }
        })
        poiAdapter.setOnCheckChangeListener(object : PoiSuggestionAdapter.OnCheckChangeListener {
            override fun onCheckChanged(position: Int, oldPosition: Int) {
                // Visibility follows the oldPosition value the adapter passes: the confirm bar is
                // shown when it is not -1 and hidden when it is.
                if (oldPosition != -1) {
                    binding.llConfirm.setVisible()
                } else {
                    binding.llConfirm.setGone()
                }
            }
        })
        binding.actionButton.setOnClickListener {
            // With no selected item the click does nothing.
            poiAdapter.getSelectedItem()?.let {
                val out = NearbySelectPoiRoute.Out(
                        it.title,
                        it.latLonPoint.latitude,
                        it.latLonPoint.longitude
                )
                Log.d("Ruater", NearbySelectPoiRoute.toString())
                // Throws when the route's output type is Empty, since such a route has no result
                // to return.
                if (NearbySelectPoiRoute.Out::class == Empty::class) {
                    throw IllegalArgumentException("Can't setReturn on an Route with output type <EmptyOutput>")
                }
                val intent = Intent()
                // Same extra key that prepareViewState reads the input from; RESULT_OK plus this
                // extra is what the caller receives.
                intent.putExtra("_\$RUATER_INTERNAL_KEY", out)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // While the search field has focus, back only clears that focus; a second press leaves the
        // screen.
        if (binding.keywordEdit.hasFocus()) {
            binding.keywordEdit.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        Log.d("Ruater", NearbySelectPoiRoute.toString())
        if (NearbySelectPoiRoute.In::class == Empty::class) {
            throw IllegalArgumentException("Can't get parameter from an Route with input type <EmptyInput>")
        }
        // The cast result is forced non-null, so a missing extra throws here.
        parameter = NearbySelectPoiRoute.In::class.java.cast(
                intent.getSerializableExtra("_\$RUATER_INTERNAL_KEY")
        )!!
        with(parameter) {
            // Both fields must be present; setupMap and initData split location without a null
            // check.
            if (poi == null) {
                throw IllegalArgumentException("poi is required")
            }
            if (location == null) {
                throw IllegalArgumentException("location is required")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // There is no loading phase here; content is shown at once and results fill in later.
        dismissLoadingDialog()
        showContent()
        with(viewModel) {
            getPoiItemsLiveData().observe(this@NearbySelectPoiActivity, {
                // Each emission replaces the adapter's whole list.
                poiAdapter.setData(it)
            })
        }
        // The MapView has to receive onCreate before setupMap configures its map.
        binding.mapView.onCreate(savedInstanceState)
        setupMap()
        // Same longitude-first order as in setupMap: index 1 is latitude, index 0 is longitude.
        val latLngList = this.parameter.location.split(",")
        viewModel.searchPois(
                this@NearbySelectPoiActivity,
                LatLonPoint(
                        latLngList[1].toDouble(),
                        latLngList[0].toDouble()
                )
        )
    }

    override fun onRetry() {
    }

    override fun getSuccessLayoutId(): Int =
            R.layout.activity_nearby_select_poi

    /**
     * MapView is forwarded each lifecycle callback so it can manage its own rendering resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * Lets MapView save its own state into the same bundle that later reaches onCreate in
     * initData.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

}
