/*
 * Hosts a web page in an RtWebContainerView and turns the title bar's right button into a share,
 * help or navigation action chosen by the type extra. prepareViewState reads every intent extra
 * and finishes the page when url is missing. initData then shows the content unless the page is
 * finishing, and onSuccessViewCreated adds the container to rootLayout and loads the url.
 * getTitleBean and onRightClick switch on the same type values and share rules, so the button
 * shown and the action taken only match while both are edited together. Public getters and setters
 * let other code read or change title, type, data and url.
 */
package com.comm.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import bridge.JsBridge
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ui.R
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.data.router.H5Navigator
import com.comm.ui.databinding.ActivityWebBinding
import com.comm.ui.dialog.UpgradeDialog
import com.comm.ui.dialog.VariableShareDialog
import com.comm.ui.util.share.SHARE_TYPE
import com.comm.ui.util.share.ShareCallback
import com.comm.ui.util.share.ShareHelper
import com.comm.ui.util.share.ShareModel
import com.daldara.core.router.H5UrlBuilder
import com.daldara.core.widget.web.RtWebContainerView
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Registered under the same route that onRightClick builds for daily_lottery and sugar_box, so
 * those actions open a further instance of this activity. They pass only url and title, so the new
 * page has type null, shareType 0 and no share extras, and getTitleBean gives it a plain title
 * bar.
 */
@Route(path = "/Comm/H5Activity")
class WebActivity : UIActivity<ActivityWebBinding>() {

    private var title: String? = null
    /**
     * Assigned only through setUrl, which prepareViewState calls once the extra is known to be
     * non-null. Reading it through getUrl before that throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    /**
     * Selects both the right-button look in getTitleBean and its action in onRightClick. Null and
     * unlisted values fall through to the branch driven by shareType.
     */
    private var type: String? = null
    /**
     * Payload for the lucky_lion_product share, filled from the data extra and replaceable through
     * setData.
     */
    private var data: String? = null
    private var shareTitle: String? = null
    private var shareCover: String? = null

    // 0 => 网页链接； 1 => 小程序路径
    private var shareType: Int = 0
    /**
     * Used only when shareType is 1. While it is null, getTitleBean shows no share icon and a
     * click in onRightClick does nothing.
     */
    private var sharePath: String? = null

    /**
     * Built only in onSuccessViewCreated and taken out of the layout again in onDestroy.
     */
    private lateinit var webContainer: RtWebContainerView


    /**
     * Loads the stored url through the container and installs a JsBridge bound to it. The lambda
     * handed to the bridge finishes this activity whenever the bridge invokes it. webContainer
     * must already exist, so onSuccessViewCreated calls this only after creating it.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        webContainer.loadUrlWithParams(getUrl())
        webContainer.setJsInterface(JsBridge(webContainer) {
            finish()
        })
    }

    /**
     * Acts on the right title-bar button. Each case pairs with the icon or text that getTitleBean
     * picks for the same type.
     */
    override fun onRightClick() {
        when (type) {
            "question" -> {
                // The dialog is shown first and its listener is attached afterwards. Only the WX
                // and WX_CIRCLE choices are handled, and any other selection does nothing.
                val dialog  = VariableShareDialog.newInstance(2, 303)
                dialog.show(supportFragmentManager, "share_wx_dialog")
                dialog.setOnItemClickListener(object :ShareCallback{
                    override fun onShareSelected(bean: ShareModel) {
                        if (bean.type==SHARE_TYPE.WX) { //微信分享
                            ShareHelper.shareQuestionWeb(this@WebActivity,title,getUrl(), SHARE_MEDIA.WEIXIN)
                        }
                        else if (bean.type==SHARE_TYPE.WX_CIRCLE) { //微信朋友圈分享
                            ShareHelper.shareQuestionWeb(this@WebActivity,title,getUrl(), SHARE_MEDIA.WEIXIN_CIRCLE)
                        }
                    }

                })
            }
            "upgrade" -> {
                UpgradeDialog.newInstance("", "", "question").show(
                    supportFragmentManager,
                    "question"
                )
            }
            "point" -> H5Navigator.openCoinRules()
            "daily_lottery" -> {
                ARouter.getInstance().build("/Comm/H5Activity")
                    .withString("url", H5UrlBuilder.gobletOfFireHistoryUrl())
                    .withString("title", "全部抽签").navigation()
            }
            "sugar_box" -> {
                ARouter.getInstance().build("/Comm/H5Activity")
                    .withString("url", H5UrlBuilder.blindBoxBriefUrl())
                    .withString("title", "糖盒攻略").navigation()
            }
            "lucky_lion_product" ->
                ShareHelper.shareProductPage(this@WebActivity, shareTitle, shareCover, data)
            else -> {
                // Web-link sharing needs both shareTitle and shareCover, the same test
                // getTitleBean uses to show the share icon. With either one missing, the click
                // does nothing.
                if (shareType == 0) {
                    // 网页
                    if (shareTitle != null && shareCover != null) {
                          val dialog = VariableShareDialog.newInstance(
                            2,
                            303
                        )
                        dialog.show(supportFragmentManager, "share_wx_dialog")
                        dialog.setOnItemClickListener(object :  ShareCallback {
                            override fun onShareSelected(bean: ShareModel) {
                                when {
                                    bean.type== SHARE_TYPE.WX -> //微信分享
                                        ShareHelper.shareWebLink(
                                            this@WebActivity,
                                            shareCover,
                                            shareTitle,
                                            getUrl(),
                                            SHARE_MEDIA.WEIXIN
                                        )
                                    bean.type== SHARE_TYPE.WX_CIRCLE -> //微信朋友圈分享
                                        ShareHelper.shareWebLink(
                                            this@WebActivity,
                                            shareCover,
                                            shareTitle,
                                            getUrl(),
                                            SHARE_MEDIA.WEIXIN_CIRCLE
                                        )
                                }
                            }
                        })
                    }
                } else if (shareType == 1) {
                    // 小程序
                    val path = sharePath
                    // The value is copied into path because sharePath is a mutable property, which
                    // Kotlin will not smart-cast to non-null.
                    if (path != null) {
                        ShareHelper.shareMiniProgramPath(this, shareTitle, shareCover, path)
                    }
                }
            }
        }
    }

    override fun onRetry() {

    }

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_web
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        // The container is created in code and added to rootLayout before initWebView runs,
        // because initWebView dereferences webContainer.
        webContainer = RtWebContainerView(this)
        binding.rootLayout.addView(webContainer)
        initWebView()
    }

    /**
     * The url check comes first. Without a url the page finishes and returns before any other
     * extra is read, so title, type and the share fields keep their defaults. share_type falls
     * back to 0, the web-link mode.
     */
    override fun prepareViewState(savedInstanceState: Bundle?) {
        val url1 = intent.getStringExtra("url")
        if (url1 == null) {
            finish()
            return
        }
        setUrl(url1)
        title = intent.getStringExtra("title")
        type = intent.getStringExtra("type")
        data = intent.getStringExtra("data")
        shareTitle = intent.getStringExtra("share_title")
        shareCover = intent.getStringExtra("share_cover")
        shareType = intent.getIntExtra("share_type", 0)
        sharePath = intent.getStringExtra("share_path")
    }

    override fun getTitleBean(): TitleBean? {
        // A null title is replaced by the default and stored. After that, getPageTitle and the
        // question share also see the default.
        title = title ?: "示例应用"
        // Example: with type null, shareType 0 and both share_title and share_cover set, the share
        // icon appears; drop share_cover and only the title shows. sugar_box ignores title and
        // uses its own text. In the else branch, any shareType other than 0 is handled as the
        // mini-program case.
        return when (type) {
            "question" -> TitleBean.Builder().title(title).right(R.drawable.ic_share_web).build()
            "upgrade" -> TitleBean.Builder().title(title).right(R.drawable.ic_question).build()
            "point" -> TitleBean.Builder().title(title).rightText("金币规则").build()
            "daily_lottery" -> TitleBean.Builder().title(title).rightText("全部").build()
            "sugar_box" -> TitleBean.Builder().title("开糖盒").right(R.drawable.ic_cookbook).build()
            "lucky_lion_product" -> TitleBean.Builder().title(title)
                .right(R.drawable.ic_share_black1).build()
            else -> if (shareType == 0) {
                // 网页
                if (shareTitle != null && shareCover != null) {
                    TitleBean.Builder().title(title).right(R.drawable.ic_share_black1).build()
                } else {
                    TitleBean.Builder().title(title).build()
                }
            } else {
                // 小程序
                if (sharePath != null) {
                    TitleBean.Builder().title(title).right(R.drawable.ic_share_black1).build()
                } else {
                    TitleBean.Builder().title(title).build()
                }
            }
        }
    }

    fun getData(): String? {
        return data
    }

    fun getPageTitle(): String? {
        return title
    }

    fun getType(): String? {
        return type
    }

    fun getUrl(): String {
        return url
    }

    fun setData(data: String?) {
        this.data = data
    }

    override fun onBackPressed() {
        // A true result from handleBackPress means the container consumed the press and the page
        // stays open. False falls back to the activity's own back handling.
        if (!webContainer.handleBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A page closed for want of a url never built its web view.
        if (!::webContainer.isInitialized) return
        // Detaches the container from rootLayout and clears its child views as the activity is
        // destroyed.
        binding.rootLayout.removeView(webContainer)
        webContainer.removeAllViews()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // prepareViewState finished the page when it came without a url: nothing to load.
        if (isFinishing) return
        showContent()
    }

    /**
     * Changes only the stored field, which getTitleBean and the question share read. It does not
     * itself touch the title bar.
     */
    fun setTitle2(title: String?) {
        this.title = title
    }

    /**
     * Changes which branch the next right-button click takes in onRightClick, and which title bar
     * getTitleBean builds.
     */
    fun setType(type: String?) {
        this.type = type
    }

    fun setUrl(url: String) {
        this.url = url
    }
}
