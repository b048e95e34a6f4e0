/*
 * Shows banner images in a RecyclerView whose rows are sized from the screen width, and reports
 * taps to one optional BannerClickListener set through setOnBannerClickListener.
 * onCreateViewHolder inflates the row, BannerViewHolder keeps its SimpleDraweeView, and
 * onBindViewHolder sizes that view, loads the cover and sets the click. The banner list is fixed
 * when the adapter is built, and getItemCount reads its size.
 */
package com.pelviza.module.discover.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.comm.ui.bean.BannerBean
import com.facebook.drawee.view.SimpleDraweeView
import com.comm.core.extend.inflate
import com.pelviza.daldara.R
import com.pelviza.library.utils.ViewUtils

class NewDiscoverBannerAdapter(bannerList: List<BannerBean>) : RecyclerView.Adapter<NewDiscoverBannerAdapter.BannerViewHolder>() {
    private var banners: List<BannerBean> = bannerList
    private var listener: BannerClickListener? = null

    interface BannerClickListener {
        fun onClick(bannerBean: BannerBean)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val draweeView: SimpleDraweeView

        init {
            draweeView = view.findViewById(R.id.sdv_item)
        }
    }

    /**
     * The tapped view is passed in but not used. With no listener set, a tap does nothing.
     */
    private fun onBannerClick(bannerBean: BannerBean, view: View) {
        listener?.onClick(bannerBean)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val bean = banners[position]
        // The cast needs sdv_item to sit inside a LinearLayout in the row layout; otherwise
        // binding throws ClassCastException.
        val layoutParams = holder.draweeView.layoutParams as LinearLayout.LayoutParams
        // The view takes 90% of the screen width at a 2:1 ratio, so a 1080 px screen gives 972 by
        // 486. The image is requested at 972 by 262, that is 972 / 3.7.
        val screenWidth = (ViewUtils.getScreenWidth() * 0.9f).toInt()
        layoutParams.width = screenWidth
        layoutParams.height = screenWidth / 2
        holder.draweeView.layoutParams = layoutParams
        ViewUtils.loadImageResized(bean.cover,
                holder.draweeView,
                screenWidth,
                (screenWidth / 3.7).toInt())
        // The lambda captures this bind's bean, so a tap reports the banner the row was last bound
        // to.
        holder.draweeView.setOnClickListener { view -> onBannerClick(bean, view) }
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(parent.inflate(R.layout.item_discover_new_banner))
    }

    fun setOnBannerClickListener(listener: BannerClickListener) {
        this.listener = listener
    }
}
