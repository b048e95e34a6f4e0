/*
 * Builds AMap shop markers from a layout view rendered after Glide delivers the category image,
 * and styles the map, its location dot and the bottom sheet. It also runs a popup for choosing
 * bloggers. showBloggerPopup builds the popup and adapter, and showPopupBelow displays it.
 * onBloggerListLoaded fills the list page by page, and the confirm button copies the adapter's
 * picks into selectedBloggerIds before passing them on through MapSelectCallback. The popup fields
 * are null until showBloggerPopup runs, so it must be called before showPopupBelow or any load
 * callback.
 */
package com.module.index.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.comm.core.base.Core
import com.comm.core.extend.dimenFloat
import com.comm.core.extend.dimenPx
import com.comm.core.extend.setTextColorRes
import com.comm.core.utils.PermissionUtils
import com.comm.core.utils.ScreenUtils
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.UIUtil
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.bean.map.MapMarkerBean
import com.comm.ui.bean.map.MapSelectBloggerBean
import com.comm.ui.bean.map.MapSelectBloggerBody
import com.comm.ui.bean.user.UserBean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.module.index.R
import com.module.index.ui.adapter.PopupBloggerRecommendAdapter
import com.module.index.util.widget.MapSelectCallback

/**
 * Holds one popup, its adapter and the blogger selection, so each screen should keep its own
 * instance from create().
 */
class MapMarkerHelper {
    /**
     * Told the marker count each time addShopMarker places a marker.
     */
    private var drawListener: OnPositionSelectListener? = null
    private var popupWindow: PopupWindow? = null
    private var adapter: PopupBloggerRecommendAdapter? = null
    /**
     * Confirmed blogger ids in priority order; reloaded from server flags on the first page and
     * restored into the adapter each time the popup reopens.
     */
    private val selectedBloggerIds = mutableListOf<String>()
    private var confirmed = false
    /**
     * Views inside the popup; assigned in showBloggerPopup and swapped in visibility when the
     * first page is empty or not.
     */
    private var emptyView: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    private var listener: MapSelectCallback? = null



    companion object {
        /**
         * 打开拨号引用
         */
        fun callShop(marker: MapMarkerBean?, mActivity: Activity, requestCode: Int) {
            marker ?: return
            val tel = marker.shopTels
            if (tel != null && tel.isNotEmpty()) {
                val data = Uri.parse("tel:" + tel[0])
                val intent = Intent(Intent.ACTION_DIAL, data)
                // The dial screen is started from the application context rather than the
                // activity, and Android needs a new-task flag for that.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val permissions = PermissionUtils.PHONE_PERMISSIONS
                if (!PermissionUtils.hasPermissions(permissions)) {
                    PermissionUtils.requestPermissions(permissions, mActivity!!, requestCode)
                } else {
                    Core.instance.appContext!!.startActivity(intent)
                }
            } else {
                ToastUtils.showTextToast("该商家电话位空")
            }

        }

        /**
         * A hidden sheet is always brought back to collapsed, whatever toggle says. A visible
         * sheet is collapsed when toggle is true and hidden when false.
         */
        fun toggleSheet(bottomSheetBehavior: BottomSheetBehavior<*>, toggle: Boolean) {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                if (toggle) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }

        /**
         * Unlike toggleSheet this ignores the current state; true gives collapsed, not expanded,
         * and false hides the sheet.
         */
        fun setSheetExpanded(bottomSheetBehavior: BottomSheetBehavior<*>, toggle: Boolean) {
            if (toggle) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        /**
         * Bounces the marker at the horizontal screen centre: up by 8dp over 150 ms, then back
         * over another 150 ms. With heightPixels 2000 and 8dp at 24px, y runs 1000 to 976 and back
         * to 1000.
         */
        fun animatePointer(heightPixels: Int, marker: Marker) {
            val startHeight = heightPixels / 2
            val endHeight = heightPixels / 2 - UIUtil.dipToPx(8)
            ValueAnimator.ofInt(startHeight, endHeight).apply {
                addUpdateListener {
                    marker.setPositionByPixels(UIUtil.screenWidth / 2, (it.animatedValue as Int))
                }
                addListener(object : AnimatorListenerAdapter() {
                    // The return leg is started only after the rise ends, so the two animations
                    // run one after the other and never overlap.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        ValueAnimator.ofInt(heightPixels / 2 - UIUtil.dipToPx(8), heightPixels / 2).apply {
                            addUpdateListener {
                                marker.setPositionByPixels(UIUtil.screenWidth / 2, (it.animatedValue as Int))
                            }
                            duration = 150
                            start()
                        }
                    }
                })
                duration = 150
                start()
            }
        }

        fun create(): MapMarkerHelper {
            return MapMarkerHelper()
        }
    }

    @SuppressLint("SetTextI18n")
    fun addShopMarker(aMap: AMap, activity: Fragment, markerList: MutableList<Marker>, shopMarkerBean: MapMarkerBean, isSelected: Boolean) {
        val iconV = View.inflate(activity.context, R.layout.view_amap_marker, null)
        val ivAvt = iconV.findViewById<ImageView>(R.id.iv_avt)
        val tvName = iconV.findViewById<TextView>(R.id.tv_name)
        val tvPrice = iconV.findViewById<TextView>(R.id.tv_price)
        val llBottom = iconV.findViewById<LinearLayout>(R.id.ll_bottom)
        shopMarkerBean.shopName?.let { tvName?.text = it }
        shopMarkerBean.shopPrice?.let { tvPrice?.text = "人均" + it + "元" }
        val lp = ivAvt.layoutParams
        // Selected markers get a 72 unit image with white text on the orange label; others get 36
        // with dark text.
        val newWS: Int = if (isSelected) {
            dimenPx(72)
        } else {
            dimenPx(36)
        }
        if (isSelected) {
            tvName.setTextColorRes(R.color.white)
            tvPrice.setTextColorRes(R.color.white)
            llBottom.setBackgroundResource(R.drawable.shape_corners12_orange)
        } else {
            tvName.setTextColorRes(R.color.textDarkBlack)
            tvPrice.setTextColorRes(R.color.textDarkBlack)
            llBottom.setBackgroundResource(R.drawable.shape_marker_desc_bg)
        }
        lp.height = newWS
        lp.width = newWS
        ivAvt.layoutParams = lp
        // The target size matches the image view, so the bitmap is requested at the size it is
        // drawn.
        Glide.with(activity!!).asBitmap().load(shopMarkerBean.shopCategoryIcon.icon).into(object : SimpleTarget<Bitmap?>(newWS, newWS) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                ivAvt.setImageBitmap(resource)
                // shopLocation holds longitude at index 0 and latitude at index 1. A null list or
                // entry throws here.
                val latitude = shopMarkerBean.shopLocation?.get(1)
                val longitude = shopMarkerBean.shopLocation?.get(0)
                val position = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
                val marker = MarkerOptions()
                marker.position(position)
                marker.title(shopMarkerBean.shopName)
                marker.draggable(false)
                // The view is snapshotted into the icon only after the bitmap is set, so the image
                // is part of the rendered marker.
                marker.icon(BitmapDescriptorFactory.fromView(iconV))
                aMap.addMarker(marker)!!?.apply {
                    setObject(shopMarkerBean)
                    if (isSelected) {
                        // Selected markers sit at z 10 and the rest at 5, so a selected one draws
                        // above overlapping neighbours.
                        this.zIndex = 10f
                    } else {
                        this.zIndex = 5f
                    }
                    markerList.add(this)
                    // Reports the running total, so the listener sees 1, 2, 3 and so on as each
                    // load finishes.
                    drawListener?.onPositionSelected(markerList.size)
                }
            }

        })
    }

    /**
     * Builds the popup, hooks up the clear, confirm and backdrop clicks, and wires load-more. It
     * does not show it; showPopupBelow does.
     */
    fun showBloggerPopup(context: Context) {
        val mContentView = View.inflate(Core.instance.appContext, R.layout.pop_blogger_recommend, null)
        val tvClear = mContentView.findViewById<TextView>(R.id.tv_clear)
        val tvConfirm = mContentView.findViewById<TextView>(R.id.tv_confirm)
        val mGreyWindow = mContentView.findViewById<View>(R.id.v_grey_window)
        recyclerView = mContentView.findViewById(R.id.rv_blogger)
        emptyView = mContentView.findViewById(R.id.ll_empty)
        mGreyWindow.setOnClickListener {
            onGreyWindowClick(it)
        }
        tvClear.setOnClickListener {
            onClearClick(it)
        }
        tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        adapter = PopupBloggerRecommendAdapter()
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = adapter
        val statusBarHeight = UIUtil.statusBarHeight
        // Height is the screen height minus two dimensions and the status bar. For example, 2340 -
        // 120 - 156 - 72 gives 1992px.
        popupWindow = PopupWindow(mContentView,
            ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.instance.getScreenHeight(Core.instance.appContext) - dimenPx(40) - dimenPx(52) - statusBarHeight).apply {
            // Focusable, so the popup takes touch and back-key input while it is open.
            isFocusable = true
        }
        adapter?.setOnLoadMoreListener(this@MapMarkerHelper::onLoadMore, recyclerView)
    }

    fun createLocationStyle(): MyLocationStyle {
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类

// myLocationType的模式有连续定位、定位一次、定位旋转
        myLocationStyle.myLocationType(5)//定位蓝点展示模式
        // Location updates every 3000 ms; the interval is used only in continuous locating modes.
        myLocationStyle.interval(3000)//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒
        myLocationStyle.strokeColor(Color.parseColor("#FF761A"))//设置定位蓝点精度圈的边框颜色，默认精度圈的边框颜色与定位图标颜色一样，不设置即为此效果
        myLocationStyle.radiusFillColor(Color.parseColor("#2BFF882D"))//设置定位蓝点精度圈的填充颜色，默认为蓝色加透明度，不设置即为此效果
        myLocationStyle.strokeWidth(1.dimenFloat())//设置定位蓝点精度圈的边框宽度的方法。默认为1，单位为像素
        myLocationStyle.showMyLocation(true)
        return myLocationStyle
    }

    fun configureUiSettings(aMap: AMap): UiSettings {
        // Turns off zoom buttons, compass, scale bar, tilt and the floor switcher, but turns the
        // indoor map on. It returns the same settings object the map uses.
        val settings = aMap.uiSettings
        settings.isZoomControlsEnabled = false //隐藏缩放按钮
        settings.isCompassEnabled = false//不显示指南针
        settings.isScaleControlsEnabled = false//不显示比例尺
        settings.isTiltGesturesEnabled = false//不允许倾斜视角
        aMap.showIndoorMap(true) //开启室内地图
        settings.isIndoorSwitchEnabled = false//隐藏室内楼层切换
        return settings
    }

    /**
     * Sets each bean's position to its list index in place and returns a new list holding the same
     * objects. For example, beans A, B, C get 0, 1, 2.
     */
    fun assignMarkerPositions(listData: List<MapMarkerBean>): List<MapMarkerBean> {
        val listM = mutableListOf<MapMarkerBean>()
        listData.forEachIndexed { index, bean ->
            bean.also {
                val position = index

                it.position = position
                listM.add(it)

            }
        }
        return listM
    }

    fun setDrawListener(listener: OnPositionSelectListener) {
        this.drawListener = listener
    }

    fun setListener(listener: MapSelectCallback) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    fun showUnselectedMarker(activity: Fragment, marker: Marker, shopMarkerBean: MapMarkerBean) {
        val iconV = View.inflate(activity.context, R.layout.view_amap_marker, null)
        val ivAvt = iconV.findViewById<ImageView>(R.id.iv_avt)
        val tvName = iconV.findViewById<TextView>(R.id.tv_name)
        val tvPrice = iconV.findViewById<TextView>(R.id.tv_price)
        val llBottom = iconV.findViewById<LinearLayout>(R.id.ll_bottom)
        shopMarkerBean.shopName?.let { tvName?.text = it }
        shopMarkerBean.shopPrice?.let { tvPrice?.text = "人均" + it + "元" }
        val lp = ivAvt.layoutParams
        val newWS: Int = dimenPx(36)
        tvName.setTextColorRes(R.color.textDarkBlack)
        tvPrice.setTextColorRes(R.color.textDarkBlack)
        llBottom.visibility = View.GONE
        llBottom.setBackgroundResource(R.drawable.shape_marker_desc_bg)
        lp.height = newWS
        lp.width = newWS
        ivAvt.layoutParams = lp
        Glide.with(activity!!).asBitmap().load(shopMarkerBean.shopCategoryIcon.icon).into(object : SimpleTarget<Bitmap?>(newWS, newWS) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                ivAvt.setImageBitmap(resource)
                marker.setIcon(BitmapDescriptorFactory.fromView(iconV))
                marker.setObject(shopMarkerBean)
                marker.zIndex = 5f
            }

        })
    }

    @SuppressLint("SetTextI18n")
    fun showSelectedMarker(activity: Fragment, marker: Marker, shopMarkerBean: MapMarkerBean) {
        val iconV = View.inflate(activity.context, com.module.index.R.layout.view_amap_marker, null)
        val ivAvt = iconV.findViewById<ImageView>(com.module.index.R.id.iv_avt)
        val tvName = iconV.findViewById<TextView>(com.module.index.R.id.tv_name)
        val tvPrice = iconV.findViewById<TextView>(com.module.index.R.id.tv_price)
        val llBottom = iconV.findViewById<LinearLayout>(com.module.index.R.id.ll_bottom)
        shopMarkerBean.shopName?.let { tvName?.text = it }
        shopMarkerBean.shopPrice?.let { tvPrice?.text = "人均" + it + "元" }
        val lp = ivAvt.layoutParams
        val newWS: Int = dimenPx(72)
        tvName.setTextColorRes(R.color.white)
        tvPrice.setTextColorRes(R.color.white)
        llBottom.visibility = View.VISIBLE
        llBottom.setBackgroundResource(R.drawable.shape_corners12_orange)
        lp.height = newWS
        lp.width = newWS
        ivAvt.layoutParams = lp
        Glide.with(activity!!).asBitmap().load(shopMarkerBean.shopCategoryIcon.selected).into(object : SimpleTarget<Bitmap?>(newWS, newWS) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                ivAvt.setImageBitmap(resource)
                marker.setIcon(BitmapDescriptorFactory.fromView(iconV))
                marker.setObject(shopMarkerBean)
                marker.zIndex = 10f
            }

        })
    }

    /**
     * Page 1 replaces the list and syncs the selection from the server's flags. An empty page 1
     * clears the selection and shows the empty view. Later pages are appended, and a null data on
     * them throws.
     */
    fun onBloggerListLoaded(page: Int, response: BaseBean<List<UserBean>>) {
        if (page == 1) {
            if (!response.data.isNullOrEmpty()) {
                emptyView?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                updateSelectedBloggers(response.data!!)
                adapter?.setNewData(response.data)
            } else {
                adapter?.setSelectedUserIds(null)
                emptyView?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
            }

        } else {
            adapter?.addData(response.data!!)
        }
        // An empty nextUrl marks the last page, so load-more stops; otherwise the adapter is ready
        // to request another page.
        if (TextUtils.isEmpty(response.nextUrl)) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
        }
    }

    fun showPopupBelow(ll: View) {
        // On a fresh open, picks made but not confirmed last time are dropped by restoring the
        // confirmed ids. The callback then gets false. Throws if showBloggerPopup was never
        // called.
        if (!popupWindow!!.isShowing) {
            adapter?.setSelectedUserIds(selectedBloggerIds)
            listener?.onSelectStateChanged(false)
        }
        val statusBarHeight = UIUtil.statusBarHeight
        // Height is recomputed on every show with the same formula as at creation.
        popupWindow?.height = ScreenUtils.instance.getScreenHeight(Core.instance.appContext)-dimenPx(40) - dimenPx(52) - statusBarHeight
        popupWindow?.showAsDropDown(ll)
    }

    private fun onGreyWindowClick(view: View) {
        popupWindow?.dismiss()
    }

    /**
     * Clears only the adapter's picks; selectedBloggerIds stays as last confirmed until the next
     * confirm.
     */
    private fun onClearClick(view: View) {
        adapter?.setSelectedUserIds(null)
        confirmed = false
    }

    private fun onConfirmClick(view: View) {
        // With nothing picked, a toast is shown and the popup stays open.
        if (adapter!!.selectedUserIds.isNotEmpty()) {
            selectedBloggerIds.clear()
            selectedBloggerIds.addAll(adapter!!.selectedUserIds)
            var listUser = mutableListOf<MapSelectBloggerBean>()
            for (i in selectedBloggerIds.indices) {
                val bloggerBean = MapSelectBloggerBean()
                bloggerBean.userId = selectedBloggerIds[i]
                // Priority is 1-based in the adapter's order, so ids [x, y] become priorities 1
                // and 2.
                bloggerBean.priority = i + 1
                listUser.add(bloggerBean)
            }
            val bloggerBody = MapSelectBloggerBody()
            bloggerBody.data = listUser
            confirmed = true
            popupWindow?.dismiss()
            // The popup is dismissed before the callback fires, so the callback runs with the
            // popup already closed.
            listener?.onBloggerSelected(bloggerBody)
        } else {
            ToastUtils.showTextToast("请选择关注的博主后查看")
        }

    }

    private fun onLoadMore() {
        // Called by the adapter's load-more; the callback gets true here, and false when the popup
        // is freshly opened.
        listener?.onSelectStateChanged(true)
    }

    private fun updateSelectedBloggers(data: List<UserBean>) {
        selectedBloggerIds.clear()
        val selected = mutableListOf<UserBean>()
        // Only users with a non-zero selectedIndex count as already chosen.
        data.forEach { item ->
            if (item.selectedIndex != 0) {
                selected.add(item)
            }
        }
        // Sorts by ascending selectedIndex; indices 3, 1, 2 give the order 1, 2, 3, and a negative
        // index would sort first. Users with a null userId are dropped after sorting.
        selected.sortWith(kotlin.Comparator { b1, b2 ->
            val diff = b1.selectedIndex - b2.selectedIndex
            when {
                diff > 0 -> 1
                diff < 0 -> -1
                else -> 0
            }
        })
        selected.forEach { item ->
            item.userId?.let { selectedBloggerIds.add(it) }
        }
        adapter?.setSelectedUserIds(selectedBloggerIds)
    }

}
