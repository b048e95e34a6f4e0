/*
 * Shows a lucky lion product's detail page in a WebView, titled with the title extra. The page URL
 * is built by UrlProvider from the id extra. Without an id the screen finishes and url stays null,
 * so nothing is loaded. The WebView's timers are paused and resumed along with the activity. In
 * the bottom bar only the index button acts: it closes the screen.
 */
package com.module.index.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.data.router.UrlProvider
import com.module.index.R
import com.module.index.databinding.ActivityLuckyLionDetailBinding

/**
 * 幸运狮子商品详情
 */
@Route(path = "/Index/LuckyLionDetailActivity")
class LuckyLionDetailActivity : UIActivity<ActivityLuckyLionDetailBinding>() {

    private var detailId: String? = null
    private var title: String? = null
    private var url: String? = null

    override fun prepareViewState(savedInstanceState: Bundle?) {
        detailId = intent.getStringExtra("id")
        title = intent.getStringExtra("title")
        if (detailId != null) {
            // The URL is only set when the id exists, and setupWebView loads only a non-null url.
            url = UrlProvider.getLuckyLionProductDetailUrl(detailId!!)
        } else {
            finish()
        }
    }

    override fun getTitleBean(): TitleBean {
        return TitleBean.Builder()
            .title(title)
            .build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        showContent()
    }

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_lucky_lion_detail
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, viewRoot: View) {
        setupWebView()
        setupListeners()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        // These names are JavaScript interfaces that older system WebViews register on their own.
        // Removing them keeps page scripts from reaching them now that JavaScript is on.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        binding.webView.removeJavascriptInterface("accessibility")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")
        // Pages get DOM storage, database and app cache, but no file access, and the WebView is
        // told not to save passwords or form data.
        settings.allowContentAccess = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.setAppCacheEnabled(true)
        settings.savePassword = false
        settings.saveFormData = false
        settings.allowFileAccess = false
        // A wide viewport together with overview mode zooms the page out to fit the screen width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    private fun setupListeners() {
        binding.indexText.setOnClickListener {
            finish()
        }
        binding.orderText.setOnClickListener {

        }
        binding.customerText.setOnClickListener {

        }
        binding.buyText.setOnClickListener {

        }
    }

    override fun onRetry() {

    }

    override fun onPause() {
        super.onPause()
        // pauseTimers applies to every WebView in the process, so it must stay paired with
        // resumeTimers in onResume or other web content would stay frozen.
        binding.webView?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        binding.webView?.resumeTimers()
    }
}
