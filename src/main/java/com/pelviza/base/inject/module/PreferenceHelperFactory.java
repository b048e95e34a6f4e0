/*
 * Builds the PreferenceHelper by resolving a Context from its provider and passing it to
 * PreferenceModule.providePreferenceHelper, then null-checks the result. In DaggerAppComponent the
 * context provider is the ApplicationComponent adapter and this factory sits inside DoubleCheck.
 * The context is therefore requested once, and a single helper serves both preferenceHelper() and
 * the Retrofit chain.
 */
package com.pelviza.base.inject.module;

import android.content.Context;

import com.pelviza.core.model.data.preference.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceHelperFactory implements Factory<PreferenceHelper> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceHelperFactory(PreferenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PreferenceHelperFactory create(PreferenceModule module,
      Provider<Context> contextProvider) {
    return new PreferenceHelperFactory(module, contextProvider);
  }

  public static PreferenceHelper providePreferenceHelper(PreferenceModule instance,
      Provider<Context> contextProvider) {
    // In DaggerAppComponent's wiring, a null context is rejected by the ApplicationComponent
    // adapter before it reaches this call.
    return providePreferenceHelperNonNull(instance, contextProvider.get());
  }

  public static PreferenceHelper providePreferenceHelperNonNull(PreferenceModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providePreferenceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferenceHelper get() {
    return providePreferenceHelper(module, contextProvider);
  }
}
