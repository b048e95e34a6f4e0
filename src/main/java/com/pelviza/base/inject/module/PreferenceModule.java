package com.pelviza.base.inject.module;

import android.content.Context;

import com.pelviza.core.model.data.preference.PreferenceHelper;

import annotation.ApplicationScope;
import dagger.Provides;
import injection.ComponentSpec;

/**
 * Supplies the PreferenceHelper over the application context.
 */
@ComponentSpec
public class PreferenceModule {

    @ApplicationScope
    @Provides
    public PreferenceHelper providePreferenceHelper(Context context) {
        return new PreferenceHelper(context);
    }
}
