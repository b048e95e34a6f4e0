/*
 * Shows an article's images full screen in a card-style ViewPager, opened through newInstance with
 * a MapMarkerBean and a position carried in arguments. onCreateView reads the arguments before
 * building the pager, because the adapter is constructed from article. It attaches listeners
 * afterwards, because the page-click hook goes through pagerAdapter. Tapping a page or the detail
 * button notifies the listener only for articles with a shopId and then closes; cancel and the
 * root area just close.
 */
package com.module.index.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.dimenPx
import com.comm.core.extend.inflate
import com.comm.core.extend.setOnClick
import com.comm.core.ui.widget.viewpager.CardTransformer
import com.comm.core.ui.widget.viewpager.ViewPagerHelper
import com.comm.ui.bean.map.MapMarkerBean
import com.module.index.R
import com.module.index.databinding.DialogArticleImagePreviewBinding
import com.module.index.ui.adapter.ArticleImagePagerAdapter

class ArticleImagePreviewDialog : DialogFragment() {

    private var article: MapMarkerBean? = null
    private var position = 0
    private var binding: DialogArticleImagePreviewBinding? = null

    private var pagerHelper: ViewPagerHelper? = null
    private var pagerAdapter: ArticleImagePagerAdapter? = null
    private var cardTransformer: CardTransformer? = null

    private var clickListener: OnArticleImageClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus a black no-title theme makes the dialog fill the screen, and the
        // transparent window background set in onCreateView lets the layout draw its own backdrop.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        readArguments()

        binding = if (container != null) inflate(R.layout.dialog_article_image_preview,
            container) else inflate(R.layout.dialog_article_image_preview)

        initViewPager()
        initListeners()
        return binding!!.root
    }

    private fun readArguments() {
        // Without arguments, article stays null and position stays 0, while the click handlers
        // dereference article with !!, so newInstance is the expected way to create this dialog.
        if (arguments != null) {
            position = arguments!!.getInt("position")
            article = arguments!!.getSerializable("data") as MapMarkerBean?
        }
    }

    private fun initListeners() {
        binding!!.tvCancel.setOnClick { dismiss() }
        binding!!.tvDetail.setOnClick {
            // The reported position is the one from arguments, and nothing here updates it as the
            // user swipes.
            if (article!!.shopId != null) {
                if (clickListener != null) {
                    clickListener!!.onArticleImageClick(article!!, position)
                }
            }
            dismiss()
        }
        binding!!.rlRoot.setOnClick { dismiss() }
        pagerAdapter?.setOnPagerAdapterClickListener { onPagerAdapterClick() }
    }

    private fun onPagerAdapterClick() {
        if (article!!.shopId != null) {
            if (clickListener != null) {
                clickListener!!.onArticleImageClick(article!!, position)
            }
        }
        dismiss()
    }

    private fun initViewPager() {
        pagerHelper = ViewPagerHelper(binding!!.vpCard)

        pagerAdapter = ArticleImagePagerAdapter(activity!!, article)
        // This cast requires vpCard's parent to be a LinearLayout. The fixed size from
        // dimenPx(345) and dimenPx(420) is written back before the adapter is set.
        val layoutParams = binding!!.vpCard.layoutParams as LinearLayout.LayoutParams

        layoutParams.width = dimenPx(345)
        layoutParams.height = dimenPx(420)
        binding!!.vpCard.layoutParams = layoutParams
        binding!!.vpCard.adapter = pagerAdapter
        cardTransformer = CardTransformer()
        binding!!.vpCard.setPageTransformer(true, cardTransformer)

        // The offscreen page limit is whatever the transformer returns for 2.
        binding!!.vpCard.setOffscreenPageLimit(cardTransformer?.offscreenPageLimit(2)!!)
    }

    fun setOnArticleImageClickListener(listener: OnArticleImageClickListener) {
        this.clickListener = listener
    }

    interface OnArticleImageClickListener {
        fun onArticleImageClick(article: MapMarkerBean, position: Int)
    }

    companion object {
        fun newInstance(articleBean: MapMarkerBean, position: Int): ArticleImagePreviewDialog {
            // Arguments survive fragment recreation, unlike fields, so the data and the position
            // travel in the Bundle under the keys readArguments expects.
            val dialog = ArticleImagePreviewDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", articleBean)
            bundle.putInt("position", position)
            dialog.arguments = bundle
            return dialog
        }
    }
}
