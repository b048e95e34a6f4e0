package com.pelviza.module.bargains.contract;

import com.pelviza.base.model.bean.BargainPointBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.PhoneBean;

import java.util.Map;

/**
 * What a bargain order confirmation screen and BargainOrderPresenter say to each other: the
 * presenter submits the order, loads the bound phone number and the redemption points, and
 * reports back through View.
 */
public interface ShopOrderContract {

    interface View {
        void showOrderResult(OrderResultBean result);

        void showSubmitError();

        void showPhone(PhoneBean phone);

        void showOrderError();

        void onBargainSubmitted();

        void showConfirmError();

        void showBargainPoints(BargainPointBean points);
    }

    interface Presenter {
        void attachView(View view);

        void submitOrder(Map<String, String> map);

        void loadPhoneNumber(String productId, String shopId);

        void submitBargainPoint(String point, String wgs84LocationString);

        void clearDisposables();

        void trackConfirmEvent(String from);
    }
}
