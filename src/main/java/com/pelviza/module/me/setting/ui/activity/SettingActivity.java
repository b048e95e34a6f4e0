/*
 * Builds the settings screen and wires each row to an action: clearing cached files and refreshing
 * the shown size, signing out, opening tutorials, profile, account, drafts and the licence page,
 * and opening a share board. The user given to the profile and share rows first comes from the
 * launching intent's "userBean" extra. Later UserRefreshEvent posts replace it, so the activity
 * registers with EventBus in onCreate and unregisters in onDestroy. The version row counts taps in
 * clickCount, which two hidden side views also raise, and the count reached picks a hidden action.
 */
package com.pelviza.module.me.setting.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.daldara.app.RtApplication;
import com.module.me.ui.activity.DebuggingActivity;
import com.module.me.ui.activity.SubjectDraftActivity;
import com.module.me.ui.profile.EditProfileActivity;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.event.ExitEvent;
import com.pelviza.base.model.event.UserRefreshEvent;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.core.api.UrlHelper;
import com.pelviza.daldara.R;
import com.pelviza.library.others.ShareStatistics;
import com.pelviza.library.utils.CacheUtils;
import com.pelviza.library.utils.ContextUtils;
import com.pelviza.library.view.ToastUtils;
import com.comm.ui.activity.WebActivity;
import com.pelviza.module.me.login.ui.activity.LoginActivity;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_logout)
    TextView logout;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_cache_size)
    TextView tvCachesize;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tb_item)
    Toolbar toolbar;
    @BindView(R.id.container_cache)
    RelativeLayout containerCache;
    @BindView(R.id.container_version)
    RelativeLayout containerVersion;
    @BindView(R.id.container_tutorial)
    RelativeLayout containerTutorial;
    @BindView(R.id.container_logout)
    RelativeLayout containerLogout;
    @BindView(R.id.iv_tutorial_state)
    ImageView ivTutorialState;
    @BindView(R.id.v_left)
    View vLeft;
    @BindView(R.id.v_right)
    View vRight;
    @BindView(R.id.tv_qualifications)
    TextView tvQualifications;

    /**
     * Profile of the signed-in user. It is null when the intent carried none and no refresh event
     * has arrived, and then the profile and share rows do nothing.
     */
    private UserBean userBean;

    /**
     * Shared counter for the version row: each version tap adds 1, vLeft adds 100 and vRight adds
     * 10, but only a version tap checks the total. It is never reset while the activity lives.
     */
    private int clickCount = 0;
    /**
     * Stored crash total, read once when the listeners are set up, so the sixth tap shows the
     * value from when the screen was created.
     */
    private int crashCount;

    /**
     * Left empty because this screen loads nothing remotely.
     */
    @Override
    public void onDataEmpty() {

    }

    @Override
    public View createContentView(@Nullable Bundle bundle) {
        View contentView = View.inflate(this, R.layout.activity_setting, null);
        // Every annotated view field stays null until this bind runs, so all view access comes
        // after it.
        ButterKnife.bind(this, contentView);
        toolbar.setTitle("更多设置");

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.vector_arrow_back_24dp_black));
        setSupportActionBar(toolbar);
        // A failed size lookup is only printed, which leaves the cache label at its layout
        // default.
        try {
            tvCachesize.setText(CacheUtils.getCacheSize(RtApplication.getAppContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvVersion.setText(getVersionName());

        // The tutorial marker shows only once, because the preference is cleared as soon as it is
        // displayed and the next visit hides it.
        if (DataManager.getInstance().getPreferencesHelper().isShowTutorialTip()) {
            ivTutorialState.setVisibility(View.VISIBLE);
            DataManager.getInstance().getPreferencesHelper().setShowTutorialTip(false);
        }

        // Listeners are attached here because they are set on the fields bound above.
        initListeners();

        return contentView;
    }

    @Override
    public String getPageName() {
        return "SettingActivity";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadUser();
        // Shows the content only when no content view exists yet.
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only the home arrow acts, by closing the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
        }
        return true;
    }

    /**
     * Yields null when the caller passed no "userBean" extra.
     */
    private void loadUser() {
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
    }

    private void initListeners() {
        containerCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is cleared first and the size read afterwards, so the label shows the
                // emptied cache; a failure keeps the old text.
                CacheUtils.clearCache(RtApplication.getAppContext());
                try {
                    tvCachesize.setText(CacheUtils.getCacheSize(RtApplication.getAppContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Sign-out order: drop the stored login info, end the chat session, end the analytics
        // profile, post ExitEvent to other subscribers, clear the cache, then open login and close
        // this screen.
        containerLogout.setOnClickListener(v -> {
            DataManager.getInstance().getPreferencesHelper().setLoginInfo(null);
            RongIM.getInstance().logout();
            MobclickAgent.onProfileSignOff();
            EventBus.getDefault().post(new ExitEvent());
            CacheUtils.clearCache(RtApplication.getAppContext());
            startActivity(new Intent(RtApplication.getAppContext(), LoginActivity.class));
            finish();
        });

        // Read once here rather than on each tap.
        crashCount = DataManager.getInstance().getPreferencesHelper().getCrashCount();
        // Hidden actions depending on how often the version row was tapped
        containerVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches are tested in order, so 911 wins over the range above 700. Plain taps
                // give: 1 and 2 check for an upgrade, 3 a fixed text, 4 the Walle value under key
                // "Test", 5 a web page, 6 a crash message, 7 onward an upgrade check again. With
                // the side views, three vLeft taps and one vRight make 310, so the next version
                // tap gives 311; seven vLeft taps and then a version tap give 701.
                clickCount++;
                if (clickCount == 911) {
                    Logger.clearLogAdapters();
                    RxSchedulers.logInfo("911 关闭过滤日志");
                    ToastUtils.show("关闭过滤日志成功！", 2000);
                } else if (clickCount == 6) {
                    // The message is chosen by crashCount: 0, 1 to 3, or more than 3.
                    if (crashCount == 0) {
                        ToastUtils.show("你的味来居然一次都没崩溃~ 不经历崩溃，怎么能成为我们的忠实用户呢？", 2000);
                    } else if (crashCount <= 3) {
                        ToastUtils.show("你的味来才崩溃" + crashCount + "次，小意思~ 作为一个专业的程序员，我们立刻就能都修好！", 2000);
                    } else {
                        ToastUtils.show("你的味来已经崩溃了" + crashCount + "次，哇，真爱啊! 来来来，快入Android反馈群，调戏程序猿小哥哥吧！", 2000);
                    }
                } else if (clickCount == 3) {
                    ToastUtils.show("2.9.3-base-0.1", 2000);
                } else if (clickCount == 4) {
                    ToastUtils.show(WalleChannelReader.get(getApplicationContext(), "Test"), 2000);
                } else if (clickCount == 5) {
                    Intent intent = new Intent(RtApplication.getAppContext(), WebActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the
                    // application context, not this activity. The same applies to the other rows
                    // that start from RtApplication.getAppContext().
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", "https://www.foodapp.example/app/acknowledgements");
                    intent.putExtra("title", "味来大家庭");
                    RtApplication.getAppContext().startActivity(intent);
                } else if (clickCount == 311) {
                    Intent intent = new Intent(RtApplication.getAppContext(), DebuggingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getAppContext().startActivity(intent);
                } else if (clickCount > 700) {
                    boolean useTestServer = DataManager.getInstance().getPreferencesHelper().isTestServer();
                    DataManager.getInstance().getPreferencesHelper().setTestServer(!useTestServer);
                    RxSchedulers.logInfo("521 更换服务器");
                    logoutAndClearAll();
                    ToastUtils.show("更换服务器成功!", 2000);
                } else {
                    // Counts with no hidden action, such as 1, 2 or 7, fall through to a Bugly
                    // upgrade check.
                    Beta.checkUpgrade();
                }
            }
        });
        containerTutorial.setOnClickListener(v -> {
            Intent intent = new Intent(RtApplication.getAppContext(), TutorialsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RtApplication.getAppContext().startActivity(intent);
        });
        tvInfo.setOnClickListener(v -> {
            // Does nothing until a user is known; the bean is passed under the lowercase key
            // "userbean".
            if (userBean != null) {
                Intent intent = new Intent(RtApplication.getAppContext(), EditProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("userbean", userBean);
                RtApplication.getAppContext().startActivity(intent);
            }
        });
        tvDraft.setOnClickListener(v -> {
            // This start goes through the activity, so no new-task flag is needed; the settings
            // screen then closes.
            startActivity(new Intent(RtApplication.getAppContext(), SubjectDraftActivity.class));
            finish();
        });
        tvAccount.setOnClickListener(v -> {
            Intent intent = new Intent(RtApplication.getAppContext(), AccountEditActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RtApplication.getAppContext().startActivity(intent);
        });
        tvShare.setOnClickListener(v -> {
            // The board is built only when a user is known. The link carries the stored user
            // alias, shareStatistics handles board button clicks, and ShareListener reports the
            // share outcome.
            if (userBean != null) {
                String userAlias = DataManager.getInstance().getPreferencesHelper().getUserAlias();
                String shareTitle = "#味来#@" + userBean.user_name_display;
                String shareUrl = "https://www.foodapp.example/gourmet_map/index.html?user_alias=" + userAlias;
                ShareStatistics shareStatistics = new ShareStatistics(this, shareUrl, "我的家里真有草原！快来看我在味来美食地图种的草吧！", shareTitle, userBean.user_avt, R.string.share_content);
                shareStatistics.setShareType(2);
                shareStatistics.setUserAlias(userAlias);
                shareStatistics.setUserName(userBean.user_name_display);
                new ShareAction(SettingActivity.this)
                        .setDisplayList()
                        .addButton("微信好友", "umeng_custom_button_wx_mina", "umeng_socialize_wechat", "umeng_socialize_wechat")
                        .addButton("微信朋友圈", "umeng_custom_button_wx_circle", "umeng_socialize_wxcircle", "umeng_socialize_wxcircle")
                        .addButton("新浪微博", "umeng_custom_button_sina", "umeng_socialize_sina", "umeng_socialize_sina")
                        .addButton("QQ空间", "umeng_custom_button_qzone", "umeng_socialize_qzone", "umeng_socialize_qzone")
                        .setShareboardclickCallback(shareStatistics)
                .setCallback(new ShareListener()).open();
            }
        });
        // These taps change only the counter; the next version tap acts on the new total.
        vLeft.setOnClickListener(v -> {
            clickCount += 100;
        });
        vRight.setOnClickListener(v -> {
            clickCount += 10;
        });

        tvQualifications.setOnClickListener(v -> {
            Intent intent = new Intent(RtApplication.getAppContext(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The base URL is chosen by the debug-mode preference, so debug and release builds can
            // open different hosts.
            intent.putExtra("url", UrlHelper.getBaseUrl(DataManager.getInstance().getPreferencesHelper().isDebugMode()) + "app/settings/license");
            intent.putExtra("title", "营业执照");
            RtApplication.getAppContext().startActivity(intent);
        });
    }


    /**
     * Same sign-out steps as the logout row, but instead of opening login it asks the application
     * to finish every activity; the server toggle calls it.
     */
    private void logoutAndClearAll() {
        DataManager.getInstance().getPreferencesHelper().setLoginInfo(null);
        RongIM.getInstance().logout();
        MobclickAgent.onProfileSignOff();
        EventBus.getDefault().post(new ExitEvent());
        CacheUtils.clearCache(RtApplication.getAppContext());
        ((RtApplication) getApplicationContext()).finishAllActivities();
    }

    /**
     * Returns the installed version name, with a suffix added in debug mode, or an empty string if
     * the package lookup throws.
     */
    public String getVersionName() {
        String name = "";
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            name = packageInfo.versionName;
            if (DataManager.getInstance().getPreferencesHelper().isDebugMode()) {
                name = name + "测试";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    @Subscribe
    public void onMessageEvent(UserRefreshEvent e) {
        // An event without a user is ignored, so the current bean is kept.
        if (e.getUserBean() != null) {
            userBean = e.getUserBean();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Static, so it holds no reference to the activity. Only a finished share shows a toast;
     * errors are printed, and start and cancel are ignored.
     */
    private static class ShareListener implements UMShareListener {
        ShareListener() {
        }

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            ToastUtils.show(ContextUtils.getString(R.string.share_success), 2000);
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
        }
    }
}
