/*
 * Declares what a shop page shows and asks for: the shop itself, its coupons, its posts in pages
 * with a load-more flag, and a Wi-Fi password edit. The view hears the end of the post list and
 * the end of each post request as separate signals.
 */
package com.pelviza.module.diary.detail.contract;

import com.comm.ui.bean.shop.ShopBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.comm.ui.bean.bargain.CouponBean;

import java.util.List;

/**
 * The shop page (FindShopDetailActivity) and its presenter (ShopDetailPresenter).
 */
public interface ShopDetailContract {

    interface ShopDetailView {
        void showShop(ShopBean shopBean);

        void showSubjects(List<SubjectBean> subjectBeans);

        void onNoMoreSubjects();

        void onSubjectsLoadFinished();

        void onEditSuccess();

        void showCoupons(List<CouponBean> couponBeans);

        void showProgress();

        void hideProgress();

        /**
         * As ShopDetailPresenter sends them, onLoadError means the server answered with a failure
         * code, and onNetworkError means the request itself failed.
         */
        void onLoadError();

        void onNetworkError();
    }

    interface ShopDetailPresenter {
        void attachView(ShopDetailView view);

        void loadShopDetail(String shopId);

        void loadCoupons(String shopId);

        void loadSubjects(String shopId, boolean isLoadingMore);

        void editWifi(String shopId, String password);

        void detachView();
    }
}
