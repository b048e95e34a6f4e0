/*
 * Builds one Retrofit client for the app's API, hands out API proxies from it, and offers static
 * RxJava helpers for BaseBean responses. Its OkHttp client adds api_token, city_id and udid query
 * parameters and a User-Agent to each request, and logs each response. Its Gson parses Location
 * values, API responses and polymorphic ShopProduct data. The plain getters cache their proxies,
 * while the ForHost getters build a new Retrofit on each call. The error helpers log, report to
 * crash tracking, and log the user out on codes 40001 or 40010.
 */
package com.pelviza.base.model.service;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.comm.core.api.NoticeInterceptorKt;
import com.comm.core.base.Core;
import com.comm.core.data.AppPreferences;
import com.comm.ui.bean.article.Bargain;
import com.comm.ui.bean.article.Lucky;
import com.comm.ui.bean.article.Shop;
import com.comm.ui.bean.article.ShopProduct;
import com.comm.ui.data.event.LogoutMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.daldara.api.infra.ApiResponseTypeAdapterFactory;
import com.daldara.api.infra.LocationTypeAdapter;
import com.daldara.api.value.Location;
import com.daldara.app.RtApplication;
import com.daldara.core.support.CrashUtils;
import com.pelviza.daldara.BuildConfig;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.base.BaseBeanConvert;
import com.pelviza.library.utils.AnalyticsTracker;
import com.comm.core.utils.CacheCleaner;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.me.login.ui.activity.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.DiscountApi;
import app.api.DiscoverApi;
import app.api.MainApiService;
import app.api.MessageApiService;
import app.api.ShopApiService;
import app.api.SubjectApi;
import app.api.UploadApiService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps the built retrofit for the cached proxies, and the builder it came from so the ForHost
 * methods can rebuild against other hosts.
 */
@Deprecated
public class RetrofitService {
    /**
     * Follows the build, so logResponse logs response bodies shorter than 1000 characters in debug
     * builds only.
     */
    private static final boolean DEBUG = BuildConfig.DEBUG;

    private Retrofit.Builder retrofitBuilder;
    private Retrofit retrofit;
    private MainApiService statsApi;
    private DiscoverApi couponApi;
    private SubjectApi userApi;
    private MessageApiService cartApi;
    private ShopApiService goodsApi;
    private UploadApiService orderApi;
    private DiscountApi accountApi;

    /**
     * Created from retrofit on the first call and cached after that; the other getters without a
     * host follow the same pattern, each with its own field.
     */
    public DiscountApi getAccountApi() {
        if (accountApi == null) {
            accountApi = retrofit.create(DiscountApi.class);
        }
        return accountApi;
    }

    public SubjectApi getUserApi() {
        if (userApi == null) {
            userApi = retrofit.create(SubjectApi.class);
        }
        return userApi;
    }

    /**
     * Points the shared builder at host and builds a new Retrofit on each call, with no caching.
     * The retrofit from the constructor keeps its base URL, but the builder keeps this host until
     * the next ForHost call.
     */
    public SubjectApi getUserApiForHost(String host) {
        retrofitBuilder.baseUrl(host);
        return retrofitBuilder.build()
                .create(SubjectApi.class);
    }

    public DiscoverApi getCouponApi() {
        if (couponApi == null) {
            couponApi = retrofit.create(DiscoverApi.class);
        }
        return couponApi;
    }

    public MainApiService getStatsApi() {
        if (statsApi == null) {
            statsApi = retrofit.create(MainApiService.class);
        }
        return statsApi;
    }

    public MainApiService getStatsApiForHost(String host) {
        retrofitBuilder.baseUrl(host);
        return retrofitBuilder.build()
                .create(MainApiService.class);
    }

    public MessageApiService getCartApi() {
        if (cartApi == null) {
            cartApi = retrofit.create(MessageApiService.class);
        }
        return cartApi;
    }

    public ShopApiService getGoodsApi() {
        if (goodsApi == null) {
            goodsApi = retrofit.create(ShopApiService.class);
        }
        return goodsApi;
    }

    public UploadApiService getOrderApi() {
        if (orderApi == null) {
            orderApi = retrofit.create(UploadApiService.class);
        }
        return orderApi;
    }
    public UploadApiService getOrderApiForHost(String host) {
        retrofitBuilder.baseUrl(host);
        return retrofitBuilder
                .build()
                .create(UploadApiService.class);
    }

    public RetrofitService() {
        // Application interceptors run in the order they are added. logResponse therefore logs the
        // rewritten URL and the body as it comes back through the notice interceptor.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request oldRequest = chain.request();
                        HttpUrl.Builder urlBuilder = oldRequest.url().newBuilder();

                        // Read on every request, so a token change, such as logout setting it to
                        // null, applies to the next call without rebuilding the client.
                        String apiToken = ModelHolder.getInstance().getConfig().getApiToken();
                        int cityId = ModelHolder.getInstance().getConfig().getCityId();
                        String udid = AppPreferences.INSTANCE.getUdid();
                        // A null token or udid adds nothing, and city id 0 counts as unset. For
                        // example, token t, city 5 and a null udid append api_token=t&city_id=5
                        // after any existing query parameters.
                        if (apiToken != null) {
                            urlBuilder.addQueryParameter("api_token", apiToken);
                        }
                        if (cityId != 0) {
                            urlBuilder.addQueryParameter("city_id", String.valueOf(cityId));
                        }
                        if (null != udid) {
                            urlBuilder.addQueryParameter("udid", udid);
                        }

                        // Keeps the method and body, swaps in the new URL, and adds a User-Agent
                        // built from app version, channel, device brand and model, and SDK level.
                        Request newRequest = oldRequest.newBuilder()
                                .method(oldRequest.method(), oldRequest.body())
                                .url(urlBuilder.build())
                                .addHeader("User-Agent", "JoPal/" + AnalyticsTracker.getAppVersionName(RtApplication.getAppContext()) + "/Android/" +
                                        AnalyticsTracker.getChannelName(RtApplication.getAppContext()) + "/" + AnalyticsTracker.getDeviceBrand() +
                                        "/" + AnalyticsTracker.getDeviceModel() + " (Android:" + Build.VERSION.SDK_INT + ")")
                                .build();
                        return chain.proceed(newRequest);
                    }

                })
                .addInterceptor(chain -> this.logResponse(chain))
                .addInterceptor(NoticeInterceptorKt.getInterceptor());

        OkHttpClient okHttpClient = clientBuilder
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();


        // ShopProduct JSON is deserialized as Shop, Bargain or Lucky according to the label shop,
        // bargain or lucky in the type field the factory reads by default.
        RuntimeTypeAdapterFactory<ShopProduct> shopProductTypeAdapter =
                RuntimeTypeAdapterFactory.of(ShopProduct.class)
                        .registerSubtype(Shop.class, "shop")
                        .registerSubtype(Bargain.class, "bargain")
                        .registerSubtype(Lucky.class, "lucky");
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Location.class, new LocationTypeAdapter())
                .registerTypeAdapterFactory(new ApiResponseTypeAdapterFactory())
                .registerTypeAdapterFactory(shopProductTypeAdapter)
                .create();

        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(Core.INSTANCE.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient);

        retrofit = retrofitBuilder.build();
    }

    private Response logResponse(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // query parameters carry the api_token, so only the part before them is logged
        String url = response.request().url().toString();
        int queryStart = url.indexOf('?');
        Log.i("RetrofitService", "请求 ： url：" + (queryStart >= 0 ? url.substring(0, queryStart) : url));
        // A response body can be read only once, so its text is captured here and rebuilt below
        // with the same media type for later consumers; the whole body is read even when DEBUG is
        // off.
        MediaType mediaType = response.body()
                .contentType();
        String bodyText = response.body().string();
        if (DEBUG) {
            // A 999-character body is logged whole, while a body of 1000 characters only logs a
            // note that a reply arrived.
            if (bodyText.length() < 1000) {
                this.logJson(bodyText);
            } else {
                Log.i("RetrofitService", "响应 ： 已获得服务器返回值");
            }
        }

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, bodyText))
                .build();
    }


    private void logJson(String json) {
        if (TextUtils.isEmpty(json)) {
            Log.i("RetrofitService", "Empty/Null json content");
            return;
        }
        Log.i("RetrofitService", "json == " + json);
    }

    /**
     * Logs and reports a non-empty error without showing anything to the user; empty or null does
     * nothing.
     */
    public static void reportError(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        Log.e("RetrofitService", error);
        CrashUtils.reportException(new Throwable(error));
    }

    /**
     * The token is nulled before LogoutMessage is posted, so the request interceptor stops sending
     * api_token from then on. The login screen starts last and needs FLAG_ACTIVITY_NEW_TASK
     * because it is launched from the application context.
     */
    private static void logout() {
        MobclickAgent.onProfileSignOff();
        Core.INSTANCE.clearAppState();
        //移除APIToken
        ModelHolder.getInstance().getConfig().setApiToken(null);
        EventBus.getDefault().post(new LogoutMessage());
        //清除所有缓存
        CacheCleaner.INSTANCE.clearAllCache(RtApplication.getAppContext());
        RtApplication.getAppContext().startActivity(
                new Intent(RtApplication.getAppContext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Does the same as reportError, and also shows the text in a toast with duration 2000.
     */
    public static void showError(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        Log.e("RetrofitService", error);
        CrashUtils.reportException(new Throwable(error));
        ToastUtil.showToastWithDuration(error, 2000);
    }

    /**
     * An empty or null code returns at once, so there is no toast or logout even when msg is set.
     * Otherwise, codes 40001 and 40010 log out first; then the code and msg are logged, the code
     * alone is reported, and msg is toasted.
     */
    public static void handleErrorWithMsg(String code, String msg) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if ("40001".equals(code)|| "40010".equals(code)) {
            logout();
        }
        Log.e("RetrofitService", code + msg);
        CrashUtils.reportException(new Throwable(code));
        ToastUtil.showToastWithDuration(msg, 2000);
    }

    /**
     * Same code check and logout as handleErrorWithMsg, but with no message and no toast.
     */
    public static void handleError(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if ("40001".equals(code)|| "40010".equals(code)) {
            logout();
        }
        Log.e("RetrofitService", code);
        CrashUtils.reportException(new Throwable(code));
    }
    /**
     * Logs out on 40001 or 40010 like the others and reports code and msg joined together, with no
     * toast.
     */
    public static void handleCodeError(String code,String msg) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if ("40001".equals(code)|| "40010".equals(code)) {
            logout();
        }
        Log.e("RetrofitService", code+msg);
        CrashUtils.reportException(new Throwable(code+msg));
    }

    /**
     * Filters out every response that is not a success (see isSuccess), so for a single-response
     * call a failure reaches the subscriber only as completion, with no item and no error.
     */
    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> bizTransformer() {
        return upstream -> checkSuccess(upstream);
    }

    /**
     * Maps each response through convertBean, with clazz as the expected data class and params
     * handed to each convert call.
     */
    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> convertTransformer(Class clazz, String... params) {
        return upstream -> applyConvert(clazz, params, upstream);
    }

    /**
     * Subscribes on the io scheduler so the request runs off the main thread, and delivers results
     * on the Android main thread.
     */
    public static <T> ObservableTransformer<T, T> ioMainTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Keys are gathered first and removed afterwards, because removing inside the entrySet loop
     * would throw ConcurrentModificationException. The same map is changed and returned, so {a=1,
     * b=null} becomes {a=1}.
     */
    public static Map<String, String> removeNullParams(Map<String, String> params) {
        List<String> willRemove = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                willRemove.add(entry.getKey());
            }
        }
        for (String key : willRemove) {
            params.remove(key);
        }
        return params;
    }

    private static ObservableSource checkSuccess(Observable upstream) {
        return upstream.filter(baseBean -> isSuccess((BaseBean) baseBean));
    }

    private static ObservableSource applyConvert(Class contract, String[] params, Observable upstream) {
        return upstream.map(baseBean -> convertBean(contract, params, (BaseBean) baseBean));
    }

    /**
     * Success needs errcode exactly "0" and msg exactly "ok". Errcode "0" with msg "OK" fails and
     * reaches handleErrorWithMsg, which logs, reports and toasts "OK". A null errcode fails with
     * no output, because the handler returns on an empty code.
     */
    private static boolean isSuccess(BaseBean baseBean) throws Exception {
        if (baseBean.getErrcode() == null || baseBean.getMsg() == null || !(
                "0".equals(baseBean.getErrcode())&&"ok".equals(baseBean.getMsg())
        )) {
            handleErrorWithMsg(baseBean.getErrcode(),baseBean.getMsg());
            return false;
        }
        return true;
    }

    /**
     * Acts only when the data's runtime class equals contract exactly, so a subclass or any other
     * type passes through unchanged.
     */
    private static BaseBean convertBean(Class contract, String[] params, BaseBean baseBean) throws Exception {
        if (baseBean.getData()
                .getClass() == contract) {

            // For a list, convert runs on each element that implements BaseBeanConvert and its
            // return value is dropped, so the list keeps the same element objects.
            if (contract == ArrayList.class) {
                List list = (List) baseBean.getData();
                for (Object o : list) {
                    if (o instanceof BaseBeanConvert) {
                        ((BaseBeanConvert) o).convert(params);
                    }
                }
                baseBean.setData(list);
            } else {
                if (baseBean.getData() instanceof BaseBeanConvert) {
                    // A single object is replaced by whatever convert returns, which may be of a
                    // different type than contract.
                    baseBean.setData(((BaseBeanConvert) baseBean.getData()).convert(params));
                }
            }
        }
        return baseBean;
    }
}
