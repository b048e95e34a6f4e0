/*
 * Shows a sharing sheet for an article that has a generated poster image. The article comes from
 * the "SHARE_BEAN" extra, and PosterViewModel loads the poster using the stored API token and the
 * article alias. onCreate binds the layout, styles the status bar, registers observers and wires
 * the buttons, and only then starts loading. Without a token it shows a toast and starts no load.
 * Every action except cancel first checks that dataStateLiveData is SUCCESS, so taps do nothing
 * until a poster has loaded.
 */
package com.comm.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.R
import com.comm.ui.bean.ImageBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.databinding.ActivityPosterPreviewBinding
import com.comm.ui.model.PosterViewModel
import com.comm.ui.util.ImageSaver
import com.comm.ui.util.share.ShareHelper
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享
 */
@Route(path = "/Comm/PosterPreviewActivity")
class PosterPreviewActivity : AppCompatActivity() {
    /**
     * Set from the "SHARE_BEAN" extra at the start of onCreate; the cast throws if the extra is
     * absent or of another type.
     */
    private lateinit var beanToShare: ArticleBean

    private lateinit var binding: ActivityPosterPreviewBinding
    private val viewModel by viewModels<PosterViewModel>()

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed, so the slide animations apply to the closing
        // transition.
        overridePendingTransition(R.anim.anim_bottom_sheet_slide_in, R.anim.anim_bottom_sheet_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        beanToShare = intent?.extras?.getSerializable("SHARE_BEAN") as ArticleBean

        // Inflated without a parent and then bound, so the same root view is both the binding's
        // root and the content view.
        val root = LayoutInflater.from(this).inflate(R.layout.activity_poster_preview, null, false)
        binding = DataBindingUtil.bind<ActivityPosterPreviewBinding>(root)!!
        setContentView(root)

        initStatusBar()
        initObserver()
        initClickListeners()

        if (AppPreferences.apiToken != null) {
            viewModel.loadPoster(AppPreferences.apiToken!!, beanToShare.alias)
        } else {
            ToastUtils.showTextToast("请登录")
        }
    }

    private fun shareImageToSina(v: View) {
        if (viewModel.dataStateLiveData.value == PosterViewModel.Companion.DataState.SUCCESS) {
            // The poster URL is shared, with the article title, to SINA.
            val shareContent = viewModel.imageLiveData.value?.url
            ShareHelper.shareImageUrl(this, shareContent, beanToShare.title, SHARE_MEDIA.SINA)
        }
    }

    /**
     * Bound to the WeChat button, but it shares the article's title, cover and alias rather than
     * the poster image.
     */
    private fun shareArticleLink(v: View) {
        if (viewModel.dataStateLiveData.value == PosterViewModel.Companion.DataState.SUCCESS) {
            val shareTitle = beanToShare.title
            val shareContent = beanToShare.computeCover()
            ShareHelper.shareSubject(this, shareTitle, shareContent, beanToShare.alias)
        }
    }

    private fun shareImageToWeChatCircle(v: View) {
        if (viewModel.dataStateLiveData.value == PosterViewModel.Companion.DataState.SUCCESS) {
            val shareContent = viewModel.imageLiveData.value?.url
            ShareHelper.shareImageUrl(this, shareContent, beanToShare.title, SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    private fun saveImage(v: View) {
        if (viewModel.dataStateLiveData.value == PosterViewModel.Companion.DataState.SUCCESS) {
            val shareContent = viewModel.imageLiveData.value?.url ?: ""
            // The file name joins the camera directory, a fixed prefix and the current millis, so
            // millis 123 gives "SampleApp123.JPG" under that directory. Each save therefore gets a
            // new name.
            ImageSaver.downloadImage(shareContent, ImageSaver.getCameraDir() + "SampleApp" + System.currentTimeMillis() + ".JPG", true)
        }
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    /**
     * LOADING hides both the poster and the error text. SUCCESS shows only the poster, and FAILED
     * shows only the error text. Any other state leaves the views as they are.
     */
    private fun onDataStateChanged(state: PosterViewModel.Companion.DataState) {
        when (state) {
            PosterViewModel.Companion.DataState.LOADING -> {
                binding.background.visibility = View.GONE
                binding.errorText.visibility = View.GONE
                binding.loadingBar.visibility = View.VISIBLE
                binding.creatingPosterText.visibility = View.VISIBLE
            }
            PosterViewModel.Companion.DataState.SUCCESS -> {
                binding.loadingBar.visibility = View.GONE
                binding.creatingPosterText.visibility = View.GONE
                binding.background.visibility = View.VISIBLE
            }
            PosterViewModel.Companion.DataState.FAILED -> {
                binding.loadingBar.visibility = View.GONE
                binding.creatingPosterText.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun onImageChanged(data: ImageBean?) {
        // Called on every image update; a null bean passes a null URL.
        binding.background.setImageURI(data?.url)
    }

    private fun initStatusBar() {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        // Only when the dark-theme call returns false is the status bar colour set to 0.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0)
        }

    }

    /**
     * Both observers follow this activity's lifecycle and are registered before loadPoster is
     * called.
     */
    fun initObserver() {
        viewModel.dataStateLiveData.observe(this, this::onDataStateChanged)
        viewModel.imageLiveData.observe(this, this::onImageChanged)
    }

    private fun initClickListeners() {
        // Each layout maps to one handler: Sina image share, WeChat link share, WeChat Circle
        // image share, save, and cancel.
        binding.sinaLayout.setOnClickListener(this::shareImageToSina)
        binding.weixinLayout.setOnClickListener(this::shareArticleLink)
        binding.wxcircleLayout.setOnClickListener(this::shareImageToWeChatCircle)
        binding.saveLayout.setOnClickListener(this::saveImage)
        binding.cancelText.setOnClickListener(this::onCloseClick)
    }

}
