/*
 * Shows carrots and shop blind boxes as markers on an AMap map, and handles selecting them,
 * pulling a carrot and the menus around the map. The view model sends lists through flows and
 * LiveData; the observers set up in onCreateView turn each list into markers and append them to
 * viewModel.markers. A refresh signal clears the map and that list before new data comes in.
 * viewModel.marker holds the one selected marker, and the selection code swaps its icon. Each
 * lifecycle callback forwards to the MapView; a delayed job hides the map shortly after pause, and
 * onResume cancels that job.
 */
package com.daldara.carrot

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.comm.core.data.AppPreferences
import com.comm.core.extend.dimenPx
import com.comm.ui.data.event.RefreshFragmentMessage
import com.comm.ui.util.MapHelper
import com.comm.ui.widget.CarrotTipDialog
import com.daldara.api.shop.CarrotMapResource
import com.daldara.api.shop.ShopBlindBoxMapResource
import com.daldara.api.value.Location
import com.daldara.carrot.databinding.FragmentCarrotBinding
import com.daldara.carrot.support.CarrotMapDelegateAdapter
import com.daldara.core.router.DestinationNavigator
import com.daldara.core.router.H5UrlBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.fragment.app.Fragment

/**
 * Registers itself with EventBus for the whole fragment lifetime, from onCreate to onDestroy, so
 * map refresh messages reach it even while its view is being rebuilt.
 */
class CarrotMapFragment : Fragment() {

    companion object {
        /**
         * Zoom level used by every camera move in moveCameraTo.
         */
        const val defaultZoom = 13f
    }

    /**
     * Scoped to this fragment, so markers, the selected marker and the data flows outlive a
     * rebuilt view but not the fragment.
     */
    private val viewModel: CarrotViewModel by viewModels()

    /**
     * Set in onCreateView; every lifecycle override below reads it, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: FragmentCarrotBinding

    /**
     * Normal carrot icon, made by drawing the carrot_planted drawable into a bitmap sized with
     * dimenPx(38) by dimenPx(44). It is null if the drawable cannot be loaded.
     */
    private val carrotIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.carrot_planted)
            ?.toBitmap(dimenPx(38), dimenPx(44), Bitmap.Config.ARGB_8888)
            ?.let(BitmapDescriptorFactory::fromBitmap)
    }
    /**
     * Selected carrot icon from the same drawable at 1.5 times the normal size: 38 × 1.5 = 57 and
     * 44 × 1.5 = 66.
     */
    private val carrotSelectedIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.carrot_planted)
            ?.toBitmap(dimenPx(57), dimenPx(66), Bitmap.Config.ARGB_8888)
            ?.let(BitmapDescriptorFactory::fromBitmap)
    }
    /**
     * Pulse played on the carrot menu when a pulled carrot flies into it; onCarrotDismiss gives it
     * a start offset.
     */
    private val circleScaleAnim by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_circle_scale)
    }
    private val carrotPullAnim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_carrot_pull)
    }
    /**
     * Delayed job from onPause that hides the map; onResume and the next onPause cancel it.
     */
    private var pauseJob: Job? = null

    /**
     * Blind box icons keyed by image URL. mutableMapOf keeps insertion order, which the trimming
     * in ImageLoadListener depends on to remove the oldest entries first.
     */
    private val iconCache = mutableMapOf<String, BitmapDescriptor>()

    /**
     * Resumes the coroutine suspended in awaitMapLoaded once AMap reports that the map has loaded.
     */
    private class MapLoadedListener(private val cont: Continuation<Unit>) :
        AMap.OnMapLoadedListener {
            override fun onMapLoaded() {
                cont.resume(Unit)
            }
        }

    /**
     * Bridges one Glide bitmap request to a suspended fetchBitmapDescriptor call. It resumes the
     * continuation with the loaded icon, or with the load error.
     */
    private class ImageLoadListener(
        private val cont: CancellableContinuation<BitmapDescriptor>,
        private val carrotMapFragment: CarrotMapFragment,
        private val url: String) :
        RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?,
                target: Target<Bitmap>?, isFirstResource: Boolean
            ): Boolean {
                // Glide may pass a null exception, so a generic one is made up;
                // fetchBitmapDescriptor then throws it to the blind box loop, which skips that
                // box.
                cont.resumeWithException(
                    e ?: Exception("ImageLoadFromUrlFailed")
                )
                // Returning true tells Glide the failure has been handled here.
                return true
            }

            override fun onResourceReady(
                resource: Bitmap?, model: Any?,
                target: Target<Bitmap>?, dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                if (resource == null) return false
                val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(resource)
                // 控制缓存大小：超过50个时移除最早加入的20个
                if (carrotMapFragment.iconCache.size > 50) {
                    // Trim example: with 51 entries, the 20 oldest are removed, leaving 31, and
                    // the new URL makes 32. Trimming only happens when the size is above 50, so
                    // the loop always has at least 20 entries to remove.
                    val iterator = carrotMapFragment.iconCache.entries.iterator()
                    var index = 0
                    while (index < 20) {
                        index++
                        iterator.next()
                        iterator.remove()
                    }
                }
                // The URL is cached before resuming, so a later request for the same URL gets the
                // icon without calling Glide.
                carrotMapFragment.iconCache[url] = bitmapDescriptor
                cont.resume(bitmapDescriptor)
                return true
            }
        }

    /**
     * Suspends until the map has loaded, then waits 500 ms more before the caller goes on to show
     * the map and focus markers.
     */
    private suspend fun AMap.awaitMapLoaded() {
        suspendCoroutine<Unit> { continuation ->
            setOnMapLoadedListener(MapLoadedListener(continuation))
        }
        delay(500)
    }

    /**
     * Returns the marker icon for a URL. A cache hit resumes at once; a miss starts a Glide bitmap
     * request sized with dimenPx(43) by dimenPx(45), and ImageLoadListener resumes the call.
     */
    private suspend fun fetchBitmapDescriptor(url: String): BitmapDescriptor {
        return suspendCancellableCoroutine { cont ->
            val cached = iconCache[url]
            if (cached == null) {
                val target = Glide.with(requireContext())
                    .asBitmap()
                    .load(url)
                    .addListener(ImageLoadListener(cont, this, url))
                    .submit(dimenPx(43), dimenPx(45))
                // If the calling coroutine is cancelled, for example because the view's scope
                // ends, the pending Glide request is cancelled too, without interrupting a load
                // already running.
                cont.invokeOnCancellation { target.cancel(false) }
            } else {
                cont.resume(cached)
            }
        }
    }

    /**
     * Selects the carrot marker for a shop id sent by the view model. Only markers carrying a
     * CarrotMapResource can match, so blind box markers are never focused. If no marker matches,
     * nothing changes.
     */
    private fun focusShopMarker(shopId: Long) {
        viewModel.markers.firstOrNull {
            (it.`object` as? CarrotMapResource)?.shopId == shopId
        }?.let {
            resetPreviousMarkerIcon()
            viewModel.marker = it
            it.setIcon(carrotSelectedIcon)
            it.showInfoWindow()
            moveCameraTo(it.position)
        }
    }

    /**
     * Puts the normal icon back on the selected marker only if it is a carrot; blind box markers
     * keep their downloaded icon. It does not clear viewModel.marker, so each caller sets that
     * itself.
     */
    private inline fun resetPreviousMarkerIcon() {
        viewModel.marker?.let {
            if (it.`object` is CarrotMapResource) {
                it.setIcon(carrotIcon)
            }
        }
    }

    private fun moveToUserLocation() {
        // When MapHelper has no location, the camera goes to Location.peopleSquare.
        val location = MapHelper.getLocation() ?: Location.peopleSquare
        moveCameraTo(LatLng(location.lat, location.lon))
    }

    // 以默认缩放级别把镜头移动到指定位置
    private inline fun moveCameraTo(latLng: LatLng) {
        // CameraPosition takes the target, zoom, tilt and bearing, so the camera always ends up
        // with no tilt and no rotation.
        binding.mapView.map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(latLng, defaultZoom, 0f, 0f)
            )
        )
    }

    private inline fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private inline fun clearMapAndMarkers() {
        // Removes every overlay from the map. The stored Marker list is emptied as well so that it
        // stays in step with what is drawn.
        binding.mapView.map.clear()
        viewModel.markers.clear()
    }

    /**
     * Opens the daily lottery H5 page with the slide-in bottom sheet transition; the clicked view
     * is not used.
     */
    private fun openDailyLottery(view: View) {
        ARouter.getInstance().build("/Comm/H5Activity")
            .withString("title", "今日抽签")
            .withString("type", "daily_lottery")
            .withString("url", H5UrlBuilder.gobletOfFireUrl())
            .withTransition(R.anim.anim_bottom_sheet_slide_in, R.anim.anim_bottom_sheet_slide_out)
            .navigation(requireContext())
    }
    private fun openSearchShop(view: View) {
        ARouter.getInstance().build("/Publish/SearchOrChooseShopActivity")
            .withBoolean("carrotMode", true)
            .navigation(requireContext())
    }
    /**
     * Click handler for the refresh button. The map is cleared later, when the view model's
     * refreshSignal fires.
     */
    private fun refreshMarkers(view: View) {
        viewModel.refreshMap()
    }
    private fun onLocateClick(view: View) {
        moveToUserLocation()
    }

    /**
     * Marker click handler. Returning false for a marker with no attached object lets AMap apply
     * its default behaviour; every other marker is handled here, and true consumes the click.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        if (marker.`object` == null) return false
        when (marker.`object`) {
            is CarrotMapResource -> {
                // The old selection is reset before the new marker is stored, so only one carrot
                // shows the enlarged icon at a time.
                resetPreviousMarkerIcon()
                viewModel.marker = marker
                marker.setIcon(carrotSelectedIcon)
                marker.showInfoWindow()
            }

            is ShopBlindBoxMapResource -> {
                // Blind box markers keep their own icon, so only the info window and the stored
                // selection change.
                marker.showInfoWindow()
                resetPreviousMarkerIcon()
                viewModel.marker = marker
            }
        }
        moveCameraTo(marker.position)
        return true
    }
    /**
     * Tapping empty map clears the current selection: its info window is hidden, a carrot gets its
     * normal icon back, and the stored marker becomes null.
     */
    private fun onMapClick(it: LatLng) {
        viewModel.marker?.hideInfoWindow()
        resetPreviousMarkerIcon()
        viewModel.marker = null
    }

    /**
     * Opens the carrot list and also turns off the menu tutorial for good through the stored
     * preference, so the pulse is not shown again on later views.
     */
    private fun openCarrotList(view: View) {
        ARouter.getInstance().build("/Carrot/CarrotListActivity")
            .withTransition(R.anim.anim_bottom_sheet_slide_in, R.anim.anim_bottom_sheet_slide_out)
            .navigation(requireContext())

        binding.menuTutorial.clearAnimation()
        binding.menuTutorial.visibility = View.GONE
        AppPreferences.instance.showCarrotListMenuTutorial = false
    }
    private fun openDailyBox(view: View) {
        ARouter.getInstance().build("/Carrot/DailyBoxActivity")
            .withTransition(R.anim.anim_bottom_sheet_slide_in, R.anim.anim_bottom_sheet_slide_out)
            .navigation(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册EventBus事件订阅者
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent.
        binding = FragmentCarrotBinding.inflate(inflater)

        // Shows each message from the view model as a short toast while the view exists.
        viewModel.message.observe(viewLifecycleOwner) {
            showToast(it)
        }

        // 加载地图样式
        lifecycleScope.launch {
            // Reads the two style assets at the same time on the IO dispatcher. awaitAll returns
            // results in the same order as the input, so dataResults[0] is style.data and
            // dataResults[1] is style_extra.data. This runs in the fragment's lifecycleScope, not
            // the view's.
            val listDeferred = arrayOf(
                "style.data",
                "style_extra.data"
            ).map {
                async(Dispatchers.IO) {
                    requireContext().resources.assets
                        .open(it, AssetManager.ACCESS_BUFFER).use { data -> data.readBytes() }
                }
            }
            val dataResults = listDeferred.awaitAll()
            binding.mapView.map.setCustomMapStyle(
                CustomMapStyleOptions()
                    .setStyleData(dataResults[0])
                    .setStyleExtraData(dataResults[1])
                    .setEnable(true)
            )
            // 初始化完成后移动地图到用户位置，并刷新地图
            moveToUserLocation()
            // The first load of markers is started only after the custom style has been applied
            // and the camera has moved.
            viewModel.refreshMap()
        }

        // Each refresh signal wipes the map and the marker list. The observers below only add
        // markers, so this is what stops duplicates from building up across refreshes.
        viewModel.refreshSignal.observe(viewLifecycleOwner) {
            clearMapAndMarkers()
        }

        // 观察萝卜列表数据变化
        viewModel.carrots.onEach { carrots ->
            val markers = viewModel.markers
            for (carrot in carrots) {
                // Carrots without a location are skipped and get no marker.
                val location = carrot.location ?: continue
                val latLng = LatLng(location.lat, location.lon)
                // An anchor of (0.5, 1) puts the bottom centre of the icon on the location, so the
                // tip of the carrot marks the spot. The snippet reads "address | distance".
                val options = MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 1f).title(carrot.name)
                    .icon(carrotIcon)
                    .snippet(carrot.address + " | " + carrot.distance)
                val marker = binding.mapView.map.addMarker(options)
                // The attached resource is what onMarkerClick, focusShopMarker and the info window
                // callbacks use to tell carrot markers from blind box markers.
                marker.`object` = carrot
                markers.add(marker)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 观察商店盲盒列表数据变化
        viewModel.blindBoxes.onEach { blindBoxes ->
            val markers = viewModel.markers
            for (blindBox in blindBoxes) {
                val location = blindBox.location ?: continue
                val latLng = LatLng(location.lat, location.lon)
                // Blind box icons are centred on their location with an anchor of (0.5, 0.5).
                val options = MarkerOptions().position(latLng)
                    .anchor(.5f, .5f).title(blindBox.name)
                    .snippet(blindBox.address + " | " + blindBox.distance)
                // The icon is fetched before the marker is added, so boxes are processed one after
                // another and each may wait on a download.
                val iconBitmap = try {
                    fetchBitmapDescriptor(blindBox.icon)
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the view's scope stops the loop; the generic
                    // catch below would otherwise swallow it.
                    throw e
                } catch (e: Exception) {
                    // A box whose icon fails to load is left off the map, and the rest of the list
                    // is still shown.
                    continue
                }
                options.icon(iconBitmap)

                val marker = binding.mapView.map.addMarker(options)
                marker.`object` = blindBox
                markers.add(marker)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // After the map has loaded, the map is shown only if the fragment is still resumed. From
        // then on, focus requests from the view model select the matching carrot marker. This
        // collection holds up this coroutine for as long as it runs.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.mapView.map.run {
                awaitMapLoaded()
                binding.mapView.visibility =
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) View.VISIBLE else View.GONE
                viewModel.focusedShopIds.collect {
                    focusShopMarker(it)
                }
            }
        }

        binding.mapView.map.run {
            // 用户位置蓝点等
            val myLocationStyle = MyLocationStyle()
            // Hides the accuracy circle: transparent fill and a stroke width of zero. The follow
            // mode tracks the user without re-centring the camera.
            myLocationStyle.radiusFillColor(Color.TRANSPARENT)
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location))
            myLocationStyle.strokeWidth(0f)
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER)
            setRenderFps(60)
            setRenderMode(0)
            // Location display is switched on before its style is applied.
            isMyLocationEnabled = true
            setMyLocationStyle(myLocationStyle)
            // 设置信息窗口点击监听
            setInfoWindowAdapter(
                CarrotMapDelegateAdapter(requireContext(), object : CarrotMapDelegateAdapter.MapCallback {
                    // Opens the shop detail page for a blind box marker's shop.
                    override fun onBlindBoxDetail(marker: Marker): Boolean {
                        (marker.`object` as? ShopBlindBoxMapResource)?.let { box ->
                            ARouter.getInstance().build("/Index/BusinessDetailActivity")
                                .withString("shopId", box.shopId.toString())
                                .navigation(requireContext())
                        }
                        return false
                    }

                    // Pulling a carrot: the view model is told first, then the marker is removed
                    // at once, and a copy of the carrot flies from the marker's screen point into
                    // the carrot menu.
                    override fun onCarrotDismiss(marker: Marker): Boolean {
                        (marker.`object` as? CarrotMapResource)?.let { carrot ->
                            viewModel.pullCarrot(carrot)
                        }
                        // 动画处理
                        marker.remove()
                        // The marker's map position is turned into screen pixels before the marker
                        // is used again; the carrot menu's position comes from
                        // getLocationOnScreen.
                        val position = projection.toScreenLocation(marker.position)
                        val carrotMenuPosition = IntArray(2)
                        binding.carrotMenu.getLocationOnScreen(carrotMenuPosition)
                        val set = AnimationSet(false)
                        set.addAnimation(carrotPullAnim)
                        // 平移动画
                        val translateX = binding.carrotMenu.width / 2 - binding.carrotAnim.width / 2
                        val translateY = binding.carrotMenu.height / 2 - binding.carrotAnim.height / 2
                        // The start offsets centre the carrot horizontally on the marker point and
                        // put its bottom edge on that point, matching the (0.5, 1) marker anchor.
                        val anim = TranslateAnimation(
                            (position.x - binding.carrotAnim.width / 2).toFloat(),
                            (carrotMenuPosition[0] + translateX).toFloat(),
                            (position.y - binding.carrotAnim.height).toFloat(),
                            (carrotMenuPosition[1] + translateY).toFloat()
                        )
                        anim.duration = 800
                        // Overshoot makes the carrot pass the menu slightly before settling.
                        anim.interpolator = OvershootInterpolator()
                        set.addAnimation(anim)
                        binding.carrotAnim.startAnimation(set)
                        set.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                                binding.carrotAnim.visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.carrotAnim.visibility = View.GONE

                                // The factory may return null, in which case no tip is shown.
                                // Otherwise, closing the tip opens the carrot list on tab index 1.
                                CarrotTipDialog.Factory.newCarrotListTipDialog()?.let {
                                    it.show(parentFragmentManager, "carrotList")
                                    it.onDismiss = {
                                        ARouter.getInstance().build("/Carrot/CarrotListActivity")
                                            .withInt("activeTabIndex", 1)
                                            .withTransition(R.anim.anim_bottom_sheet_slide_in, R.anim.anim_bottom_sheet_slide_out)
                                            .navigation(requireContext())
                                    }
                                }
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                        // The menu pulse waits 800 ms, the length of the flight, so it plays when
                        // the carrot arrives.
                        circleScaleAnim.startOffset = 800L
                        binding.carrotMenu.startAnimation(circleScaleAnim)
                        return false
                    }

                    override fun onCarrotDetail(marker: Marker): Boolean {
                        (marker.`object` as? CarrotMapResource)?.let { carrot ->
                            ARouter.getInstance().build("/Index/BusinessDetailActivity")
                                .withString("shopId", carrot.shopId.toString())
                                .navigation(requireContext())
                        }
                        // Puts the normal carrot icon back on the marker after its detail page is
                        // opened.
                        marker.setIcon(carrotIcon)
                        return false
                    }

                    // Navigates to the blind box's destination only when it has one.
                    override fun onBlindBoxDismiss(marker: Marker): Boolean {
                        (marker.`object` as? ShopBlindBoxMapResource)?.destination?.let { destination ->
                           DestinationNavigator.navigate(destination)
                        }
                        return false
                    }
                }
            ))
            // Hides the built-in zoom buttons and moves the map logo to the bottom right.
            uiSettings.isZoomControlsEnabled = false
            uiSettings.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_RIGHT
            // 处理地图点击事件
            setOnMarkerClickListener(::onMarkerClick)

            setOnMapClickListener(::onMapClick)
        }

        // MapView needs its lifecycle forwarded; this call and the forwards in onResume, onPause,
        // onDestroyView and onSaveInstanceState follow the fragment's view lifecycle.
        binding.mapView.onCreate(savedInstanceState)

        // 初始化提示动画
        if (AppPreferences.instance.showCarrotListMenuTutorial) {
            binding.menuTutorial.visibility = View.VISIBLE
            // Pulses the tutorial hint between half and full opacity, reversing every second and
            // never stopping on its own. openCarrotList clears it.
            val alphaAnimation = AlphaAnimation(0.5f, 1.0f).apply {
                duration = 1000
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }
            binding.menuTutorial.startAnimation(alphaAnimation)
        }

        // 设置点击事件监听器
        binding.carrotMenu.setOnClickListener(::openCarrotList)
        binding.dailyBox.setOnClickListener(::openDailyBox)
        binding.dailyLottery.setOnClickListener(::openDailyLottery)
        binding.search.setOnClickListener(::openSearchShop)
        binding.carrotRefresh.setOnClickListener(::refreshMarkers)
        binding.here.setOnClickListener(::onLocateClick)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消注册EventBus事件订阅者
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed with the view, while the EventBus registration lasts until
        // onDestroy.
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Hiding is delayed by 300 ms. A resume within that time cancels the job, so a quick pause
        // and resume keeps the map on screen.
        pauseJob?.cancel()
        pauseJob = lifecycleScope.launch {
            delay(300)
            binding.mapView.visibility = View.GONE
        }
    }

    /**
     * 刷新地图
     * */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMessage(msg: RefreshFragmentMessage.Map) {
        // Delivered on the main thread because of ThreadMode.MAIN. It can arrive at any point
        // between onCreate and onDestroy.
        viewModel.refreshMap()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Cancels any pending hide from onPause before showing the map again.
        pauseJob?.cancel()
        binding.mapView.visibility = View.VISIBLE
        // Reloads markers on every resume, including the first.
        viewModel.refreshMap()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView save its own state into the fragment's bundle.
        binding.mapView.onSaveInstanceState(outState)
    }
}
