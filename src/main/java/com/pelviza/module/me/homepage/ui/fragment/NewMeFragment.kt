/*
 * Shows the signed-in user's own profile page and keeps it current. The first time the page
 * becomes visible it asks MeViewModel for the user detail. A success code on the result LiveData
 * makes bindData fill the header, build a two-page ViewPager of SubjectListFragment lists
 * (diaries, then bookmarks) tied to a TabLayout, and set up the collapsing toolbar. EventBus
 * events either reload the user detail or reload one of the two list pages. currPosition is
 * written by the tab and page listeners and by initViewPager. On the first visit, a one-time guide
 * shows two chained popups and then runs the automatic daily check-in.
 */
package com.pelviza.module.me.homepage.ui.fragment

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.app.AppCompatActivity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView


import com.daldara.app.RtApplication
import com.pelviza.base.model.DataManager
import com.pelviza.base.model.bean.ShopVisitBean
import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.event.PublishStateMessage
import com.pelviza.base.model.event.DiscoverRefreshEvent
import com.pelviza.base.model.event.EmptyImageEvent
import com.pelviza.base.model.event.ArticleRefreshEvent
import com.pelviza.base.model.event.FollowStatusEvent
import com.pelviza.base.model.event.UserRefreshEvent
import com.pelviza.core.api.UrlHelper
import com.pelviza.core.base.util.BindingUtils
import com.pelviza.core.base.view.BaseDaggerFragment
import com.pelviza.core.model.event.UserInfoEvent
import com.pelviza.core.utils.ShareHelper
import com.pelviza.core.utils.NumberFormatUtils
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FragmentNewMeBinding
import com.pelviza.library.utils.TimeUtils
import com.pelviza.library.utils.SpannableLabelUtils
import com.pelviza.library.utils.DisplayUtils
import com.module.me.ui.activity.BargainOrderActivity
import com.module.me.ui.activity.BargainVisitActivity
import com.pelviza.module.diary.main.ui.fragment.SubjectListFragment
import com.comm.ui.activity.WebActivity
import com.pelviza.module.me.homepage.model.MeViewModel
import com.pelviza.module.me.homepage.ui.activity.BindInvitationCodeActivity
import com.module.me.ui.activity.BusinessCooperationActivity
import com.module.me.ui.activity.EditUserImagesActivity
import com.pelviza.module.me.homepage.ui.activity.FeedBackRewardActivity
import com.pelviza.module.me.homepage.ui.activity.FollowActivity
import com.pelviza.module.me.homepage.ui.activity.InvitationActivity
import com.pelviza.module.me.homepage.ui.activity.MyReservationActivity
import com.pelviza.module.me.homepage.ui.adapter.PersonPageAdapter
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity
import com.pelviza.module.me.login.ui.dialog.BindTelDialog
import com.pelviza.module.me.setting.ui.activity.SettingActivity
import com.pelviza.module.message.ui.activity.MessageDetailActivity
import com.comm.ui.dialog.UpgradeDialog

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * Header and tab state live on this fragment, and the user data lives in the fragment-scoped view
 * model. A recreated view can therefore bind again from viewModel.userBean without a new request.
 */
class NewMeFragment : BaseDaggerFragment() {

    /**
     * Created on first access; initView hands this same instance to the base class, so every
     * binding reference in the fragment targets the inflated layout.
     */
    private val binding: FragmentNewMeBinding by lazy { BindingUtils.bind<FragmentNewMeBinding>(this, R.layout.fragment_new_me) }
    /**
     * Scoped to this fragment through ViewModelProvider, so the loaded user and the LiveData
     * observers outlive view recreation.
     */
    private val viewModel: MeViewModel by lazy {
        ViewModelProvider(this, BindingUtils.ViewModelFactory(MeViewModel())).get(MeViewModel::class.java)
    }
    /**
     * Copy of the preference flag, refreshed in onCreateView and after each successful load. While
     * it is true, bindData skips the automatic check-in and the guide popups are shown instead.
     */
    private var isFirstMeFm: Boolean = false
    /**
     * Read from preferences in bindData, not from the loaded model. It stays null until the first
     * successful load, so the follow and fans screens opened before then receive a null alias.
     */
    private var userAlias: String? = null
    private var personPagerAdapter: PersonPageAdapter? = null
    /**
     * Cleared at the start of bindData and refilled by initViewPager with the subject count, then
     * the bookmark count. Index 0 is the diary tab and index 1 the bookmark tab, matching
     * tabTitles and articleFragments.
     */
    private val tabCounts = ArrayList<Int>()
    private val tabTitles = ArrayList<String>()
    private val articleFragments = ArrayList<Fragment>()
    /**
     * Updated only through setUserVisibleHint.
     */
    private var isVisibleToUser = false
    /**
     * True when the user has no diaries. The page listener reads it to decide whether returning to
     * page 0 re-posts EmptyImageEvent(1).
     */
    var isShowEmptyDiaryImagePopup = false

    fun getEmptyDiaryImagePopupState(): Boolean = isShowEmptyDiaryImagePopup

    /**
     * Index of the selected tab, which is also the ViewPager page.
     */
    fun getTabCurrPosition(): Int = currPosition

    /** Whether this page is the one the user sees (the last visibility hint). */
    fun isCurrentlyVisible(): Boolean = isVisibleToUser

    /**
     * Stored by bindData; the click handlers and event handlers read viewModel.userBean instead.
     */
    private var userBean: UserBean? = null
    /**
     * Previous collapsed state of the app bar, so the offset listener acts only when that state
     * flips.
     */
    private var toolbarCollapsed: Boolean = false
    private var currPosition: Int = 0

    /**
     * Retry repeats the same steps as the first load: the loading layout, then the detail request.
     */
    override fun errorViewOnClick() {
        showLoadingLayout()
        viewModel.getUserDetail()
    }

    /**
     * Returning true lets this fragment receive the events handled in onEventReceived.
     */
    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * The view comes from the lazy binding, so the inflater and container passed here are not
     * used.
     */
    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        isFirstMeFm = DataManager.getInstance().preferenceHelper.isFirstMeFm
        // The loading layout is shown only on a cold start, when there is neither a cached user
        // nor a binding yet; a recreated view with cached data skips it.
        if (viewModel.userBean == null && dataBinding == null) {
            showLoadingLayout()
        }
        // The observers live as long as the fragment, so a recreated view adds none again.
        if (!viewModel.resultObserver.hasObservers()) {
            initObserver()
        }
        // Runs on every view creation; each setOnClickListener replaces the single listener a view
        // holds, so listeners do not pile up.
        initListener()
        return v
    }

    private fun initObserver() {
        // Code -1 shows the error layout, the success code binds data, and any other code is
        // ignored.
        viewModel.resultObserver.observe(this@NewMeFragment, Observer {
            when (it!!.getCode()) {
                -1 -> {
                    showErrorLayout()
                }
                MeViewModel.GET_USER_DETAIL_SUCCESS -> {
                    showContentLayout()
                    if (viewModel.userBean != null) {
                        val userBean = viewModel.userBean
                        bindData(userBean!!)
                        // Re-read here because the posted runnable below clears the preference.
                        // Later successful loads then read false and skip the guide.
                        isFirstMeFm = DataManager.getInstance().preferenceHelper.isFirstMeFm
                        if (isFirstMeFm) {
                            // Posted so the popup is placed after the newly bound layout has been
                            // measured; showPopUpgrade reads the on-screen position and height of
                            // tvGrade.
                            binding.tvGrade.post(object : Runnable {
                                override fun run() {
                                    showPopUpgrade()
                                    // The preference is cleared only after the first popup has
                                    // been shown, so the guide runs once per install of the flag.
                                    DataManager.getInstance().preferenceHelper.isFirstMeFm = false
                                }
                            })
                        }
                    }
                }
                else -> {

                }
            }
        })
        // Emits after postDailyCheckIn. A non-null user switches the sign icon to its checked-in
        // image and opens a dialog carrying the server's info text.
        viewModel.userObserver.observe(this, Observer<UserBean> { t -> t?.let {
            binding.ivSign.setImageResource(R.drawable.homepage_sign3x);
            val instance = UpgradeDialog.newInstance("签到成功", t.info, "sign");
            instance.show(childFragmentManager, "sign");
            // The listener is attached right after show. Confirming opens the points web page in
            // WebActivity.
            instance.setOnConfirmClickListener(object : UpgradeDialog.ConfirmListener {
                override fun onConfirm() {
                    val intent = Intent(activity, WebActivity::class.java);
                    // The base URL depends on debug mode, and the API token goes in as a query
                    // parameter.
                    val url = UrlHelper.getBaseUrl(DataManager.getInstance().preferenceHelper.isDebugMode()) + "app/my-points?api_token=" + DataManager.getInstance().preferenceHelper.apiToken
                    intent.putExtra("url", url);
                    intent.putExtra("title", "我的金币");
                    activity!!.startActivity(intent);
                    // This fragment also handles ShopVisitBean in onEventReceived by reloading the
                    // user detail, so confirming the dialog refreshes the header.
                    EventBus.getDefault().post(ShopVisitBean())
                    instance.dismiss()
                }
            });
        } });
    }

    /**
     * Keeps the hint so isCurrentlyVisible can report it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    /**
     * Only the first visible moment starts the load; later loads come from events, the error
     * retry, or DiscoverRefreshEvent.
     */
    override fun onFirstUserVisible(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            viewModel.getUserDetail()
        }
    }

    private fun initListener() {
        // 跳关注页
        binding.tvFollow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK
                // because that context is not an Activity.
                val intent = Intent(RtApplication.getAppContext(), FollowActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("alias", userAlias)
                intent.putExtra("isSelf", true)
                RtApplication.getAppContext().startActivity(intent)
            }
        })
        // 跳粉丝页
        binding.tvFans.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(RtApplication.getAppContext(), FollowActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("alias", userAlias)
                intent.putExtra("isSelf", true)
                intent.putExtra("isFans", true)
                RtApplication.getAppContext().startActivity(intent)
            }
        })
        // 跳被赞页
        binding.tvLiked.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // MessageDetailActivity is opened with type 12 both here and for bookmarks; the
                // isBookmarked extra is the only difference between the two launches.
                val intent = Intent(RtApplication.getAppContext(), MessageDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("type", 12)
                intent.putExtra("alias", userAlias)
                intent.putExtra("isSelf", true)
                RtApplication.getAppContext().startActivity(intent)
            }
        })
        // 跳收藏页
        binding.tvBookmarked.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(RtApplication.getAppContext(), MessageDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("alias", userAlias)
                intent.putExtra("type", 12)
                intent.putExtra("isSelf", true)
                intent.putExtra("isBookmarked", true)
                RtApplication.getAppContext().startActivity(intent)
            }
        })
        //跳修改头像页
        binding.sdvAvatar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Does nothing until the user detail has loaded. Once it has, it passes the
                // current avatar as an EditUserImagesActivity launch parameter along with the
                // phone number.
                if (viewModel.userBean != null) {
                    val intent = Intent(RtApplication.getAppContext(), EditUserImagesActivity::class.java)
                    intent.putExtra(EditUserImagesActivity.LaunchParam.EXTRA_KEY, EditUserImagesActivity.LaunchParam.Avatar(viewModel.userBean!!.user_avt))
                    intent.putExtra("user_tel", viewModel.userBean!!.tel)
                    startActivity(intent)
                }
            }
        })
        //跳等级页面
        binding.tvGrade.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(activity, WebActivity::class.java)
                val url = UrlHelper.getBaseUrl(DataManager.getInstance().preferenceHelper.isDebugMode()) + "app/growth-plan?api_token=" + DataManager.getInstance().preferenceHelper.apiToken
                intent.putExtra("url", url)
                // The page title is the display name from the loaded user detail.
                intent.putExtra("title", viewModel.userBean!!.user_name_display)
                intent.putExtra("type", "upgrade")
                activity!!.startActivity(intent)
            }
        })
        //跳金币页面
        binding.tvPoint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(activity, WebActivity::class.java)
                // Same points page and URL scheme as the confirm action of the check-in dialog.
                val url = UrlHelper.getBaseUrl(DataManager.getInstance().preferenceHelper.isDebugMode()) + "app/my-points?api_token=" + DataManager.getInstance().preferenceHelper.apiToken
                intent.putExtra("url", url)
                intent.putExtra("title", "我的金币")
                activity!!.startActivity(intent)
            }
        })
        //查看砍价订单
        binding.tvBargainOrder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Each gated entry passes its own key; isBindTel returns false and shows the
                // bind-phone dialog when that key is listed.
                if(isBindTel("bargain_order")) {
                    val intent = Intent(RtApplication.getAppContext(), BargainOrderActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    RtApplication.getAppContext().startActivity(intent)
                }
            }
        })
        //查看打卡订单
        binding.tvVisitOrder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(activity, BargainVisitActivity::class.java)
                // The type_visit extra selects the visit-order view of BargainVisitActivity.
                intent.putExtra("type", "type_visit")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity!!.startActivity(intent)
            }
        })
        //查看好评有奖
        binding.tvFeedbackReward.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(activity, FeedBackRewardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity!!.startActivity(intent)
            }
        })
        //查看预约活动
        binding.tvReservation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if(isBindTel("discount_order")) {
                    val intent = Intent(RtApplication.getAppContext(), MyReservationActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    RtApplication.getAppContext().startActivity(intent)
                }
            }
        })
        //商家合作
        binding.tvCooperation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(activity, BusinessCooperationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity!!.startActivity(intent)
            }
        })
        //绑定邀请码
        binding.tvInvitation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if(isBindTel("bind_invite_code")) {
                    val intent = Intent(activity, BindInvitationCodeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity!!.startActivity(intent)
                }
            }
        })
        //邀请页
        binding.sdvInvitation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if(isBindTel("invite_battle_h5")) {
                    val intent = Intent(activity, InvitationActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity!!.startActivity(intent)
                }
            }
        })
        // 签到
        binding.ivSign.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Sends the check-in request; its result arrives through userObserver, which
                // updates the icon and shows the dialog.
                viewModel.postDailyCheckIn()
            }
        })
        // 跳成长机制页面
        binding.tvLevel.setOnClickListener {
            // Opens the same growth-plan page as the grade label.
            val intent = Intent(activity, WebActivity::class.java)
            val url = UrlHelper.getBaseUrl(DataManager.getInstance().preferenceHelper.isDebugMode()) + "app/growth-plan?api_token=" + DataManager.getInstance().preferenceHelper.apiToken
            intent.putExtra("url", url)
            intent.putExtra("title", viewModel.userBean!!.user_name_display)
            intent.putExtra("type", "upgrade")
            activity!!.startActivity(intent)
        }
    }

    /**
     * Returns false and shows a bind-phone dialog when the key appears in the user's getIsBindTels
     * list. It returns true when the list is null or empty, or when baseUser is null. For example,
     * with the list ["bargain_order"], "bargain_order" gives false and shows the dialog, while
     * "discount_order" gives true.
     */
    private fun isBindTel(type : String): Boolean {
        var logic = true
        // a type listed here needs a bound phone number first
        if (viewModel.baseUser != null && viewModel.baseUser!!.getIsBindTels() != null && (viewModel.baseUser!!.getIsBindTels().size > 0)) {
            for (tel in viewModel.baseUser!!.getIsBindTels()) {
                if (tel == type) {
                    logic = false
                }
            }
        }

        if (!logic) {
            val dialog = BindTelDialog.newInstance("提示", "请先完善您的账号信息", "绑定手机号")
            // Shown through the fragment's own fragmentManager under the tag bind_tel. Confirming
            // closes the dialog and opens BindPhoneNumberActivity.
            dialog.show(fragmentManager!!, "bind_tel")
            dialog.setOnBindTelClickListener(object : BindTelDialog.BindTelClickListener {
                override fun onConfirm() {
                    dialog.dismiss()
                    val intent = Intent(activity, BindPhoneNumberActivity::class.java)
                    intent.putExtra("requestType", 302)
                    startActivity(intent)
                }
            })
        }
        return logic
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(model: UserBean) {
        // Fills the whole page from one user. It runs on every successful load, so collections
        // that are rebuilt are cleared first.
        userBean = model
        initToolbar()
        tabCounts.clear()
        userAlias = DataManager.getInstance().preferenceHelper.userAlias
        // An empty avatar does not overwrite the avatar already stored in preferences.
        if (!TextUtils.isEmpty(model.user_avt)) {
            DataManager.getInstance().preferenceHelper.setUserAvatar(model.user_avt)
        }
        // Already signed shows the checked-in icon. Otherwise, when it is not the first visit and
        // auto-sign is on, the check-in is sent and the unchecked icon stays until userObserver
        // replaces it. On the first visit, showPopTask's dismiss handler sends the automatic
        // check-in instead.
        if (model.isSign) {
            binding.ivSign.setImageResource(R.drawable.homepage_sign3x)
        } else if (!isFirstMeFm && model.isAutoSign) {
            viewModel.postDailyCheckIn()
            binding.ivSign.setImageResource(R.drawable.homepage_sign_not3x)
        }
        // Shows the consecutive check-in day count from dailySignDay.
        binding.tvSignCount.setText("已连续签到" + model.dailySignDay + "天")
        DisplayUtils.loadImage(model.user_avt, binding.sdvAvatar, DisplayUtils.dp2px(60), DisplayUtils.dp2px(60))
        if (TextUtils.isEmpty(model.inviteBannerUrl)) {
            binding.sdvInvitation.visibility = View.GONE
        } else {
            binding.sdvInvitation.visibility = View.VISIBLE
            // Banner is full screen width, with a height of 0.170 of that width. For example, a
            // width of 1080 gives 1080 × 0.170 = 183.6, which toInt truncates to 183.
            DisplayUtils.loadImage(
                    model.inviteBannerUrl,
                    binding.sdvInvitation,
                    DisplayUtils.getScreenWidth(),
                    (DisplayUtils.getScreenWidth() * 0.170).toInt()
            )
        }
        // The invite-code entry is visible while the current time has not passed bindExpireAt;
        // equal values give a difference of 0 and keep it visible.
        if(TimeUtils.getCurrentTime() - model.bindExpireAt <= 0){
            binding.tvInvitation.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the entry's space in the layout, unlike the GONE used for the
            // banner.
            binding.tvInvitation.visibility = View.INVISIBLE
        }

        // A null name is replaced with empty text so a previous name does not stay on screen.
        if (model.user_name_display != null) {
            binding.tvName.text = model.user_name_display
        } else {
            binding.tvName.text = ""
        }
        // An empty level name leaves the label's existing text in place.
        if (!TextUtils.isEmpty(model.growthLevelName)) {
            binding.tvLevel.text = model.growthLevelName
        }
        // Each counter is formatted by NumberFormatUtils and drawn with separate text styles for
        // the number and the label.
        SpannableLabelUtils.setStyledLabel(activity, binding.tvFollow,
                NumberFormatUtils.format(model.follow_count), "关注",
                R.style.MeFollowNumberFontStyle, R.style.MeFollowContentFontStyle)
        SpannableLabelUtils.setStyledLabel(activity, binding.tvFans,
                NumberFormatUtils.format(model.follower_count), "粉丝",
                R.style.MeFollowNumberFontStyle, R.style.MeFollowContentFontStyle)
        SpannableLabelUtils.setStyledLabel(activity, binding.tvLiked,
                NumberFormatUtils.format(model.liked_count), "被赞",
                R.style.MeFollowNumberFontStyle, R.style.MeFollowContentFontStyle)
        SpannableLabelUtils.setStyledLabel(activity, binding.tvBookmarked,
                NumberFormatUtils.format(model.bookmarked_count), "被收藏",
                R.style.MeFollowNumberFontStyle, R.style.MeFollowContentFontStyle)
        // Falls back to a fixed placeholder when there is no profile object or its about text is
        // empty.
        if (model.jopal != null && !TextUtils.isEmpty(model.jopal.jopal_about)) {
            binding.tvSlogan.text = model.jopal.jopal_about
        } else {
            binding.tvSlogan.text = "这家伙太懒了，还没有个人介绍~~"
        }

        // EmptyImageEvent(1) asks listeners to show the empty-diary image, and EmptyImageEvent(0)
        // asks them to hide it.
        if (model.subject_count == 0) {
            isShowEmptyDiaryImagePopup = true
            EventBus.getDefault().post(EmptyImageEvent(1))
        } else {
            isShowEmptyDiaryImagePopup = false
            EventBus.getDefault().post(EmptyImageEvent(0))
        }
        // Order matters: initTab reads the tab count and the custom tab views from the adapter
        // that initViewPager creates.
        initViewPager(model)
        initTab()
    }

    private fun initToolbar() {
        // Asks the window to dispatch insets again to the content view.
        ViewCompat.requestApplyInsets(activity!!.findViewById(android.R.id.content))
        val appCompatActivity = activity as AppCompatActivity
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu lands on
        // it and a tap on the navigation (share) icon arrives as android.R.id.home.
        appCompatActivity.setSupportActionBar(binding.tbItem)
        binding.tbItem.title = ""
        binding.tbItem.setNavigationIcon(R.drawable.icon_share)
        binding.containerToolbar.isTitleEnabled = false
        // If the menu is already inflated, its first item gets the settings icon.
        if (binding.tbItem.menu.size() > 0) {
            (binding.tbItem.menu.getItem(0)).icon = ContextCompat.getDrawable(activity as AppCompatActivity, R.drawable.icon_setting)
        }
        // Enables onCreateOptionsMenu and onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)

        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val lastToolbarCollapsed = toolbarCollapsed
                // Collapsed means the offset has reached the full scroll range. With a range of
                // 400, an offset of -400 counts as collapsed and -399 as expanded.
                toolbarCollapsed = Math.abs(verticalOffset) == appBarLayout.totalScrollRange
                if (lastToolbarCollapsed != toolbarCollapsed) {
                    // The collapsed bar shows the display name as its title; the expanded bar
                    // shows none.
                    var title: String? = ""
                    if (toolbarCollapsed) {
                        title = viewModel.userBean?.user_name_display
                    }
                    binding.tbItem.title = title

                    if (toolbarCollapsed) {
                        // The cast requires the tab layout's parent to be a LinearLayout. Side
                        // margins are 0 when collapsed and 6dp when expanded.
                        val layoutParams = binding.tabSearch.layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin = 0
                        layoutParams.rightMargin = 0
                        binding.tabSearch.layoutParams = layoutParams

                        binding.tbItem.setBackgroundColor(Color.parseColor("#ffffff"))
                    } else {
                        val layoutParams = binding.tabSearch.layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin = DisplayUtils.dp2px(6)
                        layoutParams.rightMargin = DisplayUtils.dp2px(6)
                        binding.tabSearch.layoutParams = layoutParams

                        binding.tbItem.setBackgroundColor(Color.parseColor("#ffffff"))
                    }
                }
            }
        })
    }

    private fun initTab() {
        // setupWithViewPager has just recreated the tabs, so each tab gets a custom view from the
        // adapter. The tab at currPosition gets the selected styling with its divider visible.
        val count = binding.tabSearch.tabCount
        for (i in 0 until count) {
            val currTab = binding.tabSearch.getTabAt(i)
            currTab?.customView = personPagerAdapter?.getTabView(i)
            if (i == currPosition) {
                val currView = currTab?.customView
                if (currView != null) {
                    val viewLine = currView.findViewById<View>(R.id.v_divider)
                    currView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(activity!!, R.color.comment_body))
                    viewLine.visibility = View.VISIBLE
                }
            }
        }

        // Selected tabs use the comment_body color with a divider; unselected tabs use hot_more
        // with no divider. The selection also records currPosition.
        binding.tabSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                currPosition = tab.position
                val currView = tab.customView
                if (currView != null) {
                    val viewLine = currView.findViewById<View>(R.id.v_divider)
                    viewLine.visibility = View.VISIBLE
                    currView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(activity!!, R.color.comment_body))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val currView = tab.customView
                if (currView != null) {
                    val viewLine = currView.findViewById<View>(R.id.v_divider)
                    viewLine.visibility = View.GONE
                    currView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(activity!!, R.color.hot_more))
                }
            }
        })

        binding.vpItem.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Page 1, the bookmark list, always hides the empty-diary image. Page 0 shows it again
            // only when the user has no diaries.
            override fun onPageSelected(position: Int) {
                currPosition = position
                if (currPosition == 1) {
                    EventBus.getDefault().post(EmptyImageEvent(0))
                } else {
                    if (isShowEmptyDiaryImagePopup) {
                        EventBus.getDefault().post(EmptyImageEvent(1))
                    }
                }
            }
        })
    }

    private fun initViewPager(model: UserBean) {
        // Counts, titles and fragments are added in the same order so the adapter pairs them by
        // index.
        tabCounts.add(model.subject_count)
        tabCounts.add(model.bookmark_count)
        tabTitles.clear()
        tabTitles.add("小日记")
        tabTitles.add("收藏")
        articleFragments.clear()
        val map = HashMap<String, String?>()
        // The diary list receives a map saying the list is the user's own and carrying the stored
        // alias. The bookmark list receives an empty map, where 16 is only the initial capacity.
        map["isSelf"] = "yes"
        map["user_alias"] = DataManager.getInstance().preferenceHelper.userAlias
        articleFragments.add(SubjectListFragment.newInstanceWithTitle(map, PERSONAL_ARTICLE, model.user_name_display))
        articleFragments.add(SubjectListFragment.newInstanceWithParams(HashMap(16), BOOK_MARKS))
        // Removes the selection listeners from earlier initTab calls before the tabs are rebuilt,
        // so repeated loads do not stack them.
        binding.tabSearch.clearOnTabSelectedListeners()
        personPagerAdapter = PersonPageAdapter(childFragmentManager, articleFragments, tabTitles, tabCounts)
        binding.vpItem.adapter = personPagerAdapter
        // Rebuilds the tabs from the adapter's page titles, which is why initTab sets the custom
        // views again afterwards.
        binding.tabSearch.setupWithViewPager(binding.vpItem)
        // Keeps currPosition in line with the page the new adapter starts on.
        currPosition = binding.vpItem.currentItem
    }

    @SuppressLint("InflateParams")
    private fun showPopUpgrade() {
        // Inflated with no parent, so the root layout parameters of pop_guide_layout are not
        // applied; the popup sizes itself to its content.
        val contentView = LayoutInflater.from(activity).inflate(R.layout.pop_guide_layout, null)
        val imageView = contentView.findViewById<ImageView>(R.id.iv_pop)
        imageView.setImageResource(R.drawable.guide_pop_bg_upgrade)
        // Focusable popup, so the back key or a touch outside dismisses it.
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        binding.tvGrade.getLocationOnScreen(location)
        // Placed 30dp from the left edge, directly below the grade label. For example, a label top
        // at y=500 with height 60 puts the popup at y=560.
        popupWindow.showAtLocation(binding.tvGrade, Gravity.NO_GRAVITY, DisplayUtils.dp2px(30), location[1] + binding.tvGrade.height)
        popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                // Dismissing the first guide opens the second one.
                showPopTask()
            }
        })
    }

    @SuppressLint("InflateParams")
    private fun showPopTask() {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.pop_guide_layout, null)
        val imageView = contentView.findViewById<ImageView>(R.id.iv_pop)
        imageView.setImageResource(R.drawable.guide_pop_bg_task)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Measured sizes centre the popup horizontally over the points label and set it just above
        // it. For example, a label at x=300 with width 120 and a popup 200×80 below a top of y=900
        // gives x=260 and y=820.
        val measuredWidth = contentView.measuredWidth
        val measuredHeight = contentView.measuredHeight
        val location = IntArray(2)
        binding.tvPoint.getLocationOnScreen(location)
        popupWindow.showAtLocation(binding.tvPoint, Gravity.NO_GRAVITY,
                location[0] + binding.tvPoint.width / 2 - measuredWidth / 2, location[1] - measuredHeight)
        popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                // Once both guides are gone, this runs the automatic check-in that bindData
                // skipped on the first visit, unless the user has already signed in.
                if (!viewModel.userBean!!.isSign && viewModel.userBean!!.isAutoSign) {
                    viewModel.postDailyCheckIn()
                }
            }
        })
    }

    /**
     * Each event type either reloads the user detail, reloads one list page by index, or adjusts
     * the follow counter locally.
     */
    override fun onEventReceived(event: Any) {
        if (event is UserInfoEvent) {
            // Reloads the header and calls onHiddenChanged(false) as though the fragment had just
            // been shown.
            viewModel.getUserDetail()
            onHiddenChanged(false)
        } else if (event is ArticleRefreshEvent) {
            // Index 1 is the bookmark list; the size check covers events that arrive before the
            // pager is built.
            if (articleFragments.size >= 2) {
                val fragment = articleFragments[1]
                if (fragment is SubjectListFragment) {
                    fragment.reload()
                }
            }
        } else if (event is FollowStatusEvent) {
            // Changes the follow count by one without a request and writes it back to the cached
            // user. For example, 10 becomes 11 on a follow and 9 on an unfollow.
            var num = viewModel.userBean!!.follow_count
            if (event.isFollow) {
                SpannableLabelUtils.setStyledLabel(activity, binding.tvFollow,
                        (++num).toString(), "关注",
                        R.style.MeFollowNumberFontStyle, R.style.MeFollowContentFontStyle)
            } else {
                SpannableLabelUtils.setStyledLabel(activity, binding.tvFollow,
                        (--num).toString(), "关注",
                        R.style.MeFollowNumberFontStyle, R.style.MeFollowContentFontStyle)
            }
            viewModel.userBean!!.follow_count = num

        } else if (event is PublishStateMessage) {
            val state = event.state
            // Only refresh and share-complete states reload index 0, the diary list.
            if (state == PublishStateMessage.STATE.SUBJECT_REFRESH || state == PublishStateMessage.STATE.SHARE_COMPLETE) {
                if (articleFragments.size >= 1) {
                    val fragment = articleFragments[0]
                    if (fragment is SubjectListFragment) {
                        fragment.reload()
                    }
                }
            }
        } else if (event is UserRefreshEvent) {
            viewModel.getUserDetail()
            onHiddenChanged(false)
        } else if (event is ShopVisitBean) {
            viewModel.getUserDetail()
            onHiddenChanged(false)
        } else if (event is DiscoverRefreshEvent && event.type == "me") {
            // Only the "me" refresh type triggers this. It also shows the loading layout, unlike
            // the other reload paths.
            showLoadingLayout()
            viewModel.getUserDetail()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared before inflating, so repeated calls do not duplicate its items.
        menu!!.clear()
        inflater!!.inflate(R.menu.menu_homepage, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The navigation icon, set to the share icon in initToolbar, shares a profile link
            // built from the alias. It does nothing until the user, the alias and the activity are
            // all available.
            android.R.id.home -> {
                //打开分享卡片的dialog
                if (viewModel.userBean != null && userAlias != null && activity != null) {
                    ShareHelper.share(activity!!, "https://www.homepage.example/gourmet_map/index.html?user_alias=$userAlias", viewModel.userBean!!.user_name_display ?: "")
                }
            }
            R.id.action_setting -> {
                //个人设置
                val intent = Intent(RtApplication.getAppContext(), SettingActivity::class.java)
                // The cached user is passed as a Serializable extra; it may be null if the detail
                // has not loaded.
                intent.putExtra("userBean", viewModel.userBean as Serializable?)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                RtApplication.getAppContext().startActivity(intent)
            }
        }
        // Always returns the base result, even for the two items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * List modes passed to SubjectListFragment: BOOK_MARKS for the bookmark page and
     * PERSONAL_ARTICLE for the user's own diaries.
     */
    companion object {
        const val BOOK_MARKS = 3
        const val PERSONAL_ARTICLE = 4
    }
}
