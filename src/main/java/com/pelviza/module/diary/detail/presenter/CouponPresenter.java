/*
 * Loads one coupon for a coupon detail view. attachView stores the view and a new
 * CompositeDisposable, loadCoupon requests the coupon by id, screens the response and then either
 * delivers it or signals that loading has ended, and release disposes the composite. attachView
 * has to come before loadCoupon, since the filter and the observer use the view and the composite.
 */
package com.pelviza.module.diary.detail.presenter;

import io.reactivex.functions.Predicate;

import com.comm.ui.bean.bargain.CouponBean;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;

import app.rx.BaseObserver;

import com.pelviza.module.diary.detail.contract.CouponDetailsContract;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 福利券详情 presenter
 */
public class CouponPresenter implements CouponDetailsContract.CouponDetailsPresenter {

    /**
     * Set in attachView; used by the filter and the observer without a null check.
     */
    private CouponDetailsContract.CouponDetailsView view;

    private CompositeDisposable disposables;


    @Inject
    public CouponPresenter() {
    }

    /**
     * A new composite is made on each call, replacing the previous one.
     */
    @Override
    public void attachView(CouponDetailsContract.CouponDetailsView baseView) {
        view = baseView;
        disposables = new CompositeDisposable();
    }

    @Override
    public void loadCoupon(String id) {

        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .getCoupon(id)
                .compose(RetrofitService.ioMainTransformer())
                .filter(
                        new Predicate<BaseBean<CouponBean>>() {
                            // Success needs errcode "0" and msg "ok". Data is not checked, so
                            // onCouponLoaded can receive null. On failure the error is passed to
                            // handleErrorWithMsg first and the view is told after.
                            @Override
                            public boolean test(BaseBean<CouponBean> listBaseBean) throws Exception {
                                boolean isSuccess = false;
                                if (
                                        listBaseBean.getErrcode() != null && listBaseBean.getMsg() != null &&
                                                "0".equals(listBaseBean.getErrcode()) &&
                                                "ok".equals(listBaseBean.getMsg())
                                        ) {
                                    isSuccess = true;
                                } else {
                                    RetrofitService.handleErrorWithMsg(listBaseBean.getErrcode(), listBaseBean.getMsg());
                                    view.onLoadFinished();
                                }
                                return isSuccess;
                            }
                        }).subscribe(new BaseObserver<BaseBean<CouponBean>>(disposables) {
            @Override
            public void onNext(BaseBean<CouponBean> shopBeanBaseBean) {
                view.onCouponLoaded(shopBeanBaseBean.getData());
            }

            // After BaseObserver's own error handling, the view is told loading finished. Every
            // failure path ends in onLoadFinished, but success calls only onCouponLoaded.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.onLoadFinished();
            }

            @Override
            public void dismissLoading() {

            }
        });
    }

    @Override
    public void release() {
        // The null check allows release before attachView.
        if (disposables != null)
            disposables.dispose();
    }
}
