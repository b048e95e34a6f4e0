/*
 * Lazily created singleton that owns one PreferenceHelper and one RetrofitHelper for the process,
 * plus a PreloadHelper and an AppState. The constructor builds the PreferenceHelper from the
 * application context and gives it to NetworkModule's Retrofit, so the request interceptor reads
 * the token and city from this same helper. The many getters hand back these same instances under
 * different names.
 */
package com.pelviza.base.model;

import com.daldara.app.RtApplication;
import com.pelviza.base.inject.module.NetworkModule;
import com.pelviza.base.model.database.BaseAppDatabase;
import com.pelviza.core.model.data.preference.PreferenceHelper;
import com.pelviza.core.model.data.service.RetrofitHelper;
import com.pelviza.test.RxIdlingRegistry;

/**
 * The older screens' access to the app's data: the stored settings and account
 * (PreferenceHelper) and the API services (RetrofitHelper, on the app's API host). The screens
 * reach each under several names.
 */
public class DataManager {
    /**
     * volatile, so under double-checked locking a thread that sees a non-null value also sees the
     * fully built object.
     */
    private static volatile DataManager instance;

    private final PreferenceHelper preferenceHelper;
    private final RetrofitHelper retrofitHelper;
    private final AppState appState = new AppState();
    private final PreloadHelper preloadHelper = new PreloadHelper();

    public static DataManager getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    private DataManager() {
        // RtApplication.getAppContext must already return a context when the first getInstance
        // call arrives.
        preferenceHelper = new PreferenceHelper(RtApplication.getAppContext());
        // Calls the module directly, outside any component, so this Retrofit is separate from any
        // a scoped component provides.
        retrofitHelper = new RetrofitHelper(new NetworkModule().provideRetrofit(preferenceHelper));
    }

    public PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    public PreferenceHelper getPreferencesHelper() {
        return preferenceHelper;
    }

    public PreferenceHelper getPreferences() {
        return preferenceHelper;
    }

    public PreferenceHelper getUserInfo() {
        return preferenceHelper;
    }

    public PreferenceHelper getUserManager() {
        return preferenceHelper;
    }

    public RetrofitHelper getRetrofitService() {
        return retrofitHelper;
    }

    public RetrofitHelper getApiHelper() {
        return retrofitHelper;
    }

    public RetrofitHelper getApiManager() {
        return retrofitHelper;
    }

    public RetrofitHelper getApiService() {
        return retrofitHelper;
    }

    public RetrofitHelper getHttpHelper() {
        return retrofitHelper;
    }

    public RetrofitHelper getHttpManager() {
        return retrofitHelper;
    }

    public RetrofitHelper getNetHelper() {
        return retrofitHelper;
    }

    public RetrofitHelper getApi() {
        return retrofitHelper;
    }

    /** The older version's database (the saved drafts of posts). */
    public BaseAppDatabase getDbManager() {
        // Not held here; each call goes to BaseAppDatabase.getInstance.
        return BaseAppDatabase.getInstance();
    }

    public BaseAppDatabase getDatabaseHelper() {
        return getDbManager();
    }

    public PreloadHelper getPreloadHelper() {
        return preloadHelper;
    }

    public AppState getAppState() {
        return appState;
    }

    /** Whether requests of the app are under way. */
    public static class AppState {
        public boolean isLoading() {
            // Reports loading while the idling resource from RxIdlingRegistry says it is not idle.
            return !RxIdlingRegistry.getIdlingResource().isIdleNow();
        }
    }
}
