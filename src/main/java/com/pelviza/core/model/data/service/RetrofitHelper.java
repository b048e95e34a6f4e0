/*
 * Lazily creates the older screens' API services from one shared Retrofit and hands out the same
 * instance on every later call. The five getters that hold a field are synchronized on the helper,
 * so racing first calls still create one service of each kind. Every alias getter and
 * getJPushMessages route through those getters, so they share the cached instances. getTrackApi
 * caches nothing and derives a separate Retrofit whose base URL is replaced.
 */
package com.pelviza.core.model.data.service;

import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.push.JPushMessageBean;
import com.pelviza.base.model.service.api.BargainsApi;
import com.pelviza.base.model.service.api.DiaryApi;
import com.pelviza.base.model.service.api.MeApi;
import com.pelviza.base.model.service.api.MessageApi;
import com.pelviza.base.model.service.api.ShopApi;
import com.pelviza.base.model.service.api.TrackApi;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Injection target of AppComponent.injectRetrofitService; it has no injected members.
 * The older screens' API services, made from the app's Retrofit (its API host and client), each
 * on first use; the screens reach one service under several names.
 */
public class RetrofitHelper {
    /**
     * The source of every service; its host and client apply to all of them, except that
     * getTrackApi replaces the host.
     */
    private final Retrofit retrofit;
    private DiaryApi diaryApi;
    private MeApi meApi;
    private BargainsApi bargainsApi;
    private MessageApi messageApi;
    private ShopApi shopApi;

    public RetrofitHelper(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Locking on the helper makes the null check and the create one step, so two first calls on
     * different threads get the same DiaryApi; getMeApi, getBargainsApi, getMessageApi and
     * getShopApi work the same way.
     */
    public synchronized DiaryApi getDiaryApi() {
        if (diaryApi == null) {
            diaryApi = retrofit.create(DiaryApi.class);
        }
        return diaryApi;
    }

    public synchronized MeApi getMeApi() {
        if (meApi == null) {
            meApi = retrofit.create(MeApi.class);
        }
        return meApi;
    }

    public synchronized BargainsApi getBargainsApi() {
        if (bargainsApi == null) {
            bargainsApi = retrofit.create(BargainsApi.class);
        }
        return bargainsApi;
    }

    public synchronized MessageApi getMessageApi() {
        if (messageApi == null) {
            messageApi = retrofit.create(MessageApi.class);
        }
        return messageApi;
    }

    public synchronized ShopApi getShopApi() {
        if (shopApi == null) {
            shopApi = retrofit.create(ShopApi.class);
        }
        return shopApi;
    }

    /** The event endpoint of the statistics host at url (a new service each call). */
    public TrackApi getTrackApi(String url) {
        // newBuilder keeps the shared Retrofit's client and other settings and changes only the
        // base URL; Retrofit rejects a base URL whose path does not end in "/".
        return retrofit.newBuilder().baseUrl(url).build().create(TrackApi.class);
    }

    public Observable<BaseBean<List<JPushMessageBean>>> getJPushMessages() {
        // Going through getMessageApi creates the MessageApi on first use, so this works even
        // before any screen has asked for that service.
        return getMessageApi().getJPushMessages();
    }

    /**
     * This and the aliases below return the cached service, so after the first call
     * getSearchService() and getTagService() return the same object.
     */
    public DiaryApi getSearchService() {
        return getDiaryApi();
    }

    public DiaryApi getTagService() {
        return getDiaryApi();
    }

    public DiaryApi getSubjectService() {
        return getDiaryApi();
    }

    public DiaryApi getDiscoverApi() {
        return getDiaryApi();
    }

    public DiaryApi getBannerApi() {
        return getDiaryApi();
    }

    public MeApi getApiService() {
        return getMeApi();
    }

    public MeApi getUserService() {
        return getMeApi();
    }

    public MeApi getUserApi() {
        return getMeApi();
    }

    public MeApi getSettingService() {
        return getMeApi();
    }

    public MeApi getVerificationService() {
        return getMeApi();
    }

    public MeApi getFollowApi() {
        return getMeApi();
    }

    public MeApi getFollowService() {
        return getMeApi();
    }

    public BargainsApi getBargainApi() {
        return getBargainsApi();
    }

    public ShopApi getShopService() {
        return getShopApi();
    }

    public ShopApi getCouponApi() {
        return getShopApi();
    }

    public ShopApi getOrderApi() {
        return getShopApi();
    }

    public ShopApi getOrderService() {
        return getShopApi();
    }

    public ShopApi getMedalApi() {
        return getShopApi();
    }

    public ShopApi getService() {
        return getShopApi();
    }
}
