/*
 * Assembles the application-wide object graph: the builder collects two modules and a required
 * ApplicationComponent, and initialize chains the providers. The application context feeds the
 * PreferenceHelper, the PreferenceHelper feeds one Retrofit, and that Retrofit feeds seven API
 * service providers. Every provider except the context one is wrapped in DoubleCheck, so each
 * object is built on its first get() and then reused for the component's lifetime. Because the
 * accessors and injectApplication only read from these providers, a call such as shopApi() may be
 * what first builds the whole context, preference and Retrofit chain.
 */
package com.pelviza.base.inject.component;

import android.app.Activity;
import android.content.Context;

import app.api.DiscountApi;
import app.api.DiscoverApi;
import app.api.MainApiService;
import app.api.MessageApiService;
import app.api.ShopApiService;
import app.api.SubjectApi;
import app.api.UploadApiService;

import com.daldara.app.RtApplication;
import com.daldara.app.RtApplicationMembersInjector;
import com.pelviza.base.inject.module.BargainsApiFactory;
import com.pelviza.base.inject.module.DiaryApiFactory;
import com.pelviza.base.inject.module.DiscoverApiFactory;
import com.pelviza.base.inject.module.MeApiFactory;
import com.pelviza.base.inject.module.MessageApiFactory;
import com.pelviza.base.inject.module.NetworkModule;
import com.pelviza.base.inject.module.PreferenceHelperFactory;
import com.pelviza.base.inject.module.PreferenceModule;
import com.pelviza.base.inject.module.RetrofitFactory;
import com.pelviza.base.inject.module.ShopApiFactory;
import com.pelviza.base.inject.module.UtilsApiFactory;
import com.pelviza.core.model.data.preference.PreferenceHelper;
import com.pelviza.core.model.data.service.RetrofitHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import java.util.Collections;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not memoized: it asks the ApplicationComponent on every get(), but its only reader here is the
   * memoized preference provider, so it is reached once per component.
   */
  private ApplicationContextProvider applicationContextProvider;

  private Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * One Retrofit is shared by all seven API providers below, because each of their factories
   * receives this same provider.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<MainApiService> meApiProvider;

  private Provider<UploadApiService> utilsApiProvider;

  private Provider<MessageApiService> messageApiProvider;

  private Provider<DiscoverApi> discoverApiProvider;

  private Provider<DiscountApi> bargainsApiProvider;

  private Provider<ShopApiService> shopApiProvider;

  private Provider<SubjectApi> diaryApiProvider;

  private DaggerAppComponent(final ApplicationComponentBuilder builder) {

    initialize(builder);

  }

  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Builds a new injector on each call from two empty maps, so it carries no per-class injector
   * factories.
   */
  private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Order matters: each factory stores the provider reference it is given when it is created, so a
   * provider must be assigned before it is passed on. Moving retrofitProvider below the API lines
   * would hand those factories null.
   */
  private void initialize(final ApplicationComponentBuilder builder) {
    this.applicationContextProvider =
        new ApplicationContextProvider(builder.applicationComponent);
    // DoubleCheck keeps the first helper it builds, so preferenceHelper(), injectApplication and
    // the Retrofit chain all receive the same instance.
    this.preferenceHelperProvider =
        DoubleCheck.provider(PreferenceHelperFactory.create(builder.preferenceModule, applicationContextProvider));
    this.retrofitProvider =
        DoubleCheck.provider(RetrofitFactory.create(builder.serviceModule, preferenceHelperProvider));
    this.meApiProvider = DoubleCheck.provider(MeApiFactory.create(builder.serviceModule, retrofitProvider));
    this.utilsApiProvider = DoubleCheck.provider(UtilsApiFactory.create(builder.serviceModule, retrofitProvider));
    this.messageApiProvider = DoubleCheck.provider(MessageApiFactory.create(builder.serviceModule, retrofitProvider));
    this.discoverApiProvider = DoubleCheck.provider(DiscoverApiFactory.create(builder.serviceModule, retrofitProvider));
    this.bargainsApiProvider = DoubleCheck.provider(BargainsApiFactory.create(builder.serviceModule, retrofitProvider));
    this.shopApiProvider = DoubleCheck.provider(ShopApiFactory.create(builder.serviceModule, retrofitProvider));
    this.diaryApiProvider = DoubleCheck.provider(DiaryApiFactory.create(builder.serviceModule, retrofitProvider));
  }

  /**
   * Sets the two injectable members on an application object that already exists and returns that
   * same object; the helper matches the one preferenceHelper() returns.
   */
  private RtApplication injectRtApplication(RtApplication instance) {
    RtApplicationMembersInjector.injectActivityInjector(instance, dispatchingActivityInjector());
    RtApplicationMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * The first bargainsApi() call builds the context, preference helper, Retrofit and then the API;
   * later calls return the cached API.
   */
  @Override
  public DiscountApi bargainsApi() {
    return bargainsApiProvider.get();
  }

  @Override
  public ShopApiService shopApi() {
    return shopApiProvider.get();
  }

  @Override
  public MessageApiService messageApi() {
    return messageApiProvider.get();
  }

  @Override
  public UploadApiService utilsApi() {
    return utilsApiProvider.get();
  }

  @Override
  public PreferenceHelper preferenceHelper() {
    return preferenceHelperProvider.get();
  }

  @Override
  public MainApiService meApi() {
    return meApiProvider.get();
  }

  @Override
  public void injectRetrofitService(RetrofitHelper retrofitService) {
  }

  @Override
  public void injectApplication(RtApplication myApplication) {
    injectRtApplication(myApplication);
  }

  @Override
  public SubjectApi diaryApi() {
    return diaryApiProvider.get();
  }

  @Override
  public DiscoverApi discoverApi() {
    return discoverApiProvider.get();
  }

  /**
   * Adapts the required ApplicationComponent to a Provider<Context> and turns a null context into
   * a NullPointerException before it can reach the preference module.
   */
  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may be called in any order, but build() must come last and succeeds only after
   * applicationComponent(...) has been set.
   */
  public static final class ApplicationComponentBuilder {
    private PreferenceModule preferenceModule;

    private NetworkModule serviceModule;

    private ApplicationComponent applicationComponent;

    private ApplicationComponentBuilder() {
    }

    public ApplicationComponentBuilder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Missing modules are filled with default instances, but a missing ApplicationComponent cannot
     * be defaulted, so builder().build() on its own throws IllegalStateException.
     */
    public AppComponent build() {
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new NetworkModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Supplying a module replaces the default that build() would otherwise create; passing null
     * fails at once with a NullPointerException.
     */
    public ApplicationComponentBuilder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public ApplicationComponentBuilder networkModule(NetworkModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
