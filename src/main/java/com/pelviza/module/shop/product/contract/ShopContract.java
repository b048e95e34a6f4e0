package com.pelviza.module.shop.product.contract;

import com.pelviza.base.model.bean.CommerceFrontBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.ShopCategoryBean;
import com.pelviza.base.model.database.model.exposure.Exposure;

import java.util.List;
import java.util.Map;

/**
 * The shop home (ShopFragment) and its presenter (ShopPresenter).
 */
public interface ShopContract {

    interface ShopView {
        void showHomeData(CommerceFrontBean data);

        /** The banner timer ticked: show the next carousel page. */
        void advanceBanner();

        /** A product request ended. */
        void onLoadComplete();

        void showProducts(List<ProductBean> products);

        void showCategories(List<ShopCategoryBean> categories);

        void onDataError();

        /** The exposure counts were saved (count of them): the list starts counting anew. */
        void resetFilters(Integer index);
    }

    interface Presenter {
        void attachView(ShopView view);

        void detachView();

        void requestHomeData(String type);

        void requestCategories();

        void requestProducts(Map<String, String> params, boolean isLoadMore, boolean isSearch);

        void startBannerTimer();

        void saveStateMap(Map<String, Exposure> exposureMap);
    }
}
