/*
 * Produces the SubjectApi from NetworkModule.provideDiaryApi, using a Retrofit pulled from its
 * provider, and throws NullPointerException if the module returns null. Memoization comes from the
 * DoubleCheck wrapper in DaggerAppComponent, not from this class.
 */
package com.pelviza.base.inject.module;

import app.api.SubjectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiaryApiFactory implements Factory<SubjectApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiaryApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DiaryApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new DiaryApiFactory(module, retrofitProvider);
  }

  public static SubjectApi provideDiaryApi(NetworkModule instance,
      Provider<Retrofit> retrofitProvider) {
    return provideDiaryApiNonNull(instance, retrofitProvider.get());
  }

  /**
   * Takes a Retrofit that is already resolved, so a caller that holds one can skip the provider
   * step.
   */
  public static SubjectApi provideDiaryApiNonNull(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDiaryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SubjectApi get() {
    return provideDiaryApi(module, retrofitProvider);
  }
}
