/*
 * Process-wide singleton whose accessors all return one of the two objects held by DataManager's
 * singleton: its PreferenceHelper or its RetrofitHelper. Nothing is stored here, so the first call
 * to any accessor creates DataManager if it does not yet exist.
 */
package com.pelviza.base.model;

import com.pelviza.core.model.data.preference.PreferenceHelper;
import com.pelviza.core.model.data.service.RetrofitHelper;

/**
 * The older shop screens' access to the signed-in account (its stored token and settings) and to
 * the API services, under the names those screens call; both are DataManager's.
 */
public class AccountManager {
    /**
     * Created when the class loads; it holds no fields, so this costs nothing beyond the object
     * itself.
     */
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public DataManager getDataManager() {
        return DataManager.getInstance();
    }

    /**
     * Every PreferenceHelper accessor below goes through here, so they all return the same object.
     */
    public PreferenceHelper getAccount() {
        return getDataManager().getPreferencesHelper();
    }

    public PreferenceHelper getUser() {
        return getAccount();
    }

    public PreferenceHelper getUserInfo() {
        return getAccount();
    }

    public PreferenceHelper getUserPreferences() {
        return getAccount();
    }

    public PreferenceHelper getUserSettings() {
        return getAccount();
    }

    public PreferenceHelper getUserSession() {
        return getAccount();
    }

    public PreferenceHelper getUserManager() {
        return getAccount();
    }

    public PreferenceHelper getPreferences() {
        return getAccount();
    }

    /**
     * Every RetrofitHelper accessor below ends here and returns DataManager's one RetrofitHelper.
     */
    public RetrofitHelper getApiManager() {
        return getDataManager().getApiManager();
    }

    public RetrofitHelper getApiService() {
        return getApiManager();
    }

    public RetrofitHelper getApiClient() {
        return getApiManager();
    }

    public RetrofitHelper getNetworkManager() {
        return getApiManager();
    }

    public RetrofitHelper getNetwork() {
        return getApiManager();
    }
}
