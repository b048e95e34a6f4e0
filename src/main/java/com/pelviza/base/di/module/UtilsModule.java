package com.pelviza.base.di.module;

import android.content.Context;

import com.pelviza.core.model.data.preference.PreferenceHelper;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the stored settings (PreferenceHelper) over the application context.
 */
@Module
public class UtilsModule {

    @Provides
    public PreferenceHelper providePreferenceHelper(@Named("Application") Context context) {
        return new PreferenceHelper(context);
    }
}
