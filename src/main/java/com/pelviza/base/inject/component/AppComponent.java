/*
 * Declares an application-scoped graph that depends on an ApplicationComponent. It takes the
 * PreferenceHelper from PreferenceModule and the Retrofit services from NetworkModule, whose
 * scoped providers give one instance each for the life of the component. The two void methods are
 * members-injection methods that fill a RetrofitHelper or an RtApplication from this graph.
 */
package com.pelviza.base.inject.component;

import annotation.ApplicationScope;

import app.api.DiscountApi;
import app.api.DiscoverApi;
import app.api.MainApiService;
import app.api.MessageApiService;
import app.api.ShopApiService;
import app.api.SubjectApi;
import app.api.UploadApiService;

import com.daldara.app.RtApplication;
import com.pelviza.base.inject.module.NetworkModule;
import com.pelviza.base.inject.module.PreferenceModule;
import com.pelviza.core.model.data.preference.PreferenceHelper;
import com.pelviza.core.model.data.service.RetrofitHelper;

import dagger.Component;

/**
 * Application-wide graph on top of ApplicationComponent: the preferences and the API services of
 * one shared Retrofit. DaggerAppComponent implements it.
 */
@ApplicationScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {PreferenceModule.class, NetworkModule.class}
)
public interface AppComponent {

    // Built from the Context the dependency supplies; NetworkModule's interceptor reads this same
    // instance.
    PreferenceHelper preferenceHelper();

    // Every service accessor below comes from the one scoped Retrofit, so they share its client,
    // interceptor and base URL.
    MainApiService meApi();

    UploadApiService utilsApi();

    MessageApiService messageApi();

    DiscoverApi discoverApi();

    DiscountApi bargainsApi();

    ShopApiService shopApi();

    SubjectApi diaryApi();

    // Fills the injected fields of the given RetrofitHelper from this graph.
    void injectRetrofitService(RetrofitHelper retrofitService);

    // Fills the injected fields of the given application object.
    void injectApplication(RtApplication myApplication);
}
