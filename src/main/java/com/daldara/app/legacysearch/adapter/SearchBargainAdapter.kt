/*
 * Lists bargain products from a search, optionally followed by one animated loading footer.
 * getItemCount and getItemViewType add the footer as the last position once setHasLoadMore(true)
 * has been called, and onCreateViewHolder inflates either a product card or the loading view.
 * Binding goes through the payloads overload. An empty payload list fills the whole card, while a
 * non-empty one refreshes only the counts, bookmark, prices and status. Card taps are reported by
 * position to OnBargainActionListener, while the nested image and coupon lists open detail screens
 * directly from the application context.
 */
package com.daldara.app.legacysearch.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.comm.ui.bean.bargain.CouponBean
import com.comm.ui.bean.bargain.ProductBean
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.daldara.app.RtApplication
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemSearchBargainBinding
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder
import com.pelviza.library.utils.ViewUtils
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.pelviza.module.diary.detail.ui.activity.DetailsCouponActivity
import com.pelviza.module.diary.detail.ui.adapter.CouponAdapter
import com.pelviza.module.diary.main.ui.adapter.FindShopExtraImagesAdapter

class SearchBargainAdapter(private val products: List<ProductBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 是否有加载更多
    private var hasLoadMore = false
    /**
     * Read at click time through the view holders, so it can be set after cards are bound; with
     * none set, taps do nothing.
     */
    private var listener: OnBargainActionListener? = null

    /**
     * Each callback receives the holder's adapterPosition, which indexes products.
     */
    interface OnBargainActionListener {
        fun onCoverClick(position: Int)
        fun onAvatarClick(position: Int)
        fun onActionClick(position: Int)
        fun onLabelClick(position: Int)
        fun onShareClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_BARGAIN) {
            val view = parent.inflate3(R.layout.item_search_bargain)
            BargainViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_loading_simpledraweeview, parent, false)
            val layoutManager = view.layoutParams
            // In a staggered grid the footer is marked full-span, so it stretches across every
            // column instead of taking one cell; under other layout managers the params stay as
            // inflated.
            if (layoutManager is StaggeredGridLayoutManager.LayoutParams) {
                val layoutParams =
                    view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                view.layoutParams = layoutParams
            }
            LoadingSimpleDraweeViewHolder(view)
        }
    }

    /**
     * RecyclerView calls the payloads overload below, and that override does not delegate here, so
     * this body stays empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Dispatch is by holder class rather than view type, with each holder class getting its
        // own bind routine.
        if (holder is BargainViewHolder) {
            bindBargain(holder, payloads)
        } else if (holder is LoadingSimpleDraweeViewHolder) {
            bindLoading(holder)
        }
    }


    fun setOnItemSearchBargainClickListener(listener: OnBargainActionListener) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    private fun bindBargain(holder: BargainViewHolder, payloads: List<Any>,) {
        // The row is looked up with the holder's current adapterPosition rather than the position
        // argument.
        val bean = products[holder.adapterPosition]
        val binding = holder.binding ?: return
        // An empty payload list means a full bind, and images, texts, the extra block and coupons
        // are set only inside this block. A non-empty list, as sent by notifyItemChanged(position,
        // payload), skips it and only refreshes the fields below.
        if (payloads.isEmpty()) {
            ViewUtils.loadImageResized(
                bean.cover,
                binding.coverImage,
                ViewUtils.dpToPx(150),
                ViewUtils.dpToPx(150)
            )
            binding.productNameText.text = bean.title
            binding.shopNameText.text = bean.shopName
            // Region and distance share one line; region "A" with distance "1km" gives "A  | 1km".
            binding.infoText.text = "${bean.region}  | ${bean.distance}"
            // The label image is hidden when there is no URL, so a recycled card does not keep the
            // previous product's label.
            if (bean.labelImageUrl != null) {
                binding.labelImage.visibility = View.VISIBLE
                ViewUtils.loadImageResized(
                    bean.labelImageUrl,
                    binding.labelImage,
                    ViewUtils.dpToPx(45),
                    ViewUtils.dpToPx(15)
                )
            } else {
                binding.labelImage.visibility = View.GONE
            }

            val extra = bean.bargainExtra
            if (extra != null) {
                // A non-empty dishName shows the heart layout and hides the line icon; an empty or
                // null one does the reverse.
                if (!TextUtils.isEmpty(extra.dishName)) {
                    binding.heartElectionLayout.visibility = View.VISIBLE
                    binding.lineIcon.visibility = View.GONE
                    binding.heartElectionText.text = extra.dishName
                } else {
                    binding.heartElectionLayout.visibility = View.GONE
                    binding.lineIcon.visibility = View.VISIBLE
                }
                binding.extraContainer.visibility = View.VISIBLE
                binding.extraTitleText.text = extra.subjectTitle
                val user = extra.user
                if (user != null) {
                    ViewUtils.loadImageResized(
                        user.avt,
                        binding.extraAvatar,
                        ViewUtils.dpToPx(36),
                        ViewUtils.dpToPx(36)
                    )
                }
                // A new horizontal layout manager and image adapter are attached on each full
                // bind. Tapping any image opens the product detail screen for this bean.
                binding.extraImagesList.layoutManager = LinearLayoutManager(
                    RtApplication.getAppContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val imageAdapter = FindShopExtraImagesAdapter(extra.images)
                binding.extraImagesList.adapter = imageAdapter
                imageAdapter.setOnItemClickListener { openProductDetail(bean) }
            } else {
                binding.extraContainer.visibility = View.GONE
            }

            // The coupon block shows only for a non-empty couponsList. Each coupon tap passes the
            // tapped index on to openCouponDetail.
            if (bean.couponsList != null && bean.couponsList!!.size > 0) {
                binding.couponContainer.visibility = View.VISIBLE
                val list = bean.couponsList
                binding.extraCouponList.layoutManager = LinearLayoutManager(
                    RtApplication.getAppContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val couponAdapter = CouponAdapter(list, RtApplication.getAppContext())
                binding.extraCouponList.adapter = couponAdapter
                couponAdapter.setOnItemClickListener { bean1: CouponBean?, position: Int ->
                    openCouponDetail(bean, bean1, position)
                }
            } else {
                binding.couponContainer.visibility = View.GONE
            }
        }

        // From here on, fields are set on every bind, including partial payload updates.
        binding.viewCountText.text = bean.viewCount.toString()
        binding.bargainCountText.text = bean.bargainCount.toString()
        binding.bargainButton.text = bean.bargainStatusLabel
        if (bean.isBookmark) {
            binding.bookmarkIcon.setImageResource(R.drawable.bargains_card_bookmark)
            binding.bookmarkText.text = "置顶"
        } else {
            binding.bookmarkIcon.setImageResource(R.drawable.bargains_card_not_bookmark)
            binding.bookmarkText.text = "置顶"
        }
        val priceBean = bean.priceGroup
        // Prices are written only when both the now and origin prices exist. Otherwise the price
        // views are cleared.
        if (priceBean != null && priceBean.nowPrice != null && priceBean.originPrice != null) {
            binding.nowPriceText.text = priceBean.nowPrice.display
            binding.originPriceText.text = priceBean.originPrice.display
            // Assigning flags replaces every other paint flag with strike-through, which is why
            // anti-aliasing is switched back on in the next line.
            binding.originPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.originPriceText.paint.isAntiAlias = true
        } else {
            binding.nowPriceText.text = ""
            binding.originPriceText.text = ""
        }
        // Only the statuses -1, 0, 5 and 15 pick a background; any other value leaves the button's
        // current background in place.
        val bargainStatus = bean.bargainStatus
        if (bargainStatus == -1) {
            binding.bargainButton.setBackgroundResource(R.drawable.shape_corners_36dp_gradient_bargain_yellow)
        } else if (bargainStatus == 0) {
            binding.bargainButton.setBackgroundResource(com.comm.ui.R.drawable.shape_corners_36dp_gradient_orange_light)
        } else if (bargainStatus == 5) {
            binding.bargainButton.setBackgroundResource(R.drawable.shape_corners_36dp_gradient_green)
        } else if (bargainStatus == 15) {
            binding.bargainButton.setBackgroundResource(R.drawable.shape_corners_36dp_gradient_grey)
        }
    }

    private fun openProductDetail(productBean: ProductBean) {
        val intent = Intent(
            RtApplication.getAppContext(),
            DetailActivity::class.java
        )
        // This path is reached only from the extra image list, and that list is built only when
        // bargainExtra is non-null.
        intent.putExtra(
            "subjectalias",
            productBean.bargainExtra.subjectAlias
        )
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        RtApplication.getAppContext().startActivity(intent)
    }

    /**
     * 打开优惠券详情
     */
    private fun openCouponDetail(productBean: ProductBean, bean: CouponBean?, position: Int) {
        val intent = Intent(
            RtApplication.getAppContext(),
            DetailsCouponActivity::class.java
        )
        // The id is read from the product's own coupon list at the tapped position.
        intent.putExtra("coupon_id", productBean.couponsList[position].couponId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        RtApplication.getAppContext().startActivity(intent)
    }

    /**
     * The footer plays an animated image from a mipmap resource, passed to Fresco as the request's
     * resource URI; autoplay starts the animation as soon as it is loaded.
     */
    private fun bindLoading(holder: LoadingSimpleDraweeViewHolder) {
        val imageRequest =
            ImageRequestBuilder
                .newBuilderWithResourceId(R.mipmap.loading)
                .build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(imageRequest.sourceUri)
            .setAutoPlayAnimations(true)
            .build()
        holder.sdvLoading.controller = controller
    }

    /**
     * With hasLoadMore set and 10 products this returns 11, and position 10 is the loading footer.
     */
    override fun getItemCount() =
        if (hasLoadMore) products.size + 1 else products.size

    override fun getItemViewType(position: Int): Int {
        return if (hasLoadMore && (position == products.size)) TYPE_LOADING else TYPE_BARGAIN
    }

    /**
     * 设置是否有加载更多
     */
    fun setHasLoadMore(loadMore: Boolean) {
        // Only stores the flag and notifies nothing, so the caller must refresh the adapter for
        // the footer to appear or disappear.
        hasLoadMore = loadMore
    }

    /**
     * binding展示餐厅信息item
     */
    inner class BargainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemSearchBargainBinding? = DataBindingUtil.bind(view)
        init {
            // Tapping the bookmark icon or the bookmark text reports onCoverClick. The button
            // reports onActionClick, the whole card onLabelClick, the extra title onShareClick and
            // the extra avatar onAvatarClick. Listeners are set once per holder, so recycling does
            // not stack them.
            binding?.bookmarkIcon?.setOnClickListener {  handleCoverClick(it) }
            binding?.bookmarkText?.setOnClickListener { handleTitleClick(it) }
            binding?.bargainButton?.setOnClickListener { handleActionClick(it) }
            binding?.itemCard?.setOnClickListener { handleLabelClick(it) }
            binding?.extraTitleText?.setOnClickListener { handleShareClick(it) }
            binding?.extraAvatar?.setOnClickListener { handleAvatarClick(it) }
        }

        private fun handleCoverClick(view: View) {
            listener?.onCoverClick(adapterPosition)
        }

        private fun handleTitleClick(view: View) {
            listener?.onCoverClick(adapterPosition)
        }

        private fun handleActionClick(view: View) {
            listener?.onActionClick(adapterPosition)
        }

        private fun handleLabelClick(view: View) {
            listener?.onLabelClick(adapterPosition)
        }

        private fun handleShareClick(view: View) {
            listener?.onShareClick(adapterPosition)
        }

        private fun handleAvatarClick(view: View) {
            listener?.onAvatarClick(adapterPosition)
        }
    }

    companion object {
        /**
         * View type ids; onCreateViewHolder checks only for TYPE_BARGAIN and treats any other
         * value as the footer.
         */
        const val TYPE_BARGAIN = 8223
        const val TYPE_LOADING = 8224
    }

}
