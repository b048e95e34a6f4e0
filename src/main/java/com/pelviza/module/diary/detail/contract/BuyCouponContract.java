/*
 * Declares the coupon purchase page's two sides. The presenter loads the coupon, bargain points
 * and phone, and creates an order from a query map. The view receives integral data, bargain
 * points, the phone, and the whole order response wrapper rather than only its data. Load failures
 * are reported through onLoadError.
 */
package com.pelviza.module.diary.detail.contract;

import com.pelviza.base.model.bean.BargainPointBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.coupon.IntegralBean;

import java.util.Map;

/**
 * The coupon purchase page (BuyCouponActivity) and its presenter (DiaryDetailPresenter).
 */
public interface BuyCouponContract {

    interface View {
        void onIntegralLoaded(IntegralBean integralBean);

        void onBargainPointLoaded(BargainPointBean bargainPointBean);

        void onPhoneLoaded(PhoneBean phoneBean);

        /**
         * The full BaseBean arrives here, so the page reads the errcode and msg itself.
         */
        void onOrderResult(BaseBean<OrderResultBean> bean);

        void onLoadError();
    }

    interface Presenter {
        void attachView(View view);

        void loadCoupon(String couponId, int payType, String shopId);

        void loadBargainPoints(String productId, String shopId);

        void createOrder(Map<String, String> queryMap);

        void detachView();

        void release();
    }
}
