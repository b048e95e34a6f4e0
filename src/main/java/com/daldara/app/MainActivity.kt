package com.daldara.app

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.data.AppPreferences
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.event.EventBusUtils
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.UIApp
import com.comm.ui.data.db.draft.ShelvedTipDialog
import com.comm.ui.data.db.draft.SubjectAggregateShelveHelper
import com.comm.ui.data.event.BargainListMessage
import com.comm.ui.data.event.BloggerMapMessage
import com.comm.ui.data.event.DiscountStatisticsMessage
import com.comm.ui.data.event.HomePushMessage
import com.comm.ui.data.event.IntentMessage
import com.comm.ui.data.event.LogoutMessage
import com.comm.ui.data.event.LuckyLionMessage
import com.comm.ui.data.event.MedalPopUpMessage
import com.comm.ui.data.event.MessageEvent
import com.comm.ui.data.event.PushDiscountListMessage
import com.comm.ui.data.event.PushSubjectListMessage
import com.comm.ui.data.event.RefreshFragmentMessage
import com.comm.ui.data.event.RefreshPermissionMessage
import com.comm.ui.data.event.RefreshUnreadMessage
import com.comm.ui.data.event.SubjectListMessage
import com.comm.ui.data.event.UserPointPushMessage
import com.comm.ui.sdk.jiguang.PopupReceiver
import com.comm.ui.util.StatisticsParams
import com.daldara.api.subject.publish.PublishState
import com.daldara.app.splash.ui.dialog.NewPeopleGiftDialog
import com.daldara.app.widget.bnb.NavigatorItemView
import com.daldara.app.widget.bnb.RtNavigatorConfigScope
import com.daldara.app.widget.bnb.configureToRutangStyle
import com.daldara.app.widget.bnb.pageIndexMap
import com.daldara.app.widget.bnb.pageIndexMapWithoutAdd
import com.daldara.app.widget.bnb.pagesWithoutAdd
import com.daldara.carrot.CarrotMapFragment
import com.daldara.carrot.FocusCarrotViewModel
import com.daldara.core.tutorial.TutorialImageContainer
import com.daldara.core.tutorial.sugarbox.ShowSugarBoxTutorialCommand
import com.daldara.core.user.AgreementViewModel
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.event.OrderRefreshEvent
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityMainBinding
import com.pelviza.daldara.databinding.PopGuideLayoutBinding
import com.pelviza.library.utils.PermissionHelper
import com.pelviza.library.view.dialog.HomePushDialog
import com.pelviza.library.view.dialog.MedalDialog
import com.pelviza.library.view.dialog.UserPointPushDialog
import com.pelviza.module.message.ui.fragment.MessageFragment
import com.module.index.ui.dialog.AgreementDialog
import com.pelviza.daldara.databinding.LayoutNavigationMeBinding
import com.module.me.ui.fragment.PersonalFragment
import com.module.me.ui.support.AppDrawerHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/App/MainActivity")
class MainActivity : AppCompatActivity() {

    private var lastBackPressTime: Long = 0L

    private val mainViewModel: MainViewModel by viewModels()

    private val agreementViewModel: AgreementViewModel by viewModels()

    private val focusCarrotViewModel: FocusCarrotViewModel by viewModels()

    /**
     * The order of this list sets the pager indexes 0..3. It is built lazily on first access, once
     * `intent` is available.
     */
    private val fragmentAdapter: MainActivityAdapter by lazy {
        MainActivityAdapter(
            fm = supportFragmentManager,
            fmList = listOf(
                MainFragment.newInstanceWithType(intent?.getStringExtra("type")),
                CarrotMapFragment(),
                MessageFragment(),
                PersonalFragment()
            )
        )
    }

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    private lateinit var popupReceiver: PopupReceiver

    private var unreadCheckEnabled = true

    private var guidePopupDismissed = false

    /**
     * Any result for request code 501 triggers a fragment refresh, whatever the result code is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 501) {
            EventBusUtils.post(RefreshFragmentMessage.Message())
        }
    }

    /**
     * Back is handled in three steps: close the drawer, then return to the first tab, then exit
     * only on a second press within 2 seconds.
     */
    override fun onBackPressed() {
        when {
            AppDrawerHelper.drawerOpenFlow.value -> {
                AppDrawerHelper.drawerOpenFlow.value = false
            }

            binding.bottomNavigator.activeIndex != 0 -> {
                binding.bottomNavigator.activeIndex = 0
                binding.mainStage.currentItem = 0
                // Resetting the timer means the first back press on the home tab always shows the
                // toast and never exits straight away.
                lastBackPressTime = 0L
            }

            else -> {
                val curTime = System.currentTimeMillis()

                // Example: a press at 10_000 ms shows the toast and a press at 11_500 ms exits,
                // since 1_500 < 2_000. A press at 12_100 ms would only show the toast again.
                if (curTime - lastBackPressTime < 2_000L) {
                    super.onBackPressed()
                } else {
                    ToastUtils.showTextToast("再次点击退出示例应用")
                }

                // This is updated on every home-tab press, so each press starts a new 2-second
                // window.
                lastBackPressTime = curTime
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setStatusBarDarkMode(this, false)

        binding.mainStage.apply {

            // Swiping is off, so the page only changes through the bottom bar or code. This keeps
            // `activeIndex` and `currentItem` set together.
            isNoScroll = true
            // With four pages, a limit of 4 keeps every tab's fragment alive across tab switches.
            offscreenPageLimit = 4
            adapter = fragmentAdapter
        }

        binding.bottomNavigator.configureToRutangStyle(this) {

            onAddClick = {

                ARouter.getInstance().build("/Publish/PublishShell")
                    .navigation()
            }

            onCurrentPageTapped = { page ->

                EventBusUtils.post(RefreshFragmentMessage.pickMessage(page.pageName))
            }

            onPageSwitched = { page ->

                mainViewModel.uploadDeviceInfo(StatisticsParams.byTag(page.pageName))

                binding.mainStage.currentItem = pageIndexMapWithoutAdd[page] ?: 0

                binding.drawer.setDrawerLockMode(
                    if (page == RtNavigatorConfigScope.Page.ME) {
                        DrawerLayout.LOCK_MODE_UNDEFINED
                    } else {
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                    }
                )

                // 切换到消息页时拉一次未读
                if (page == RtNavigatorConfigScope.Page.MESSAGE) {

                    mainViewModel.updateUnreadIndicator()
                }
            }
        }

        // Both the pager and the bar read the same `intent_position` extra, defaulting to 0.
        binding.mainStage.setCurrentItem(intent.getIntExtra("intent_position", 0))
        binding.bottomNavigator.activeIndex = intent.getIntExtra("intent_position", 0)

        // 注册接收自定义消息的广播
        val intentFilter = IntentFilter("com.daldara.receiver.PopupDialog")
        popupReceiver = PopupReceiver()
        // Unregistered in `onDestroy`. `popupReceiver` is only assigned here, so `onDestroy`
        // relies on `onCreate` having run.
        registerReceiver(popupReceiver, intentFilter)

        if (!PermissionHelper.hasAllPermissions()) {

            PermissionHelper.requestAllPermissions(this, 3)
        }

        val giftNumber = ModelHolder.getInstance().config.newPeopleGiftCount
        if (giftNumber != 0) {
            NewPeopleGiftDialog.newInstance("${giftNumber}")
                .show(supportFragmentManager, "new_people_gift")
            // The count is reset to 0 after showing, so the gift dialog appears once per nonzero
            // count.
            ModelHolder.getInstance().config.newPeopleGiftCount = 0
        }


        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this)
        }

        val navigationBinding =
            LayoutNavigationMeBinding.inflate(layoutInflater, binding.navigation, true)

        AppDrawerHelper.getOrCreate(
            this,
            navigationBinding,
            drawer = binding.drawer,
        ) { type ->
            mainViewModel.uploadDeviceInfo(type.toMutableMap())
        }

        // A dialog is shown for each version that is emitted. Agreeing stores that version.
        // Cancelling closes the activity.
        agreementViewModel.version.observe(this) { version ->
            showAgreementDialog(version)
        }

        agreementViewModel.checkAgreementVersion()

        mainViewModel.unreadCountLive.observe(this) { sum -> updateTabBadge(sum) }

        mainViewModel.hasUnread.observe(this) { hasUnread -> updateTabRedDot(hasUnread) }

        mainViewModel.loadMessageRemind()

        lifecycleScope.launch {

            val subjectAggregate = SubjectAggregateShelveHelper.read()
            if (subjectAggregate != null) {

                val dlg = ShelvedTipDialog.newInstance(subjectAggregate)
                dlg.show(supportFragmentManager, "shelf")
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()

        unregisterReceiver(popupReceiver)

        if (EventBus.getDefault().isRegistered(this)) {

            EventBusUtils.unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventType: Any) {

        if (eventType is OrderRefreshEvent) {
            //刷新数据
            fragmentAdapter.replaceFragment(
                0,
                MainFragment.newInstanceWithType(intent?.getStringExtra("type"))
            )

        } else if (eventType is HomePushMessage) {
            HomePushDialog.getInstanceWithAlias(
                this,
                eventType.url,
                eventType.alias,
                eventType.type
            )
                .show()

        } else if (eventType is MedalPopUpMessage) {
            MedalDialog.getInstance(this, eventType.type).showMedal()

        } else if (eventType is LogoutMessage) {
            lastBackPressTime = System.currentTimeMillis(); finish()

        } else if (eventType is UserPointPushMessage) {
            UserPointPushDialog.getInstance(this, eventType.title, eventType.amount).show()

        } else if (eventType is IntentMessage) {

            AppDrawerHelper.drawerOpenFlow.value = false

            // Only the first `intent_position` param of type "int" is used. A non-numeric value
            // becomes 0.
            for (item in eventType.paramsList) {

                if ("intent_position" == item.key && "int" == item.type) {

                    val value = item.value.toIntOrNull() ?: 0
                    val page = pagesWithoutAdd[value]
                    // 设置 activeIndex
                    val activeIndex = pageIndexMap[page] ?: 0
                    binding.bottomNavigator.activeIndex = activeIndex
                    binding.mainStage.currentItem = pageIndexMapWithoutAdd[page] ?: 0
                    break
                }
            }

        } else if (eventType is PushDiscountListMessage
            || eventType is SubjectListMessage
            || eventType is BargainListMessage
            || eventType is PushSubjectListMessage
            || eventType is LuckyLionMessage
            || eventType is BloggerMapMessage
        ) {

            binding.bottomNavigator.activeIndex = 0
            binding.mainStage.currentItem = 0

        } else if (eventType is MessageEvent) {

            binding.bottomNavigator.activeIndex = 3
            binding.mainStage.currentItem = 3

        } else if (eventType is RefreshUnreadMessage) {

            // This flag is cleared before the reload.
            this.unreadCheckEnabled = false

            mainViewModel.loadMessageRemind()

        } else if (eventType is ShowSugarBoxTutorialCommand) {

            val stub = binding.sugarBoxTutorial

            // The listener must be set before `inflate()`, which a ViewStub allows only once. The
            // provider is assigned to the inflated `TutorialImageContainer`.
            stub.setOnInflateListener { inflatedStub, view -> inflateTutorialImage(eventType, inflatedStub, view) }
            stub.inflate()
        }
    }

    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)

        if (binding.drawer.isDrawerOpen(binding.navigation)) {
            binding.drawer.closeDrawer(binding.navigation)
        }

        // This reads `PageIndex`, not `intent_position`. Only 0 and 1 switch tabs; other values
        // leave the current tab unchanged.
        when (intent?.getIntExtra("PageIndex", 0) ?: 0) {

            0 -> {
                binding.bottomNavigator.activeIndex = 0
                binding.mainStage.currentItem = 0
            }

            1 -> {
                binding.bottomNavigator.activeIndex = 1
                binding.mainStage.currentItem = 1

                intent?.getStringExtra("CarrotShopId")?.let { shopId ->

                    focusCarrotViewModel.focusCarrot(shopId.toLongOrNull() ?: 0L)
                }
            }
        }
    }

    override fun onPause() {

        super.onPause()

        // Posted on every pause, including when the activity is finishing.
        EventBusUtils.post(DiscountStatisticsMessage())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublish(state: Flow<PublishState>) {

        mainViewModel.onPublishEvent(state)
    }

    override fun onResume() {
        super.onResume()

        // Location is also started in `onStart` and stopped in `onStop`.
        UIApp.startOnceLocation()
        // 通知地图界面权限刷新
        EventBusUtils.post(RefreshPermissionMessage())

        // `setIntent` is not called in `onNewIntent`, so these extras come from the launching
        // intent and are checked again on every resume.
        val imageUrl = intent?.getStringExtra("Image_url")
        val navigate = intent?.getStringExtra("Navigate")
        val navigateAlias = intent?.getStringExtra("NavigateAlias")
        // The dialog needs all three extras to be non-empty and the view model to be not loading.
        if (mainViewModel.isNotLoading()
            && imageUrl.isNullOrEmpty().not()
            && navigate.isNullOrEmpty().not()
            && navigateAlias.isNullOrEmpty().not()
        ) {
            HomePushDialog.getInstanceWithAlias(this, imageUrl, navigateAlias, navigate)
                .apply {
                    // Dismissing the dialog starts loading.
                    setOnDismissListener { mainViewModel.startLoading() }
                }
                .show()
        }
    }

    override fun onStart() {
        super.onStart()
        UIApp.startOnceLocation()
    }

    override fun onStop() {
        super.onStop()
        UIApp.stopLocation()
    }

    /**
     * This runs on every focus change. Showing the guide here means the bottom bar is already laid
     * out, so the anchor's screen position is real.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        val isFirstLogin = ModelHolder.getInstance().config.isFirstLogin

        if (!guidePopupDismissed && isFirstLogin) {

            showGuidePopup()

            // The first-login flag is cleared as soon as the guide is shown, so it appears at most
            // once.
            ModelHolder.getInstance().config.isFirstLogin = false
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveStickyEvent(eventType: HomePushMessage) {
        EventBus.getDefault().removeStickyEvent(eventType)
        // Live posts are shown by `onMessageEvent`; only delivery at registration in `onCreate` is shown here.
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) return
        HomePushDialog.getInstanceWithTitle(
            this,
            eventType.url,
            eventType.alias,
            eventType.type,
            eventType.title
        ).show()
    }

    private fun showAgreementDialog(version: Long) {

        val dialog = AgreementDialog.createInstance()

        dialog.setOnAgreementCancelListener(object : AgreementDialog.OnAgreementCancelListener {

            override fun onAgree() {

                AppPreferences.setAgreementVersion(version)
                dialog.dismiss()
            }

            override fun onCancel() {

                finish() // 关闭activity
            }
        })

        dialog.show(supportFragmentManager, "agreement_dialog")
    }

    private fun updateTabBadge(sum: Int) {

        (binding.bottomNavigator.navigatorItemViews[3] as NavigatorItemView).number = sum
    }

    private fun updateTabRedDot(hasUnread: Boolean) {

        (binding.bottomNavigator.navigatorItemViews[3] as NavigatorItemView).isPointVisible =
            hasUnread
    }

    private fun inflateTutorialImage(
        eventType: ShowSugarBoxTutorialCommand,
        stub: ViewStub,
        view: View
    ) {
        (view as TutorialImageContainer).setImageProvider(eventType.provider)
    }

    private fun showGuidePopup() {

        val popupBinding = PopGuideLayoutBinding.inflate(layoutInflater)

        popupBinding.popImage.setImageResource(R.drawable.guide_pop_bg_push_article)

        val popupWindow =
            PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // A background drawable lets a focusable PopupWindow close on outside touches on older
        // Android versions.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Measure the popup content
        popupBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val popupWidth = popupBinding.root.measuredWidth
        val popupHeight = popupBinding.root.measuredHeight

        // Calculate the anchor view's position
        val location = IntArray(2)
        (binding.bottomNavigator.navigatorItemViews[2] as NavigatorItemView).view.getLocationOnScreen(location)

        // Calculate the target position of the popup
        popupWindow.showAtLocation(
            (binding.bottomNavigator.navigatorItemViews[2] as NavigatorItemView).view,
            Gravity.NO_GRAVITY,
            location[0] + (binding.bottomNavigator.navigatorItemViews[2] as NavigatorItemView).view.width / 2 - popupWidth / 2, // Center horizontally above the anchor view
            location[1] - popupHeight // Place above the anchor view
        )

        popupWindow.setOnDismissListener { onGuidePopupDismissed() }
    }

    private fun onGuidePopupDismissed() {
        this.guidePopupDismissed = true
    }
}
