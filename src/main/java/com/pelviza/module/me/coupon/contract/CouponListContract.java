package com.pelviza.module.me.coupon.contract;

import com.pelviza.base.model.bean.coupon.CouponOrderDetailsBean;

import java.util.List;

/**
 * What the coupon list page and CouponListPresenter say to each other: the presenter loads the
 * coupons of one state, verifies one at a shop and shares one, and reports back through View.
 */
public interface CouponListContract {

    interface View {
        void showCouponList(List<CouponOrderDetailsBean> coupons);

        void onListError();

        void onVerifySuccess(Object result);

        void onVerifyFailed();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void loadCouponList(String state);

        void verifyCoupon(String shopId, String orderId);

        void shareProduct(String orderId);
    }
}
