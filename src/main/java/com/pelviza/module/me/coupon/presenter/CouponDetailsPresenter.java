/*
 * Presenter for the coupon order details screen: it loads one order, redeems a coupon against a
 * shop and records a share event, passing results back to the attached view. attachView must run
 * before the other calls, because it stores the view and creates the CompositeDisposable that each
 * BaseObserver subscription receives. detachView disposes that container. Every request goes
 * through the ModelHolder logger's APIs and is composed with RetrofitService.ioMainTransformer
 * before subscribing.
 */
package com.pelviza.module.me.coupon.presenter;

import android.util.Log;

import com.comm.ui.data.router.UrlProvider;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.coupon.CouponOrderDetailsBean;
import com.pelviza.base.model.service.RetrofitService;

import com.pelviza.module.me.coupon.contract.CouponDetailsContract;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.rx.BaseObserver;

public class CouponDetailsPresenter implements CouponDetailsContract.Presenter {

    private CouponDetailsContract.View view;

    /**
     * Stays null until attachView runs, and each attach replaces it with a new container.
     */
    private CompositeDisposable disposable;

    @Inject
    CouponDetailsPresenter() {
    }

    @Override
    public void detachView() {
        // The null check lets detachView run before any attachView without failing.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void shareCoupon(String orderId) {

        Map<String, String> params = new HashMap<>(16);

        params.put("APIVersion", "0.6.0");
        params.put("event", "share");
        params.put("client", "android");
        // The user alias comes from the global ModelHolder config, not from an argument.
        params.put("user", ModelHolder.getInstance().getConfig().getUserAlias());
        params.put("order_id", orderId);
        params.put("to", "mina");
        params.put("type", "bargain_coupon");

        // The share event is posted to the log service host from UrlProvider, not to the stats API
        // used by the other two requests. The map goes through removeNullParams first.
        ModelHolder.getInstance().getLogger().getOrderApiForHost(UrlProvider.INSTANCE.getLogServiceUrl())
                .trackUserAction(RetrofitService.removeNullParams(params))
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new Observer<Object>() {
                    // This plain Observer ignores its Disposable and never adds it to the
                    // container, so detachView does not stop this request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // A success is only logged; the view is never told.
                        Log.i("mainPackageName", "分享统计成功");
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

        // Redemption sends the shop id and order id to consumeBargainKey. The response data,
        // whatever its type, goes to the view as is.
        ModelHolder.getInstance().getLogger().getStatsApi().consumeBargainKey(params)
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean<Object>>(disposable) {
                    @Override
                    public void onNext(BaseBean<Object> shopBeanBaseBean) {
                        view.onVerifySuccess(shopBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base error handling runs first, then the view is told that
                        // redemption failed.
                        super.onError(throwable);
                        view.onVerifyFailed();
                    }

                    // Overridden with an empty body, so this request does no loading-indicator
                    // work.
                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    @Override
    public void attachView(CouponDetailsContract.View view) {
        this.view = view;
        // Because a fresh container is created on each attach, a presenter re-attached after
        // detachView does not reuse a disposed container.
        disposable = new CompositeDisposable();
    }

    @Override
    public void loadOrderDetails(String id) {
        // Loads a single order by its id. On success the unwrapped CouponOrderDetailsBean goes to
        // showOrderDetails, and on failure the view gets onDetailsError.
        ModelHolder.getInstance().getLogger().getStatsApi().getBargainCouponOrder(id)
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean<CouponOrderDetailsBean>>(disposable) {
                    @Override
                    public void onNext(BaseBean<CouponOrderDetailsBean> shopBeanBaseBean) {
                        view.showOrderDetails(shopBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.onDetailsError();
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }
}
