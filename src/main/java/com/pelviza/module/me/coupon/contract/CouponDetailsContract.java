package com.pelviza.module.me.coupon.contract;

import com.pelviza.base.model.bean.coupon.CouponOrderDetailsBean;

/**
 * What the coupon order detail screen and CouponDetailsPresenter say to each other: the presenter
 * loads the order, verifies it at a shop and shares it, and reports back through View.
 */
public interface CouponDetailsContract {

    interface View {
        void showOrderDetails(CouponOrderDetailsBean details);

        void onDetailsError();

        void onVerifySuccess(Object result);

        void onVerifyFailed();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void loadOrderDetails(String id);

        void verifyCoupon(String shopId, String orderId);

        void shareCoupon(String orderId);
    }
}
