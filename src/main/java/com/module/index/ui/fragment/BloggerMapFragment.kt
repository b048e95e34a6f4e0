/*
 * Shows shops on a map for one of three lists (followed bloggers' markers, bookmarks or
 * footprints, kept in tabType 1–3), with a horizontal recommend list at the bottom and a bottom
 * sheet of shop details. onCreateView registers EventBus and the LiveData observers;
 * onActivityCreated builds the MapMarkerHelper, reads the arguments, sets up the list, sheet,
 * listeners and map; the first visible resume runs the location check and the first load. Every
 * list result sets tabType and goes through onListUpdated, which clears the map, re-adds the
 * centre pointer, rebuilds markers and markerDataList side by side and opens or closes the
 * recommend list. Marker taps, list taps, list scrolling and the sheet's hidden callback all share
 * the selection held in selectedShopId.
 */
package com.module.index.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.comm.core.base.Core
import com.comm.core.extend.dimenPx
import com.comm.core.extend.gone
import com.comm.core.extend.inflate
import com.comm.core.extend.navigate
import com.comm.core.extend.setOnClick
import com.comm.core.extend.setTextColorRes
import com.comm.core.extend.visible
import com.pelviza.library.utils.FileUtils
import com.comm.core.utils.PermissionUtils
import com.comm.core.utils.ScreenUtils
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.UIUtil
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.UIApp
import com.comm.ui.bean.ServiceBean
import com.comm.ui.bean.map.MapMarkerBean
import com.comm.ui.bean.map.MapSelectBloggerBody
import com.comm.ui.bean.map.MapSubjectBean
import com.comm.ui.data.event.map.RefreshFollowBloggerEvent
import com.comm.ui.dialog.CallDialog
import com.comm.ui.util.MapHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.module.index.R
import com.module.index.databinding.FragmentBloggerMapBinding
import com.module.index.model.MapViewModel
import com.module.index.ui.adapter.BloggerMapRecommendAdapter
import com.module.index.ui.adapter.ShopArticleAdapter
import com.module.index.ui.dialog.ArticleImagePreviewDialog
import com.module.index.ui.dialog.LocationFailDialog
import com.module.index.util.MapMarkerHelper
import com.module.index.util.OnPositionSelectListener
import com.module.index.util.widget.MapSelectCallback
import com.module.index.util.widget.MyLinearSnapHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class BloggerMapFragment : Fragment() {
    /**
     * When non-null, the head bar is hidden, the first load is that alias's footprints, and
     * RefreshFollowBloggerEvent is ignored.
     */
    private var userAlias: String? = null//传递的博主alias，如果有alias，则不查询关注博主接口
    private var isSelf: Boolean = false//在这个页面是否是登录的用户访问自己
    private var selectedBean: MapMarkerBean? = null//底部弹窗显示的商家信息
    /**
     * ViewModelProvider hands back the same instance scoped to this fragment on each access, so
     * every call sees the same LiveData.
     */
    private val viewModel get() = ViewModelProvider(this)[MapViewModel::class.java]
    /**
     * Inflated once per fragment instance and reused; onCreateView returns its root.
     */
    private val binding: FragmentBloggerMapBinding by lazy {
            inflate(R.layout.fragment_blogger_map) as FragmentBloggerMapBinding
    }


    /**
     * Given to MapMarkerHelper in onActivityCreated. Picking a blogger first switches the UI to
     * tab 1 and then asks the view model; the expand flag is passed straight to loadFollowList.
     */
    private val selectListener = object : MapSelectCallback {
        override fun onBloggerSelected(body: MapSelectBloggerBody) {
            tabType = 1
            updateTabState()
            viewModel.selectBlogger(body)
        }

        override fun onSelectStateChanged(expand: Boolean) {
            viewModel.loadFollowList(expand)
        }
    }

    /**
     * Read only by updateRecommendState. Tab changes and blogger selection set it to true;
     * resetToPointer sets it to false, so a search re-run from the pointer keeps the recommend
     * list open or closed as it was.
     */
    private var shouldRefresh = true
    /**
     * Every list observer also overwrites it, so it follows the list last delivered, not only the
     * last tap.
     */
    private var tabType = 1//1-博主（默认），2-收藏夹，3-足迹

    /**
     * Needs currentLatLng, bottomSheetBehavior and locationMarker, all set during
     * onActivityCreated. It recentres the map, collapses the sheet and shows srlMap, which
     * onListUpdated hides again when data arrives. A value outside 1–3 leaves the tab styling
     * untouched.
     */
    private fun updateTabState() {
        shouldRefresh = true
        moveToLocation(currentLatLng!!)
        MapMarkerHelper.setSheetExpanded(bottomSheetBehavior!!, false)
        binding.srlMap.visibility = View.VISIBLE
        when (tabType) {
            1 -> {
                binding.tvBlogger.setTextColorRes(R.color.colorAccent)
                binding.ivBloggerArrow.setImageResource(R.drawable.ic_arrow_down_orange)
                binding.tvBookmark.isSelected = false
                binding.tvFootprint.isSelected = false
            }

            2 -> {
                binding.tvBlogger.setTextColorRes(R.color.lightGrey)
                binding.ivBloggerArrow.setImageResource(R.drawable.ic_arrow_down_gray)
                binding.tvBookmark.isSelected = true
                binding.tvFootprint.isSelected = false
            }

            3 -> {
                binding.tvBlogger.setTextColorRes(R.color.lightGrey)
                binding.ivBloggerArrow.setImageResource(R.drawable.ic_arrow_down_gray)
                binding.tvBookmark.isSelected = false
                binding.tvFootprint.isSelected = true
            }
        }

    }


    /**
     * Queries around the centre pointer, not the device location. The query string is longitude
     * first, so a pointer at lat 39.9, lng 116.4 sends "116.4,39.9".
     */
    private fun requestShopsNearby() {
        binding.srlMap.visibility = View.VISIBLE
        when (tabType) {
            1 -> viewModel.loadBloggerMarkers("${pointerMarker!!.position.longitude},${pointerMarker!!.position.latitude}")
            2 -> viewModel.loadBookmarks("${pointerMarker!!.position.longitude},${pointerMarker!!.position.latitude}")
            3 -> viewModel.loadFootprints(
                "${pointerMarker!!.position.longitude},${pointerMarker!!.position.latitude}",
                userAlias
            )
        }
    }

    /**
     * 刷新地图上的静态 Marker
     */
    private fun refreshMarkers(dataList: List<MapMarkerBean>) {
        // The positioned list from assignMarkerPositions replaces markerDataList. markers is
        // handed to addShopMarker for each entry, and findMarkerByShopId later reads each marker's
        // object as a MapMarkerBean.
        var assignDataList = mapController!!.assignMarkerPositions(dataList)
        //清空sample
        selectedBean = null
        // The selection is reset before the empty check, so an empty result leaves no stale
        // selection.
        selectedShopId = null
        markerDataList.clear()
        markerDataList.addAll(assignDataList)
        markers.clear()
        pointerMarker?.isVisible = false
        if (assignDataList.isEmpty()) return
        for (data in markerDataList) {
            mapController!!.addShopMarker(aMap!!, this, markers, data, false)
        }
    }



    /**
     * aMap.clear removes every marker, including the old pointer, so addCenterMarker has to run
     * after the clear. refreshMarkers then hides the new pointer.
     */
    private fun onListUpdated(dataList: List<MapMarkerBean>) {
        binding.srlMap.visibility = View.GONE
        if (bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_HIDDEN) {
            MapMarkerHelper.setSheetExpanded(bottomSheetBehavior!!, false)
        }
        aMap?.removecache()
        aMap?.clear()
        addCenterMarker(currentLatLng!!)
        refreshMarkers(dataList)
        updateRecommendState(dataList)
    }



    /**
     * Click callbacks here dereference currentLatLng and bottomSheetBehavior, which
     * onActivityCreated sets before this runs.
     */
    private fun initListeners() {
        if (userAlias != null) {
            binding.rlHead.visibility = View.GONE
        } else {
            binding.rlHead.visibility = View.VISIBLE
        }
        binding.tvRecord.setOnClick {
            navigate("/Index/RecommendBloggerActivity", { postcard ->
                postcard.withInt("type", 301)
            })

        }
        binding.ivLocation.setOnClick {
            if (currentLatLng != null) {
                moveToLocation(currentLatLng!!)
            }
        }

        binding.llShopDetail.ivClose.setOnClick {
            MapMarkerHelper.toggleSheet(bottomSheetBehavior!!, false)
        }
        binding.tvBookmark.setOnClick {
            tabType = 2
            updateTabState()
            // The bookmark and footprint tabs query around currentLatLng, while requestShopsNearby
            // uses the pointer position.
            viewModel.loadBookmarks("${currentLatLng!!.longitude},${currentLatLng!!.latitude}")
        }
        binding.tvFootprint.setOnClick {
            tabType = 3
            updateTabState()
            viewModel.loadFootprints("${currentLatLng!!.longitude},${currentLatLng!!.latitude}")
        }
        binding.tvBlogger.setOnClickListener {
            mapController?.showPopupBelow(binding.rlHead)
        }
        // Acts only when the reported position equals markerDataList.size, one past the last shop
        // index. In that case it refills the adapter and scrolls to the start. An open list drops
        // the selection id and re-syncs to the first visible item; a closed list clears the
        // selection and zooms out to fit the furthest shop.
        mapController?.setDrawListener(object : OnPositionSelectListener {
            override fun onPositionSelected(position: Int) {
                if (markerDataList.size == position) {
                    recommendAdapter?.setNewData(markerDataList)
                    binding.rvShop.smoothScrollToPosition(0)
                    if (recommendExpanded) {
                        selectedShopId = null
                        syncMarkerWithList()
                    } else {
                        clearSelection()
                        zoomToFurthest(markerDataList)
                    }
                }
            }
        })
    }



    /**
     * findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible, and then
     * nothing happens. Rows are indexed into markerDataList, so adapter rows must match its order.
     * If that shop is already selected, the camera is left alone.
     */
    private fun syncMarkerWithList() {
        val firstPos = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
        if (firstPos == -1) return
        if (markerDataList[firstPos].shopId != selectedShopId) {
            val marker = findMarkerByShopId(markerDataList[firstPos].shopId)
            if (marker != null) {
                animateCameraTo(marker.position, calcZoomFromList(markerDataList))
                selectShopById(markerDataList[firstPos].shopId)
            }
        }
    }

    /**
     * Runs when the sheet hides while the list is open. It reselects the first fully visible shop
     * and pans to it at the current zoom.
     */
    private fun syncFirstItem() {
        val firstPos = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
        if (firstPos == -1) return
        selectShopById(markerDataList[firstPos].shopId)
        val marker = findMarkerByShopId(markerDataList[firstPos].shopId)
        if (marker != null) {
            moveToLocation(LatLng(marker.position.latitude, marker.position.longitude))
            pointerMarker!!.isVisible = false
        }
    }



    /**
     * Natural log of the distance. 1000 gives 25.5 − 1.5·6.908 ≈ 15.14, and 10000 gives ≈ 11.68,
     * so each tenfold distance lowers the zoom by about 3.45. A distance of 0 makes log −Infinity,
     * which is why zoomToFurthest uses a fixed level for it.
     */
    private fun zoomForDistance(distance: Long): Float = (25.5 - 1.5 * Math.log(distance.toDouble())).toFloat()

    // 按列表中最远商家的距离计算缩放级别
    private fun calcZoomFromList(dataList: List<MapMarkerBean>): Float {
        // Treats the last entry as the furthest shop, so it expects a non-empty list. It also
        // stores furthestDistance as a side effect.
        furthestDistance = dataList.last().shopDistanceMum.toLong()
        return zoomForDistance(furthestDistance)
    }

    /**
     * Centres on the pointer rather than on any shop.
     */
    private fun zoomToFurthest(dataList: List<MapMarkerBean>) {
        furthestDistance = dataList.last().shopDistanceMum.toLong()
        if (furthestDistance != 0L) {
            animateCameraTo(
                target = pointerMarker!!.position,
                zoomLevel = zoomForDistance(furthestDistance)
            )
        } else {
            animateCameraTo(
                target = pointerMarker!!.position,
                zoomLevel = 12.75f//缩放级别
            )
        }
    }

    /**
     * CameraPosition arguments are target, zoom, tilt and bearing, so the camera is flattened and
     * faces north. locationMarker follows the target; myLocationStyle and locationMarker must
     * already exist.
     */
    private fun animateCameraTo(target: LatLng, zoomLevel: Float) {
        aMap!!.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(target, zoomLevel, 0.0f, 0.0f)
            )
        )
        myLocationStyle!!.myLocationType(5)
        locationMarker!!.position = target//mark标记的位置
    }

    /**
     * 检查定位权限
     */
    private fun checkLocationPermission() {
        // needLocationCheck is set in onActivityCreated, and firstResume limits this to one run
        // per view. Without location permission, a dialog is shown and geocodeAddress is
        // requested; the locationResult observer recentres the map when that returns.
        if (!needLocationCheck) {
            return
        }
        if (!PermissionUtils.hasPermissions(PermissionUtils.LOCATION_PERMISSIONS)) {
            val dialog = LocationFailDialog.newInstance()
            fragmentManager?.let { dialog.show(it, "location") }
            viewModel.geocodeAddress()
        }
        //定位后，根据定位坐标请求最新的商家数据，userAlias不为空，则不请求关注博主列表
        binding.srlMap.visibility = View.VISIBLE
        // With an alias, footprints were already requested in onActivityCreated, so no blogger
        // markers are loaded here.
        if (userAlias == null) {
            viewModel.loadBloggerMarkers("${currentLatLng!!.longitude},${currentLatLng!!.latitude}")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // firstResume makes the permission check and the first marker load run only the first time
        // each view of the page becomes visible (onDestroyView sets it again).
        if (isVisibleToUser && firstResume){
            firstResume = false
            checkLocationPermission()
        }
    }


    /**
     * Order matters here. currentLatLng, the list, the sheet and the listeners must exist before
     * the map is configured, and initMapSettings must come last because it needs aMap.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        needLocationCheck = true
        val offset = UIUtil.statusBarHeight

        // Pointer height area. For example, a 2000 px screen with dimenPx(92) = 276 and a 72 px
        // status bar gives 1652.
        bottomSheetOffset = ScreenUtils
            .getScreenHeight(Core.getContext()) - dimenPx(92) - offset
        mapController = MapMarkerHelper.create()
        mapController?.setListener(selectListener)
        mapController?.showBloggerPopup(activity!!)
        currentLatLng = LatLng(UIApp.getLatitude(), UIApp.getLongitude())
        arguments?.let {
            userAlias = it.getString("user_alias")
            isSelf = it.getBoolean("isSelf")
            // Only newInstance with an alias supplies arguments, so any arguments force the
            // footprints tab.
            tabType = 3//网络请求获取用户足迹

        }
        initRecommendList()
        initBottomSheet()
        initListeners()
        if (userAlias != null) {
            viewModel.loadFootprints("${currentLatLng!!.longitude},${currentLatLng!!.latitude}", userAlias)
        } else {
            viewModel.loadFollowList(false)
        }
        // view is binding.root at this point, so both branches look in the same inflated layout.
        mapView = if (view != null) view!!.findViewById(R.id.map) else binding.map
        if (mapView != null) {
            mapView!!.onCreate(savedInstanceState)
            aMap = mapView!!.map
            // cameraPosition is stored in onDestroy. When it is set, that camera is restored
            // instead of centring on currentLatLng at zoom 12.75.
            if (cameraPosition == null) {
                aMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLatLng,
                        12.75f
                    )
                )
            } else {
                aMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
            // The uploadResults observer applies the style file after upload. If permission is
            // missing, it is requested with code 0 and nothing here retries the upload.
            if (PermissionUtils.hasPermissions(PermissionUtils.STORAGE_PERMISSIONS)) {//上传自定义地图文件到系统盘
                viewModel.uploadImages(activity!!, listOf("MapStyleExtra.data"))
            } else {
                PermissionUtils.requestPermissions(PermissionUtils.STORAGE_PERMISSIONS, activity, 0)
            }
            initMapSettings()
        }
    }


    private fun initMapSettings() {
        // The built-in my-location layer is turned off; the pointer and locationMarker are drawn
        // by this class instead.
        myLocationStyle = mapController?.createLocationStyle()
        aMap?.setMyLocationStyle(myLocationStyle)
        aMap?.isMyLocationEnabled = false
        uiSettings = mapController?.configureUiSettings(aMap!!)


        // The marker's object tells a shop marker (MapMarkerBean) apart from the centre pointer
        // (LatLng, set in addCenterMarker). Returning true marks the click as consumed, so the
        // map's default marker-click behaviour does not run.
        aMap?.setOnMarkerClickListener { marker ->
            val data = marker.`object`
            if (data is MapMarkerBean) {
                val dialog = ArticleImagePreviewDialog.newInstance(data, data.position)
                dialog.setOnArticleImageClickListener(object : ArticleImagePreviewDialog.OnArticleImageClickListener {
                    override fun onArticleImageClick(data: MapMarkerBean, position: Int) {
                        selectShopById(data.shopId)
                        MapMarkerHelper.toggleSheet(bottomSheetBehavior!!, true)
                        // Selection and camera move happen only after the user taps an image in
                        // the preview, not on the marker tap itself.
                        moveToLocation(LatLng(marker.position.latitude, marker.position.longitude))
                        showShopDetail(data)
                    }
                })
                dialog.show(parentFragmentManager, "article_preview")
            } else if (data is LatLng) {
                // Tapping the pointer re-runs the current tab's search around the pointer's
                // position.
                resetToPointer()
            }
            true
        }



        // Any touch collapses an open sheet. DOWN records the start point; MOVE shows the pointer
        // once either axis exceeds 50 px; UP animates the pointer. For example, DOWN at (100,300)
        // and MOVE to (130,360) gives dy = 60, so the pointer appears.
        aMap?.setOnMapTouchListener {
            if (bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_HIDDEN) {
                MapMarkerHelper.setSheetExpanded(bottomSheetBehavior!!, false)
            }
            when {
                it.action == MotionEvent.ACTION_DOWN -> {
                    moveDistanceX = 0f
                    moveDistanceY = 0f
                    touchDownX = it.x
                    touchDownY = it.y
                }
                it.action == MotionEvent.ACTION_UP -> MapMarkerHelper.animatePointer(bottomSheetOffset, pointerMarker!!)
                it.action == MotionEvent.ACTION_MOVE -> {
                    moveDistanceX = abs((it.x - touchDownX))
                    moveDistanceY = abs((it.y - touchDownY))
                    if ((moveDistanceX > 50 || moveDistanceY > 50) && !pointerMarker!!.isVisible) {
                        pointerMarker!!.isVisible = true
                    }
                }
            }
        }
        // Fixes at 0.0 latitude or longitude are ignored, so currentLatLng keeps its previous
        // value.
        aMap?.setOnMyLocationChangeListener { location ->
            if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
                currentLatLng = LatLng(location.latitude, location.longitude)
            }
        }
        // Creates the pointer, and locationMarker the first time, which moveToLocation and
        // animateCameraTo need.
        addCenterMarker(currentLatLng!!)
    }




    companion object Factory {
        /**
         *
         * 创建 MapFragment，用户查看博主足迹，传入博主alias，请求不同接口获取相应商家
         * @param userAlias 要查看的博主 alias
         * @param isSelf    isSelf操作者 是否是当前用户自己
         */
        fun newInstance(userAlias: String? = null, isSelf: Boolean = false): BloggerMapFragment {
            // With no alias, no bundle is attached, so isSelf is dropped and tabType stays 1.
            val fragment = BloggerMapFragment()
            if (userAlias != null) {
                val bundle = Bundle().apply {
                    putString("user_alias", userAlias)
                    putBoolean("isSelf", isSelf)
                }
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    //外观类
    private var mapController: MapMarkerHelper? = null
    private var mapView: TextureMapView? = null
    private var aMap: AMap? = null
    /**
     * Saved in onDestroy and read in onActivityCreated to restore the camera.
     */
    private var cameraPosition: CameraPosition? = null
    private var currentLatLng: LatLng? = null
    private var myLocationStyle: MyLocationStyle? = null
    private var uiSettings: UiSettings? = null
    //界面布局相关
    private var bottomSheetOffset: Int = 0
    /**
     * Absolute offsets from the current gesture's DOWN point; they are reset on every DOWN.
     */
    private var moveDistanceX: Float = 0f
    private var moveDistanceY: Float = 0f
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    //推荐商家列表
    private var pointerMarker: Marker? = null //中心指标
    /**
     * Built once per instance from the pointer's options and removed from the map at once. After
     * that, only its position is updated to follow camera targets.
     */
    private var locationMarker: Marker? = null //定位标记
    private var recommendAdapter: BloggerMapRecommendAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * True while the recommend list is open; only expandRecommend and collapseRecommend change it.
     */
    private var recommendExpanded = false
    //底部弹窗
    private var articleAdapter: ShopArticleAdapter? = null
    //定位相关
    private var needLocationCheck = false
    /**
     * Last distance used for auto-zoom; it is written but not read elsewhere in this class.
     */
    private var furthestDistance: Long = 0L
    //当前选中的Marker信息
    private var selectedShopId: String? = null
    /**
     * Built in initBottomSheet; most methods dereference it with !!, so they must run after that.
     */
    var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>? = null
    /**
     * Toggle state for btnRecommend. updateRecommendState also sets it from whether the latest
     * list had data.
     */
    private var hasRecommend = true
    //地图上的Markers和数据列表，一一对应
    private val markerDataList = mutableListOf<MapMarkerBean>() //搜索出来的Marker悬浮列表数据

    /**
     * Matched to markerDataList by shopId through each marker's object, not by index.
     */
    private val markers = mutableListOf<Marker>()
    /**
     * Set to true by onDestroyView so each new view repeats the location check and first load.
     */
    private var firstResume = true






    /**
     * Unselects the previous shop before selecting the new one. With no markers, or with the same
     * id, nothing happens.
     */
    private fun selectShopById(shopId: String) {
        if (markers.size > 0 && shopId != selectedShopId) {
            clearSelection()
            selectShop(shopId)
        }
    }



    /**
     * If either the marker or the bean is missing, selectedShopId is left unchanged.
     */
    private fun selectShop(shopId: String) {
        if (markers.size > 0 && shopId != selectedShopId) {
            val marker = findMarkerByShopId(shopId) ?: return
            val data = findBeanByShopId(shopId) ?: return
            mapController?.showSelectedMarker(this, marker, data)
            selectedShopId = shopId
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showShopDetail(bean: MapMarkerBean) {
        viewModel.shopSubjectPage = 1
        selectedBean = bean
        pointerMarker?.isVisible = false
        articleAdapter?.replaceItems(bean.subjects)
        if (tabType != 3) {
            binding.ivBookmark.visible()
            if (bean.bookmarked) {

                binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_orange)
            } else {
                binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_gray)
            }
        } else {
            binding.ivBookmark.gone()
        }

        binding.llShopDetail.tvShopName.text = bean.shopName
        binding.llShopDetail.tvCategory.text = bean.shopCategory
        binding.llShopDetail.tvPrice.text = "人均${bean.shopPrice}元"
        binding.llShopDetail.tvDistance.text = bean.shopDistance
        binding.llShopDetail.tvAddress.text = bean.shopAddress
        viewModel.loadShopSubjects(bean, false)
    }



    /**
     * Idempotent through the flag. It animates rvShop's height from 0 to dimenPx(200) over 300 ms,
     * reassigning layout params each frame so the list re-lays out.
     */
    private fun expandRecommend() {
        if (recommendExpanded) return
        recommendExpanded = true
        binding.btnRecommend.setImageResource(R.drawable.ic_map_down)//展开

        val layoutParams = binding.rvShop.layoutParams as RelativeLayout.LayoutParams
        ValueAnimator.ofInt(0, dimenPx(200)).apply {
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                binding.rvShop.layoutParams = layoutParams
            }
            duration = 300
            start()
        }
    }

    /**
     * Mirror of expandRecommend, animating the height from dimenPx(200) back to 0.
     */
    private fun collapseRecommend() {
        if (!recommendExpanded) {
            return
        }
        recommendExpanded = false
        binding.btnRecommend.setImageResource(R.drawable.ic_map_up)
        val layoutParams = binding.rvShop.layoutParams as RelativeLayout.LayoutParams
        ValueAnimator.ofInt(dimenPx(200), 0).apply {
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                binding.rvShop.layoutParams = layoutParams
            }
            duration =300
            start()
        }
    }

    private fun initRecommendList() {
        recommendAdapter = BloggerMapRecommendAdapter()
        linearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvShop.layoutManager = linearLayoutManager
        binding.rvShop.adapter = recommendAdapter
        // SnapHelper.attachToRecyclerView throws if a different OnFlingListener is already set, so
        // the helper is attached only when none exists.
        if (binding.rvShop.onFlingListener == null) MyLinearSnapHelper().attachToRecyclerView(binding.rvShop)
        // The row index is used on markerDataList, so adapter rows must match its order. The sheet
        // opens only after an image in the preview is tapped.
        recommendAdapter?.setOnItemClickListener { _, _, position ->
            val data = markerDataList[position]
            //选中底部商家列表
            val dialog = ArticleImagePreviewDialog.newInstance(data, position)
            dialog.setOnArticleImageClickListener(object : ArticleImagePreviewDialog.OnArticleImageClickListener {
                override fun onArticleImageClick(articleData: MapMarkerBean, position: Int) {
                    MapMarkerHelper.toggleSheet(bottomSheetBehavior!!, true)
                    val marker = findMarkerByShopId(articleData.shopId)
                    marker?.let {
                        moveToLocation(LatLng(marker.position.latitude, marker.position.longitude))
                    }
                    selectShopById(articleData.shopId)
                    showShopDetail(articleData)
                }
            })
            dialog.show(parentFragmentManager, "article_preview")

        }
        // Taps on the address or shop name skip the preview and open the detail sheet directly.
        recommendAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_address || view.id == R.id.tv_shop) {
                val data = markerDataList[position]
                //选中底部商家列表
                MapMarkerHelper.toggleSheet(bottomSheetBehavior!!, true)
                val marker = findMarkerByShopId(data.shopId)
                marker?.let {
                    moveToLocation(LatLng(marker.position.latitude, marker.position.longitude))
                }
                selectShopById(data.shopId)
                showShopDetail(data)

            }
        }
        // When scrolling stops with the list open, the first fully visible shop becomes selected
        // and the pointer is hidden.
        binding.rvShop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recommendExpanded) {
                        syncMarkerWithList()
                        pointerMarker!!.isVisible = false
                    }
                }
            }
        })
        //防止点击后面商家列表跳转到下一页
        binding.llShopDetail.rlBottomSheet.setOnClickListener { }
        // With data, it alternates between collapse-and-unselect and sync-and-expand. With no
        // data, it routes the empty list through updateRecommendState, which shows the empty hint.
        binding.btnRecommend.setOnClick {
            if (recommendAdapter!!.data.size > 0) {
                if (hasRecommend) {
                    collapseRecommend()
                    clearSelection()
                } else {
                    syncMarkerWithList()
                    expandRecommend()
                }
                hasRecommend = !hasRecommend
            } else {
                updateRecommendState(recommendAdapter!!.data)
            }

        }
    }

    private fun initBottomSheet() {
        // The sheet starts hidden. Hiding it later also hides the bookmark icon and either
        // reselects the first visible shop or clears the selection.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.llShopDetail.rlBottomSheet)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.ivBookmark.visibility = View.GONE
                    if (recommendExpanded) {
                        syncFirstItem()
                    } else {
                        clearSelection()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        binding.llShopDetail.ivCall.setOnClick {
            // 唤起拨打电话弹窗
            if (selectedBean == null) return@setOnClick
            val info = ServiceBean()
            info.tel = selectedBean!!.shopTels
            info.displayText = "拨打商家电话"
            val dialog = CallDialog.newInstance(info)
            // If there is no fragmentManager, the dialog is simply not shown.
            dialog.show(fragmentManager ?: return@setOnClick, "service_dialog")
        }
        binding.llShopDetail.tvAddress.setOnClick {
            if (selectedBean == null) return@setOnClick
            // shopLocation entries are passed in their stored order, turned into strings by
            // concatenation.
            MapHelper.showNavigationChooser(
                activity!!,
                "" + selectedBean!!.shopLocation[0],
                "" + selectedBean!!.shopLocation[1],
                selectedBean!!.shopName,
                false
            )
        }
        binding.llShopDetail.ivLocation.setOnClick {
            if (selectedBean == null) return@setOnClick

            MapHelper.showNavigationChooser(
                activity!!,
                "" + selectedBean!!.shopLocation[0],
                "" + selectedBean!!.shopLocation[1],
                selectedBean!!.shopName,
                false
            )
        }
        binding.ivBookmark.setOnClick {
            if (selectedBean != null) {
                val shopId = selectedBean!!.shopId
                // The bookmark is sent with the first subject's id, so the bean is expected to
                // have at least one subject.
                val subId = selectedBean!!.subjects[0].subjectId
                viewModel.bookmarkShop(shopId, subId)
            }
        }

        binding.llShopDetail.rvArticle.setLayoutManager(LinearLayoutManager(activity))
        articleAdapter = ShopArticleAdapter(this)
        binding.llShopDetail.rvArticle.setAdapter(articleAdapter)
        articleAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_select_more) {
                navigate("/App/DetailActivity",
                    { postcard ->
                        postcard.withString("subjectalias", (adapter.data[position] as MapSubjectBean).subjectAlias)
                    })
            }
        }
        // Next pages come from the view model; the shopSubjects observer ends or completes
        // load-more based on nextUrl.
        articleAdapter?.setOnLoadMoreListener({
            if (selectedBean != null) {
                viewModel.loadShopSubjects(selectedBean!!, true)
            }
        }, binding.llShopDetail.rvArticle)
    }


    /**
     * If the marker or the bean can't be found, selectedShopId stays set.
     */
    private fun clearSelection() {
        if (selectedShopId == null) return
        val marker = getSelectedMarker()
        val data = getSelectedBean()
        if (marker != null && data != null) {
            mapController?.showUnselectedMarker(this, marker, data)
            selectedShopId = null
        }
    }

    /**
     * Linear scan. Every marker in markers must carry a MapMarkerBean object; the pointer is never
     * added to this list.
     */
    private fun findMarkerByShopId(shopId: String): Marker? {
        for (marker in markers) {
            val data = marker.`object` as MapMarkerBean
            if (data.shopId == shopId) return marker
        }
        return null
    }

    private fun findBeanByShopId(shopId: String): MapMarkerBean? {
        for (data in markerDataList) {
            if (data.shopId == shopId) return data
        }
        return null
    }

    private fun getSelectedMarker(): Marker? {
        return if (selectedShopId != null) findMarkerByShopId(selectedShopId!!) else null
    }

    private fun getSelectedBean(): MapMarkerBean? {
        return if (selectedShopId != null) findBeanByShopId(selectedShopId!!) else null
    }

    /**
     * The pointer is pinned to a screen pixel: half the screen width and half of
     * bottomSheetOffset, for example (540, 826) for a 1080 px width and an offset of 1652. It
     * therefore stays put while the map pans. Its LatLng object lets the click listener recognise
     * it.
     */
    private fun addCenterMarker(currentLatLng: LatLng) {
        val center = View.inflate(context, R.layout.view_amap_marker_center, null)
        val options = MarkerOptions().apply {
            position(currentLatLng)
            draggable(true)
            icon(BitmapDescriptorFactory.fromView(center))
        }
        pointerMarker = aMap!!.addMarker(options)
        pointerMarker?.setPositionByPixels(UIUtil.screenWidth / 2, bottomSheetOffset / 2)
        pointerMarker?.`object` = currentLatLng
        pointerMarker?.zIndex = 12f

        //mark标记
        if (locationMarker == null) {
            locationMarker = aMap!!.addMarker(options)
            locationMarker?.remove()
        }
    }

    private fun resetToPointer() {
        // Stops the coming result from opening or closing the recommend list.
        shouldRefresh = false
        locationMarker!!.position = pointerMarker!!.position
        requestShopsNearby()
    }

    /**
     * Pans at the current zoom and moves locationMarker to the same point.
     */
    private fun moveToLocation(lng: LatLng) {
        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                lng, aMap!!.cameraPosition.zoom
            )
        )
        myLocationStyle!!.myLocationType(5)
        locationMarker!!.position = lng//mark标记的位置
    }


    private fun updateRecommendState(dataList: List<MapMarkerBean>) {
        // The hint shows for an empty list even when shouldRefresh blocks the list change.
        if (dataList.isEmpty()) showEmptyHint()
        if (!shouldRefresh) return
        if (dataList.isNotEmpty()) {
            expandRecommend()
            hasRecommend = true
        } else {
            collapseRecommend()
            hasRecommend = false
        }
    }

    private fun showEmptyHint() {
        // Third-person wording is used only when viewing another user's alias; the tab picks the
        // message.
        if (userAlias != null &&!isSelf){
            when(tabType){
                1-> {
                    ToastUtils.showTextToast("TA关注的博主在这里没有推荐的店哦，可以切换关注的博主试试哦～")
                }
                2-> {

                    ToastUtils.showTextToast("TA还没有收藏店铺哦，可以跟随博主的脚步看看哦～")

                }
                3-> {
                    ToastUtils.showTextToast("TA还没有发布过关于任何店铺的小日记哦，快快点击下方加号发布吧！")
                }
            }
        }else {
            when(tabType){
                1-> {
                    ToastUtils.showTextToast("您关注的博主在这里没有推荐的店哦，可以切换关注的博主试试哦～")
                }
                2-> {

                    ToastUtils.showTextToast("您还没有收藏店铺哦，可以跟随博主的脚步看看哦～")

                }
                3-> {
                    ToastUtils.showTextToast("您还没有发布过关于任何店铺的小日记哦，快快点击下方加号发布吧！")
                }
            }
        }
    }

    /**
     * 地图数据操作方法
     */
    private fun observeViewModel() {
        // Registered on each onCreateView with the view's lifecycle, so observers end with the
        // view. Once the upload reports back, the custom style file is applied.
        viewModel.uploadResults.observe(viewLifecycleOwner) {
            aMap?.setCustomMapStylePath(FileUtils.getExternalAppPath() + "Amap/MapStyleExtra.data")
            // 启动自定义样式
            aMap?.setMapCustomEnable(true)
        }
        viewModel.followList.observe(viewLifecycleOwner) {
            // Passes the current follow page along with the list.
            mapController?.onBloggerListLoaded(viewModel.followPage, it!!)
        }
        viewModel.selectBloggerResult.observe(viewLifecycleOwner) {
            viewModel.loadFollowList(false)
            shouldRefresh = true
            // After a blogger is chosen, both the follow list and the markers around currentLatLng
            // are reloaded.
            viewModel.loadBloggerMarkers("${currentLatLng!!.longitude},${currentLatLng!!.latitude}")
            //用户选择博主后刷新地图
            //重新调用查询接口
        }
        viewModel.bloggerMarkers.observe(viewLifecycleOwner) {
            // Whichever list arrives sets tabType, so a late response moves the tab state to its
            // own list.
            tabType = 1
            it?.let { onListUpdated(it) }
        }
        // 订阅收藏列表
        viewModel.bookmarks.observe(viewLifecycleOwner) {
            tabType = 2
            it?.let { onListUpdated(it) }
        }
        //  订阅足迹列表
        viewModel.footprints.observe(viewLifecycleOwner) {
            tabType = 3
            it?.let { onListUpdated(it) }
        }
        // 收藏操作状态
        viewModel.bookmarkState.observe(viewLifecycleOwner) {
            // Expects a shop to be shown. The bean is updated too, so reopening it shows the new
            // state.
            selectedBean!!.bookmarked = it!!
            if (it) {
                binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_orange)
            } else {
                binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_gray)
            }
        }
        // 文章列表
        viewModel.shopSubjects.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // Page 1 appends only non-empty data, after the bean subjects already shown. An
                // empty nextUrl ends paging.
                if (viewModel.shopSubjectPage == 1) {
                    if (result.data != null && !result.data!!.isEmpty()) {
                        articleAdapter?.appendItems(result.data!!)
                    }
                } else {
                    articleAdapter?.appendItems(result.data!!)
                }
                if (TextUtils.isEmpty(result.nextUrl)) {
                    articleAdapter?.loadMoreEnd()
                } else {
                    articleAdapter?.loadMoreComplete()
                }
            }
        }
        viewModel.locationResult.observe(viewLifecycleOwner) {
            if (it != null) {
                val lat = it.result.location.lat
                val lng = it.result.location.lng
                // Geocoded position replaces currentLatLng for later requests and recentres the
                // map at 12.75.
                currentLatLng = LatLng(lat,lng)
                aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12.75f))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Paired with the unregister in onDestroyView.
        EventBusUtils.register(this)
        observeViewModel()
        return binding.root
    }

    override fun onDestroy() {

        // The camera is captured before the map view is destroyed so onActivityCreated can restore
        // it.
        cameraPosition = aMap!!.cameraPosition
        super.onDestroy()
        mapView!!.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
        // The main pager resumes only its current page (no visibility hint), so the first resume of a view is its first visit.
        if (firstResume) setUserVisibleHint(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
        // Makes the next created view repeat the first-visit work.
        firstResume = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: Any?) {
        // Ignored when viewing another user's alias. Otherwise it reloads the follow list and the
        // markers around currentLatLng.
        if (event is RefreshFollowBloggerEvent) {
            if (userAlias != null) return
            viewModel.loadFollowList(false)
            viewModel.loadBloggerMarkers("${currentLatLng!!.longitude},${currentLatLng!!.latitude}")
        }
    }
}
