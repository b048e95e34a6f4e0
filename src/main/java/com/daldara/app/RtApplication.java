/*
 * Sets up process-wide services when the Android application starts and exposes them through
 * static accessors. onCreate stores the application context first. It then builds the two-level
 * Dagger graph that injects this object's fields and configures Fresco over an OkHttp client that
 * tags every image request with a User-Agent, before starting other app-wide helpers. Location
 * callbacks from the base class lead to a city lookup whose successful result may refresh push
 * registration, and memory callbacks drop Fresco's in-memory caches. The static getters that read
 * appContext only return a usable value after onCreate has set it.
 */
package com.daldara.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.comm.core.api.NoticeInterceptorKt;
import com.comm.ui.UIApp;
import com.comm.ui.bean.SelectCityBean;
import com.comm.ui.data.db.AppDatabase;
import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.daldara.core.support.UpgradeManager;
import com.pelviza.base.hook.OrientationLockCallbacks;
import com.pelviza.base.inject.component.AppComponent;
import com.pelviza.base.inject.component.ApplicationComponent;
import com.pelviza.base.inject.component.ApplicationComponentImpl;
import com.pelviza.base.inject.component.DaggerAppComponent;
import com.pelviza.base.inject.module.ApplicationModule;
import com.pelviza.base.inject.module.NetworkModule;
import com.pelviza.base.inject.module.PreferenceModule;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.core.model.data.preference.PreferenceHelper;
import com.pelviza.core.utils.JPushRefresher;
import com.pelviza.library.utils.AnalyticsTracker;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Inject;

import qualifier.ActivityInjectorQualifier;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.rx.BaseObserver;

import studio.privazo.ruater.api.RuaterRouter;

public class RtApplication extends UIApp implements HasActivityInjector {

    /**
     * Set once in onCreate to the application context; getAppContext, getContext, getInstance,
     * getAppComponent, initFresco and the User-Agent builder read it, so calling them before
     * onCreate sees null.
     */
    @SuppressLint("StaticFieldLeak") private static Context appContext;
    public static AppComponent daggerComponent;
    /**
     * Plain static slots with distinct start values of -1 and -2; in this class only the static
     * getters and setters below read or write them.
     */
    private static int firstIndex = -1;
    private static int secondIndex = -2;

    private static boolean stateFlag = true;
    @Inject public PreferenceHelper preferenceHelper;
    @Inject @ActivityInjectorQualifier public DispatchingAndroidInjector<Activity> activityInjector;
    /**
     * Root component built in initComponent; daggerComponent is built on top of it, and
     * getAppComponent returns it through the application instance.
     */
    private ApplicationComponent applicationComponent;
    private boolean jpushPaused = false;

    /**
     * Each reflective step has its own try block, so if the first throws, its trace is printed and
     * the second still runs; neither failure reaches onCreate.
     */
    private void bypassHiddenApiRestrictions() {
        try {
            Class.forName("android.content.pm.PackageParser$Package")
                    .getDeclaredConstructor(String.class)
                    .setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Marks the hidden API warning as already shown so the system does not display it.
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // Invoking the static method with a null receiver returns the process's ActivityThread
            // instance, which is the object the field below is written on.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ApplicationComponent getAppComponent() {
        // Casts the application context back to RtApplication; before onCreate sets appContext
        // this throws a NullPointerException.
        return ((RtApplication) appContext.getApplicationContext()).getApplicationComponent();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * appContext is the application itself, so this is the running RtApplication once onCreate
     * has set it.
     */
    public static RtApplication getInstance() {
        return (RtApplication) appContext;
    }

    public static int getFirstIndex() {
        return firstIndex;
    }

    /**
     * Picks the Fresco bitmap memory cache size from the per-app heap limit, which is given in
     * megabytes: below 32 MB it returns 12 MB, below 64 MB it returns 24 MB, otherwise one third
     * of the heap. Example: a memory class of 192 gives 201326592 bytes, and 201326592 / 3 =
     * 67108864 bytes, which is 64 MB.
     */
    private int getMemoryCacheSize() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        int memClassBytes = am.getMemoryClass() * 1024 * 1024;
        int smallMemory = 32 * 1024 * 1024;
        int mediumMemory = 64 * 1024 * 1024;
        int tinyMemory = 12 * 1024 * 1024;
        int smallMemCacheSize = 24 * 1024 * 1024;
        int hugeMemory = Integer.MAX_VALUE;
        int realMemoryCacheSize = Math.min(memClassBytes, hugeMemory);
        if (realMemoryCacheSize < smallMemory) {
            return tinyMemory;
        }
        if (realMemoryCacheSize < mediumMemory) {
            return smallMemCacheSize;
        }
        return realMemoryCacheSize / 3;
    }

    public static int getSecondIndex() {
        return secondIndex;
    }

    public static boolean isStateFlag() {
        return stateFlag;
    }

    /**
     * Passes a response only when errcode is exactly "0" and msg is exactly "ok". Anything else,
     * null fields included, shows errcode and msg joined by a space and returns false, so the
     * filter in refreshCity drops that item.
     */
    private static boolean isSuccess(BaseBean bean) throws Exception {
        if ("0".equals(bean.getErrcode()) && "ok".equals(bean.getMsg())) {
            return true;
        } else {
            RetrofitService.showError(bean.getErrcode() + " " + bean.getMsg());
            return false;
        }
    }

    /**
     * OkHttp interceptor that rebuilds each request with the same method, body and URL. It sets
     * User-Agent with header(), which replaces any existing value rather than adding a second one,
     * and then continues the chain.
     */
    private static Response addUserAgentHeader(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl.Builder url = original.url()
                .newBuilder();

        // Resulting format is Nimbus/app/Android/version/model/channel followed by " (Android:N)";
        // for example, on SDK level 30 the string ends with " (Android:30)".
        String ua = "Nimbus" +
                "/" + AnalyticsTracker.getAppName(RtApplication.getAppContext()) +
                "/" + "Android" +
                "/" + AnalyticsTracker.getVersionName(RtApplication.getAppContext()) +
                "/" + AnalyticsTracker.getDeviceModel() +
                "/" + AnalyticsTracker.getChannel() +
                " (Android:" + Build.VERSION.SDK_INT + ")";

        Request request = original.newBuilder()
                .method(original.method(), original.body())
                .url(url.build())
                .header("User-Agent", ua)
                .build();
        return chain.proceed(request);
    }

    public static void setFirstIndex(int pos) {
        firstIndex = pos;
    }

    public static void setSecondIndex(int pos) {
        secondIndex = pos;
    }

    public static void setStateFlag(boolean state) {
        stateFlag = state;
    }

    /**
     * Order matters: the ApplicationComponent must exist before DaggerAppComponent is built from
     * it. injectApplication then fills preferenceHelper and activityInjector, and
     * activityInjector() hands the latter to Dagger's Android injection.
     */
    private void initComponent() {
        applicationComponent = ApplicationComponentImpl.builder().applicationModule(new ApplicationModule(this)).build();
        daggerComponent = DaggerAppComponent
                .builder()
                .applicationComponent(applicationComponent)
                .preferenceModule(new PreferenceModule())
                .networkModule(new NetworkModule())
                .build();
        daggerComponent.injectApplication(this);
    }

    private void initFresco() {
        // Fresco asks this supplier for cache limits, so the size is computed by
        // getMemoryCacheSize on each call. The other arguments allow at most 350 cached entries,
        // an eviction queue of 15728640 bytes (15 MB) and 36 entries, and 1048576 bytes (1 MB) per
        // entry.
        final Supplier<MemoryCacheParams> mBitmapCacheParamsSupplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return new MemoryCacheParams(getMemoryCacheSize(),
                        350, 15728640, 36, 1048576);
            }
        };

        // Image downloads go through this client, so each one first gets the custom User-Agent and
        // then passes the notice interceptor, in that order.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(RtApplication::addUserAgentHeader)
                .addInterceptor(NoticeInterceptorKt.getInterceptor())
                .build();

        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap memory
        // but dropping alpha; downsampling decodes large images at a reduced size.
        ImagePipelineConfig imagePipelineConfig = OkHttpImagePipelineConfigFactory
                .newBuilder(RtApplication.getAppContext(), okHttpClient)
                .setDownsampleEnabled(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setBitmapMemoryCacheParamsSupplier(mBitmapCacheParamsSupplier)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(appContext, imagePipelineConfig, null, false);

    }

    @Override
    protected void onLocationFailed() {
        // When location fails, the city lookup is skipped and push is refreshed through the
        // login-based path instead.
        if (!jpushPaused) {
            JPushRefresher.INSTANCE.refreshJPushIfLoggedIn();
        }
    }

    @Override
    protected void onLocationSuccess() {
        refreshCity();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Queries the user API with the base class's current city name and code, using the IO-to-main
     * transformer. Responses failing isSuccess are dropped, and a passing one refreshes push with
     * the returned current city's id when the condition below holds.
     */
    public void refreshCity() {
        ModelHolder.getInstance().getLogger()
                .getUserApi()
                .getSubjectCities(UIApp.getCity(), UIApp.getCityCode())
                .compose(RetrofitService.ioMainTransformer())
                .filter(RtApplication::isSuccess)
                .subscribe(new BaseObserver<BaseBean<SelectCityBean>>() {
                    @Override
                    public void onNext(BaseBean<SelectCityBean> mapBaseBean) {

                        String cityCode = UIApp.getCityCode();
                        String cachedCityCode = ModelHolder.getInstance().getConfig().getCurrCityCode();
                        // Refresh only when the push id is not registered yet or the cached code
                        // differs from the current one, so an unchanged city does not trigger a
                        // push refresh.
                        boolean isNeedRefresh = !ModelHolder.getInstance().getConfig().isRegistrationJPushID()
                                || !cityCode.equals(cachedCityCode);

                        if (isNeedRefresh) {
                            JPushRefresher.INSTANCE.refreshJPush(mapBaseBean.getData().currentCity.id + "");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load on devices without native multidex support.
        MultiDex.install(base);
    }


    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first, because initFresco, the User-Agent interceptor and the static accessors
        // all read appContext.
        appContext = getApplicationContext();
        bypassHiddenApiRestrictions();
        // Runs before the rest of setup, so the injected fields are already set when the later
        // steps run.
        initComponent();
        initFresco();
        com.daldara.core.support.CrashReporter.INSTANCE.init(this);
        UpgradeManager.INSTANCE.addUpgradeActivities(MainActivity.class);
        JPushRefresher.INSTANCE.refreshJPushIfLoggedIn();
        RuaterRouter.INSTANCE.init(this);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        AppDatabase.Companion.initialize(this, "jojoto");
        EmojiManager.install(new IosEmojiProvider());

        // Affects only activities created after this registration.
        registerActivityLifecycleCallbacks(new OrientationLockCallbacks());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_MODERATE (60) and TRIM_MEMORY_COMPLETE (80) clear the cache; lower
        // levels such as RUNNING_CRITICAL or UI_HIDDEN keep it.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
        }
    }
}
