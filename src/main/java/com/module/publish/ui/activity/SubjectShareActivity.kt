/*
 * Shows a share screen for an article over a background image. prepareViewState reads an ImageBean
 * and an ArticleBean from the intent extras keyed DATA_KEY and SUBJECT_KEY. onSuccessViewCreated
 * wires the buttons and loads the background, and initData sets a translucent status bar and shows
 * the content. The Sina and WeChat circle buttons share the image URL with the article title,
 * while the subject button shares the article's title, computed cover and alias.
 */
package com.module.publish.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.utils.picture.ImageLoader2
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.ImageBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.util.share.ShareHelper
import com.module.publish.R
import com.module.publish.databinding.ActivitySubjectShareBinding
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/Publish/SubjectShareActivity")
class SubjectShareActivity : UIActivity<ActivitySubjectShareBinding>() {
    private var imageBean: ImageBean? = null
    private var articleBean: ArticleBean? = null
    /**
     * Without an ImageBean extra the background is left unloaded.
     */
    private fun loadBackground() {
        imageBean?.let {
            ImageLoader2.loadImage(this, it.url, binding.ivBg)
        }
    }

    /**
     * The handlers read articleBean with !!, so the SUBJECT_KEY extra must be present before any
     * share button is pressed; imageBean may be null, and then a null URL is passed.
     */
    private fun bindClicks() {
        binding.btnShareSina.setOnClickListener {
            ShareHelper.shareImageUrl(this, imageBean?.url,
                    articleBean!!.title, SHARE_MEDIA.SINA)
        }
        binding.btnShareSubject.setOnClickListener {
            articleBean!!.run {
                ShareHelper.shareSubject(this@SubjectShareActivity, title, computeCover(), alias)
            }
        }
        binding.btnShareWechatCircle.setOnClickListener {
            ShareHelper.shareImageUrl(this, imageBean?.url,
                    articleBean!!.title, SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        bindClicks()
        loadBackground()
    }


    override fun prepareViewState(savedInstanceState: Bundle?) {
        imageBean = intent.getSerializableExtra(DATA_KEY) as ImageBean?
        articleBean = intent.getSerializableExtra(SUBJECT_KEY) as ArticleBean?
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_subject_share

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTranslucentStatus(this)
        // When setStatusBarDarkTheme returns false, the status bar colour is set to transparent
        // instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        }
        showContent()
    }

    override fun onRetry() {}
    companion object {
        const val DATA_KEY = "data"
        const val SUBJECT_KEY = "subject"
    }
}
