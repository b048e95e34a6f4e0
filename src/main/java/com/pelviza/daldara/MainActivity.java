/*
 * Hosts the main screen: a four-page pager that cannot be swiped, kept in step with a bottom
 * navigation bar whose menu has one more item than the pager, because the "add" item opens the
 * publish screen instead of a page. onCreate reads the launch extras (start page, shop flag and
 * push dialog data), installs the chat library listeners and registers a popup broadcast receiver.
 * createContentView binds the views, builds the pages and the bar, and selects the start page.
 * EventBus events, delivered on the main thread, refresh tabs, rebuild the home page, show
 * dialogs, move to a page or toggle the guide popup. Registrations made in onCreate are undone in
 * onDestroy, and location is started in onStart and stopped in onStop.
 */
package com.pelviza.daldara;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.JavascriptBean;
import com.pelviza.base.model.event.EmptyImageEvent;
import com.pelviza.base.model.event.ExitEvent;
import com.pelviza.base.model.event.DiscoverRefreshEvent;
import com.pelviza.base.model.event.HomePushEvent;
import com.pelviza.base.model.event.JavascriptEvent;
import com.pelviza.base.model.event.MainFragmentRefreshEvent;
import com.pelviza.base.model.event.MedalEvent;
import com.pelviza.base.model.event.MessageNotifyEvent;
import com.pelviza.base.model.event.PeopleGiftEvent;
import com.pelviza.base.model.event.UserPointEvent;
import com.pelviza.base.ui.activity.BaseActivity;
import com.comm.core.utils.statusbar.StatusBarUtils;
import com.comm.core.utils.PermissionUtils;
import com.pelviza.library.utils.RongIMHelper;
import com.comm.ui.view.NoScrollViewPager;
import com.pelviza.library.view.ToastUtils;
import com.pelviza.library.view.dialog.HomePushDialog;
import com.pelviza.library.view.dialog.MedalDialog;
import com.pelviza.library.view.dialog.UserPointPushDialog;
import com.pelviza.module.diary.main.ui.fragment.MainFragment;
import com.pelviza.module.diary.publish.ui.activity.PublishActivity;
import com.pelviza.module.discover.ui.fragment.NewDiscoverFragment;
import com.pelviza.module.me.homepage.ui.fragment.NewMeFragment;
import com.pelviza.module.message.ui.fragment.MessageFragment;
import com.pelviza.module.splash.ui.dialog.NewPeopleGiftDialog;
import com.comm.ui.sdk.jiguang.PopupReceiver;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */

public class MainActivity extends BaseActivity {

    /**
     * Tab names sent in DiscoverRefreshEvent when the current tab is tapped again. The fourth page
     * is titled TAB_SETTING, while a repeat tap on it posts TAB_ME.
     */
    public static final String TAB_MAIN = "main";
    public static final String TAB_MESSAGE = "message";
    public static final String TAB_SETTING = "setting";
    public static final String TAB_DISCOVER = "discover";
    public static final String TAB_ME = "me";

    /**
     * Key for the start page, read both as an int extra from the launch intent and as the key of a
     * JavascriptBean in onMessageEvent.
     */
    public static final String INTENT_POSITION = "intent_position";
    public static final String INTENT_SECOND_POSITION = "intent_second_position";

    /**
     * Request code passed with the permission request in onCreate.
     */
    public static final int PERMISSION_REQUEST_CODE = 0x3;

    @BindView(R.id.bnv_tab)
    public BottomNavigationView bnb;   //底部导航栏

    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;  //非滑动VIewPager
    /**
     * Guide popup above the publish button. showAddGuide creates it once and reuses it afterwards;
     * selecting the home, discover or messages tab dismisses it.
     */
    PopupWindow guidePopup;

    private MainActivityAdapter pagerAdapter;  //页面Adapter
    private FragmentManager fragmentManager;  //管理所有Fragment控制器
    private List<Fragment> fragments = new ArrayList<>(); //Fragment集合
    private List<String> tabTitles = new ArrayList<>(); //页标题集合
    /**
     * Parallel to fragments and tabTitles, one entry per page, all false at first.
     * MainFragmentRefreshEvent sets index 0 to true when it swaps in a new home fragment, and the
     * list is handed to the adapter.
     */
    private List<Boolean> tabFlags = new ArrayList<>(); //修改标记集合

    private NewMeFragment meFragment;
    /**
     * Menu item most recently checked by onPageSelected; it stays null until the first page
     * change.
     */
    private MenuItem checkedMenuItem;

    @BindView(R.id.lav_publish)
    ImageView lavPublish;

    /**
     * Push dialog data from the launch intent. onResume shows the dialog only when all three are
     * non-empty, and its dismiss listener sets them back to null.
     */
    String pushImageUrl, pushNavigate, pushNavigateAlias;

    private long lastBackPressTime = 0L;  //上次点击返回键的时间

    private int initialPosition = 0;  //当前初始显示界面

    /**
     * When true, the home page is built with MainFragment.newInstance(true), both at setup and on
     * refresh.
     */
    private boolean isShop=false;


    private PopupReceiver popupReceiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Obtained before super.onCreate. setupViewPager, reached from createContentView, hands
        // this manager to the adapter, so it has to be set before the content view is built.
        fragmentManager = getSupportFragmentManager();  //创建并获取管理器

        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If dark status bar text cannot be applied, the bar is given a translucent black colour
        // instead, so light text stays readable.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.parseColor("#55000000"));
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // EventBus throws if the same subscriber is registered twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        parseIntent();
        initRongIM();
        registerPopupReceiver();

        if (!PermissionUtils.hasAllPermissions()) {
            Logger.d("请求权限");
            PermissionUtils.requestAllPermissions(this, PERMISSION_REQUEST_CODE);
        }

        if (getSupportActionBar() == null) {
            setSupportActionBar(findViewById(R.id.tb_item));
        }
        // A non-zero count shows the gift dialog with the count as text. The count is then reset
        // to 0, so a later onCreate does not show the dialog again.
        int peopleGiftNumber = DataManager.getInstance().getUserInfo().getPeopleGiftNumber();
        if (peopleGiftNumber != 0) {
            NewPeopleGiftDialog.newInstance(peopleGiftNumber + "").show(getSupportFragmentManager(), "new_people_gift");
            // 重置以免重复显示
            DataManager.getInstance().getUserInfo().setPeopleGiftNumber(0);
        }
    }

    /**
     * The receiver listens for one custom action and must be unregistered in onDestroy to match
     * this call.
     */
    private void registerPopupReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.daldara.receiver.PopupDialog");
        popupReceiver = new PopupReceiver();
        this.registerReceiver(popupReceiver, intentFilter);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // After the dialog is dismissed the three fields are null, so this check fails on every
        // later resume and the dialog is shown only once per launch intent.
        if (!TextUtils.isEmpty(pushImageUrl) && !TextUtils.isEmpty(pushNavigate) && !TextUtils.isEmpty(pushNavigateAlias)) {
            HomePushDialog dialog = HomePushDialog.getInstanceWithAlias(this, pushImageUrl, pushNavigateAlias, pushNavigate);
            dialog.show();
            dialog.setOnDismissListener(dialog1 -> {
                pushNavigate = pushImageUrl = pushNavigateAlias = null;
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unregisterReceiver(popupReceiver);
    }

    @Override
    public void onDataEmpty() {

    }

    /**
     * Missing extras fall back to false and page 0; missing strings come back as null, which
     * onResume treats as empty.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        isShop = intent.getBooleanExtra("isShop",false);
        initialPosition = intent.getIntExtra(INTENT_POSITION, 0);
        pushImageUrl = intent.getStringExtra("Image_url");
        pushNavigate = intent.getStringExtra("Navigate");
        pushNavigateAlias = intent.getStringExtra("Navigate_alias");
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_main, null);
        ButterKnife.bind(this, view);   //绑定页面
        lavPublish.setOnClickListener(v -> {
            openPublish();
        });
        // The pages and bar are built before the start page is selected, so the pager's page
        // listener is already attached when setCurrentItem runs.
        setupViewPager();               //设置viewPager页面
        setupBottomNavigation();        //设置底部栏
        vpMain.setCurrentItem(initialPosition);
        return view;
    }


    @Override
    public String getPageName() {
        return "MainActivity";
    }

    /**
     * Installs the chat library's message, conversation-list and conversation listeners, then runs
     * the helper's own initialisation.
     */
    private void initRongIM() {
        RongIM.setOnReceiveMessageListener(new RongIMHelper.ReceiveMessageListener());                                                         //收到消息监听器
        RongIM.setConversationListBehaviorListener(new RongIMHelper.ConversationListListener());                                               //会话列表界面相关的监听器，类似事件的回调。
        RongIM.setConversationBehaviorListener(new RongIMHelper.ConversationBehaviorListener());
        RongIMHelper.init();
    }


    // 设置用户两次返回键退出监听
    public void exitOnBackPress() {
        // Exits only if the previous press was within 2000 ms. For example, a press at 10000 shows
        // the toast and records 10000; a press at 11500 (1500 ms later) finishes the activity,
        // while one at 12500 (2500 ms later) shows the toast again. Since the field starts at 0,
        // the first press always shows the toast.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show("再按一次退出程序", 2000);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    /**
     * Fills the three lists in the same page order: home, discover, messages, me. Pager index 0 to
     * 3 follows this order.
     */
    private void setupViewPager() {
        meFragment = new NewMeFragment();
        if(isShop)
            fragments.add(MainFragment.newInstance(true));
        else {
            fragments.add(MainFragment.newInstance());
        }
        fragments.add(NewDiscoverFragment.newInstance());
        fragments.add(MessageFragment.Factory.createFragment());
        fragments.add(meFragment);

        tabTitles.add(TAB_MAIN);
        tabTitles.add(TAB_DISCOVER);
        tabTitles.add(TAB_MESSAGE);
        tabTitles.add(TAB_SETTING);

        tabFlags.add(false);
        tabFlags.add(false);
        tabFlags.add(false);
        tabFlags.add(false);
        pagerAdapter = new MainActivityAdapter(fragmentManager, fragments, tabTitles, tabFlags);

        vpMain.setNoScroll(true);  //viewPager 不能滑动
        vpMain.setAdapter(pagerAdapter);
        // Any page listener already on the pager is cleared, so only the one below keeps the
        // bottom bar in sync.
        vpMain.clearOnPageChangeListeners();
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps a pager index to a menu index by skipping the menu slot at index 2, which
                // has no page. Pages 0 and 1 stay 0 and 1; the messages page 2 becomes menu item
                // 3, and the me page 3 becomes item 4.
                if (position >= 2) {
                    position++; // 因为中间占了一个位置，所以顺延一个
                }
                // Unchecks the previously checked item. Before any page change none is recorded,
                // so item 0, the one checked at start, is unchecked instead.
                if (checkedMenuItem != null) {
                    checkedMenuItem.setChecked(false);
                } else {
                    bnb.getMenu().getItem(0).setChecked(false);
                }
                checkedMenuItem = bnb.getMenu().getItem(position);
                checkedMenuItem.setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //底部菜单栏设置
    private void setupBottomNavigation() {

        // ColorStateList uses the first state set that matches. Unchecked items therefore get the
        // gray colour and checked items the primary colour.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] colors = new int[]{
                getResources().getColor(R.color.iconGrayBackground),
                getResources().getColor(R.color.colorPrimary)
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        bnb.setItemTextColor(colorStateList);
        //取消图标原本的颜色，才会按照设置显示颜色
        bnb.setItemIconTintList(null);

        // On a page tab, tapping the tab already shown posts a refresh event with that tab's name;
        // otherwise the pager jumps to the page without animation. Returning true lets the tapped
        // item show as selected.
        bnb.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_subjects:   //主页
                    if (guidePopup != null) {
                        guidePopup.dismiss();
                    }
                    if (vpMain.getCurrentItem() == 0)
                        EventBus.getDefault().post(new DiscoverRefreshEvent(TAB_MAIN));
                    else
                        vpMain.setCurrentItem(0, false);
                    break;
                case R.id.action_discover:    //发现
                    if (guidePopup != null) {
                        guidePopup.dismiss();
                    }
                    if (vpMain.getCurrentItem() == 1)
                        EventBus.getDefault().post(new DiscoverRefreshEvent(TAB_DISCOVER));
                    else
                        vpMain.setCurrentItem(1, false);
                    break;
                case R.id.action_add:    //撰写
                    openPublish();
                    break;
                case R.id.action_messages:    //消息
                    if (guidePopup != null) {
                        guidePopup.dismiss();
                    }
                    // Puts back the normal messages icon, replacing the notification icon that
                    // onMessageEvent sets when a message arrives.
                    bnb.getMenu().findItem(R.id.action_messages).setIcon(R.drawable.selector_main_messages);
                    if (vpMain.getCurrentItem() == 2)
                        EventBus.getDefault().post(new DiscoverRefreshEvent(TAB_MESSAGE));
                    else
                        vpMain.setCurrentItem(2, false);
                    break;
                case R.id.action_me:     //我
                    // The guide is shown again only if it was created before, the me page is on
                    // its first inner tab, and that page is visible.
                    if (guidePopup != null && meFragment.getTabCurrPosition() == 0 && meFragment.isCurrentlyVisible()) {
                        showAddGuide();
                    }
                    if (vpMain.getCurrentItem() == 3)
                        EventBus.getDefault().post(new DiscoverRefreshEvent(TAB_ME));
                    else
                        vpMain.setCurrentItem(3, false);
                    break;
            }
            return true;
        });
    }

    /**
     * The application context is used here, and Android requires FLAG_ACTIVITY_NEW_TASK to start
     * an activity from a non-activity context.
     */
    private void openPublish() {
        Intent intent = new Intent(RtApplication.getContext(), PublishActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtApplication.getContext().startActivity(intent);
    }

    @Override
    public void onBackPressed() { //拦截返回事件
        // Back from any other page first returns to home; only on home does it start the two-press
        // exit.
        if (vpMain.getCurrentItem() != 0) {
            vpMain.setCurrentItem(0, false);
        } else {
            exitOnBackPress();   //连续点击两次退出程序
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        boolean isShowGuide = DataManager.getInstance().getUserInfo().isShowGuide();
        if (!guidePopupDismissed && isShowGuide) {
        }
    }

    /**
     * Set to true by the dismiss listener of the popup made in showPublishGuide.
     */
    private boolean guidePopupDismissed = false;

    public void showPublishGuide() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_guide_layout, null);
        ImageView iv_pop = contentView.findViewById(R.id.iv_pop);
        iv_pop.setImageResource(R.drawable.guide_pop_bg_push_article);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // A spec of 0 means UNSPECIFIED, so the content reports its natural size, which is needed
        // to position the popup before it is shown.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();    //  获取测量后的宽度
        int popupHeight = contentView.getMeasuredHeight();  //获取测量后的高度
        int[] location = new int[2];
        lavPublish.getLocationOnScreen(location);           //获取在屏幕上的绝对坐标
        // Centres the popup over the publish button, with its bottom edge on the button's top.
        // Example: button x=500, width 100, popup width 300 gives x = 500 + 50 - 150 = 400; button
        // y=1800 with popup height 200 gives y = 1600.
        popupWindow.showAtLocation(lavPublish, Gravity.NO_GRAVITY, (location[0] + lavPublish.getWidth() / 2) - popupWidth / 2, location[1] - popupHeight);
        popupWindow.setOnDismissListener(() -> guidePopupDismissed = true);
    }

    /**
     * Tapping the guide image opens the publish screen. The PopupWindow is built only on the first
     * call; later calls reuse it.
     */
    public void showAddGuide() {


        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_guide_layout, null);
        ImageView iv_pop = contentView.findViewById(R.id.iv_pop);
        iv_pop.setOnClickListener(v -> {
            openPublish();
        });
        iv_pop.setImageResource(R.drawable.icon_empty_self_diary);
        if (guidePopup == null) {
            guidePopup = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        guidePopup.setBackgroundDrawable(null);
        //防止PopupWindow遮挡其他界面事件响应
        guidePopup.setFocusable(false);


        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();    //  获取测量后的宽度
        int popupHeight = contentView.getMeasuredHeight();  //获取测量后的高度
        int[] location = new int[2];
        lavPublish.getLocationOnScreen(location);           //获取在屏幕上的绝对坐标
        // Uses the same centring as showPublishGuide: the popup's centre is aligned with the
        // button's centre, just above it.
        guidePopup.showAtLocation(lavPublish, Gravity.NO_GRAVITY, (location[0] + lavPublish.getWidth() / 2) - popupWidth / 2, location[1] - popupHeight);
    }

    /**
     * Receives every posted object on the main thread and dispatches by type; objects of other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof MessageNotifyEvent) {
            EventBus.getDefault().post(new DiscoverRefreshEvent(TAB_MESSAGE));
            // The notification icon is set only while another tab is selected; selecting the
            // messages tab restores the normal icon.
            if (bnb.getSelectedItemId() != R.id.action_messages) {
                bnb.getMenu().findItem(R.id.action_messages).setIcon(R.drawable.main_bottom_message_notification);
            }
        } else if (object instanceof MainFragmentRefreshEvent) {
            // Replaces the home page with a fresh instance of the same kind, marks index 0 as
            // changed, and tells the adapter that the pages changed.
            fragments.remove(0);
            fragments.add(0, isShop ? MainFragment.newInstance(true) : MainFragment.newInstance());
            tabFlags.set(0, true);
            pagerAdapter.notifyDataSetChanged();
        } else if (object instanceof HomePushEvent) {
            HomePushEvent pushEvent = (HomePushEvent) object;
            HomePushDialog dialog = HomePushDialog.getInstanceWithAlias(this, pushEvent.getImageUrl(), pushEvent.getNavigateAlias(), pushEvent.getNavigate());
            dialog.show();
        } else if (object instanceof MedalEvent) {
            MedalEvent medalEvent = (MedalEvent) object;
            MedalDialog medalDialog = MedalDialog.getInstance(this, medalEvent.getMedal());
            medalDialog.showMedal();
        } else if (object instanceof ExitEvent) {
            finish();
        } else if (object instanceof PeopleGiftEvent) {

        } else if (object instanceof UserPointEvent) {
            UserPointEvent event = (UserPointEvent) object;
            UserPointPushDialog dialog = UserPointPushDialog.getInstance(this, event.getDescription(), event.getPoints());
            dialog.show();
        } else if (object instanceof JavascriptEvent) {
           List<JavascriptBean> beans = ((JavascriptEvent) object).getBeans();

            // The first bean with key INTENT_POSITION and type "int" sets the start page; a
            // non-numeric value makes Integer.valueOf throw NumberFormatException. If no bean
            // matches, the previous value is selected again.
            for (JavascriptBean bean:beans){
                if (bean.key.equals(INTENT_POSITION)&&"int".equals(bean.type)){
                    initialPosition = Integer.valueOf(bean.value);
                    break;
                }

            }
            // vpMain is null until views are bound in createContentView, and again after unbind.
            if (vpMain != null) {
                vpMain.setCurrentItem(initialPosition);
            }


        } else if (object instanceof EmptyImageEvent) {
            EmptyImageEvent event = (EmptyImageEvent) object;
            // Type 1 shows the add guide; any other type dismisses the guide if it exists.
            if (event.getType() == 1) {
                showAddGuide();
            } else if (guidePopup != null) {
                guidePopup.dismiss();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A single location fix is requested each time the activity starts, and location is
        // stopped in onStop.
        RtApplication.startOnceLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        RtApplication.stopLocation();

    }
}
