/*
 * Shows the profile page of the user whose alias arrives in the launch intent, with a collapsing
 * header, two article tabs and a follow toggle. prepareViewState stores the alias in
 * UserViewModel, and initData registers observers before requesting the user detail. Each userData
 * emission rebuilds the tabs, shows content and binds the header views. stateData emissions handle
 * request errors and follow results. While the activity is resumed, an app bar offset listener
 * fades the cover and toolbar and slides a compact avatar and follow button in and out as the
 * header collapses.
 */
package com.module.me.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.extend.dimenPx
import com.comm.core.extend.navigate
import com.comm.core.utils.DeviceUtils
import com.comm.core.utils.picture.ImageLoader2
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.PreviewImageBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.dialog.VariableShareDialog
import com.comm.ui.util.ArticleTextHelper
import com.comm.ui.util.share.ShareCallback
import com.comm.ui.util.share.ShareHelper
import com.comm.ui.util.share.ShareModel
import com.google.android.material.appbar.AppBarLayout
import com.module.me.R
import com.module.me.databinding.ActivityUserHomePageBinding
import com.module.me.model.UserViewModel
import com.module.me.ui.adapter.PersonalPageAdapter
import com.module.me.ui.dialog.LikeAndBookmarkDialog
import com.module.me.ui.fragment.UserArticleFragment

@Route(path = "/Me/UserHomePageActivity")
class UserHomePageActivity : UIActivity<ActivityUserHomePageBinding>(), AppBarLayout.OnOffsetChangedListener {
    /**
     * Holds the alias as shared state; most actions below do nothing while it is null.
     */
    private val viewModel: UserViewModel by viewModels()
    /**
     * Chooses between follow and unfollow on click; only updateFollowButton changes it, so it
     * stays false until a status arrives.
     */
    private var isFollowing = false
    private var followStatus: String? = null

    private var personalPageAdapter: PersonalPageAdapter? = null
    private val tabTitles = ArrayList<String>()
    private val tabFragments = ArrayList<UserArticleFragment>()

    /**
     * Reads the LiveData value on every access, so it is null until the first detail load has been
     * delivered.
     */
    private val user: UserBean?
        get() = viewModel.userData.value

    /**
     * Each of the two views gets its own animation object, so the avatar and the follow button
     * never share one instance.
     */
    private val slideInAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.anim_bottom_sheet_slide_in) }
    private val slideInFollowAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.anim_bottom_sheet_slide_in) }
    private val slideOutAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.anim_bottom_sheet_slide_out) }
    private val slideOutFollowAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.anim_bottom_sheet_slide_out) }

    override fun needsStatusBar(): Boolean = false

    override fun getSuccessLayoutId(): Int = R.layout.activity_user_home_page

    override fun onWidgetClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.iv_share -> {
                // Sharing needs a loaded user, an alias and a live activity; otherwise the tap is
                // ignored.
                if (user != null && viewModel.alias != null && getActivity() != null) {
                    val dialog = VariableShareDialog.newInstance(flag = 301)
                    dialog.setOnItemClickListener(object : ShareCallback {
                        override fun onShareSelected(bean: ShareModel) {
                            // Writes the view model's alias into the bean right before handing it
                            // to ShareHelper.
                            user!!.userAlias = viewModel.alias
                            ShareHelper.shareUserProfile(getActivity()!!, user!!, bean, false)
                        }
                    })
                    dialog.show(supportFragmentManager, "share_homepage")
                }
            }
            R.id.follow, R.id.follow_sm -> {
                // An empty alias would give the follow request no target, so the tap is dropped.
                if (!viewModel.alias.isNullOrEmpty()) {
                    val alias = viewModel.alias!!
                    if (!isFollowing) {
                        viewModel.followUser(alias, 0)
                    } else {
                        viewModel.unfollowUser(alias, 0)
                    }
                }
            }
            R.id.ll_copy -> {
                user?.userId?.let { DeviceUtils.copyToClipboard(it) }
            }
            R.id.tv_fans -> {}
            R.id.iv_user_avt -> {
                user?.userAvt?.let {
                    val previewData = ArrayList<PreviewImageBean>()
                    previewData.add(PreviewImageBean(it))
                    // Opens the preview screen with a one-item list containing the avatar URL.
                    navigate("/Comm/ImagePreviewActivity", { postcard ->
                        postcard.withParcelableArrayList("data", previewData)
                    })
                }
            }
        }
    }

    /**
     * verticalOffset is 0 when the header is fully expanded and grows more negative as it
     * collapses.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 仅在 AppBar 完全展开时允许下拉刷新
        binding.swipeRefresh.isEnabled = verticalOffset == 0

        val threshold = 92.dimenPx()

        // Approximates the scroll distance as the app bar height minus the toolbar background and
        // a 16dp margin.
        val totalScrollRange =
            appBarLayout.height.toFloat() - binding.toolbarBg.height - 16.dimenPx()
        // Because the offset is negative, alpha rises from 0.618 at offset 0 to 0.618 + 0.382 =
        // 1.0 when the offset equals minus totalScrollRange.
        binding.coverMask.alpha = (0.618f - 0.382f * verticalOffset / totalScrollRange)
        // The toolbar background is at alpha 0.5 after 46dp of scroll and reaches 1 at 92dp.
        binding.toolbarBg.alpha = -verticalOffset.toFloat() / threshold

        // ==== ivUserAvtSm ====
        val isFullyCollapsedAvt = -verticalOffset >= threshold
        // The view is changed only when the wanted state differs from its current visibility, so
        // the animation runs once per threshold crossing instead of on every offset callback.
        if (isFullyCollapsedAvt != (binding.ivUserAvtSm.visibility == View.VISIBLE)) {
            binding.ivUserAvtSm.visibility = if (isFullyCollapsedAvt) View.VISIBLE else View.GONE
            binding.ivUserAvtSm.startAnimation(if (isFullyCollapsedAvt) slideInAnimation else slideOutAnimation)
        }

        // ==== follow_sm ====
        val btnThreshold = binding.follow.bottom + 12.dimenPx()
        // It is never shown on the signed-in user's own profile.
        val isFullyCollapsedFollow = -verticalOffset >= btnThreshold && AppPreferences.userAlias != viewModel.alias
        if (isFullyCollapsedFollow != (binding.followSm.visibility == View.VISIBLE)) {
            binding.followSm.visibility = if (isFullyCollapsedFollow) View.VISIBLE else View.GONE
            binding.followSm.startAnimation(if (isFullyCollapsedFollow) slideInFollowAnimation else slideOutFollowAnimation)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observers are registered before the request so that the first emission is not missed.
        observeViewModel()
        loadUserData()
    }

    private fun observeViewModel() {
        // Every emission, including one after pull-to-refresh, replaces the tab fragments with new
        // instances before binding.
        viewModel.userData.observe(this) { user ->
            if (binding.swipeRefresh.isRefreshing) {
                // 处理完毕后，关闭原生刷新指示器
                binding.swipeRefresh.isRefreshing = false
            }
            setupTabs()
            showContent()
            tabFragments.forEach { it.setUserName(user?.userNameDisplay) }
            bindUserInfo()
        }
        // Any error stops the loading dialog and the refresh spinner, but only a "user_detail"
        // error swaps in the empty view.
        viewModel.stateData.observe(this) { bean ->
            if (bean.state == BaseViewModel.STATE_ERROR) {
                dismissLoadingDialog()
                if (binding.swipeRefresh.isRefreshing) {
                    // 处理完毕后，关闭原生刷新指示器
                    binding.swipeRefresh.isRefreshing = false
                }
                when (bean.reqTag) {
                    "user_detail" -> {
                        showEmptyView()
                    }
                }
            } else if (bean.state == BaseViewModel.STATE_SUCCESS && bean.reqTag == "user_follow") {
                // For a successful follow request, msg carries the new follow status string.
                updateFollowButton(bean.msg)
            }
        }
    }

    private fun setupToolbar() {
        // Runs on every bind. It asks for insets to be dispatched again, then sizes the status
        // placeholder and offsets the main container by 56dp plus the status bar height.
        ViewCompat.requestApplyInsets(findViewById(android.R.id.content)!!)
        setSupportActionBar(binding.tbItem)
        binding.tbItem.title = ""
        binding.containerToolbar.isTitleEnabled = false

        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)

        binding.statusPlaceholder.updateLayoutParams<ViewGroup.LayoutParams> { height = statusBarHeight }
        binding.mainContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = 56.dimenPx() + statusBarHeight }

        // Posted so that the app bar has been measured; the cover is then stretched to its full
        // height.
        binding.containerAppbar.post {
            binding.userCover.updateLayoutParams<ViewGroup.LayoutParams> {
                height = binding.containerAppbar.height
            }
        }
    }

    /**
     * Assumes the alias is non-null. loadUserData only requests details when it is set.
     */
    private fun setupTabs() {
        tabTitles.clear()
        tabTitles.add("小日记")
        tabTitles.add("收藏")
        tabFragments.clear()
        tabFragments.add(UserArticleFragment.newInstance(viewModel.alias!!, 201, false))
        tabFragments.add(UserArticleFragment.newInstance(viewModel.alias!!, 202))
        // Clears tab listeners before setupWithViewPager so repeated rebuilds do not stack
        // listeners.
        binding.tabSubject.clearOnTabSelectedListeners()
        personalPageAdapter = PersonalPageAdapter(supportFragmentManager, tabFragments, tabTitles)
        binding.vpSubject.adapter = personalPageAdapter
        // Keeps every tab page alive; with two tabs neither is destroyed when the user swipes
        // between them.
        binding.vpSubject.offscreenPageLimit = tabFragments.size

        binding.tabSubject.setupWithViewPager(binding.vpSubject)
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    private fun loadUserData() {
        if (viewModel.alias != null) {
            viewModel.loadUserDetail(viewModel.alias!!)
        }
    }

    /**
     * FOLLOWING and MUTUAL count as following, and FALSE as not following. Any other string leaves
     * the buttons and isFollowing untouched.
     */
    private fun updateFollowButton(status: String) {
        when (status) {
            "FOLLOWING", "MUTUAL" -> {
                isFollowing = true
                binding.follow.text = "已关注"
                // The checked state is inverted: checked styles the "+ 关注" (not following) state.
                binding.follow.isChecked = false
                binding.followSm.text = "已关注"
                binding.followSm.isChecked = false
            }

            "FALSE" -> {
                isFollowing = false
                binding.follow.text = "+ 关注"
                binding.follow.isChecked = true
                binding.followSm.text = "+ 关注"
                binding.followSm.isChecked = true
            }
        }
    }


    /** 绑定用户信息到UI */
    @SuppressLint("SetTextI18n")
    private fun bindUserInfo() {
        if (user == null) return // 如果用户数据为空，直接返回

        // The toolbar and cover sizing are redone on each user emission.
        setupToolbar()

        user?.run {
            userId?.let {
                binding.tvUserNumber.text = "示例号：$it"
            }
            // The outer activity field is qualified because the UserBean receiver also exposes
            // followStatus.
            this@UserHomePageActivity.followStatus = followStatus
            followStatus?.also {
                updateFollowButton(it)
            }
            // Avatars are only loaded when the user has an avatar URL.
            userAvt?.let {
                ImageLoader2.loadImage(this@UserHomePageActivity, it, binding.ivUserAvt)
                ImageLoader2.loadImage(this@UserHomePageActivity, it, binding.ivUserAvtSm)
            }
            userCover?.let {
                binding.userCover.setImageURI(it)
            }

            if (userNameDisplay != null) {
                binding.tvUserName.text = userNameDisplay
            } else {
                binding.tvUserName.text = ""
            }

            // An empty level name keeps whatever text the view already had.
            if (!TextUtils.isEmpty(growthLevelName)) {
                binding.tvUserGrade.text = growthLevelName
            }

            // Only gender 1 gets the boy icon; every other value, including unset, shows the girl
            // icon.
            if (userGender == 1) {
                binding.ivUserGender.setImageResource(R.drawable.ic_gender_boy)
            } else {
                binding.ivUserGender.setImageResource(R.drawable.ic_gender_girl)
            }


            binding.tvFollow.text = ArticleTextHelper.formatCount(followCount)
            binding.tvFans.text = ArticleTextHelper.formatCount(followerCount)
            // The header shows likes and bookmarks summed; the dialog from bookmarkBox shows them
            // separately.
            binding.tvLike.text = ArticleTextHelper.formatCount(likedCount + bookmarkedCount)

            // Both a missing jopal and an empty jopalAbout fall back to the same placeholder
            // slogan.
            if (jopal != null) {
                jopal!!.run {
                    if (!TextUtils.isEmpty(jopalAbout))
                        binding.tvSlogan.text = jopalAbout
                    else binding.tvSlogan.text = "这家伙太懒了，还没有个人介绍~~"
                }
            } else {
                binding.tvSlogan.text = "这家伙太懒了，还没有个人介绍~~"
            }

            // Hides the follow button when the page belongs to the signed-in user, matching the
            // rule for the compact button.
            binding.follow.visibility = if (AppPreferences.userAlias == viewModel.alias) {
                View.GONE
            } else View.VISIBLE
        }
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        // Without a "useralias" extra, the view model's alias is left as it was, and loading is
        // skipped.
        val alias = intent.getStringExtra("useralias")
        if (alias != null) {
            viewModel.alias = alias
        }
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initListener()
    }

    private fun initListener() {
        binding.run {
            ivBack.setOnClickListener(this@UserHomePageActivity)
            ivShare.setOnClickListener(this@UserHomePageActivity)
            follow.setOnClickListener(this@UserHomePageActivity)
            followSm.setOnClickListener(this@UserHomePageActivity)
            llCopy.setOnClickListener(this@UserHomePageActivity)
            // Following and fans open the same screen; only the isFans flag tells them apart.
            followBox.setOnClickListener {
                navigate("/Comm/LikeActivity", { postcard ->
                    postcard.withString("alias", viewModel.alias)
                })
            }
            fansBox.setOnClickListener {
                navigate("/Comm/LikeActivity", { postcard ->
                    postcard.withString("alias", viewModel.alias)
                        .withBoolean("isFans", true)
                })
            }
            bookmarkBox.setOnClickListener {
                showLikeAndBookmarkDialog()
            }
            ivUserAvt.setOnClickListener(this@UserHomePageActivity)
            // 设置下拉刷新监听
            swipeRefresh.setOnRefreshListener {
                // Refresh reloads the profile and asks each current tab fragment to reload its
                // list.
                loadUserData()
                tabFragments.forEach {
                    it.loadData(false)
                }
            }
        }
    }

    private fun showLikeAndBookmarkDialog() {
        // Relies on user being loaded, because the counts are read with non-null assertions.
        viewModel.alias?.let { alias ->
            LikeAndBookmarkDialog.newInstance(
                alias,
                ArticleTextHelper.formatCount(user!!.likedCount),
                ArticleTextHelper.formatCount(user!!.bookmarkedCount)
            )?.show(supportFragmentManager, "likeAndBookmark")
        }
    }

    override fun onRetry() {
        // Retry simply repeats the detail request for the current alias.
        loadUserData()
    }

    override fun onResume() {
        super.onResume()
        // The offset listener is attached only while resumed and removed in onPause, so header
        // animations never run in the background.
        binding.containerAppbar.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.containerAppbar.removeOnOffsetChangedListener(this)
    }
}
