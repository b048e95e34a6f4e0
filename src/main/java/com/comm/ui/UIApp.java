/*
 * Application class that, in the app's main process only, starts Baidu statistics, Umeng analytics
 * and sharing, the WeChat API holder, JPush with its notification setup, and AMap location.
 * Location results land in static fields that the static getters read, so any screen can query the
 * last fix. Each fix also posts a success or failure message on the event bus and calls an
 * overridable hook. The static location controls use the client and option that initLocation
 * creates during onCreate, so they may only be called after it has run.
 */
package com.comm.ui;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.mobstat.StatService;
import com.comm.core.base.BaseApp;
import com.comm.core.base.Core;
import com.comm.core.data.AppPreferences;
import com.comm.core.utils.DeviceUtils;
import com.comm.core.utils.ToastUtils;
import com.comm.core.utils.event.EventBusUtils;
import com.comm.ui.data.event.map.LocationFailMessage;
import com.comm.ui.data.event.map.LocationSuccessMessage;
import com.comm.ui.sdk.wx.WxApiHolder;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class UIApp extends BaseApp {

    /**
     * Zero until the first successful fix, since statics start at zero and only the listener sets
     * them.
     */
    private static double latitude, longitude;

    private static String city, poiName, cityCode;

    private static AMapLocationClient locationClient;

    private static AMapLocationClientOption locationOption;

    /**
     * Limits the failure toast to one per started request; both start methods reset it to false.
     */
    private static boolean locationErrorShown = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // 仅在主进程中初始化第三方 SDK

        String processName = DeviceUtils.INSTANCE.getProcessName(Process.myPid());
        // Other processes of the same package also create this Application, and the comparison
        // keeps SDK setup out of them.
        if (Core.instance.getPackageName().equals(processName)) {
            StatService.setAuthorizedState(UIApp.this, true);

            StatService.start(UIApp.this);

            initUmengSdk();

            WxApiHolder.INSTANCE.createAndRegister();

            initJPushSdk();

            initLocation();
        }
    }

    /**
     * Returns the stored value in both branches, so the result is 0 until a fix has arrived.
     */
    public static double getLatitude() {
        if (latitude != 0) {
            return latitude;
        } else {
            return 0;
        }
    }

    public static double getLongitude() {
        if (longitude != 0) {
            return longitude;
        } else {
            return 0;
        }
    }

    public static String getCity() {
        return city;
    }

    public static String getCityCode() {
        return cityCode;
    }

    public static String getPoiName() {
        return poiName;
    }

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 is the success case; any other code goes to the failure
                // branch and leaves the previous coordinates and city untouched.
                if (amapLocation.getErrorCode() == 0) {
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    city = amapLocation.getCity();
                    if (!TextUtils.isEmpty(city)) {
                        // Drops the last character of a non-empty city, so a three-character name
                        // comes back with two; the isEmpty check keeps substring from failing on
                        // an empty string.
                        city = city.substring(0, city.length() - 1);
                    }
                    cityCode = amapLocation.getCityCode();
                    poiName = amapLocation.getPoiName();
                    // On success the event is posted before the hook runs; on failure the hook
                    // runs first and the event follows.
                    EventBusUtils.INSTANCE.post(new LocationSuccessMessage());
                    UIApp.this.onLocationSuccess();
                } else {
                    UIApp.this.onLocationFailed();
                    EventBusUtils.INSTANCE.post(new LocationFailMessage());
                    if (!locationErrorShown) {
                        ToastUtils.showTextToast("\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u6253\u5f00\u5b9a\u4f4d\u6216\u6388\u4e88\u5b9a\u4f4d\u6743\u9650\uff01");
                        locationErrorShown = true;
                    }
                }
            }
        }
    };

    /**
     * Empty hook a subclass can override; it runs on every successful fix after the static fields
     * are updated.
     */
    protected void onLocationSuccess() {

    }

    protected void onLocationFailed() {
    }

    private void setupPushNotification() {
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(
                this,
                R.layout.jpush_notification, // 指定定义的布局id
                R.id.icon, // 指定通知栏里面图标的id
                R.id.title, // 以下两个指的是通知栏里面标题栏的id和内容的id
                R.id.text
        );
        builder.layoutIconDrawable = R.mipmap.icon_logo;
        builder.statusBarDrawable = R.mipmap.icon_logo; // 指定最顶部状态栏小图标
        // Registers the custom layout under builder id 2, so only pushes that ask for style 2 use
        // it.
        JPushInterface.setPushNotificationBuilder(2, builder);
    }

    private void initJPushSdk() {
        JVerificationInterface.init(this);
        JVerificationInterface.setDebugMode(true);
        JPushInterface.setDebugMode(BuildConfig.DEBUG);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        String channel = WalleChannelReader.getChannel(getApplicationContext());
        // Falls back to the channel name "other" when the package carries no Walle channel.
        if (!TextUtils.isEmpty(channel)) {
            JPushInterface.setChannel(this, channel);
        } else {
            JPushInterface.setChannel(this, "other");
        }

        // The channel is created before the builder is registered, which lets a push that targets
        // it be shown.
        createSubscribeChannel();

        setupPushNotification();
    }

    private void initUmengSdk() {
        Config.isJumptoAppStore = true;
        UMShareAPI.get(this);
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        // The app key is read from the manifest meta-data entry UMENG_APPKEY and is not a constant
        // in code.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, DeviceUtils.INSTANCE.getMetaData("UMENG_APPKEY"));

        PlatformConfig.setWeixin(BuildConfig.WX_APP_ID, BuildConfig.WX_APP_SECRET);

        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://www.sharesdk.cn");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        // The user alias, not the API token, is used as the analytics profile id. No sign-in is
        // recorded while the token is null.
        String userId = AppPreferences.INSTANCE.getApiToken() != null ? AppPreferences.INSTANCE.getUserAlias() : null;
        UMConfigure.setProcessEvent(true);
        if (userId != null) {
            MobclickAgent.onProfileSignIn(userId);
        }
    }

    private void initLocation() {
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval is 1000 * 15 = 15000 ms, which applies only while continuous locating from
        // startLocation is on.
        locationOption.setInterval(1000 * 15);
        locationOption.setLocationCacheEnable(false);
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        locationClient.setLocationOption(locationOption);
        // Asks for one fix at startup, which fills the static fields and posts the first event.
        startOnceLocation();
    }

    /**
     * Switches the shared option to single-shot mode and pushes it to the client again before
     * starting, since the client keeps whatever option it was last given.
     */
    public static void startOnceLocation() {
        locationErrorShown = false;
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Keeps locating until stopLocation, unlike startOnceLocation. Requires initLocation to have
     * run first.
     */
    public static void startLocation() {
        locationErrorShown = false;
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Stops the client, which matters mostly after startLocation because a single-shot request
     * ends on its own.
     */
    public static void stopLocation() {
        locationClient.stopLocation();
    }

    public void createSubscribeChannel() {
        // NotificationChannel exists only from API 26 (O), and on older versions the call is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("subscribe", "订阅消息", NotificationManager.IMPORTANCE_HIGH);
        }
    }

    @TargetApi(26)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }
}
