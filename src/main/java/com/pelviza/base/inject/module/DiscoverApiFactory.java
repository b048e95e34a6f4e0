/*
 * Produces the DiscoverApi by resolving the Retrofit provider and handing the result to
 * NetworkModule.provideDiscoverApi, and fails with NullPointerException on a null API. Each get()
 * repeats these steps, so sharing one API depends on the DoubleCheck wrapper added in
 * DaggerAppComponent.
 */
package com.pelviza.base.inject.module;

import app.api.DiscoverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiscoverApiFactory implements Factory<DiscoverApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscoverApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DiscoverApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new DiscoverApiFactory(module, retrofitProvider);
  }

  public static DiscoverApi provideDiscoverApi(NetworkModule instance,
      Provider<Retrofit> retrofitProvider) {
    return provideDiscoverApiNonNull(instance, retrofitProvider.get());
  }

  public static DiscoverApi provideDiscoverApiNonNull(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDiscoverApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerAppComponent passes its shared Retrofit provider here, so this API and the other six
   * services are built from the same Retrofit instance.
   */
  @Override
  public DiscoverApi get() {
    return provideDiscoverApi(module, retrofitProvider);
  }
}
