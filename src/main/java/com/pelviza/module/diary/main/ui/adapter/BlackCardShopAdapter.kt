/*
 * Lists shops in a RecyclerView, where each entry is either a section title row or a shop card,
 * followed when showFooter is set by an optional loading row. getItemCount and getItemViewType
 * place that loading row at position shopList.size. onCreateViewHolder builds a shop holder or a
 * full-span loading holder, and the payload overload of onBindViewHolder sends each to bindItem or
 * loadLoadingImage. bindItem toggles between the title layout and the content layout per entry, so
 * every bind must set both visibilities. Card clicks pass the shop id to the listener set through
 * setOnItemBlackCardClickListener.
 */
package com.pelviza.module.diary.main.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.comm.ui.bean.shop.ShopBean
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemBlackCardShopBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder
import com.pelviza.library.utils.ViewUtils

/**
 * defaultTitle is shown on title rows; when it is null a fixed fallback text is used.
 */
class BlackCardShopAdapter(private var shopList: List<ShopBean>, private var defaultTitle: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var showFooter: Boolean = false

    private var itemClickListener: ItemClickListener? = null


    /**
     * The click listener is attached once per holder and looks up the shop by adapterPosition when
     * clicked.
     */
    inner class BlackCardShopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemBlackCardShopBinding? = DataBindingUtil.bind(view)

        init {
            binding!!.root.setOnClickListener { onItemClick(this, it) }
        }

        private fun onItemClick(holder: BlackCardShopViewHolder, view: View) {
            // Title rows also send their entry's id, since the handler does not check isTitle.
            itemClickListener?.onShopClick(shopList[holder.adapterPosition].id)
        }
    }

    /**
     * Plays the animated loading resource through a Fresco controller on the footer row.
     */
    private fun loadLoadingImage(holder: LoadingSimpleDraweeViewHolder) {
        val request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build()
        val controller = Fresco.newDraweeControllerBuilder().setUri(request.sourceUri).setAutoPlayAnimations(true).build()
        holder.sdvLoading.controller = controller
    }

    /**
     * Payloads are ignored: every bind rewrites the whole row.
     */
    @SuppressLint("SetTextI18n")
    private fun bindItem(holder: BlackCardShopViewHolder, position: Int, payloads: MutableList<Any>) {
        val shopBean = shopList[position]
        // Title entries show only the title layout; shop entries show only the content layout.
        if (shopBean.isTitle) {
            holder.binding?.discountTitleLayout?.visibility = View.VISIBLE
            holder.binding?.contentLayout?.visibility = View.GONE
            if (defaultTitle != null) {
                holder.binding?.discountTitleText?.text = defaultTitle
            } else {
                holder.binding?.discountTitleText?.text = "附近折扣"
            }
        } else {
            holder.binding?.discountTitleLayout?.visibility = View.GONE
            holder.binding?.contentLayout?.visibility = View.VISIBLE
            ViewUtils.loadImageResized(shopBean.cover, holder.binding?.coverImage, ViewUtils.dpToPx(74), ViewUtils.dpToPx(74))
            holder.binding?.titleText?.text = shopBean.name

            // Joins region, category and average price, each followed by two spaces, skipping any
            // that are null.
            var allInfo = StringBuilder()
            if (shopBean.region != null) {
                // Example: a six-character region shows as its first four characters plus "...",
                // and a four-character region is kept whole.
                if (shopBean.region?.length!! > 4) {
                    val region = shopBean.region?.substring(0, 4)
                    allInfo.append(region + "...")
                } else {
                    allInfo.append(shopBean.region)
                }
                allInfo.append("  ")
            }
            if (shopBean.category != null) {
                allInfo.append(shopBean.category)
                allInfo.append("  ")
            }
            if (shopBean.price != null) {
                allInfo.append("人均 ￥" + shopBean.price)
                allInfo.append("  ")
            }
            holder.binding?.infoText?.text = allInfo.toString()
            // Distance is cleared when null so a recycled row does not keep an old value.
            if (shopBean.distance != null) {
                holder.binding?.distanceText?.text = shopBean.distance
            } else {
                holder.binding?.distanceText?.text = ""
            }
            // The commission and both discounts are concatenated as they are, so a null value
            // prints as "null".
            holder.binding?.discountTipsText?.text = "黑卡赚" +shopBean.cardCommission+ "%"

            holder.binding?.discountText?.text = "预订" + shopBean.cardDiscount + "折"
            holder.binding?.minDiscountText?.text = "最低" + shopBean.minDiscount + "折"

            // When cardDiscount is empty, the discount text and its tip are hidden even though the
            // text was already set above.
            if (TextUtils.isEmpty(shopBean.cardDiscount)) {
                holder.binding?.discountText?.visibility = View.GONE
                holder.binding?.vipDiscountTipText?.visibility = View.GONE
            } else {
                holder.binding?.discountText?.visibility = View.VISIBLE
                holder.binding?.vipDiscountTipText?.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        val count = shopList.size
        return if (showFooter) count + 1 else count
    }

    override fun getItemViewType(position: Int): Int {
        // Only the row just past the last shop is the loading row.
        return if (showFooter && position == shopList.size) {
            VIEW_TYPE_LOADING
        } else VIEW_TYPE_SHOP
    }

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * All binding happens in this payload overload, which covers both row types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is BlackCardShopViewHolder -> {
                bindItem(holder, position, payloads)
            }
            is LoadingSimpleDraweeViewHolder -> loadLoadingImage(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_SHOP) {
            val view = parent.inflate3(R.layout.item_black_card_shop)
            holder = BlackCardShopViewHolder(view)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.view_loading_simpledraweeview, parent, false)
            // The loading row spans every column of a staggered grid.
            if (v.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                val lp = v.layoutParams as StaggeredGridLayoutManager.LayoutParams
                lp.isFullSpan = true
                v.layoutParams = lp
            }
            holder = LoadingSimpleDraweeViewHolder(v)
        }
        return holder
    }

    fun setOnItemBlackCardClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }


    /**
     * Receives the id of the clicked entry.
     */
    interface ItemClickListener {
        fun onShopClick(id: String)
    }

    companion object {
        internal const val VIEW_TYPE_SHOP = 6223
        internal const val VIEW_TYPE_LOADING = 6224
    }
}
