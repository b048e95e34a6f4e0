/*
 * Presenter for the coupon list screen. It loads the orders, optionally filtered by state, redeems
 * a coupon and records a share event, reporting each outcome to the attached view. attachView must
 * come first, because it stores the view and creates the CompositeDisposable handed to every
 * BaseObserver, and detachView disposes that container. Requests use the ModelHolder logger's
 * stats API, or the log service host for sharing, and each is composed with
 * RetrofitService.ioMainTransformer.
 */
package com.pelviza.module.me.coupon.presenter;

import android.text.TextUtils;

import com.comm.ui.data.router.UrlProvider;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.coupon.CouponOrderDetailsBean;
import com.pelviza.base.model.service.RetrofitService;

import com.pelviza.module.me.coupon.contract.CouponListContract;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.rx.BaseObserver;

public class CouponListPresenter implements CouponListContract.Presenter {

    private CouponListContract.View view;

    /**
     * Null until attachView runs, and replaced with a new container on each attach.
     */
    private CompositeDisposable disposable;

    @Inject
    public CouponListPresenter() {
    }

    @Override
    public void detachView() {
        // The null check lets detachView run before any attachView.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void shareProduct(String orderId) {

        Map<String, String> params = new HashMap<>(16);

        params.put("APIVersion", "0.6.0");
        params.put("event", "share");
        params.put("client", "android");
        params.put("user", ModelHolder.getInstance().getConfig().getUserAlias());
        // The id argument is sent under the "product" key here, whereas the details presenter
        // sends "order_id".
        params.put("product", orderId);
        params.put("to", "mina");
        params.put("type", "bargain_coupon");

        // Like the details screen, the share event goes to the log service URL and passes through
        // removeNullParams before sending.
        ModelHolder.getInstance().getLogger().getOrderApiForHost(UrlProvider.INSTANCE.getLogServiceUrl())
                .trackUserAction(RetrofitService.removeNullParams(params))
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new Observer<Object>() {
                    // The Disposable is ignored, so this request is not tracked by the container
                    // and detachView does not cancel it.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // DO NOTHING
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void verifyCoupon(String shopId, String orderId) {

        Map<String, String> params = new HashMap<>(16);

        params.put("shop_id", shopId);
        params.put("order_id", orderId);

        // Sends the shop id and order id to consumeBargainKey. Success passes the raw response
        // data to onVerifySuccess.
        ModelHolder.getInstance().getLogger().getStatsApi().consumeBargainKey(params)
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean<Object>>(disposable) {
                    @Override
                    public void onNext(BaseBean<Object> shopBeanBaseBean) {
                        view.onVerifySuccess(shopBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Base error handling runs before the view is told about the failure.
                        super.onError(throwable);
                        view.onVerifyFailed();
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    @Override
    public void attachView(CouponListContract.View view) {
        this.view = view;
        // A new container on every attach means a re-attached presenter never subscribes into a
        // disposed one.
        disposable = new CompositeDisposable();
    }

    @Override
    public void loadCouponList(String state) {

        Map<String, String> params = new HashMap<>(16);

        // A null or empty state adds nothing to the map, so the request carries no state
        // parameter. For example, "5" is sent as state=5, while "" sends an empty map.
        if (!TextUtils.isEmpty(state)) {
            params.put("state", state);
        }

        ModelHolder.getInstance().getLogger().getStatsApi().getBargainCouponOrders(params)
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean<List<CouponOrderDetailsBean>>>(disposable) {
            @Override
            public void onNext(BaseBean<List<CouponOrderDetailsBean>> shopBeanBaseBean) {
                // The list inside the response goes to the view unwrapped.
                view.showCouponList(shopBeanBaseBean.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Base handling runs first, then onListError lets the view show its error state.
                view.onListError();
            }

            @Override
            public void dismissLoading() {
            }
        });
    }
}
