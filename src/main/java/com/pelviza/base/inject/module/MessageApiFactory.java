/*
 * Produces the MessageApiService on each get() by taking a Retrofit from its provider and calling
 * NetworkModule.provideMessageApi with it, throwing NullPointerException when that call returns
 * null. DaggerAppComponent wraps this factory in DoubleCheck, so one service is kept per
 * component.
 */
package com.pelviza.base.inject.module;

import app.api.MessageApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessageApiFactory implements Factory<MessageApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MessageApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MessageApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new MessageApiFactory(module, retrofitProvider);
  }

  /**
   * The Retrofit provider is resolved first, so any failure while building Retrofit or the
   * PreferenceHelper behind it comes out of this call before the module is reached.
   */
  public static MessageApiService provideMessageApi(NetworkModule instance,
      Provider<Retrofit> retrofitProvider) {
    return provideMessageApiNonNull(instance, retrofitProvider.get());
  }

  public static MessageApiService provideMessageApiNonNull(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMessageApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageApiService get() {
    return provideMessageApi(module, retrofitProvider);
  }
}
