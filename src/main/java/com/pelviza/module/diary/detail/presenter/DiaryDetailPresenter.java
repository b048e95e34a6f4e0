/*
 * Requests point data and the phone binding for a product and submits bargain coupon orders,
 * pushing results to the attached BuyCouponContract.View. attachView must run before any request,
 * since it sets the view used in callbacks and the CompositeDisposable handed to each
 * BaseObserver. loadCoupon and createOrder make one request each. loadBargainPoints chains two and
 * asks for the phone binding only after the bargain points response passes its check.
 */
package com.pelviza.module.diary.detail.presenter;

import android.text.TextUtils;

import app.rx.BaseObserver;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.BargainPointBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.coupon.IntegralBean;
import com.pelviza.base.model.service.RetrofitService;

import com.pelviza.module.diary.detail.contract.BuyCouponContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DiaryDetailPresenter implements BuyCouponContract.Presenter {

    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private BuyCouponContract.View view;

    @Override
    public void attachView(BuyCouponContract.View baseView) {
        this.view = baseView;
        // A new container is made on each attach, and detachView() disposes only the current one.
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Left empty; the view and subscriptions are changed only in attachView and detachView.
     */
    @Override
    public void release() {

    }

    @Inject
    public DiaryDetailPresenter() {}

    /**
     * couponId is skipped when null or empty, but shopId is skipped only when null. For example,
     * an empty shopId is still sent as shop_id with an empty value.
     */
    @Override
    public void loadCoupon(String couponId,int payType, String shopId) {
        // This sets the initial capacity only; the map holds at most three entries.
        Map<String, String> params = new HashMap<>(16);

        if(!TextUtils.isEmpty(couponId)) {
            params.put("product_id",couponId);
        }
        // A payType of 0 sends tag "1000", the same literal loadBargainPoints passes. Any other
        // value, such as 1 or -1, sends "1001".
        if (payType == 0) {
            params.put("tag", "1000");
        } else {
            params.put("tag", "1001");
        }

        if(shopId != null) {
            params.put("shop_id", shopId);
        }
        ModelHolder.getInstance().getLogger().getUserApi().getIntegralPoints(params)
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean<IntegralBean>>(compositeDisposable) {
                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void onNext(BaseBean<IntegralBean> shopBeanBaseBean) {
                        // Passes the IntegralBean straight to the view; this observer does no
                        // errcode or msg check of its own.
                        view.onIntegralLoaded(shopBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void loadBargainPoints(final String productId, final String shopId) {
        // Calls the account API with the tag fixed to "1000", whatever pay type loadCoupon was
        // given.
        ModelHolder.getInstance().getLogger().getAccountApi().getBargainOrderPointsByTag(productId, "1000", shopId)
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<BargainPointBean>>() {
                    @Override
                    public boolean test(BaseBean<BargainPointBean> bargainPointBeanBaseBean) throws Exception {
                        // Success needs errcode exactly "0" and msg exactly "ok". A null in either
                        // counts as failure, which is reported through handleErrorWithMsg and also
                        // reports a load error.
                        if (bargainPointBeanBaseBean.getErrcode()!= null && bargainPointBeanBaseBean.getMsg() != null
                                && "0".equals(bargainPointBeanBaseBean.getErrcode()) && "ok".equals(bargainPointBeanBaseBean.getMsg())){
                            return true;
                        } else {
                            RetrofitService.handleErrorWithMsg(bargainPointBeanBaseBean.getErrcode(),bargainPointBeanBaseBean.getMsg());
                            view.onLoadError();
                            return false;
                        }
                    }
                })
                .doOnNext(new Consumer<BaseBean<BargainPointBean>>() {
                        @Override
                        public void accept(BaseBean<BargainPointBean> bargainPointBeanBaseBean) throws Exception {
                            // Shows bargain points as soon as they pass the check, before the
                            // phone request starts, so the view can get onBargainPointLoaded with
                            // no onPhoneLoaded after it.
                            view.onBargainPointLoaded(bargainPointBeanBaseBean.getData());
                        }
                    }
                ).observeOn(Schedulers.io())
                .flatMap(new Function<BaseBean<BargainPointBean>, ObservableSource<BaseBean<PhoneBean>>>() {
                    // Ignores the bargain points and starts the phone binding request.
                    // observeOn(Schedulers.io()) before this flatMap runs the call off the main
                    // thread, and observeOn(mainThread) after it brings the check and subscriber
                    // back.
                    @Override
                    public ObservableSource<BaseBean<PhoneBean>> apply(BaseBean<BargainPointBean> bargainPointBeanBaseBean) throws Exception {
                        return ModelHolder.getInstance().getLogger().getAccountApi().getTelephoneBinding();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<BaseBean<PhoneBean>>() {
                    @Override
                    public boolean test(BaseBean<PhoneBean> phoneBeanBaseBean) throws Exception {
                        // Same success rule as the bargain points check; a failed phone response
                        // reports onLoadError after onBargainPointLoaded has already run.
                        if (phoneBeanBaseBean.getErrcode()!= null && phoneBeanBaseBean.getMsg() != null
                                && "0".equals(phoneBeanBaseBean.getErrcode()) && "ok".equals(phoneBeanBaseBean.getMsg())){
                            return true;
                        } else {
                            RetrofitService.handleErrorWithMsg(phoneBeanBaseBean.getErrcode(),phoneBeanBaseBean.getMsg());
                            view.onLoadError();
                            return false;
                        }
                    }
                })
                .subscribe(new BaseObserver<BaseBean<PhoneBean>>(compositeDisposable) {
                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void onNext(BaseBean<PhoneBean> phoneBeanBaseBean) {
                        // Reached only when both responses passed; each accepted bargain points
                        // response leads to one phone request and at most one onPhoneLoaded.
                        view.onPhoneLoaded(phoneBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Unlike loadCoupon and createOrder, an error here also reports a load error.
                        view.onLoadError();
                    }
                });
    }

    @Override
    public void detachView() {
        // compositeDisposable is null until the first attachView, and this guard lets detachView() be
        // called before that.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }


    @Override
    public void createOrder(Map<String, String> queryMap) {
        // queryMap is sent as given. The whole BaseBean, with errcode and msg, goes to
        // onOrderResult with no filter, so the view decides whether the order succeeded.
        ModelHolder.getInstance().getLogger().getUserApi().createBargainCouponOrderAts(queryMap)
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean<OrderResultBean>>(compositeDisposable) {
                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void onNext(BaseBean<OrderResultBean> shopBeanBaseBean) {
                        view.onOrderResult(shopBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only BaseObserver's handling runs; nothing here notifies the view of a
                        // failed order.
                        super.onError(throwable);
                    }
                });
    }

}
