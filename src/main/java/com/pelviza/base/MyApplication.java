/*
 * Serves as the app's process-wide entry point. It sets up dependency injection, push, crash
 * reporting, logging, image caching, chat, analytics, location and the WeChat API in a fixed order
 * in onCreate, then keeps shared state in static fields that the rest of the app reads through
 * static getters. The location listener feeds the located city into two server calls, and together
 * they upload the push registration id tagged with a city id. Activities register themselves in a
 * list so the application can show a dialog on the newest one or finish them all.
 */
package com.pelviza.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.pelviza.base.di.component.AppComponentBuilder;
import com.pelviza.base.di.component.ApplicationComponent;
import com.pelviza.base.di.component.ModuleComponent;
import com.pelviza.base.di.component.ModuleComponentBuilder;
import com.pelviza.base.di.module.AppModule;
import com.pelviza.base.di.module.ServiceModule;
import com.pelviza.base.di.module.UtilsModule;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.ImageLabelBean;
import com.pelviza.base.model.bean.SelectCityBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.core.model.data.preference.PreferenceHelper;
import com.daldara.app.MainActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.others.MessageTemplate;
import com.pelviza.library.others.RongMessageContent;
import com.pelviza.library.utils.ContextUtils;
import com.pelviza.library.utils.CrashHandler;
import com.pelviza.library.utils.CustomExtensionModule;
import com.pelviza.library.utils.RongIMHelper;
import com.pelviza.library.view.ToastUtils;
import com.comm.ui.dialog.UpgradeDialog;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyApplication extends MultiDexApplication implements HasActivityInjector {
    static {
        // 微信
        String app = "";
        String app_secret = "";
        PlatformConfig.setWeixin(app, app_secret);

        //sina
        String app_sina_key = "";
        String app_sina_secret = "";
        PlatformConfig.setSinaWeibo(app_sina_key, app_sina_secret, "http://www.sharesdk.cn");

        //qq
        String app_qq_id = "";
        String app_qq_ap_key = "";
        PlatformConfig.setQQZone(app_qq_id, app_qq_ap_key);
    }

    /**
     * Holds the application context; it is null until setupBaseVariable runs at the start of
     * onCreate.
     */
    private static Context context;
    public static Map<String, List<ImageLabelBean>> labelsMap;

    private RefWatcher refWatcher;
    /**
     * Location results below are overwritten by each successful fix and keep their last value when
     * a fix fails; before the first fix they hold 0, 0.0 or null.
     */
    private static double latitude;
    private static double longtitude;
    private static String cityName;
    private static String cityCode;
    private static int myTid;
    private List<FragmentActivity> mActivityList;
    private static IWXAPI msgApi;
    /**
     * Lets the location-error toast show only once per start call; startLocation and
     * startOnceLocation reset it to false.
     */
    private static boolean isGetLocationError = false;//判断是否位置错误


    // 声明mLocationOption对象
    private static AMapLocationClientOption mLocationOption = null;
    //声明mLocationClient对象
    private static AMapLocationClient mLocationClient = null;
    /**
     * Handles every fix from mLocationClient: a good fix updates the static location fields and
     * may trigger the city lookup, and a failed fix falls back to the stored city id for the
     * registration upload.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    latitude = loc.getLatitude();
                    longtitude = loc.getLongitude();
                    cityName = loc.getCity();
                    Logger.d("Location Success, latitude:" + latitude + ", longtitude:" + longtitude + ", city:" + cityName + " " + loc.getProvince() + " " + loc.getCountry());
                    if (!TextUtils.isEmpty(cityName)) {
                        // Drops the last character of the city name, so a three-character name
                        // keeps its first two; the Logger line above logs the untrimmed name.
                        cityName = cityName.substring(0, cityName.length()-1);
                    }
                    cityCode = loc.getCityCode();
                    // Until one upload succeeds in this process, each good fix repeats the city
                    // lookup, which may end in a registration upload.
                    if(!isRegistrotionId){
                        getCurrCityMsg();
                    }
                } else {
                    Logger.d("Location Error, ErrCode:"
                            + loc.getErrorCode() + ", errInfo:"
                            + loc.getErrorInfo());
                    // With no location, the upload uses the city id saved in preferences instead
                    // of a server lookup.
                    if(!isRegistrotionId){
                        int cityId = DataManager.getInstance().getPreferencesHelper().getCityId();
                        setRegistrationId(cityId + "");
                    }
                    if(!isGetLocationError){
                        ToastUtils.show("", 2000);
                        isGetLocationError = true;
                    }
                }
            }
        }
    };

    /**
     * Instance state that is not persisted; it becomes true only after setRegistrationId gets a
     * success response, so retries stop only then.
     */
    private boolean isRegistrotionId = false;


    /**
     * Requires onCreate to have run, since mLocationOption and mLocationClient are created in
     * setupAMap; a single fix is requested, using the latest result.
     */
    public static void startOnceLocation() {
        isGetLocationError = false;
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * Switches the shared option back to continuous mode, so fixes repeat at the 15000 ms interval
     * set in setupAMap.
     */
    public static void startLocation() {
        isGetLocationError = false;
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(false);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        Logger.i("Start location");
    }

    public static void stopLocation() {
        mLocationClient.stopLocation();
        Logger.i("Stop location");
    }

    public static Context getContext() {
        return context;
    }

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongtitude() {
        return longtitude;
    }

    public static String getCityName() {
        return cityName;
    }

    public static String getCityCode() {
        return cityCode;
    }

    public static int getMyTid() {
        return myTid;
    }

    public static IWXAPI getMsgApi() {
        return msgApi;
    }

    /**
     * Returns the watcher created in setupLeakCanary; any context from this app works because its
     * application context is cast to MyApplication.
     */
    public static RefWatcher getRefWatcher(Context context) {
        MyApplication application = (MyApplication) context.getApplicationContext();
        return application.refWatcher;
    }

    /**
     * 根据Pid获取当前进程的名字，一般就是当前app的包名
     *
     * @param pid 进程的id
     * @return 返回进程的名字
     */
    public static String getProcessName(int pid) {
        // Reads the first line of /proc/<pid>/cmdline and trims it; any failure while opening or
        // reading is printed and the method returns null.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();

            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }

            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

        return null;
    }

    static private boolean isDebug = false;
    /**
     * 是否是Debug模式
     */
    public static boolean isDebug() {
        return isDebug;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters here: context is set before setupDagger and setupJPush use it, and
        // setupDagger must run before preferenceHelper is read, because that field is filled by
        // moduleComponent.inject.
        closeAndroidPDialog();
        mActivityList = new LinkedList<>();
        setupBaseVariable();
        setupDagger();
        //正式版和测试版控制 输出
        isDebug = preferenceHelper.isDebugMode();
        setupJPush();
        setupLeakCanary();
        setupCrashHandler();
        setupLogger();
        setupFresco();
        setupRong();
        setupBugly();
        setupUMeng();
        setupAMap();
        setupWebChat();
    }

    /**
     * The push channel comes from the Walle channel reader; when no channel is found, the constant
     * "other" is sent instead.
     */
    private void setupJPush() {
        JVerificationInterface.init(this);
        JVerificationInterface.setDebugMode(true);
        if(isDebug){
            JPushInterface.setDebugMode(true);
        }else{
            JPushInterface.setDebugMode(false);
        }
        JPushInterface.init(this);
        String channel = WalleChannelReader.getChannel(getApplicationContext());
        if(!TextUtils.isEmpty(channel)){
            JPushInterface.setChannel(context, channel);
        }else{
            JPushInterface.setChannel(context, "other");
        }
        setNotification();
        setPushNotificationBuilder();
    }

    private void setPushNotificationBuilder() {
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(this,R.layout.test_notification,  io.rong.imkit.R.id.icon, io.rong.imkit.R.id.title, io.rong.imlib.R.id.text);
        builder.statusBarDrawable = R.mipmap.icon_logo;
        builder.layoutIconDrawable=R.mipmap.icon_logo;
        // Registers the custom layout builder under builder id 2, using the app logo for both the
        // status bar and the layout icon.
        JPushInterface.setPushNotificationBuilder(2, builder);
    }

    public void setNotification() {
        // Notification channels exist only from API 26; on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createNotificationChannel("subscribe","",NotificationManager.IMPORTANCE_HIGH);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelID,String channelNAME,int level){
        NotificationChannel channel = new NotificationChannel(channelID,channelNAME,level);
        NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Sends the located city name and code to the server; the filter treats a response as success
     * only when errcode is "0" and msg is empty, shows any other response as an error, and passes
     * nothing on.
     */
    public void getCurrCityMsg() {
        DataManager.getInstance().getHttpHelper().getApiService().getCurrentCity(cityName, cityCode)
                .compose(RxSchedulers.ioMain())
                .filter(baseBean -> {
                    if ("0".equals(baseBean.getErrcode()) && "".equals(baseBean.getMsg())) {
                        return true;
                    } else {
                        RxSchedulers.showErrorMessage(baseBean.getErrcode() + "" + baseBean.getMsg());
                        return false;
                    }
                })
                .subscribe(new ApiSubscriber<BaseBean<SelectCityBean>>() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(BaseBean<SelectCityBean> selectCityBeanBaseBean) {
                        String netCityCode = cityCode;
                        String currCityCode = DataManager.getInstance().getPreferencesHelper().getRegisteredCityCode();
                        // Uploads when no upload has ever succeeded, or when the located city code
                        // differs from the code saved by the last successful upload; the server's
                        // currentCity id is what gets sent.
                        if (!DataManager.getInstance().getPreferencesHelper().isRegistrationIdUploaded() || !netCityCode.equals(currCityCode)) {
                            setRegistrationId(selectCityBeanBaseBean.getData().currentCity.id + "");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Sends the given city id with the JPush registration id; on success it sets the in-memory
     * flag and saves both the uploaded flag and the located city code, which getCurrCityMsg
     * compares against next time.
     */
    private void setRegistrationId(String id){
            DataManager.getInstance().getHttpHelper().getApiService().uploadRegistrationId(id, JPushInterface.getRegistrationID(getContext()))
                    .compose(RxSchedulers.ioMain())
                    .subscribe(new ApiSubscriber<BaseBean<Object>>() {
                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onSuccess(BaseBean<Object> object) {
                            if ("0".equals(object.getErrcode()) && "".equals(object.getMsg())) {
                                isRegistrotionId = true;
                                DataManager.getInstance().getPreferencesHelper().setRegistrationIdUploaded(true);
                                DataManager.getInstance().getPreferencesHelper().setRegisteredCityCode(getCityCode());
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            RxSchedulers.showNetworkError(e.getMessage() + "");
                        }
                    });
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
        Beta.installTinker();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Fresco's memory caches are cleared for TRIM_MEMORY_MODERATE (60) and above, for example
        // TRIM_MEMORY_COMPLETE (80), but not for lighter levels such as TRIM_MEMORY_UI_HIDDEN
        // (20).
        if (level >= TRIM_MEMORY_MODERATE) {
            ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
    }

    private void setupLogger() {
        // Each log shows five stack frames without thread info; the adapter below prints only WARN
        // and higher, so the Logger.d and Logger.i calls in this class produce no output.
        PrettyFormatStrategy mformatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(5)
                .methodOffset(0)
                .tag("DaldaRa-Release")
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(mformatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return priority >= Logger.WARN;
            }
        });
    }

    private void setupCrashHandler() {
        CrashHandler.getInstance().init(context);
    }

    private void setupLeakCanary() {
        refWatcher = LeakCanary.install(this);
    }

    private void setupBaseVariable() {
        context = getApplicationContext();
        myTid = android.os.Process.myTid();
    }

    /**
     * Sets the bitmap cache limit from the device memory class: 24 MB gives 12 MB, 48 MB gives 24
     * MB, and 192 MB gives 64 MB, that is, one third of the heap above 64 MB.
     */
    private int getMaxCacheSize() {
        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final int maxMemory = Math.min(activityManager.getMemoryClass() * ByteConstants.MB, Integer.MAX_VALUE);
        if (maxMemory < 32 * ByteConstants.MB) {
            return 4 * ByteConstants.MB * 3;
        } else if (maxMemory < 64 * ByteConstants.MB) {
            return 8 * ByteConstants.MB * 3;
        } else {
            return maxMemory / 3;
        }
    }

    private void setupFresco() {
        Supplier<MemoryCacheParams> bitmapCacheSupplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return new MemoryCacheParams(
                        getMaxCacheSize(),                  // 内存缓存中总图片的最大大小,以字节为单位。
                        350,                                // 内存缓存中图片的最大数量。
                        15 * ByteConstants.MB,              // 内存缓存中准备清除但尚未被删除的总图片的最大大小,以字节为单位。
                        36,                                 // 内存缓存中准备清除的总图片的最大数量。
                        ByteConstants.MB);                  // 内存缓存中单个图片的最大大小。
            }
        };

        // Downsampling lets Fresco decode large images at a smaller size, and the supplier sets
        // the memory cache limits described above.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true) // 开启向下采样
                .setBitmapsConfig(Bitmap.Config.RGB_565) // 默认采用ARGB8888 只有透明图片才需要ARBG8888
                .setBitmapMemoryCacheParamsSupplier(bitmapCacheSupplier)
                .build();

        Fresco.initialize(context, config);
    }

    private void setupBugly() {
        String pakName = context.getPackageName();
        String processName = ContextUtils.getProcessName(android.os.Process.myPid());
        // When a user id is stored, the stored user name is reported as the crash user; otherwise
        // the label is "guest".
        String userId = DataManager.getInstance().getPreferencesHelper().getUserId() != null ? DataManager.getInstance().getPreferencesHelper().getUserName() : "guest";

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports are uploaded only from the main process, whose name equals the package
        // name, or when the process name cannot be read.
        strategy.setUploadProcess(processName == null || processName.equals(pakName));
        strategy.setAppVersion("2.9.3-base-0.1");
        CrashReport.setUserId(context, userId);

        Beta.autoCheckUpgrade = true;
        // Automatic upgrade checks are enabled, and Bugly upgrade screens may appear only over
        // MainActivity.
        Beta.canShowUpgradeActs.add(MainActivity.class);

        Bugly.setIsDevelopmentDevice(context, false);
        Bugly.setAppChannel(context, WalleChannelReader.getChannel(getApplicationContext()));
        // The Bugly app id is read from manifest meta-data, and the channel comes from the same
        // Walle reader used for push.
        Bugly.init(getApplicationContext(), ContextUtils.getMetaData(context,"BUGLY_APPID"), false, strategy);
    }

    private void setupRong() {
        //仅在主进程和融云推送进程中初始化
        if (getApplicationInfo().packageName.equals(ContextUtils.getProcessName(android.os.Process.myPid()))
                ||"io.rong.push".equals(ContextUtils.getProcessName(android.os.Process.myPid()))) {
            RongPushClient.registerMiPush(this, "", "");
            RongPushClient.registerHWPush(this);
            //用自定义的扩展模块替换默认扩展模块
            List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
            IExtensionModule defaultModule = null;
            if (moduleList != null) {
                for (IExtensionModule module : moduleList) {
                    if (module instanceof DefaultExtensionModule) {
                        defaultModule = module;
                        break;
                    }
                }
                if (defaultModule != null) {
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                    RongExtensionManager.getInstance().registerExtensionModule(new CustomExtensionModule());
                }
            }

            RongIM.init(this);
            RongIM.registerMessageType(RongMessageContent.class);
            RongIM.registerMessageTemplate(new MessageTemplate());
            // Saves the unread count to preferences each time it changes, across private, group,
            // system and push-service conversations.
            RongIM.getInstance().addUnReadMessageCountChangedObserver(new IUnReadMessageObserver() {
                @Override
                public void onCountChanged(int i) {
                    DataManager.getInstance().getPreferencesHelper().setUnreadMessageCount(i);
                }
            }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUSH_SERVICE);
            // Resolves chat user ids to user info through RongIMHelper.
            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                @Override
                public UserInfo getUserInfo(String s) {
                    //根据 userid 查询对应的用户信息返回给融云
                    return RongIMHelper.getUserInfo(s);
                }
            }, true);
        }
        Logger.i("");
    }

    private void setupUMeng() {
        //分享
        Config.isJumptoAppStore = true;
        // The UMeng key comes from manifest meta-data; when a user id is already stored, analytics
        // starts a signed-in profile for that user.
        UMShareAPI.get(this);
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, ContextUtils.getMetaData(context,"UMENG_APPKEY"));
        String userId = DataManager.getInstance().getPreferencesHelper().getUserId();
        if(userId != null){
            MobclickAgent.onProfileSignIn(userId);
        }
    }

    private void setupAMap() {
        // Builds the shared option and client used by startLocation, startOnceLocation and
        // stopLocation; location caching is turned off, and fixes go to mLocationListener.
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(15000);

        mLocationOption.setLocationCacheEnable(false);
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }
    private void setupWebChat(){
        // Creates the shared WeChat API object returned by getMsgApi and registers the app with
        // it.
        msgApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), null);
        msgApi.registerApp("");
    }

    /**
     * Filled by moduleComponent.inject in setupDagger, and returned by activityInjector so
     * activities can be injected.
     */
    @Inject
    @kotlin.jvm.JvmField
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
    private ApplicationComponent mApplicationComponent;

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Works only after setupBaseVariable and setupDagger, because it goes through the static
     * context to reach the component those methods set.
     */
    public static ApplicationComponent getAppComponent() {
        return ((MyApplication) getContext().getApplicationContext()).getApplicationComponent();
    }

    /**
     * Duplicates are skipped, so each activity appears at most once, in the order it was added.
     */
    public void addActivity(FragmentActivity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    /**
     * Keeps calling remove until it returns false, so every occurrence of the activity is removed,
     * not just the first.
     */
    public void removeActivity(FragmentActivity activity) {
        if (mActivityList.contains(activity)) {
            boolean removed = mActivityList.remove(activity);
            while (removed) {
                removed = mActivityList.remove(activity);
            }
        }
    }

    /**
     * Finishes each non-null tracked activity, then passes the id stored by setupBaseVariable to
     * killProcess.
     */
    public void removeAllActivity() {
        for (FragmentActivity activity : mActivityList) {
            if (activity != null) {
                activity.finish();
            }
        }
        android.os.Process.killProcess(myTid);
    }

    public void showGlobalDialog(String tag, String content, String url) {
        UpgradeDialog upgradeDialog = UpgradeDialog.newInstance(content, url, tag);
        // The dialog is shown on the most recently added activity; when the list is empty or the
        // last entry is null, the dialog is built but never shown.
        if (mActivityList.size() != 0 && mActivityList.get(mActivityList.size() - 1) != null) {
            upgradeDialog.show(mActivityList.get(mActivityList.size() - 1).getSupportFragmentManager(), tag);
            upgradeDialog.setOnConfirmClickListener(() -> {

            });
        }
    }
    //关闭 Android P 上调用非 SDK 接口时的警告弹窗
    private void closeAndroidPDialog(){
        try {
            // Each reflective block below has its own try, so a missing class, method or field is
            // printed and skipped without stopping onCreate or the other block.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets the current ActivityThread through its hidden static method and sets its
            // mHiddenApiWarningShown field to true.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    /**
     * Injected by moduleComponent.inject in setupDagger; onCreate reads isDebugMode from it right
     * after that call.
     */
    @Inject
    PreferenceHelper preferenceHelper;

    /**
     * Builds the application component first, then the module component that depends on it, and
     * injects this object last, filling preferenceHelper and dispatchingActivityInjector.
     */
    private void setupDagger() {

        // init application component
        mApplicationComponent = AppComponentBuilder
                .builder()
                .appModule(new AppModule(this))
                .build();
        // init ModuleComponent
        moduleComponent = ModuleComponentBuilder.builder()
                .applicationComponent(mApplicationComponent)
                .serviceModule(new ServiceModule())
                .utilsModule(new UtilsModule())
                .build();

        moduleComponent.inject(this);

    }

    /**
     * Public static handle to the module component; it stays null until setupDagger runs in
     * onCreate.
     */
    public static ModuleComponent moduleComponent = null;
}
