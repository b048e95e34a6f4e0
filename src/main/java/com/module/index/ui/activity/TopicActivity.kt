/*
 * Shows a topic page: the topic detail is loaded through TopicViewModel by the "id" intent extra,
 * and the tagLiveData observer stores the returned TagBean before calling showContent(). The bind
 * steps in onSuccessViewCreated all dereference topicBean with !!, so they depend on that observer
 * having run first. The header holds the cover, counts and participant avatars, followed by an
 * optional horizontal card list and an optional HTML description. Below them, two tabs page
 * between ArticleListFragment instances. An app bar offset listener switches the toolbar and
 * status bar between a transparent and a white style as the header collapses and expands.
 */
package com.module.index.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.data.AppPreferences
import com.comm.core.utils.picture.ImageLoader2
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.core.extend.navigate
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.NavigationBean
import com.comm.ui.bean.article.TagBean
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.comm.ui.fragment.ArticleListFragment
import com.comm.ui.util.NavigationRouter
import com.comm.ui.util.HtmlImageGetter
import com.google.android.material.appbar.AppBarLayout
import com.module.index.R
import com.module.index.databinding.ActivityTopicBinding
import com.module.index.model.TopicViewModel
import com.module.index.ui.adapter.OtherTopicAdapter
import com.module.index.ui.adapter.TopicPageAdapter

@Route(path = "/Index/TopicActivity")
class TopicActivity : UIActivity<ActivityTopicBinding>() {

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_topic
    }

    /**
     * ViewModelProviders.of(this) scopes the model to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: TopicViewModel by lazy {
        ViewModelProviders.of(this).get(TopicViewModel::class.java)
    }
    // Intent
    private var topicId: String? = null
    /**
     * Stays null until tagLiveData delivers a value; it is also read later by the publish click
     * and the avatar callback.
     */
    private var topicBean: TagBean? = null
    /**
     * Shown as the toolbar title only while the app bar is fully collapsed.
     */
    private var titleText: String? = null

    // Fragment
    private var pageAdapter: TopicPageAdapter? = null
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    /**
     * Updated on every page selection, so it always holds the index of the visible tab (0 or 1).
     */
    private var currentPage = 0

    // 其他推荐
    private var hasCards = false
    /**
     * Created only when the topic has at least one card.
     */
    private var otherTopicAdapter: OtherTopicAdapter? = null

    // Welfare
    private var hasDescription = false

    // Toolbar
    private var isCollapsed = false
    /**
     * The order matters: initCards and bindDescription set hasCards and hasDescription, and
     * initTabs reads both flags to decide whether the divider is shown.
     */
    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initToolbar()
        setupPublishButton()
        bindTopicInfo()
        initCards()
        bindDescription()
        initTabs()
    }

    override fun onRetry() {
        // Repeats the same request as initData, so a successful retry reaches showContent through
        // the same observer.
        viewModel.loadTopicDetail(topicId!!)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the cover draw behind the now transparent
            // status bar.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        // Observers are registered before the request is made, so the result is always delivered
        // to them.
        observeViewModel()
        // Requires the "id" extra; the !! throws if prepareViewState found none.
        viewModel.loadTopicDetail(topicId!!)
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        topicId = intent.getStringExtra("id")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu, so the toolbar shows only the navigation icon.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's navigation icon arrives as android.R.id.home; after going back, the call
        // still falls through to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun needsStatusBar(): Boolean {
        return false
    }

    private fun observeViewModel() {
        viewModel.tagLiveData.observe(this) {
            this.topicBean = it
            // Falls back to the fixed text when either the bean or its content is null.
            titleText = it?.content ?: "如糖"
            showContent()
        }
        viewModel.stateData.observe(
            this
        ) {
            // Only errors tagged "topic_detail" show the error view; failed requests with other
            // tags are ignored here.
            if (it!!.state == BaseViewModel.STATE_ERROR && it.reqTag == "topic_detail") {
                showErrorView()
            }
        }
    }

    private fun setupPublishButton() {
        binding!!.publishButton.setOnClickListener {
            // Opens the publish screen with this topic's content as an OnlyTopic parameter under
            // the key "data".
            navigate("/Publish/PublishSubjectActivity") { postcard ->
                val content = topicBean!!.content
                postcard.withSerializable("data", LaunchPublishActivityParameter.OnlyTopic(content))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTopicInfo() {
        ImageLoader2.loadImage(this, topicBean!!.background, binding!!.ivCover)
        if (AppPreferences.userAvt != null) {
            ImageLoader2.loadAvatar(
                this, AppPreferences.userAvt!!, binding!!.ivAvt
            )
        }
        if (topicBean!!.title != null) {
            binding!!.moreText.text = "#" + topicBean!!.title
        }
        if (topicBean!!.subTitle != null) {
            binding!!.hintText.text = topicBean!!.subTitle
        }
        // The labels do not match the view names: countText shows views, timeText shows diary
        // count, and titleText shows participants.
        binding!!.countText.text = "${topicBean!!.viewsCount}人浏览"
        binding!!.timeText.text = "${topicBean!!.subjectsCount}篇日记"
        binding!!.titleText.text = "${topicBean!!.usersCount}人参与"
        // The callback fills the image views it is given, one avatar per slot. With 3 avatars and
        // 5 views, views 0–2 load images and become visible, while views 3–4 are set to GONE. If
        // the bean or its avatar list is null, the views are left unchanged.
        binding!!.avatarList.setAvatarListListener { list ->
            val bean = topicBean ?: return@setAvatarListListener
            val avts = bean.usersAvt ?: return@setAvatarListListener
            val size = avts.size
            for (i in list.indices) {
                if (size >= i + 1) {
                    ImageLoader2.loadImage(
                        this@TopicActivity,
                        avts[i], list[i]
                    )
                    list[i].visibility = View.VISIBLE
                } else {
                    list[i].visibility = View.GONE
                }
            }
        }
    }

    // 初始化Card
    private fun initCards() {
        val bean = topicBean!!
        val cards = bean.cards
        // An empty card list is treated the same as null: the whole card section is hidden.
        if (cards != null && cards.size > 0) {
            hasCards = true
            binding!!.otherTopicBinding.root.visibility = View.VISIBLE
            if (bean.cardsTitle != null) {
                binding!!.otherTopicBinding.title.text = topicBean!!.cardsTitle
            } else {
                binding!!.otherTopicBinding.title.text = "其他好看"
            }
            otherTopicAdapter = OtherTopicAdapter(this)
            binding!!.otherTopicBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding!!.otherTopicBinding.recyclerView.adapter = otherTopicAdapter
            // Each item is cast to NavigationBean and routed through NavigationRouter.
            otherTopicAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val navigationBean =
                    adapter.data[position] as NavigationBean
                NavigationRouter.openNavigation(navigationBean, this@TopicActivity)
            })
            otherTopicAdapter?.setNewData(topicBean!!.cards)
        } else {
            hasCards = false
            binding!!.otherTopicBinding.root.visibility = View.GONE
        }
    }

    // 初始化福利
    private fun bindDescription() {
        val bean = topicBean!!
        // Both the title and the HTML content must be non-null and non-empty for the section to
        // appear.
        if (bean.desTitle != null && bean.desContent != null && !TextUtils.isEmpty(bean.desTitle) && !TextUtils.isEmpty(bean.desContent)) {
            hasDescription = true
            binding!!.welfareBinding.root.visibility = View.VISIBLE
            binding!!.welfareBinding.title.text = bean.desTitle
            val textView = binding!!.welfareBinding.content
            // The getter receives the target TextView so that images inside the HTML can be
            // supplied to it.
            val imageGetter = HtmlImageGetter(textView, bean.desContent)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The overload that takes flags exists only from API 24; older devices use the
                // overload without flags.
                textView.text = Html.fromHtml(bean.desContent, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
            } else {
                textView.text = Html.fromHtml(bean.desContent, imageGetter, null)
            }
        } else {
            hasDescription = false
            binding!!.welfareBinding.root.visibility = View.GONE
        }
    }

    private fun initTabs() {
        // The divider is hidden only when neither the card section nor the description is shown.
        if (!hasCards && !hasDescription) {
            binding!!.vDivider.visibility = View.GONE
        } else {
            binding!!.vDivider.visibility = View.VISIBLE
        }
        // Both lists are cleared first so that a repeated call does not add a second pair of tabs.
        titles.clear()
        titles.add("推荐")
        titles.add("最新")
        fragments.clear()
        // Both tabs list articles for the same topic id and differ only in the second argument
        // passed to newInstance.
        fragments.add(ArticleListFragment.newInstance(topicBean!!.id, "9"))
        fragments.add(ArticleListFragment.newInstance(topicBean!!.id, "10"))
        // Old tab listeners are removed before setupWithViewPager attaches a new one for this
        // pager.
        binding!!.tabLayout.clearOnTabSelectedListeners()
        pageAdapter = TopicPageAdapter(supportFragmentManager, fragments, titles)
        binding!!.contentPager.adapter = pageAdapter
        binding!!.tabLayout.setupWithViewPager(binding!!.contentPager)
        binding!!.contentPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initToolbar() {
        // Insets are requested again because the window now lays out behind the status bar.
        ViewCompat.requestApplyInsets(findViewById(android.R.id.content))
        binding!!.toolbar.title = ""
        setSupportActionBar(binding!!.toolbar)
        binding!!.toolbar.setNavigationIcon(R.drawable.vec_arrow_back_white)
        //标题衔接动画
        binding!!.collapsingToolbar.isTitleEnabled = false
        binding!!.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val wasCollapsed = isCollapsed
            // The bar counts as collapsed once it has scrolled its full range. With
            // totalScrollRange 600, an offset of -600 gives collapsed and -599 does not.
            isCollapsed = Math.abs(verticalOffset) >= appBarLayout.totalScrollRange
            // Styles are reapplied only when the collapsed state changes, not on every offset
            // callback.
            if (wasCollapsed != isCollapsed) {
                binding!!.toolbar.title = if (isCollapsed) titleText else ""
                binding!!.toolbar.setTitleTextAppearance(this@TopicActivity, R.style.TextAppearance_Rutang_Subtitle1)
                // Collapsed style: white status bar and toolbar, black title and back arrow, and
                // dark status icons.
                if (isCollapsed) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.statusBarColor = ContextCompat.getColor(
                            this@TopicActivity,
                            R.color.white
                        )
                    }
                    binding!!.toolbar.setNavigationIcon(R.drawable.vec_arrow_back_black)
                    // setStatusBarDarkTheme returns false when dark status icons can't be set. In that case
                    // a fixed status bar colour is applied instead.
                    if (!StatusBarUtils.setStatusBarDarkTheme(this@TopicActivity, true)) {
                        StatusBarUtils.setStatusBarColor(this@TopicActivity, 0x55000000)
                    }
                    binding!!.toolbar.setTitleTextColor(Color.parseColor("#000000"))
                    binding!!.toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    // Expanded style: transparent status bar and toolbar with a white back arrow
                    // over the cover.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.statusBarColor = Color.TRANSPARENT
                    }
                    binding!!.toolbar.setNavigationIcon(R.drawable.vec_arrow_back_white)
                    if (!StatusBarUtils.setStatusBarDarkTheme(this@TopicActivity, false)) {
                        StatusBarUtils.setStatusBarColor(this@TopicActivity, 0x55000000)
                    }
                    binding!!.toolbar.setBackgroundColor(Color.parseColor("#00000000"))
                }
            }
        })
    }
}
