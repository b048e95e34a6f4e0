/*
 * Produces the ShopApiService by pulling a Retrofit from its provider and calling
 * NetworkModule.provideShopApi with it, throwing NullPointerException on a null result. It keeps
 * no instance, so each get() builds a new one unless the factory is wrapped, as DaggerAppComponent
 * does with DoubleCheck.
 */
package com.pelviza.base.inject.module;

import app.api.ShopApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopApiFactory implements Factory<ShopApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShopApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Takes the provider rather than a Retrofit, so no Retrofit has to exist when the factory is
   * created.
   */
  public static ShopApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ShopApiFactory(module, retrofitProvider);
  }

  public static ShopApiService provideShopApi(NetworkModule instance,
      Provider<Retrofit> retrofitProvider) {
    return provideShopApiNonNull(instance, retrofitProvider.get());
  }

  public static ShopApiService provideShopApiNonNull(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideShopApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShopApiService get() {
    return provideShopApi(module, retrofitProvider);
  }
}
