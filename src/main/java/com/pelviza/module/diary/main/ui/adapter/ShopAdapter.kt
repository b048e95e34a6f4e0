/*
 * Drives a RecyclerView whose rows run, in order: an optional image banner, an optional discount
 * vault card, one card per shop and an optional animated loading footer. The isShowBanner,
 * isShowVault and showFooter flags set the item count and the offset that turns an adapter
 * position into a shopList index. getItemViewType, bindShop, the notify helpers and the click
 * handlers must all agree on that offset. Binding dispatches on the holder class, and taps are
 * resolved to shopList entries or banner models before they reach OnShopItemClickListener. The
 * vault card keeps its last shown amount across binds, so its progress bar animates only the
 * change, and each bound shop is counted in an exposure map keyed by shop id.
 */
package com.pelviza.module.diary.main.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.comm.ui.bean.BannerBean
import com.comm.ui.bean.shop.PointAdmissionBean
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.data.db.exposure.Exposure
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.daldara.app.RtApplication
import com.daldara.core.support.inflate3
import com.pelviza.core.model.bean.discount.DiscountBroadcastBean
import com.pelviza.core.model.bean.discount.DiscountVaultBean
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.HolderShopBannerBinding
import com.pelviza.daldara.databinding.ItemDiscountVaultBinding
import com.pelviza.daldara.databinding.ItemMainShopBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder
import com.pelviza.library.utils.PriceTextStyler
import com.pelviza.library.utils.ViewUtils

/**
 * SetTextI18n is suppressed because several labels are built by joining literal text with values.
 * Both header flags default to false, so without them the list starts with the first shop.
 */
@SuppressLint("SetTextI18n")
class ShopAdapter(
    private val context: Context,
    private var shopList: List<ShopBean>,
    private var bannerList: List<BannerBean>?,
    private var vault: DiscountVaultBean?,
    private var textList: List<DiscountBroadcastBean>?,
    private var isShowBanner: Boolean = false,
    private var isShowVault: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, one LOADING_VIEW_TYPE row follows the last shop; it changes only through
     * setShowFooter.
     */
    private var showFooter: Boolean = false
    /**
     * Stays false until the marquee has been started once, and decides whether bindVault creates
     * broadcastAdapter or feeds new data into the existing one.
     */
    private var flipperStarted = false
    private var broadcastAdapter: DiscountBroadcastAdapter? = null
    /**
     * vaultAmount is the target of the vault progress animation. displayedVaultAmount is its
     * starting point, and bindVault copies the target into it after animating.
     */
    private var vaultAmount = 0F
    private var displayedVaultAmount = 0F

    fun setOnShopItemClickListener(listener: OnShopItemClickListener) {
        this.shopItemListener = listener
    }

    /**
     * Receives every click from shop, banner and vault rows; each call site uses ?., so with no
     * listener set the click is dropped.
     */
    private var shopItemListener: OnShopItemClickListener? = null

    /**
     * Optional second listener, told only about taps on a shop card, after shopItemListener.
     */
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Exposure entries keyed by shop id, one per distinct shop bound by this adapter.
     */
    private var exposureMap: MutableMap<String, Exposure> = HashMap()

    /**
     * Adds one to the count of the shop's entry, creating the entry with the shop id the first
     * time that id is seen. Binding the same shop three times while scrolling leaves one entry
     * whose count has risen by three. The type is set to "shop" on every call.
     */
    private fun recordExposure(bean: ShopBean) {
        var exposure = exposureMap[bean.id]
        if (exposure === null) {
            exposure = Exposure()
            exposure.shop_id = bean.id
        }
        exposure.count = exposure.count!! + 1
        exposure.type = "shop"
        exposureMap[bean.id] = exposure
    }

    /**
     * Shops plus one row for each shown header and the footer; 5 shops with banner, vault and
     * footer give 8.
     */
    override fun getItemCount(): Int {
        var count = shopList.size
        if (isShowVault) count++
        if (isShowBanner) count++
        return if (showFooter) ++count else count
    }

    /**
     * Shops always sit after the shown headers, so the footer index is shopList.size plus the
     * number of headers. With 5 shops, banner and vault it is 7; with the banner only it is 6. Any
     * position not claimed by a header or the footer is a shop row.
     */
    override fun getItemViewType(position: Int): Int {
        if (isShowBanner) {
            return if (isShowVault) {
                if (showFooter) {
                    when (position) {
                        0 -> BANNER_VIEW_TYPE
                        1 -> VAULT_VIEW_TYPE
                        shopList.size + 2 -> LOADING_VIEW_TYPE
                        else -> SHOP_VIEW_TYPE
                    }
                } else {
                    when (position) {
                        0 -> BANNER_VIEW_TYPE
                        1 -> VAULT_VIEW_TYPE
                        else -> SHOP_VIEW_TYPE
                    }
                }
            } else {
                when {
                    showFooter -> when (position) {
                        0 -> BANNER_VIEW_TYPE
                        shopList.size + 1 -> LOADING_VIEW_TYPE
                        else -> SHOP_VIEW_TYPE
                    }
                    else -> when (position) {
                        0 -> BANNER_VIEW_TYPE
                        else -> SHOP_VIEW_TYPE
                    }
                }
            }
        } else {
            if (isShowVault) {
                if (showFooter) {
                    return when (position) {
                        0 -> VAULT_VIEW_TYPE
                        shopList.size + 1 -> LOADING_VIEW_TYPE
                        else -> SHOP_VIEW_TYPE
                    }
                } else {
                    return if (position == 0) VAULT_VIEW_TYPE else SHOP_VIEW_TYPE
                }
            }
        }
        // Reached only when neither banner nor vault is shown, so shops start at 0 and the footer
        // sits at shopList.size.
        return if (showFooter && position == shopList.size) LOADING_VIEW_TYPE else SHOP_VIEW_TYPE
    }

    /**
     * Takes a shopList index and adds the header offset: 0, 1 or 2, depending on which of banner
     * and vault are shown.
     */
    fun notifyShopItemChanged(position: Int) {
        if (isShowBanner)
            if (isShowVault) notifyItemChanged(position + 2)
            else notifyItemChanged(position + 1)
        else if (isShowVault) notifyItemChanged(position + 1)
        else notifyItemChanged(position + 0)
    }

    /**
     * Announces one row at shopList.size plus the header offset, the slot just past the last shop
     * row, which is where the footer sits when shown.
     */
    fun notifyShopItemInserted() {
        if (isShowBanner)
            if (isShowVault) notifyItemInserted(shopList.size + 2)
            else notifyItemInserted(shopList.size + 1)
        else if (isShowVault) notifyItemInserted(shopList.size + 1)
        else notifyItemInserted(shopList.size + 0)
    }

    /**
     * Chooses the bind routine by holder class, since the row type was fixed in
     * onCreateViewHolder. position is not used; bindShop reads the holder's own adapterPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopViewHolder) {
            bindShop(holder)
        } else if (holder is LoadingSimpleDraweeViewHolder) {
            bindLoading(holder)
        } else if (holder is BannerViewHolder) {
            bindBanner(holder)
        } else if (holder is VaultViewHolder) {
            bindVault(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            SHOP_VIEW_TYPE -> return ShopViewHolder(parent.inflate3(R.layout.item_main_shop))
            LOADING_VIEW_TYPE -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_loading_simpledraweeview,
                    parent, false
                )
                // In a staggered grid the footer spans every column, so it sits on its own line
                // below the shops. Under other layout managers its params are left as inflated.
                if (v.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    val p = v.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    p.isFullSpan = true
                    v.layoutParams = p
                }
                return LoadingSimpleDraweeViewHolder(v)
            }
            BANNER_VIEW_TYPE -> return BannerViewHolder(parent.inflate3(R.layout.holder_shop_banner))
            VAULT_VIEW_TYPE -> return VaultViewHolder(parent.inflate3(R.layout.item_discount_vault))
            else -> return ShopViewHolder(parent.inflate3(R.layout.item_main_shop))
        }
    }

    /**
     * Builds a new auto-playing Fresco controller for the loading resource on each bind, so the
     * animated image starts playing once loaded.
     */
    private fun bindLoading(holder: LoadingSimpleDraweeViewHolder) {
        val request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(request.sourceUri)
            .setAutoPlayAnimations(true)
            .build()
        holder.sdvLoading.controller = controller
    }

    private fun bindBanner(holder: BannerViewHolder) {
        // The cast requires the banner's layout params to be FrameLayout.LayoutParams and throws
        // otherwise.
        val layoutParams = holder.binding.banner.layoutParams as FrameLayout.LayoutParams
        // Height is the screen width minus 12 dp on each side, divided by 3.9. A 1080 px screen at
        // 3x density gives (1080 - 72) / 3.9, truncated to 258 px.
        layoutParams.height =
            ((ViewUtils.getScreenWidth() - ViewUtils.dpToPx(12) * 2) / 3.9).toInt()
        holder.binding.banner.apply {
            this.layoutParams = layoutParams
            // A new BannerImageAdapter and the current bannerList are handed over on each bind, so
            // a rebind shows the latest list.
            setAdapter(BannerImageAdapter())
            setData(R.layout.item_shop_banner, bannerList, null)
        }

        // Passes the tapped banner model, asserted non-null, and its page position to the shop
        // listener.
        holder.binding.banner.setDelegate(BGABanner.Delegate<SimpleDraweeView, BannerBean> { _, _, model, position ->
            shopItemListener?.onBannerClick(model!!, position)
        })
    }

    /**
     * Fills the vault card from vault when it is present, then animates the progress bar and
     * starts the broadcast marquee. Those last two steps run even when vault is null, using the
     * last stored amount.
     */
    private fun bindVault(holder: VaultViewHolder) {
        vault?.let {
            SpanTextHelper.setTwoColorText(
                context,
                holder.binding!!.title,
                "今日可叠加抵用",
                "${it.orderPercent}%",
                R.style.FeedbackReplyEndStyle,
                R.style.ReserveDiscountEndShowStyle
            )
            holder.binding!!.tips.text = "平台补贴可在约饭下单使用"
            holder.binding!!.sportsView.setTotal(it.upperBound)
            vaultAmount = it.amount
            holder.binding!!.confirm.text = it.buttonDisplay
            // A remainCount of one or more gets the active button style and zero gets the ended
            // style. A negative count leaves whatever style the recycled view already had.
            if (it.remainCount >= 1) {
                holder.binding!!.confirm.background =
                    ContextCompat.getDrawable(context, R.drawable.icon_discount_vault_bg)
                holder.binding!!.confirm.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.comm.core.R.color.white
                    )
                )
            } else if (it.remainCount == 0) {
                holder.binding!!.confirm.background =
                    ContextCompat.getDrawable(context, R.drawable.icon_discount_vault_bg_end)
                holder.binding!!.confirm.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.continue_check_in_text_color
                    )
                )
            }
            holder.binding!!.vaultTitle.text = "小金库•" + it.grade + "级"
        }
        // Animates from the amount shown last time to the current one, then records it as shown.
        // After updateVault moves the amount from 30 to 50, the bar runs 30 to 50; a later plain
        // rebind runs 50 to 50.
        holder.binding!!.sportsView.setOldProgress(displayedVaultAmount)
        holder.binding!!.sportsView.setProgressAnim(vaultAmount)
        displayedVaultAmount = vaultAmount
        textList?.let {
            if (it.isNotEmpty()) {
                // The broadcast adapter is created once. Later binds push new data into it and
                // attach it to the current marquee. An empty or null list leaves the marquee untouched.
                if (!flipperStarted) {
                    broadcastAdapter = DiscountBroadcastAdapter(it, context)
                } else {
                    broadcastAdapter!!.updateData(it)
                }
                // Reassigns the marquee's adapter only when it holds a different one, for example
                // on a freshly created vault holder.
                if (holder.binding!!.marquee.adapter !== broadcastAdapter) {
                    holder.binding!!.marquee.adapter = broadcastAdapter
                }
                holder.binding!!.marquee.startFlipping()
                flipperStarted = true
            }
        }
    }

    /**
     * Looks up the shop from the holder's adapterPosition minus the header offset and counts an
     * exposure. It then fills the card, setting each optional view's visibility both ways, so a
     * recycled card keeps no visibility from a previous shop.
     */
    private fun bindShop(holder: ShopViewHolder) {
        // Shop items follow the optional banner and vault rows.
        val shop = if (isShowBanner) {
            if (isShowVault) shopList[holder.adapterPosition - 2]
            else shopList[holder.adapterPosition - 1]
        } else {
            if (isShowVault) shopList[holder.adapterPosition - 1]
            else shopList[holder.adapterPosition - 0]
        }

        recordExposure(shop)
        ViewUtils.loadImageResized(shop?.cover, holder.binding?.coverImage, ViewUtils.dpToPx(150), ViewUtils.dpToPx(150))
        holder.binding?.nameText?.text = shop?.name
        holder.binding?.categoryText?.text = shop?.category
        holder.binding?.addressText?.text = shop?.region + " • " + shop?.distance
        holder.binding?.priceText?.text = "人均 ￥" + shop?.price

        // The label image shows only for a non-empty discountTopImg and is loaded at 45 by 15 dp.
        if (shop?.discountTopImg == null || TextUtils.isEmpty(shop.discountTopImg)) {
            holder.binding?.labelImage?.visibility = View.GONE
        } else {
            holder.binding?.labelImage?.visibility = View.VISIBLE
            ViewUtils.loadImageResized(
                shop.discountTopImg,
                holder.binding?.labelImage,
                ViewUtils.dpToPx(45),
                ViewUtils.dpToPx(15)
            )
        }

        // Without a shown point admission the button gets the reservation text. With one, it shows
        // the point amount followed by the exchange suffix, and the text is set only when amount
        // is non-null.
        if (shop?.pointAdmission == null || !shop.pointAdmission.showPoint)
            holder.binding?.reserveText?.text = "预订"
        else
            shop.pointAdmission.amount?.let { holder.binding?.reserveText?.text = shop.pointAdmission.amount + "金币兑换" }

        // A missing discount or vault discount is drawn as 0.0 rather than hiding the price text.
        PriceTextStyler.setOriginalPriceText(
            context,
            holder.binding?.discountText!!, shop?.discount ?: 0.0,
            com.comm.ui.R.style.primaryFont12Style, com.comm.ui.R.style.primaryFont10Style
        )

        PriceTextStyler.setPatchPriceText(
            context,
            holder.binding?.subsidyDiscountText!!, shop?.vaultDiscount ?: 0.0,
            com.comm.ui.R.style.WhiteFont18Style, com.comm.ui.R.style.WhiteFont10Style
        )

        holder.binding?.wantNumberText?.text = shop?.interestedCountDisplay + "人"
        // The extra block shows only when the shop has extra data. Inside it, a non-empty dishName
        // shows the dish label and hides the line icon; an empty one does the reverse.
        if (shop?.extra != null) {
            if (!TextUtils.isEmpty(shop.extra.dishName)) {
                holder.binding?.heartElectionLayout?.visibility = View.VISIBLE
                holder.binding?.lineIcon?.visibility = View.GONE
                holder.binding?.heartElectionText?.text = shop.extra.dishName
            } else {
                holder.binding?.heartElectionLayout?.visibility = View.GONE
                holder.binding?.lineIcon?.visibility = View.VISIBLE
            }
            holder.binding?.extraLayout?.visibility = View.VISIBLE
            holder.binding?.extraTitleText?.text = shop.extra.subjectTitle
            shop.extra.user?.let {
                ViewUtils.loadImageResized(
                    it.avt,
                    holder.binding?.extraAvatar,
                    ViewUtils.dpToPx(36),
                    ViewUtils.dpToPx(36)
                )
            }
            // Each bind gives the nested image list a fresh horizontal layout manager and an
            // adapter over this shop's images. All nested lists share recycledViewPool, so image
            // item views can move between shop cards instead of being inflated for each card.
            holder.binding?.extraImagesList?.layoutManager =
                LinearLayoutManager(RtApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false)
            val adapter = FindShopExtraImagesAdapter(shop.extra.images)
            holder.binding?.extraImagesList?.adapter = adapter
            holder.binding?.extraImagesList?.setHasFixedSize(true)
            holder.binding?.extraImagesList?.setRecycledViewPool(recycledViewPool)
        } else {
            holder.binding?.extraLayout?.visibility = View.GONE
        }

    }

    /**
     * Refreshes the row at shopList.size plus the header offset, which is the loading footer when
     * it is shown.
     */
    fun notifyLastItemChanged() {
        if (isShowBanner)
            if (isShowVault) notifyItemChanged(shopList.size + 2)
            else notifyItemChanged(shopList.size + 1)
        else if (isShowVault) notifyItemChanged(shopList.size + 1)
        else notifyItemChanged(shopList.size + 0)
    }

    /**
     * Only stores the flag; the item count and footer position change at once, so the caller must
     * follow with a matching notify call.
     */
    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
    }

    /**
     * Keeps the previous target as the animation start before taking the new amount. It then
     * refreshes the vault row, which is at 1 behind a banner and at 0 otherwise.
     */
    fun updateVault(v: DiscountVaultBean) {
        vault = v
        displayedVaultAmount = vaultAmount
        vaultAmount = v.amount
        if (isShowBanner) notifyItemChanged(1)
        else notifyItemChanged(0)
    }

    /**
     * Listeners are attached once per holder and read adapterPosition at tap time, so they follow
     * the row after inserts or moves.
     */
    inner class ShopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var binding: ItemMainShopBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!
            binding.extraLayout.setOnClickListener {
                onSubjectClick(this.adapterPosition)
            }

            binding.extraAvatar.setOnClickListener {
                onUserClick(this.adapterPosition)
            }

            binding.itemCard.setOnClickListener {
                onShopClick(this.adapterPosition)
            }

            binding.questionIcon.setOnClickListener {
                onFooterClick()
            }

            binding.reserveText.setOnClickListener {
                onPointClick(this.adapterPosition)
            }

        }

        /**
         * Maps the adapter position back to a shopList index with the same header offsets as
         * bindShop. It forwards the subject alias only when extra and its alias are both present.
         */
        private fun onSubjectClick(position: Int) {
            val i = if (isShowBanner) {
                if (isShowVault) position - 2
                else position - 1
            } else {
                if (!isShowVault) position + 0
                else position - 1
            }
            if (shopList[i]?.extra != null && shopList[i]?.extra?.subjectAlias != null) {
                shopItemListener?.onSubjectClick(shopList[i]!!.extra.subjectAlias)
            }
        }

        /**
         * Uses the same position-to-index mapping and forwards the alias of the extra's user.
         */
        private fun onUserClick(position: Int) {
            val i = if (isShowBanner) {
                if (isShowVault) position - 2
                else position - 1
            } else {
                if (!isShowVault) position + 0
                else position - 1
            }
            shopItemListener?.onUserClick(shopList[i]!!.extra.user.alias!!)
        }

        /**
         * A card tap goes first to shopItemListener and then to itemClickListener, both with the
         * shop id.
         */
        private fun onShopClick(position: Int) {
            val i = if (isShowBanner) {
                if (isShowVault) position - 2
                else position - 1
            } else {
                if (!isShowVault) position + 0
                else position - 1
            }
            shopItemListener?.onShopClick(shopList[i]!!.id)
            itemClickListener?.onItemClick(shopList[i]!!.id)
        }

        /**
         * Wired to the question icon inside each shop card, not to the loading footer row, and
         * carries no position.
         */
        private fun onFooterClick() {
            shopItemListener?.onFooterClick()
        }

        /**
         * With a shown point admission, the listener gets the name, id, admission bean and
         * shopList index i, not the adapter position. Otherwise the tap is handled as a plain shop
         * tap.
         */
        private fun onPointClick(position: Int) {
            val i = if (isShowBanner) {
                if (isShowVault) position - 2
                else position - 1
            } else {
                if (!isShowVault) position + 0
                else position - 1
            }
            if (shopList[i]?.pointAdmission != null && shopList[i]!!.pointAdmission.showPoint) {
                shopItemListener?.onPointClick(
                    shopList[i]!!.name, shopList[i]?.id as String,
                    shopList[i]!!.pointAdmission as PointAdmissionBean, i
                )
            } else {
                shopItemListener?.onShopClick(shopList[i]!!.id)
            }
        }
    }


    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var binding: HolderShopBannerBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!
        }
    }

    /**
     * Button mapping: confirm calls onVaultInfoClick, question calls onVaultRuleClick and detail
     * calls onVaultActionClick.
     */
    inner class VaultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemDiscountVaultBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
            binding!!.confirm.setOnClickListener {
                onVaultInfoClick()
            }

            binding!!.question.setOnClickListener {
                onVaultRuleClick()
            }

            binding!!.detail.setOnClickListener {
                onVaultActionClick()
            }
        }

        private fun onVaultInfoClick() {
            shopItemListener?.onVaultInfoClick()
        }

        private fun onVaultRuleClick() {
            shopItemListener?.onVaultRuleClick()
        }

        private fun onVaultActionClick() {
            shopItemListener?.onVaultActionClick()
        }
    }

    /**
     * Registers the extra listener that hears only shop-card taps.
     */
    fun setOnItemClickListener(shopListener: OnItemClickListener) {
        this.itemClickListener = shopListener
    }

    interface OnItemClickListener {
        fun onItemClick(shopId: String)
    }

    /**
     * position in onBannerClick is the banner page, and i in onPointClick is a shopList index; the
     * footer and vault callbacks carry no data.
     */
    interface OnShopItemClickListener {
        fun onBannerClick(bean: BannerBean, position: Int)
        fun onSubjectClick(subjectAlias: String)
        fun onUserClick(userAlias: String)
        fun onPointClick(name: String, shopId: String, pointAdmissionBean: PointAdmissionBean, i: Int)
        fun onShopClick(shopId: String)
        fun onFooterClick()
        fun onVaultInfoClick()
        fun onVaultActionClick()
        fun onVaultRuleClick()
    }

    /**
     * Only stores the flag; every shop position shifts by one, so the caller must notify the
     * adapter afterwards.
     */
    fun setShowBanner(showBanner: Boolean) {
        this.isShowBanner = showBanner
    }

    /**
     * Only stores the flag; shop positions and the vault row both move, so the caller must notify
     * the adapter afterwards.
     */
    fun setShowVault(showVault: Boolean) {
        this.isShowVault = showVault
    }

    /**
     * View type ids; only their distinctness matters, since getItemViewType and onCreateViewHolder
     * compare them by value.
     */
    companion object {
        const val SHOP_VIEW_TYPE = 6225
        const val LOADING_VIEW_TYPE = 6226
        const val BANNER_VIEW_TYPE = 6227
        const val VAULT_VIEW_TYPE = 6228
    }

    /**
     * Created with the adapter and shared by every nested extra-images list set up in bindShop.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
}
