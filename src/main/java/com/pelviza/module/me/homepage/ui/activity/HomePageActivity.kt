/*
 * Shows another user's profile page for the alias passed in the "useralias" intent extra. On a
 * fresh start, onCreate asks OtherHomePageViewModel, which is built from the injected MeApi and
 * DiaryApi, for that user's details, and initObserver watches two results. A successful detail
 * load runs bindData, which fills the header, the follow button and a one-page ViewPager with its
 * tab. A follow or unfollow result refreshes the button and posts a FollowStatusEvent on EventBus.
 * The follow flag, which only refreshFollowStatus sets, decides what a tap on the follow button
 * sends.
 */
package com.pelviza.module.me.homepage.ui.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.base.model.service.api.MeApi
import com.pelviza.base.model.event.FollowStatusEvent
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.core.base.view.BaseDaggerActivity
import com.pelviza.core.utils.NumberFormatUtils
import com.pelviza.core.utils.ShareHelper
import com.pelviza.base.model.bean.UserBean
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityHomePageBinding
import com.pelviza.library.utils.DisplayUtils
import com.pelviza.library.utils.SpannableLabelUtils
import com.comm.core.utils.statusbar.StatusBarUtils
import com.pelviza.module.diary.main.ui.fragment.SubjectListFragment
import com.pelviza.module.me.homepage.model.OtherHomePageViewModel
import com.pelviza.module.me.homepage.ui.adapter.PersonPageAdapter
import com.pelviza.module.message.ui.activity.MessageDetailActivity

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

class HomePageActivity : BaseDaggerActivity() {
    /**
     * The first read of binding is what sets the activity's content view; every later read reuses
     * the same binding.
     */
    private val binding: ActivityHomePageBinding by lazy {
        DataBindingHelper.setContentView(this, R.layout.activity_home_page)
    }

    /**
     * Reads meApi and diaryApi, so it must not be touched before injection; on recreation
     * ViewModelProvider returns the stored instance and the newly constructed one goes unused.
     */
    private val viewModel: OtherHomePageViewModel by lazy {
        val viewModel = OtherHomePageViewModel(meApi, diaryApi)
        ViewModelProvider(this, DataBindingHelper.ViewModelFactory(viewModel)).get(OtherHomePageViewModel::class.java)
    }

    private var userAlias: String? = null
    private var personPagerAdapter: PersonPageAdapter? = null

    /**
     * True after a status of MUTUAL or FOLLOWING and false after FALSE; the follow button reads
     * it, and so does the posted FollowStatusEvent.
     */
    private var follow: Boolean = false //判断是否已经是关注人
    private var followStatus: String? = null

    /**
     * Records whether the app bar was fully collapsed at the last offset callback, so the toolbar
     * is restyled only when that state flips.
     */
    private var toolbarCollapsed: Boolean = false
    /**
     * Index of the selected tab, kept up to date by both the tab listener and the page listener;
     * initTab uses it to decide which tab shows its divider.
     */
    private var currPosition: Int = 0

    /**
     * tabCounts and tabTitles are handed to PersonPageAdapter by reference and hold one entry per
     * page.
     */
    private val tabCounts = arrayListOf<Int>()
    private val tabTitles = arrayListOf<String>()
    private val photoUrls = arrayListOf<String>()

    @Inject
    lateinit var meApi: MeApi

    @Inject
    lateinit var diaryApi: DiaryApi

    override fun isTranslucentStatus(): Boolean = false

    override fun initView(savedInstanceState: Bundle?): ViewDataBinding? {
        setToolBar()
        initListener()
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A white status bar is only set on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        }
        // When the light status bar mode cannot be applied, the status bar falls back to black at
        // alpha 85 of 255.
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.argb(85, 0, 0, 0))
        }
        getIntentData()
        // A recreated activity skips the request and only reattaches the observers; a null alias
        // sends no request, so the loading view stays shown.
        if (savedInstanceState == null) {
            showLoadingView()
            userAlias?.let {
                viewModel.getUserDetail(it)
            }

        }
        initObserver()
    }

    /**
     * Retrying from the error view repeats the same detail request.
     */
    override fun errorViewOnClick() {
        showLoadingView()
        userAlias?.let {
            viewModel.getUserDetail(it)
        }
    }

    private fun getIntentData() {
        userAlias = intent.getStringExtra("useralias")
    }

    private fun initObserver() {
        viewModel.resultObserver.observe(this, Observer {
            it!!.let {
                // Only the GET_USER_DETAIL_SUCCESS code is handled here; any other code leaves the
                // loading view in place.
                if (it.getCode() == OtherHomePageViewModel.GET_USER_DETAIL_SUCCESS) {
                    hideLoadingView()
                    viewModel.userBean?.let {
                        bindData(it)
                    }
                }
            }
        })

        viewModel.followObserver.observe(this, Observer {
            // The result is a UserBean carrying the new follow_status.
            postUserFollowOrUnFollowSuccess(it!!)
        })
    }

    private fun setToolBar() {
        binding.tbItem.title = ""
        binding.tbItem.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
        setSupportActionBar(binding.tbItem)
        binding.containerToolbar.isTitleEnabled = false

        // The icon is replaced only if the toolbar menu already holds an item at this point, and
        // only the first item is changed.
        if (binding.tbItem.menu.size() > 0) {
            val item = binding.tbItem.menu.getItem(0)
            item.icon = ContextCompat.getDrawable(this, R.drawable.vector_share_24dp_black)
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val wasCollapsed = toolbarCollapsed
            // Collapsed means the absolute offset equals the full scroll range: with a range of
            // 300, an offset of -300 counts as collapsed and -299 does not.
            toolbarCollapsed = Math.abs(verticalOffset) == appBarLayout.totalScrollRange
            if (wasCollapsed != toolbarCollapsed) {
                binding.tbItem.setTitleTextColor(Color.parseColor("#000000"))
                binding.tbItem.setBackgroundColor(Color.parseColor("#FFFFFF"))
                // The user's display name is shown as the title only while the bar is collapsed.
                val title = if (toolbarCollapsed) viewModel.userBean?.user_name_display ?: "" else ""
                binding.tbItem.title = title
                // When collapsed, the tabs lose their side margins and the toolbar turns white;
                // when expanded, they get 6dp on each side and the toolbar background becomes
                // transparent.
                if (toolbarCollapsed) {
                    val params = binding.tabSearch.layoutParams as LinearLayout.LayoutParams
                    params.leftMargin = 0
                    params.rightMargin = 0
                    binding.tabSearch.layoutParams = params
                    binding.tbItem.setBackgroundColor(Color.parseColor("#ffffff"))
                } else {
                    val params = binding.tabSearch.layoutParams as LinearLayout.LayoutParams
                    params.leftMargin = DisplayUtils.dp2px(6)
                    params.rightMargin = DisplayUtils.dp2px(6)
                    binding.tabSearch.layoutParams = params
                    binding.tbItem.setBackgroundColor(Color.parseColor("#00000000"))
                }
            }
        })

    }

    private fun initListener() {
        // The follow and fans entries both open FollowActivity with the alias, and the extra
        // isFans flag tells the two lists apart.
        binding.llFollow.setOnClickListener {
            val intent = Intent(this, FollowActivity::class.java)
            intent.putExtra("alias", userAlias)
            startActivity(intent)
        }

        binding.llFans.setOnClickListener {
            val intent = Intent(this, FollowActivity::class.java)
            intent.putExtra("alias", userAlias)
            intent.putExtra("isFans", true)
            startActivity(intent)
        }
        // The liked and bookmarked entries both open MessageDetailActivity with type 12, and only
        // the bookmarked one adds isBookmarked.
        binding.llLiked.setOnClickListener {
            val intent = Intent(this, MessageDetailActivity::class.java)
            intent.putExtra("alias", userAlias)
            intent.putExtra("type", 12)
            startActivity(intent)
        }

        binding.llBookmarked.setOnClickListener {
            val intent = Intent(this, MessageDetailActivity::class.java)
            intent.putExtra("alias", userAlias)
            intent.putExtra("type", 12)
            intent.putExtra("isBookmarked", true)
            startActivity(intent)
        }
        binding.btnPersonal.setOnClickListener {
            // A null or empty alias does nothing. The button text changes only later, when
            // followObserver delivers the server result.
            if (userAlias != null && userAlias!!.isNotEmpty()) {
                if (!follow) {
                    viewModel.postUserFollow(userAlias!!)
                } else {
                    viewModel.postUserUnFollow(userAlias!!)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(data: UserBean) {
        //保存状态
        followStatus = data.follow_status
        // The follow button is refreshed only when the response has a status.
        followStatus?.run { this@HomePageActivity.refreshFollowStatus(this) }

        //初始化Tab
        tabCounts.clear()

        //加载头像
        DisplayUtils.loadImage(data.user_avt, binding.ivAvatar, DisplayUtils.dp2px(60), DisplayUtils.dp2px(60))

        //絮叨名
        if (data.user_name_display != null){
            binding.tvName.text = data.user_name_display
        }else{
            binding.tvName.text = ""
        }

        //等级
        if (!TextUtils.isEmpty(data.growthLevelName)){
            binding.tvLevel.text = data.growthLevelName
        }
        //关注，粉丝，被赞，被收藏
        SpannableLabelUtils.setLabelText(this, binding.llFollow, NumberFormatUtils.NumberFormatter.format(data.follow_count), "关注", R.style.MeFollowNumberFontStyle, R.style.MeFollowContentFontStyle)
        SpannableLabelUtils.setLabelText(this, binding.llFans, NumberFormatUtils.NumberFormatter.format(data.follower_count), "粉丝", R.style.MeFollowNumberFontStyle, R.style.MeFollowContentFontStyle)
        SpannableLabelUtils.setLabelText(this, binding.llLiked, NumberFormatUtils.NumberFormatter.format(data.liked_count), "被赞", R.style.MeFollowNumberFontStyle, R.style.MeFollowContentFontStyle)
        SpannableLabelUtils.setLabelText(this, binding.llBookmarked, NumberFormatUtils.NumberFormatter.format(data.bookmarked_count), "被收藏", R.style.MeFollowNumberFontStyle, R.style.MeFollowContentFontStyle)

        // The default slogan text is used when there is no jopal or its about text is empty.
        if (data.jopal != null && !TextUtils.isEmpty(data.jopal.jopal_about)) {
            binding.tvSlogan.text = data.jopal.jopal_about
        }else{
            binding.tvSlogan.text = "这家伙太懒了，还没有个人介绍~~"
        }

        if (data.jopal != null) {
            // When jopal is present, jopal_photos must not be null, because the !! throws
            // otherwise; photo entries whose value is null are skipped.
            data.jopal.jopal_photos!!.iterator().forEach { photo -> photo.value?.let { photoUrls.add(it) } }
        }

        // initViewPager must run before initTab, which reads personPagerAdapter and the tabs that
        // setupWithViewPager creates.
        initViewPager(data)

        initTab()

    }

    private fun initTab() {
        // Each tab gets its custom view from the adapter, and only the tab at currPosition starts
        // with its divider visible.
        for (position in 0 until binding.tabSearch.tabCount) {
            val tab = binding.tabSearch.getTabAt(position)
            tab?.apply {
                customView = personPagerAdapter?.getTabView(position)
            }
            if (position == currPosition) {
                tab?.customView?.apply {
                    val dividerView = findViewById<View>(R.id.v_divider)
                    dividerView.visibility = View.VISIBLE
                }
            }
        }

        // Selecting or unselecting a tab shows or hides its divider and records the new position.
        binding.tabSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    val dividerView = findViewById<View>(R.id.v_divider)
                    dividerView.visibility = View.GONE
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                currPosition = tab.position
                tab.customView?.apply {
                    val dividerView = findViewById<View>(R.id.v_divider)
                    dividerView.visibility = View.VISIBLE
                }
            }
        })

        binding.vpItem.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currPosition = position
            }
        })
    }

    /**
     * Builds a single page, the user's diary subject list, with subject_count as its tab count.
     * userAlias!! holds here because details are only requested for a non-null alias.
     */
    private fun initViewPager(data: UserBean) {
        tabCounts.clear()
        tabCounts.add(data.subject_count)
        tabTitles.clear()
        tabTitles.add("TA 的小日记")

        val params = HashMap<String, String>()    //待保存参数
        params["user_alias"] = userAlias!!
        val baseFragments = arrayListOf<Fragment>()
        baseFragments.add(SubjectListFragment.newInstanceWithTitle(params, 4, data.user_name_display))
        // setupWithViewPager rebuilds the TabLayout's tabs from this adapter, which is why initTab
        // can only attach custom views afterwards.
        personPagerAdapter = PersonPageAdapter(supportFragmentManager, baseFragments, tabTitles, tabCounts)
        binding.vpItem.adapter = personPagerAdapter
        binding.tabSearch.setupWithViewPager(binding.vpItem)
    }

    private fun refreshFollowStatus(followStatus: String) {
        // MUTUAL and FOLLOWING both mean followed and FALSE means not followed; any other string
        // leaves the flag and the button unchanged.
        when (followStatus) {
            "MUTUAL", "FOLLOWING" -> {
                this.follow = true
                binding.btnPersonal.text = "已关注"
                binding.btnPersonal.isSelected = true
            }
            "FALSE" -> {
                this.follow = false
                binding.btnPersonal.text = "关注"
                binding.btnPersonal.isSelected = false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_homepage_other, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            // Sharing needs both loaded user details and an alias; the share title falls back to
            // an empty string when the display name is null.
            R.id.action_share -> {
                viewModel.userBean?.let {
                    userAlias?.let { alias ->
                        ShareHelper.share(this@HomePageActivity, "https://www.homepage.example/gourmet_map/index.html?user_alias=$alias", it.user_name_display ?: "")
                    }
                }
            }
        }
        // super is called for every item, handled or not, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun postUserFollowOrUnFollowSuccess(user: UserBean) {
        // refreshFollowStatus must run before the event is built, because the event takes the
        // follow flag that this refresh updates.
        var status = user.follow_status
        refreshFollowStatus(status)
        val event = FollowStatusEvent(follow, user.follow_status, user.user_alias)
        EventBus.getDefault().post(event)
    }

}
