/*
 * Builds the signed-in user's profile page from PersonalViewModel. onViewCreated wires click
 * handlers and observers, creates the tab fragments and starts the user-detail and feedback loads.
 * Each userDetail result fills the header through bindUser, which also passes the name to every
 * tab. currentUser results update only the sign buttons. Pull-to-refresh and a
 * RefreshPersonalMessage on EventBus both reload the detail.
 */
package com.module.me.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.comm.core.data.AppPreferences
import com.comm.core.extend.navigate
import com.comm.core.utils.DeviceUtils
import com.comm.core.utils.ScreenUtils
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.user.UserBean
import com.comm.ui.data.event.RefreshPersonalMessage
import com.comm.ui.dialog.BindPhoneDialog
import com.comm.ui.util.ArticleTextHelper
import com.comm.ui.util.share.ShareHelper
import com.module.me.R
import com.module.me.model.PersonalViewModel
import com.module.me.ui.adapter.PersonalPageAdapter
import com.module.me.ui.dialog.LikeAndBookmarkDialog
import com.module.me.ui.support.AppDrawerHelper
import com.pelviza.daldara.databinding.FragmentMeBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The ME page of the main screen: the signed-in user's header, the drawer button and the tabs of
 * own subjects, bookmarks and likes.
 */
class PersonalFragment : Fragment() {

    private var _binding: FragmentMeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must stay within the
     * view's lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel: PersonalViewModel by viewModels()

    private val tabFragments = ArrayList<UserArticleFragment>()

    /**
     * The last loaded detail, which is null until the first load arrives; until then the share,
     * copy and bookmark handlers do nothing.
     */
    private val user: UserBean?
        get() = viewModel.userDetail.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext())
        binding.statusPlaceholder.updateLayoutParams<ViewGroup.LayoutParams> { height = statusBarHeight }
        binding.appBarCollapse()
        initListener()
        observeViewModel()
        // Tabs are built before the loads start, so bindUser finds them when it passes the user
        // name on.
        setupTabs()
        viewModel.loadUserDetail()
        viewModel.loadFeedbackState()
    }

    private fun FragmentMeBinding.appBarCollapse() {
        containerAppbar.addOnOffsetChangedListener { _, verticalOffset ->
            // Pull-to-refresh only while the header is fully expanded.
            swipeRefresh.isEnabled = verticalOffset == 0
            // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses. With a 150 px tbItem, an offset of -150 or less counts as collapsed and
            // shows the small avatar and sign button.
            val collapsed = -verticalOffset >= tbItem.height
            ivUserAvtSm.visibility = if (collapsed) View.VISIBLE else View.GONE
            tvSignSm.visibility = if (collapsed) View.VISIBLE else View.GONE
        }
    }

    private fun initListener() {
        binding.run {
            ivMenu.setOnClickListener { AppDrawerHelper.drawerOpenFlow.value = true }
            ivShare.setOnClickListener {
                user?.let {
                    ShareHelper.shareOtherHomepage(requireActivity(), it.userNameDisplay, it.userAvt, it.userAlias, it.userNameDisplay)
                }
            }
            llCopy.setOnClickListener { user?.userId?.let { DeviceUtils.copyToClipboard(it) } }
            // Both sign buttons call the check-in load, and its answer reaches bindSign through
            // the currentUser observer.
            tvSign.setOnClickListener { viewModel.loadCurrentUser() }
            tvSignSm.setOnClickListener { viewModel.loadCurrentUser() }
            ivUserAvt.setOnClickListener { navigate("/Me/EditPersonalDataActivity") }
            followBox.setOnClickListener {
                // The same screen serves follows and fans; only the isFans extra tells them apart.
                navigate("/Comm/LikeActivity", { it.withString("alias", AppPreferences.userAlias) })
            }
            fansBox.setOnClickListener {
                navigate("/Comm/LikeActivity", {
                    it.withString("alias", AppPreferences.userAlias).withBoolean("isFans", true)
                })
            }
            bookmarkBox.setOnClickListener {
                val alias = AppPreferences.userAlias
                val u = user
                // The dialog opens only once both the stored alias and the loaded user exist.
                if (alias != null && u != null) {
                    LikeAndBookmarkDialog.newInstance(
                        alias,
                        ArticleTextHelper.formatCount(u.likedCount),
                        ArticleTextHelper.formatCount(u.bookmarkedCount)
                    ).show(childFragmentManager, "likeAndBookmark")
                }
            }
            // the drawer's rows that the server may hold back until a phone is bound
            AppDrawerHelper.inviteBattleH5TelBind = { isBindTel("invite_battle_h5") }
            AppDrawerHelper.bargainOrderTelBind = { isBindTel("bargain_order") }
            AppDrawerHelper.inviteCodeTelBind = { isBindTel("bind_invite_code") }
            // Each tab reloads with loadData(false), and the spinner is stopped by the userDetail
            // observer when the detail reload answers.
            swipeRefresh.setOnRefreshListener {
                viewModel.loadUserDetail()
                tabFragments.forEach { it.loadData(false) }
            }
        }
    }

    /**
     * True unless the user detail lists [type] among the actions that need a bound phone; then asks
     * the user to bind one first.
     */
    private fun isBindTel(type: String): Boolean {
        // The != true test lets a null user bean, a null list, or a list without type all pass.
        // For example, isBindTels of ["bargain_order"] blocks only bargain_order.
        if (viewModel.userBean?.isBindTels?.contains(type) != true) return true
        val dialog = BindPhoneDialog.newInstance("提示", "请先完善您的账号信息", "绑定手机号")
        dialog.setOnBindTelClickListener(object : BindPhoneDialog.OnBindTelClickListener {
            override fun onClick() {
                dialog.dismiss()
                navigate("/App/BindPhoneNumberActivity", { it.withInt("requestType", 302) })
            }
        })
        dialog.show(childFragmentManager, "bind_tel")
        return false
    }

    private fun observeViewModel() {
        // A null user only stops the refresh spinner and leaves the header as it was.
        viewModel.userDetail.observe(viewLifecycleOwner) { user: UserBean? ->
            binding.swipeRefresh.isRefreshing = false
            user?.let { bindUser(it) }
        }
        // The check-in answer carries the user's new sign state.
        viewModel.currentUser.observe(viewLifecycleOwner) { bindSign(it) }
        viewModel.feedbackState.observe(viewLifecycleOwner) {
            // The drawer's feedback mark turns on for any unread reply count above 0, for example
            // 3, and off at 0.
            AppDrawerHelper.feedbackFlow.value = it.newReply > 0
        }
    }

    private fun setupTabs() {
        // Without a stored alias, no tabs or adapter are created and the pager stays empty.
        val alias = AppPreferences.userAlias ?: return
        tabFragments.clear()
        tabFragments.add(UserArticleFragment.newInstance(alias, UserArticleFragment.TYPE_MY, true))
        tabFragments.add(UserArticleFragment.newInstance(alias, UserArticleFragment.TYPE_COLLECTION, true))
        tabFragments.add(UserArticleFragment.newInstance(alias, UserArticleFragment.TYPE_LIKE, true))
        val titles = listOf("小日记", "收藏", "喜欢")
        binding.vpSubject.adapter = PersonalPageAdapter(childFragmentManager, tabFragments, titles)
        // A limit equal to the tab count, 3 here, keeps every page created rather than only the
        // neighbours of the current one.
        binding.vpSubject.offscreenPageLimit = tabFragments.size
        binding.tabSubject.setupWithViewPager(binding.vpSubject)
    }

    private fun bindUser(user: UserBean) {
        binding.run {
            // A null userId or an empty growthLevelName leaves the text from the previous bind in
            // place.
            user.userId?.let { tvUserNumber.text = "示例号：$it" }
            tvUserName.text = user.userNameDisplay ?: ""
            if (!TextUtils.isEmpty(user.growthLevelName)) {
                tvUserGrade.text = user.growthLevelName
            }
            tvUserCity.text = user.city ?: ""
            user.userAvt?.let {
                ImageLoader2.loadImage(requireContext(), it, ivUserAvt)
                ImageLoader2.loadImage(requireContext(), it, ivUserAvtSm)
            }
            user.userCover?.let { userCover.setImageURI(it) }
            // Gender 1 picks the boy icon; any other value, 0 included, picks the girl icon.
            ivUserGender.setImageResource(if (user.userGender == 1) R.drawable.ic_gender_boy else R.drawable.ic_gender_girl)
            tvFollow.text = ArticleTextHelper.formatCount(user.followCount)
            tvFans.text = ArticleTextHelper.formatCount(user.followerCount)
            // The header shows likes and bookmarks as one count, the formatted sum; for example,
            // 120 and 30 give 150 before formatting.
            tvLike.text = ArticleTextHelper.formatCount(user.likedCount + user.bookmarkedCount)
            val about = user.jopal?.jopalAbout
            // An empty or missing about text shows the placeholder slogan instead.
            tvSlogan.text = if (!TextUtils.isEmpty(about)) about else "这家伙太懒了，还没有个人介绍~~"
        }
        AppDrawerHelper.telFlow.value = user.tel ?: ""
        tabFragments.forEach { it.setUserName(user.userNameDisplay) }
        bindSign(user)
    }

    private fun bindSign(user: UserBean) {
        val text = if (user.isSign) "已签到" else "签到"
        binding.tvSign.text = text
        binding.tvSignSm.text = text
        binding.tvSign.isChecked = user.isSign
        binding.tvSignSm.isChecked = user.isSign
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, so an event can arrive while no view exists;
        // onRefreshPersonal touches only the view model.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** Posted after the profile, avatar or cover was saved: the header shows the saved values. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPersonal(message: RefreshPersonalMessage) {
        viewModel.loadUserDetail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
