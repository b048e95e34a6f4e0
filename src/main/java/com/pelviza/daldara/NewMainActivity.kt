/*
 * Hosts the app's main screen: a four-page pager of fragments driven by a bottom navigation bar
 * whose middle item opens the publish screen instead of a page. onCreate reads the launch extras,
 * registers the IM listeners and requests permissions; the lazily bound layout then builds the
 * pager, the bar and the loading animation. EventBus events delivered to receiveEvent swap the
 * home fragment, show push, medal or point dialogs, badge the messages tab, reveal the
 * cover-hidden publish button or jump to a page. The pager's onPageSelected and the bar's listener
 * keep each other in step.
 */
package com.pelviza.daldara

import android.content.res.ColorStateList
import androidx.databinding.ViewDataBinding
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.drawee.backends.pipeline.Fresco
import com.pelviza.base.MyApplication
import com.pelviza.base.model.event.DiscoverRefreshEvent
import com.pelviza.base.model.event.ExitEvent
import com.pelviza.base.model.event.HomePushEvent
import com.pelviza.base.model.event.JavascriptEvent
import com.pelviza.base.model.event.MainFragmentRefreshEvent
import com.pelviza.base.model.event.MedalEvent
import com.pelviza.base.model.event.MessageNotifyEvent
import com.pelviza.base.model.event.PeopleGiftEvent
import com.pelviza.base.model.event.UserPointEvent
import com.pelviza.core.base.view.BaseDaggerActivity
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.core.model.data.preference.PreferenceHelper
import com.pelviza.daldara.databinding.ActivityNewMainBinding
import com.pelviza.library.utils.DisplayUtils
import com.comm.core.utils.PermissionUtils
import com.pelviza.library.utils.RongIMHelper
import com.comm.core.utils.statusbar.StatusBarUtils
import com.pelviza.library.view.ToastUtils
import com.pelviza.library.view.dialog.HomePushDialog
import com.pelviza.library.view.dialog.MedalDialog
import com.pelviza.library.view.dialog.UserPointPushDialog
import com.pelviza.module.diary.main.ui.fragment.MainFragment
import com.pelviza.module.diary.publish.ui.activity.PublishActivity
import com.pelviza.module.discover.ui.fragment.NewDiscoverFragment
import com.pelviza.module.me.homepage.ui.fragment.NewMeFragment
import com.pelviza.module.message.ui.fragment.MessageFragment
import com.orhanobut.logger.Logger
import io.rong.imkit.RongIM
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import javax.inject.Inject

class NewMainActivity : BaseDaggerActivity() {

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Built in initViewPager over the fragments, titles and fragmentsUpdateFlag lists, which are
     * held at the same indices.
     */
    private var mainActivityAdapter: MainActivityAdapter? = null

    private var hasFocus: Boolean = false
    private var isFirstToMain: Boolean = false
    private var isShop: Boolean = false
    /**
     * Set to true only when the guide popup is dismissed, so onWindowFocusChanged does not show it
     * again in this instance.
     */
    private var isShow: Boolean = false
    /**
     * imgUrl, navigate and navigateAlias come from the launch intent and feed the push dialog in
     * onResume. They are cleared when that dialog is dismissed.
     */
    private var imgUrl: String? = null
    private var navigate: String? = null
    private var navigateAlias: String? = null
    /**
     * Page index to show. It is set from the intent extra "intent_position" and can later be
     * changed by a JavascriptEvent.
     */
    private var currentPosition: Int = 0

    override fun errorViewOnClick() {

    }

    override fun isRegisterEventBus() = true

    override fun initView(savedInstanceState: Bundle?): ViewDataBinding? {

        initUI()
        // The first access to binding runs the lazy initializer, which sets the activity's content
        // view, so initUI's first use of binding is what inflates the layout.
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentManager = supportFragmentManager
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setTransparent(this)
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }
        //清除全屏布局，使状态栏可绘制
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Must run before any use of the flags and strings it fills, such as isFirstToMain in
        // initUI and the push dialog in onResume.
        getIntentData()

        initRong()

        if (!PermissionUtils.hasAllPermissions()) {
            Logger.d("请求权限")
            // The request code is the companion's PERMISSION_REQUEST_CODE.
            PermissionUtils.requestAllPermissions(this, PERMISSION_REQUEST_CODE)
        }

        if (getComponent() == null) {
            initComponent()
        }

        if (preferenceHelper.getUserId() != null) {
        }
    }

    private fun getIntentData() {
        isShop = intent.getBooleanExtra("isShop", false)
        isFirstToMain = intent.getBooleanExtra("isFirstToMain", false)
        currentPosition = intent.getIntExtra("intent_position", 0)
        imgUrl = intent.getStringExtra("Image_url")
        navigate = intent.getStringExtra("Navigate")
        navigateAlias = intent.getStringExtra("Navigate_alias")
    }

    override fun onResume() {
        super.onResume()
        // The dialog is shown only when all three values are non-empty. Because they are cleared
        // on dismissal, later resumes do not show the same push again.
        if (!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(navigate) && !TextUtils.isEmpty(navigateAlias)) {
            val dialog = imgUrl?.let { uri -> navigateAlias?.let { alias -> navigate?.let { type -> HomePushDialog.getInstanceWithAlias(this@NewMainActivity, uri, alias, type) } } }
            dialog?.show()
            dialog?.setOnDismissListener {
                imgUrl = null
                navigate = null
                navigateAlias = null
            }
        }
    }

    /**
     * 初始化融云
     */
    private fun initRong() {
        RongIM.setOnReceiveMessageListener(RongIMHelper.ReceiveMessageListener())
        RongIM.setConversationListBehaviorListener(RongIMHelper.ConversationListListener())
        RongIM.setConversationBehaviorListener(RongIMHelper.ConversationBehaviorListener())
        RongIMHelper.init()
    }

    private fun initUI() {
        // On a first launch the publish button is hidden behind a full-screen cover. A
        // PeopleGiftEvent in receiveEvent undoes all three changes.
        if (isFirstToMain) {
            binding.lavPublish.visibility = View.GONE
            binding.containerCover.visibility = View.VISIBLE
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        binding.lavPublish.setOnClickListener { openActivity(PublishActivity::class.java) }
        // Plays the loading animation from a local mipmap resource through Fresco, with autoplay
        // so it starts without a tap.
        val request = ImageRequestBuilder
                .newBuilderWithResourceId(R.mipmap.loading)
                .build()
        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(request.sourceUri)
                .setAutoPlayAnimations(true)
                .build()
        binding.ivLoadingMain.controller = controller

        initViewPager()

        initBnv()

        // Runs after the adapter is attached, so the page index from the intent can take effect.
        binding.vpMain.currentItem = currentPosition
    }

    override fun receiveEvent(event: Any) {
        if (event is MessageNotifyEvent) {
            EventBus.getDefault().post(DiscoverRefreshEvent(TAG_MESSAGE))
            // Badges the messages icon unless that tab is already open. Selecting the tab restores
            // the normal selector icon.
            if (binding.bnvTab.selectedItemId != R.id.action_messages) {
                binding.bnvTab.menu.findItem(R.id.action_messages).setIcon(R.drawable.main_bottom_message_notification)
            }
        } else if (event is MainFragmentRefreshEvent) {
            // Replaces the home fragment in place and raises its flag in the same list that was
            // given to the adapter, then notifies the adapter so the page is rebuilt.
            fragments.removeAt(0)
            fragments.add(0, MainFragment.newInstance())
            fragmentsUpdateFlag[0] = true
            mainActivityAdapter?.notifyDataSetChanged()
        } else if (event is HomePushEvent) {
            HomePushDialog.getInstanceWithAlias(this@NewMainActivity, event.imgUrl, event.navigateAlias, event.navigate).show()
        } else if (event is MedalEvent) {
            MedalDialog.getInstance(this@NewMainActivity, event.medal).showMedal()
        } else if (event is ExitEvent) {
            finish()
        } else if (event is PeopleGiftEvent) {
            if (binding.containerCover.visibility == View.VISIBLE) {
                binding.lavPublish.visibility = View.VISIBLE
                binding.containerCover.visibility = View.GONE
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } else if (event is UserPointEvent) {
            UserPointPushDialog.getInstance(this, event.message, event.point)?.show()
        } else if (event is JavascriptEvent) {
            val list = event.beans

            // Uses only the first bean with key "intent_position" and type "int". A value that is
            // not a number makes Integer.valueOf throw. With no match, currentPosition is left
            // unchanged and the pager is re-set to it.
            for (bean in list) {
                if (bean.key == "intent_position" && "int" == bean.type) {
                    currentPosition = Integer.valueOf(bean.value)!!
                    break
                }
            }

            binding.vpMain.currentItem = currentPosition
        }
    }

    private fun initViewPager() {
        // Only the home fragment depends on isShop.
        if (isShop) {
            fragments.add(MainFragment.newInstance(true))
        } else {
            fragments.add(MainFragment.newInstance())
        }
        fragments.add(NewDiscoverFragment.newInstance())
        fragments.add(MessageFragment.createFragment())
        fragments.add(NewMeFragment())

        // Titles and flags are appended in the same order as the fragments, so index 0 is main, 1
        // discover, 2 message and 3 the me page.
        titles.add(TAG_MAIN)
        titles.add(TAG_DISCOVER)
        titles.add(TAG_MESSAGE)
        titles.add(TAG_SETTING)

        fragmentsUpdateFlag.add(false)
        fragmentsUpdateFlag.add(false)
        fragmentsUpdateFlag.add(false)
        fragmentsUpdateFlag.add(false)

        mainActivityAdapter = MainActivityAdapter(fragmentManager, fragments, titles, fragmentsUpdateFlag)
        binding.vpMain.isNoScroll = true
        binding.vpMain.adapter = mainActivityAdapter

        // Clears any earlier listeners, so only the one added below syncs the bar with the pager.
        binding.vpMain.clearOnPageChangeListeners()

        binding.vpMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                var pos = position
                //因为翻页跳过了加号按钮
                if (pos >= 2) {
                    pos += 1
                }
                // Unchecks the previously checked item. The first time there is none, so item 0,
                // which starts checked, is cleared instead.
                if (menuItem != null) {
                    menuItem?.isChecked = false
                } else {
                    binding.bnvTab.menu.getItem(0).isChecked = false
                }
                menuItem = binding.bnvTab.menu.getItem(pos)
                menuItem?.isChecked = true
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun initBnv() {
        DisplayUtils.disableShiftMode(binding.bnvTab)
        val states = arrayOfNulls<IntArray>(2)

        // Unchecked text is gray and checked text uses the primary color. The unchecked state
        // comes first, and the first matching state wins.
        states[0] = intArrayOf(-android.R.attr.state_checked)
        states[1] = intArrayOf(android.R.attr.state_checked)

        val colors = intArrayOf(ContextCompat.getColor(this, R.color.iconGrayBackground),
                ContextCompat.getColor(this, R.color.colorPrimary))

        val list = ColorStateList(states, colors)
        binding.bnvTab.itemTextColor = list
        // A null tint keeps the menu icons' own drawable colors, such as the message badge
        // drawable.
        binding.bnvTab.itemIconTintList = null

        binding.bnvTab.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Tapping the tab that is already shown posts a DiscoverRefreshEvent with that
                // tab's name. Any other tab switches the page without a scroll animation, and
                // onPageSelected then updates the checked item.
                R.id.action_subjects
                -> if (binding.vpMain.currentItem == 0) {
                    EventBus.getDefault().post(DiscoverRefreshEvent("main"))
                } else {
                    binding.vpMain.setCurrentItem(0, false)
                }
                R.id.action_discover
                -> if (binding.vpMain.currentItem == 1) {
                    EventBus.getDefault().post(DiscoverRefreshEvent("discover"))
                } else {
                    binding.vpMain.setCurrentItem(1, false)
                }
                R.id.action_add
                -> openActivity(PublishActivity::class.java)
                R.id.action_messages
                -> {
                    binding.bnvTab.menu.findItem(R.id.action_messages).setIcon(R.drawable.selector_main_messages)
                    if (binding.vpMain.currentItem == 2) {
                        EventBus.getDefault().post(DiscoverRefreshEvent("message"))
                    } else {
                        binding.vpMain.setCurrentItem(2, false)
                    }
                }
                R.id.action_me
                -> if (binding.vpMain.currentItem == 3) {
                    EventBus.getDefault().post(DiscoverRefreshEvent("me"))
                } else {
                    binding.vpMain.setCurrentItem(3, false)
                }
            }
            // Returning true for every item, including the publish item, marks the tapped item as
            // selected.
            true
        }
    }

    /**
     * 点击系统返回键时触发
     */
    override fun onBackPressed() {
        // Back goes to the home page first. Only on the home page does it start the exit check.
        if (binding.vpMain.currentItem != 0) {
            binding.vpMain.setCurrentItem(0, false)
        } else {
            exit()
        }
    }

    private var exitTime: Long = 0

    private fun exit() {
        // A second press within 2000 ms exits. For example, presses at t and t+1500 exit, while a
        // press at t+2500 shows the toast again and restarts the window. Because exitTime starts
        // at 0, the first press always shows the toast.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.show("再按一次退出程序", 2000)
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            System.exit(0)
        }
    }

    override fun onStart() {
        super.onStart()
        // A location fix is requested each time the activity becomes visible and stopped when it
        // is no longer visible.
        MyApplication.startOnceLocation()
    }

    override fun onStop() {
        super.onStop()
        MyApplication.stopLocation()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        this.hasFocus = hasFocus
        // This runs on both gaining and losing focus. The stored preference is turned off right
        // after the first showing, so the guide appears at most once across launches.
        val ifShow = preferenceHelper.shouldShowGuidePop()
        if (!isShow && ifShow) {
            showPop()
            preferenceHelper.saveShowGuidePop(false)
        }
    }

    private fun showPop() {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_guide_layout, null)
        val ivPop = view.findViewById<ImageView>(R.id.iv_pop)
        ivPop.setImageResource(R.drawable.guide_pop_bg_push_article)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(BitmapDrawable())

        // A measure spec of 0 means unspecified, so the view reports its natural content size
        // before it is placed.
        view.measure(0, 0)
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight
        val location = IntArray(2)
        val roundLayout = binding.lavPublish

        roundLayout.getLocationOnScreen(location)
        // Centers the popup horizontally over the publish button, with its bottom edge at the
        // button's top. For example, a button at x=500 that is 100 wide and a popup 200 wide give
        // x = 500 + 50 - 100 = 450.
        popupWindow.showAtLocation(roundLayout, Gravity.NO_GRAVITY, location[0] + roundLayout.width / 2 - measuredWidth / 2, location[1] - measuredHeight)
        popupWindow.setOnDismissListener { isShow = true }
    }

    companion object {

        //tab title
        const val TAG_MAIN = "main"
        /**
         * Tab tags. TAG_MESSAGE is also posted as the refresh tag when a MessageNotifyEvent
         * arrives.
         */
        const val TAG_MESSAGE = "message"
        const val TAG_SETTING = "setting"
        const val TAG_DISCOVER = "discover"
        const val TAG_ME = "me"

        //请求权限
        const val PERMISSION_REQUEST_CODE = 3
    }

    private val binding: ActivityNewMainBinding by lazy {
        DataBindingHelper.setContentView(this@NewMainActivity, R.layout.activity_new_main)
                as ActivityNewMainBinding
    }

    /**
     * Set in onCreate from supportFragmentManager and passed to the adapter in initViewPager.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * The bottom-bar item that onPageSelected last checked, kept so it can be unchecked on the
     * next page change.
     */
    private var menuItem: MenuItem? = null
    /**
     * 主界面的Fragments
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * 主界面Fragments的标签
     */
    private val titles: ArrayList<String> = ArrayList()
    /**
     * 主界面Fragments 是否需要更新标志
     */
    private val fragmentsUpdateFlag: ArrayList<Boolean> = ArrayList()
}
