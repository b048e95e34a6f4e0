/*
 * Pairs a coupon view, which receives a loaded CouponBean and then a finished signal, with a
 * presenter that is given that view, loads a coupon by id and is released afterwards.
 */
package com.pelviza.module.diary.detail.contract;

import com.comm.ui.bean.bargain.CouponBean;

/**
 * The coupon page (DetailsCouponActivity) and its presenter (CouponPresenter).
 */
public interface CouponDetailsContract {

    interface CouponDetailsView {
        void onCouponLoaded(CouponBean bean);

        void onLoadFinished();
    }

    interface CouponDetailsPresenter {
        void attachView(CouponDetailsView view);

        void loadCoupon(String id);

        void release();
    }
}
