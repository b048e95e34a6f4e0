/*
 * Provides one PreferenceHelper per application-scoped component, built from the Context that the
 * component's dependency supplies.
 */
package com.pelviza.base.inject.module;

import android.content.Context;

import com.pelviza.core.model.data.preference.PreferenceHelper;

import annotation.ApplicationScope;
import dagger.Provides;
import dagger.Module;

/**
 * Supplies the PreferenceHelper over the application context.
 */
@Module
public class PreferenceModule {

    @ApplicationScope
    @Provides
    public PreferenceHelper providePreferenceHelper(Context context) {
        return new PreferenceHelper(context);
    }
}
