/*
 * Builds the first-run guide pager: two start pages and one end page, each a full-screen image
 * loaded at screen size, handed to SplashGuidePagerAdapter on the binding's vpItem. The base class
 * obtains content through createContentBinding, which builds the pages before returning the lazily
 * inflated binding.
 */
package com.daldara.app.splash.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import butterknife.ButterKnife
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.inflate
import com.facebook.drawee.view.SimpleDraweeView
import com.daldara.app.RtApplication
import com.daldara.app.splash.ui.adapter.SplashGuidePagerAdapter
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivitySplashGuideBinding
import com.pelviza.library.utils.ViewUtils

@Route(path = "/App/SplashGuideActivity")
class SplashGuideActivity : BaseRuTangActivity() {

    private val binding: ActivitySplashGuideBinding by lazy {
        inflate<ActivitySplashGuideBinding>(R.layout.activity_splash_guide)
    }

    private val pageViews: ArrayList<View> = ArrayList()
    private var pagerAdapter: SplashGuidePagerAdapter? = null

    @SuppressLint("InflateParams")
    private fun initPages() {
        val rootView = View.inflate(this, R.layout.activity_splash_guide, null)
        ButterKnife.bind(this, rootView)
        // The loop runs for pageIndex 0 and 1; after the second page, ++pageIndex gives 2 > 1, so
        // the end page is added and the method returns with three views in order.
        var pageIndex = 0
        do {
            val pageView = LayoutInflater.from(this).inflate(R.layout.item_splash_guide_start, null)
            val imageView = pageView.findViewById<View>(com.module.me.R.id.sdv_item) as SimpleDraweeView
            when (pageIndex) {
                0 -> ViewUtils.loadImageResized("res://${RtApplication.getInstance().packageName}/${R.drawable.splash_guide_page1}", imageView, ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight())
                1 -> ViewUtils.loadImageResized("res://${RtApplication.getInstance().packageName}/${R.drawable.splash_guide_page2}", imageView, ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight())
            }
            pageViews.add(pageView)
            if (++pageIndex > 1) {
                val endPageView = LayoutInflater.from(this).inflate(R.layout.item_splash_guide_end, null)
                val endImageView = endPageView.findViewById<View>(com.module.me.R.id.sdv_item) as SimpleDraweeView
                ViewUtils.loadImageResized("res://${RtApplication.getInstance().packageName}/${R.drawable.splash_guide_end}", endImageView, ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight())
                pageViews.add(endPageView)
                // The adapter receives the list itself, holding the start pages followed by the
                // end page.
                pagerAdapter = SplashGuidePagerAdapter(pageViews, this)
                binding.vpItem.adapter = pagerAdapter
                return
            }
        } while (true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getContentBinding() == null) {
            showDefaultContent()
        }
    }

    /**
     * Retrying does nothing on this screen.
     */
    override fun onRetry() {}

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding {
        initPages()
        return binding
    }

    /**
     * Keeps this screen out of the base class's fullscreen mode.
     */
    override fun isFullscreenEnabled(): Boolean {
        return false
    }
}
