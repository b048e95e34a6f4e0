/*
 * Declares the callbacks a shop list view receives: loaded shops, a failure, the end of a refresh,
 * no more data, and a count update. It pairs them with a presenter that loads shops from query
 * parameters, with load-more and coupon flags, and reports exposure records keyed by string.
 */
package com.pelviza.module.diary.main.contract;

import com.comm.ui.bean.shop.ShopBean;
import com.comm.ui.data.db.exposure.Exposure;

import java.util.List;
import java.util.Map;

/**
 * The shop list page (FindShopFragment) and its presenter (DiaryMainPresenter).
 */
public interface DiaryMainContract {

    interface DiaryMainView {
        void onShopsLoaded(List<ShopBean> models);

        void onLoadFailed();

        void stopRefreshing();

        void onNoMoreData();

        void onCountUpdated(Integer count);
    }

    interface Presenter {
        void attachView(DiaryMainView view);

        void loadShops(Map<String, String> urlMap, boolean isLoadingMore, boolean isCoupon);

        void reportExposure(Map<String, Exposure> map);

        void detachView();
    }
}
