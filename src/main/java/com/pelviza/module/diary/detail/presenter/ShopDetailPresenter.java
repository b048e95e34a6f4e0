/*
 * Fetches a shop page's data through RxJava and hands each result to the attached view. attachView
 * must run before any load: it sets the view and creates the CompositeDisposable that every
 * observer is given, and detachView disposes that container. Posts are paged through subjectPage
 * and hasMoreSubjects, which only a successful response moves forward. The shop detail checks
 * success itself through isSuccess, while the other requests go through bizTransformer and leave
 * failures to BaseObserver.
 */
package com.pelviza.module.diary.detail.presenter;

import android.text.TextUtils;

import com.comm.ui.bean.bargain.CouponBean;
import com.comm.ui.bean.shop.ShopBean;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.library.utils.CoordinateConverter;
import com.pelviza.module.diary.detail.contract.ShopDetailContract;

import app.rx.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 商家详情 presenter: the shop (v3/shop/{id}), its coupons, its posts page by page (v1/subjects of
 * the shop) and the Wi-Fi password a visitor corrects.
 */
public class ShopDetailPresenter implements ShopDetailContract.ShopDetailPresenter {

    /**
     * Every callback dereferences this without a null check, so each load needs attachView to have
     * run first.
     */
    private ShopDetailContract.ShopDetailView view;

    /**
     * Replaced on each attachView, so a view attached again starts with an empty container.
     */
    private CompositeDisposable disposables;

    /**
     * The page of posts last asked for, and whether the server said another follows it.
     */
    private int subjectPage = 0;
    /**
     * With the starting values, a load-more before any load asks for page 0 + 1 = 1, the same page
     * a refresh asks for.
     */
    private boolean hasMoreSubjects = true;

    @Inject
    public ShopDetailPresenter() {
    }

    @Override
    public void attachView(ShopDetailContract.ShopDetailView view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    @Override
    public void loadShopDetail(String shopId) {
        // Sends the shop id together with the current location as CoordinateConverter formats it.
        ModelHolder.getInstance().getLogger().getUserApi()
                .getShopDetail(shopId, CoordinateConverter.getGcj02LocationString(), null)
                .compose(RetrofitService.ioMainTransformer())
                .filter(bean -> {
                    // A response counts only when isSuccess passes. Otherwise the server's code
                    // and message are handed to handleErrorWithMsg, the view hears onLoadError,
                    // and the item is dropped so onNext never runs.
                    if (isSuccess(bean)) {
                        return true;
                    }
                    RetrofitService.handleErrorWithMsg(bean.getErrcode(), bean.getMsg());
                    view.onLoadError();
                    return false;
                })
                .subscribe(new BaseObserver<BaseBean<ShopBean>>(disposables) {
                    @Override
                    public void onNext(BaseBean<ShopBean> bean) {
                        view.showShop(bean.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base handling runs first, then the view is told the request failed
                        // on the network.
                        super.onError(throwable);
                        view.onNetworkError();
                    }

                    // Overridden as a no-op, so nothing is dismissed when this request ends.
                    @Override
                    public void dismissLoading() {
                    }
                });
    }

    @Override
    public void loadCoupons(String shopId) {
        // No onError is overridden here, so a failed coupon request reaches only BaseObserver's
        // own handling and the view hears nothing.
        ModelHolder.getInstance().getLogger().getUserApi()
                .getCoupons(shopId)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<List<CouponBean>>>(disposables) {
                    @Override
                    public void onNext(BaseBean<List<CouponBean>> bean) {
                        view.showCoupons(bean.getData());
                    }

                    @Override
                    public void dismissLoading() {
                    }
                });
    }

    /**
     * isLoadingMore asks for the page after the last one; otherwise the first page is loaded again.
     * With no page after the last one, the view hears onNoMoreSubjects and nothing is requested.
     */
    @Override
    public void loadSubjects(String shopId, boolean isLoadingMore) {
        // The end is judged from the last successful response, so no request is spent on a page
        // the server said does not exist.
        if (isLoadingMore && !hasMoreSubjects) {
            view.onNoMoreSubjects();
            return;
        }
        // For example, after page 3 has loaded, load-more asks for page 4, while a refresh asks
        // for page 1 again.
        int page = isLoadingMore ? subjectPage + 1 : 1;
        Map<String, String> query = new HashMap<>();
        query.put("shop_id", shopId);
        query.put("page", String.valueOf(page));
        DataManager.getInstance().getApiManager().getDiaryApi()
                .getSubjects(query)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<List<SubjectBean>>>(disposables) {
                    @Override
                    public void onNext(BaseBean<List<SubjectBean>> bean) {
                        // page is the value captured when the request was built. A failed request
                        // therefore never moves subjectPage, and the next load-more asks for the
                        // same page.
                        subjectPage = page;
                        // An empty or missing next_page_url marks the last page. The paging state
                        // still advances when data is null, but the view then gets no
                        // showSubjects.
                        hasMoreSubjects = !TextUtils.isEmpty(bean.getNext_page_url());
                        if (bean.getData() != null) {
                            view.showSubjects(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed request also ends the view's post loading, so its indicator
                        // does not stay up.
                        view.onSubjectsLoadFinished();
                    }

                    @Override
                    public void dismissLoading() {
                        view.onSubjectsLoadFinished();
                    }
                });
    }

    @Override
    public void editWifi(String shopId, String password) {
        // Only success reaches the view. A failure is left to BaseObserver and produces no view
        // callback.
        ModelHolder.getInstance().getLogger().getUserApi()
                .setShopWifi(shopId, password)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<Object>>(disposables) {
                    @Override
                    public void onNext(BaseBean<Object> bean) {
                        view.onEditSuccess();
                    }

                    @Override
                    public void dismissLoading() {
                    }
                });
    }

    /**
     * Does nothing if attachView never ran.
     */
    @Override
    public void detachView() {
        // The null check covers a detach without a prior attach. Disposing ends the subscriptions
        // handed this container.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Both values must match exactly: errcode "0" with msg "OK" fails, because equals is
     * case-sensitive.
     */
    private static boolean isSuccess(BaseBean<?> bean) {
        return "0".equals(bean.getErrcode()) && "ok".equals(bean.getMsg());
    }
}
