package com.comm.ui.data.db.exposure;

import com.comm.ui.data.db.AppDatabase;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Saves the exposure counts a list gathered: each exposure is added to the stored row of the same
 * shop, post or product, or stored as a new row when there is none. Emits how many were saved.
 */
public class ExposureMerger {

    public Observable<Integer> saveExposures(Map<String, Exposure> map) {
        return Observable.fromCallable(() -> {
            ExposureDao dao = AppDatabase.Companion.getInstance().exposureDao();
            for (Exposure exposure : map.values()) {
                Exposure stored = exposure.getShop_id() != null ? dao.findByShopId(exposure.getShop_id())
                        : exposure.getSubject_alias() != null ? dao.findBySubjectAlias(exposure.getSubject_alias())
                        : exposure.getProduct_alias() != null ? dao.findByProductAlias(exposure.getProduct_alias())
                        : null;
                if (stored == null) {
                    exposure.setId(null);
                    dao.insert(exposure);
                } else {
                    stored.setCount(count(stored) + count(exposure));
                    dao.update(stored);
                }
            }
            return map.size();
        });
    }

    private static int count(Exposure exposure) {
        return exposure.getCount() == null ? 0 : exposure.getCount();
    }
}
