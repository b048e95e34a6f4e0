package com.pelviza.base.model;

import android.text.TextUtils;

import com.pelviza.base.model.bean.base.BaseBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Preloading of the feeds of the given types (subject, product, shop) at start: the request that
 * asks the server to prepare them, and the record of which types were cached.
 */
public class PreloadHelper {

    public Observable<BaseBean<Object>> requestPreload(List<String> types) {
        return DataManager.getInstance().getApiHelper().getMeApi().preload(types);
    }

    /** Remembers types as the preloaded ones. */
    public void savePreload(List<String> types) {
        DataManager.getInstance().getPreferencesHelper().setPreloadTypes(TextUtils.join(",", types));
    }
}
