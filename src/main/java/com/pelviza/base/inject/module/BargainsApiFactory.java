/*
 * Builds the DiscountApi by passing a Retrofit taken from its provider to
 * NetworkModule.provideBargainsApi, then null-checks the result. The factory caches nothing
 * itself; DaggerAppComponent wraps it in DoubleCheck, so the API is made once per component.
 */
package com.pelviza.base.inject.module;

import app.api.DiscountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BargainsApiFactory implements Factory<DiscountApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BargainsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static BargainsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BargainsApiFactory(module, retrofitProvider);
  }

  /**
   * Fetches the Retrofit only when the API is actually requested, so creating this factory never
   * starts the Retrofit chain.
   */
  public static DiscountApi provideBargainsApi(NetworkModule instance,
      Provider<Retrofit> retrofitProvider) {
    return provideBargainsApiNonNull(instance, retrofitProvider.get());
  }

  public static DiscountApi provideBargainsApiNonNull(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBargainsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiscountApi get() {
    return provideBargainsApi(module, retrofitProvider);
  }
}
