/*
 * Shows a refund request screen for a discount order passed in through the intent, fetches its
 * refund price breakdown from RefundViewModel, and embeds the refund rules page in a WebView.
 * onCreate reads the order and subscribes to the view model. While no content binding exists yet,
 * it also shows loading content and requests the price by order id. The price observer stores the
 * result and switches to default content, and createContentBinding fills the views, wires the
 * controls and starts the WebView. A refund-done state posts a RefundMessage, opens
 * OrderResultActivity and closes this screen.
 */
package com.pelviza.module.me.homepage.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.comm.core.extend.inflate
import com.comm.core.utils.JsonUtils
import com.comm.ui.bean.discount.DiscountOrderDetailBean
import com.comm.ui.bean.discount.RefundPriceBean
import com.comm.ui.data.event.RefundMessage
import com.comm.ui.data.router.UrlProvider
import com.daldara.app.RtApplication
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityRefundBinding
import com.pelviza.library.utils.AnalyticsTracker
import com.pelviza.module.me.homepage.model.RefundViewModel

class RefundActivity : BaseRuTangActivity() {
    companion object {
        /**
         * Intent extra key whose value must be a Serializable DiscountOrderDetailBean, because
         * readDetailBean casts it directly.
         */
        const val EXTRA_DETAIL_BEAN = "detailBean"
    }

    /**
     * Inflated on first access, so getToolbar and createContentBinding share one binding instance.
     */
    private val binding: ActivityRefundBinding by lazy {
        inflate(R.layout.activity_refund)
    }
    /**
     * Scoped to this activity, so the observers and the load and refund calls all reach the same
     * view model.
     */
    private val viewModel: RefundViewModel by lazy {
        ViewModelProviders.of(this)
            .get(RefundViewModel::class.java)
    }
    private var detailBean: DiscountOrderDetailBean? = null
    /**
     * Set only by the refund price observer and stays null until that request returns.
     */
    private var priceBean: RefundPriceBean? = null

    override fun getToolbar(): Toolbar {
        return binding.appbarLayout.tbItem.apply { title = "申请退款" }
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        // Views are filled before listeners are bound and the binding is returned; populateViews
        // reads priceBean at this moment, so the fee rows keep their layout values if the price
        // has not arrived.
        populateViews()
        bindListeners()
        return binding
    }

    @SuppressLint("SetTextI18n")
    private fun populateViews() {
        // Without an order bean no text is set, including the price rows, but the WebView is still
        // set up below.
        detailBean?.let {
            if (!it.name.isNullOrEmpty()) binding.tvName.text = it.name
            if (!it.reservedAt.isNullOrEmpty()) binding.tvReservedAt.text = it.reservedAt
            priceBean?.let { price ->
                binding.tvExpectFee.text = "￥${price.expectFee}"
                binding.tvServiceFee.text = "￥${price.serviceFee}"
                binding.tvSavePrice.text = "￥${price.savePrice}"
                binding.tvPayPrice.text = "￥${price.payPrice}"
                binding.tvRefundPrice.text = "￥${price.refundPrice}"
            }
        }
        setupWebView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bean must be read before its id is used below, and the observers are registered
        // before the request is made.
        readDetailBean()
        observeViewModel()
        if (contentBinding == null) {
            showLoadingContent()
            // A null or empty id skips the request, so no price arrives and the loading content
            // stays shown.
            detailBean?.id?.let {
                if (!TextUtils.isEmpty(it))
                    viewModel.loadRefundPrice(it)
            }
        }
    }

    private fun readDetailBean() {
        if (intent.getSerializableExtra(EXTRA_DETAIL_BEAN) != null) {
            val serializableExtra = intent.getSerializableExtra(EXTRA_DETAIL_BEAN)
            // A non-null extra of another type makes this cast throw ClassCastException.
            detailBean = serializableExtra as DiscountOrderDetailBean
        }
    }

    private fun bindListeners() {
        // The button's selected state mirrors the checkbox and acts as the submit gate.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            binding.btnSubmit.isSelected = isChecked
        }
        binding.btnSubmit.setOnClickListener {
            // While the agreement is unchecked, a toast asks the user to read and tick the refund
            // rules, and refundOrder is not called.
            if (binding.btnSubmit.isSelected) viewModel.refundOrder(detailBean!!.id)
            else showToast("请仔细阅读退款规则并勾选")
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            getRefundPrice().observe(this@RefundActivity) {
                priceBean = it
                // priceBean is assigned before showDefaultContent, so any view population that
                // follows already sees the price.
                showDefaultContent()
            }
            stateObserver.observe(this@RefundActivity) {
                // Only ACTION_REFUND_DONE is acted on; every other state value is ignored here.
                if (it!!.state == RefundViewModel.ACTION_REFUND_DONE) {
                    // Other screens learn of the refund through the event bus before this activity
                    // navigates away.
                    EventBusHelper.post(RefundMessage())
                    startActivity(Intent(this@RefundActivity, OrderResultActivity::class.java).apply {
                        putExtra("type", "refund")
                        putExtra("", "查看详情")
                        putExtra("title", "退款成功")
                        putExtra("order_id", detailBean!!.id)
                    })
                    // Finishing removes the refund form from the back stack, so leaving the result
                    // screen does not return here.
                    finish()
                }
            }
        }
    }

    override fun onRetry() {

    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView() {
        binding.webView.run {
            settings.apply {
                // 允许页面加载混合内容
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }

                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // Replaces the default agent entirely, e.g. app "App", version "2.1.0", brand
                // "Brand", model "X1" and SDK 29 give "App/2.1.0/Brand/X1 (Android:29 WebView)".
                userAgentString = AnalyticsTracker.getAppName(RtApplication.getAppContext()) +
                    "/" + AnalyticsTracker.getVersionName(RtApplication.getAppContext()) +
                    "/" + AnalyticsTracker.getDeviceBrand() +
                    "/" + AnalyticsTracker.getDeviceModel() + " (Android:" + Build.VERSION.SDK_INT + " WebView)"

                blockNetworkImage = false
            }
            webViewClient = object : WebViewClient() {
                // String-based callback used on devices before Lollipop; it applies the same rule
                // as the request overload below.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    if (url == null)
                        return false
                    try {
                        // Non-http schemes such as tel: go to an external app via ACTION_VIEW. If
                        // starting it throws, the exception is swallowed and true keeps the
                        // WebView from loading the link.
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        return true
                    }
                    // http and https links load in this same WebView instead of an external
                    // browser.
                    view.loadUrl(url)
                    return true
                }

                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    try {
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        return true
                    }
                    view.loadUrl(url)
                    return true
                }

                override fun onReceivedError(
                    view: WebView, errorCode: Int,
                    description: String, failingUrl: String
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // Both error overloads report to RetrofitService and dismiss the loading
                    // dialog.
                    RetrofitService.reportError("$errorCode $description $failingUrl")
                    dismissLoadingDialog()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    dismissLoadingDialog()
                    // After the page loads, the page's App.resize is called with the rendered body
                    // height.
                    binding.webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)")
                }

                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // HTTP errors are only reported here and do not dismiss the loading dialog.
                    RetrofitService.reportError("${JsonUtils.toJsonString(request)}${JsonUtils.toJsonString(errorResponse)}")
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    // the default implementation cancels the load
                    super.onReceivedSslError(view, handler, error)
                    // Reports the failing URL, the certificate and the primary error code.
                    RetrofitService.reportError(
                        "${error.url} ${error.certificate} ${error.primaryError}"
                    )
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    // getErrorCode and getDescription need API 23, so on API 21 and 22 the dialog
                    // is dismissed without a report.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        RetrofitService.reportError("${error.errorCode} ${error.description}")
                    }
                    dismissLoadingDialog()
                }
            }
            loadUrl(UrlProvider.getRefundRuleUrl())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before destroy releases the WebView.
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }
}
