/*
 * Builds one OkHttp-backed Retrofit on the API base URL from Core and makes each API service
 * interface from it. An interceptor rewrites every request URL, appending the stored api_token and
 * city_id from PreferenceHelper and the udid from AppPreferences when they are set. Inside an
 * application-scoped component, the Retrofit and each service are created once. DataManager calls
 * provideRetrofit directly and so gets an instance of its own.
 */
package com.pelviza.base.inject.module;

import com.comm.core.base.Core;
import com.comm.core.data.AppPreferences;
import com.pelviza.core.model.data.preference.PreferenceHelper;

import java.util.concurrent.TimeUnit;

import annotation.ApplicationScope;
import app.api.DiscountApi;
import app.api.DiscoverApi;
import app.api.MainApiService;
import app.api.MessageApiService;
import app.api.ShopApiService;
import app.api.SubjectApi;
import app.api.UploadApiService;
import dagger.Provides;
import dagger.Module;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit on the API host, whose requests carry the stored api_token, city_id and udid as
 * query parameters, and the API services made from it.
 */
@Module
public class NetworkModule {

    @ApplicationScope
    @Provides
    public Retrofit provideRetrofit(PreferenceHelper preferenceHelper) {
        // Connecting, reading and writing each get their own 15-second timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Starts from the request's own URL, so its existing query parameters stay and
                    // these are appended after them.
                    HttpUrl.Builder url = request.url().newBuilder();
                    // Read on every request, so a new token or city applies to the next call.
                    String apiToken = preferenceHelper.getApiToken();
                    String udid = AppPreferences.INSTANCE.getUdid();
                    // A null token leaves the parameter out entirely.
                    if (apiToken != null) {
                        url.addQueryParameter("api_token", apiToken);
                    }
                    // A city id of 0 counts as unset and sends nothing; a city id of 12 is
                    // appended as city_id=12. The id is read twice, once to test and once to
                    // format.
                    if (preferenceHelper.getCityId() != 0) {
                        url.addQueryParameter("city_id", String.valueOf(preferenceHelper.getCityId()));
                    }
                    // udid comes from AppPreferences, not from preferenceHelper, and is likewise
                    // skipped when null.
                    if (udid != null) {
                        url.addQueryParameter("udid", udid);
                    }
                    // Rebuilds the request with only the URL changed; method, headers and body
                    // carry over.
                    return chain.proceed(request.newBuilder().url(url.build()).build());
                })
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // Bodies are parsed with Gson, and service methods may return RxJava 2 types. The base URL
        // is read from Core only now, so a later change there does not reach an existing Retrofit.
        // Retrofit also rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(Core.INSTANCE.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    @ApplicationScope
    @Provides
    public MainApiService provideMeApi(Retrofit retrofit) {
        // retrofit.create returns a proxy that implements the interface's annotated methods
        // through this client.
        return retrofit.create(MainApiService.class);
    }

    @ApplicationScope
    @Provides
    public UploadApiService provideUtilsApi(Retrofit retrofit) {
        return retrofit.create(UploadApiService.class);
    }

    @ApplicationScope
    @Provides
    public MessageApiService provideMessageApi(Retrofit retrofit) {
        return retrofit.create(MessageApiService.class);
    }

    @ApplicationScope
    @Provides
    public DiscoverApi provideDiscoverApi(Retrofit retrofit) {
        return retrofit.create(DiscoverApi.class);
    }

    @ApplicationScope
    @Provides
    public DiscountApi provideBargainsApi(Retrofit retrofit) {
        return retrofit.create(DiscountApi.class);
    }

    @ApplicationScope
    @Provides
    public ShopApiService provideShopApi(Retrofit retrofit) {
        return retrofit.create(ShopApiService.class);
    }

    @ApplicationScope
    @Provides
    public SubjectApi provideDiaryApi(Retrofit retrofit) {
        return retrofit.create(SubjectApi.class);
    }
}
