/*
 * Creates the Retrofit by handing the resolved PreferenceHelper to NetworkModule.provideRetrofit
 * and rejecting a null result. It is the middle link in DaggerAppComponent's chain: it depends on
 * the preference helper provider, and once wrapped in DoubleCheck it is the single Retrofit source
 * for all seven API factories.
 */
package com.pelviza.base.inject.module;

import com.pelviza.core.model.data.preference.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public RetrofitFactory(NetworkModule module,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new RetrofitFactory(module, preferenceHelperProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // Resolving the helper here is what makes the first API request also create the
    // PreferenceHelper and read the application context, if neither exists yet.
    return provideRetrofitNonNull(instance, preferenceHelperProvider.get());
  }

  public static Retrofit provideRetrofitNonNull(NetworkModule instance,
      PreferenceHelper preferenceHelper) {
    return Preconditions.checkNotNull(instance.provideRetrofit(preferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, preferenceHelperProvider);
  }
}
