/*
 * Shows one article's header media as a horizontally paging strip under a collapsing toolbar.
 * initData makes the status bar transparent and subscribes to the view model's article LiveData.
 * It then asks the view model to load the article named by the subject_alias extra, sending the
 * current coordinates as the location parameter. Each emitted article is stored in articleBean
 * before showContent is called. initHeadImageView, run from onSuccessViewCreated, builds the media
 * list from whatever articleBean holds at that moment.
 */
package com.comm.ui.activity.article

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.comm.ui.R
import com.comm.ui.adapter.MediaAdapter
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.ArticleMediaBean
import com.comm.ui.databinding.ActivityArticleDetailBinding
import com.comm.ui.model.ArticleViewModel
import com.comm.ui.util.ArticleToolbarHelper
import com.comm.ui.util.MapHelper
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.util.HashMap

class ArticleDetailActivity : UIActivity<ActivityArticleDetailBinding>() {

    private var subjectAlias: String? = null
    private var articleBean: ArticleBean? = null

    /**
     * Resolved on first access and scoped to this activity through ViewModelProviders, so the same
     * ArticleViewModel instance survives configuration changes.
     */
    private val viewModel: ArticleViewModel by lazy {
        ViewModelProviders.of(this).get(
            ArticleViewModel::class.java
        )
    }

    private var mediaAdapter: MediaAdapter? = null
    /**
     * Backs the MediaAdapter directly. initHeadImageView puts the video item, if there is one,
     * first and the images after it.
     */
    private var mediaList: MutableList<ArticleMediaBean> = mutableListOf()

    // A JVM name of its own: the lazy viewModel's getter is getViewModel() already.
    @JvmName("obtainViewModel")
    private fun getViewModel(): ArticleViewModel = viewModel

    /**
     * With a null articleBean nothing is added, and the adapter is still built over the list as it
     * stands.
     */
    private fun initHeadImageView() {
        articleBean?.let {
            it.video?.let { video ->
                val videoBean = ArticleMediaBean.videoToMedia(video)
                mediaList.add(videoBean)
            }
            mediaList.addAll(it.images)
        }

        mediaAdapter = MediaAdapter(this, mediaList)
        binding.rvMedia.apply {
            layoutManager = LinearLayoutManager(this@ArticleDetailActivity, RecyclerView.HORIZONTAL, false)
            adapter = mediaAdapter
        }

        val snapHelper: SnapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int
            ): Int {
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            }
        }
        // attachToRecyclerView throws if the RecyclerView already has an OnFlingListener.
        // Attaching only when none is set keeps a repeated call from crashing.
        if (binding.rvMedia.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(binding.rvMedia)
        }
    }

    private fun observeArticle() {
        // Bound to this activity's lifecycle. Each emitted article replaces articleBean and then
        // calls showContent.
        getViewModel().articleLiveData.observe(this, Observer {
            articleBean = it
            showContent()
        })
    }

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_article_detail
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        val containerToolbar: CollapsingToolbarLayout = binding.containerToolbar
        val containerHead = binding.containerHead
        val tbItem = binding.tbItem
        ArticleToolbarHelper.bindToolbar(this, containerToolbar, containerHead, tbItem, "")
        initHeadImageView()
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        subjectAlias  = intent.getStringExtra("subject_alias")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Lets the layout draw behind a transparent status bar on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }

        //观察文章数据
        observeArticle()

        // 获取文章数据
        val params: MutableMap<String, String> = HashMap()
        // Every request carries the current coordinates from MapHelper under the location key.
        params["location"] = MapHelper.getCoordinateString()
        // subject_alias is required: if the extra was absent, subjectAlias!! throws here.
        getViewModel().loadArticle(subjectAlias!!, params)
    }

    override fun onWidgetClick(view: View) {
    }

    override fun onRetry() {
    }

    /**
     * Returns false, in line with initData laying the content out behind a transparent status bar.
     */
    override fun needsStatusBar(): Boolean = false
}
