/*
 * Implements the shop home presenter over ShopApi and passes every result to the attached
 * ShopView, with requests run through ApiUtils.applySchedulers and handleResult. attachView must
 * come first: it sets the view and creates the CompositeDisposable that each API request and the
 * banner timer are given, and detachView disposes it. The product paging state, page and
 * hasNextPage, is shared by all requestProducts calls, whatever their filters and whether or not
 * they are searches. saveStateMap runs apart from that composite and writes the exposure counts
 * through the database DAO.
 */
package com.pelviza.module.shop.product.presenter;

import android.text.TextUtils;

import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.CommerceFrontBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.ShopCategoryBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.database.model.exposure.Exposure;
import com.pelviza.base.model.service.api.ShopApi;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.module.shop.product.contract.ShopContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Loads the shop home (carousels and covers, product filters, pages of products), turns the
 * banner every 3 seconds and stores the product exposure counts.
 */
public class ShopPresenter implements ShopContract.Presenter {

    private ShopContract.ShopView view;
    /**
     * Recreated by each attachView, so the presenter can be attached again after detachView.
     */
    private CompositeDisposable disposables;
    /**
     * Kept separately so startBannerTimer can stop the previous timer without disposing the
     * pending requests.
     */
    private Disposable bannerTimer;
    /** Starts at 1; a load-more asks for the next page while the last one named a next page. */
    private int page = 1;
    /**
     * Set by each successful page: true while the response names a next page URL.
     */
    private boolean hasNextPage = true;

    @Inject
    public ShopPresenter() {
    }

    /**
     * Looked up from AccountManager on each call instead of being stored.
     */
    private ShopApi shopApi() {
        return AccountManager.getInstance().getApiManager().getShopApi();
    }

    @Override
    public void attachView(ShopContract.ShopView view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void requestHomeData(String type) {
        shopApi().getCommerceFront(type)
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .subscribe(new ApiSubscriber<BaseBean<CommerceFrontBean>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<CommerceFrontBean> result) {
                        // The data is passed on as received, null included.
                        view.showHomeData(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError();
                    }
                });
    }

    @Override
    public void requestCategories() {
        shopApi().getShopCategories()
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .subscribe(new ApiSubscriber<BaseBean<List<ShopCategoryBean>>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<List<ShopCategoryBean>> result) {
                        List<ShopCategoryBean> categories = result.getData();
                        // A null list becomes an empty one, so the view always gets a list.
                        view.showCategories(categories != null ? categories : new ArrayList<>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError();
                    }
                });
    }

    /**
     * A load-more with no next page only ends the load. Params holding "q" (or isSearch) go to the
     * product search, so every page of a search comes from it.
     */
    @Override
    public void requestProducts(Map<String, String> params, final boolean isLoadMore,
            boolean isSearch) {
        if (isLoadMore) {
            if (!hasNextPage) {
                view.onLoadComplete();
                return;
            }
            // For example, after pages 1 and 2 have loaded, a load-more asks for page 3.
            page++;
        } else {
            // A fresh load restarts at page 1; hasNextPage keeps its last value until this page
            // answers.
            page = 1;
        }
        // Copied so that adding the page number does not change the caller's params map.
        Map<String, String> query = new HashMap<>(params);
        query.put("page", "" + page);
        query = ApiUtils.buildParams(query);
        // The choice reads the caller's params, so the page key added to query does not affect it.
        Observable<BaseBean<List<ProductBean>>> request = isSearch || params.containsKey("q")
                ? shopApi().searchProducts(query) : shopApi().getProducts(query);
        request.compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .subscribe(new ApiSubscriber<BaseBean<List<ProductBean>>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<List<ProductBean>> result) {
                        // An empty or missing next_page_url ends paging, and later load-mores only
                        // call onLoadComplete.
                        hasNextPage = !TextUtils.isEmpty(result.getNext_page_url());
                        List<ProductBean> products = result.getData();
                        view.showProducts(products != null ? products : new ArrayList<>());
                    }

                    @Override
                    public void onFinish() {
                        view.onLoadComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) {
                            // The page was not loaded: the next load-more asks for it again.
                            page--;
                            view.onLoadComplete();
                        }
                        // Every failure reports onDataError, whether first page or load-more;
                        // after a failed first page, page stays 1.
                        view.onDataError();
                    }
                });
    }

    /** Restarts the 3-second banner timer; it runs until the view is detached. */
    @Override
    public void startBannerTimer() {
        if (bannerTimer != null) {
            bannerTimer.dispose();
        }
        // interval fires first after 3 seconds and then every 3 seconds; each tick moves to the
        // main thread before it touches the view.
        bannerTimer = Observable.interval(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> view.advanceBanner());
        // Added to disposables, so detachView stops the timer as well.
        disposables.add(bannerTimer);
    }

    /**
     * Adds the counts to the stored ones (on the io pool); the view then starts a new map. Not tied
     * to the view's requests, so a save begun in onStop completes.
     */
    @Override
    public void saveStateMap(Map<String, Exposure> exposureMap) {
        // The map keys are kept as they are, and each value becomes the database record type
        // through toRecord.
        Map<String, com.comm.ui.data.db.exposure.Exposure> records = new HashMap<>();
        for (Map.Entry<String, Exposure> entry : exposureMap.entrySet()) {
            records.put(entry.getKey(), entry.getValue().toRecord());
        }
        ModelHolder.getInstance().getDatabase().exposureDao().saveExposures(records)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        // The saved count comes back on the main thread and is passed to
                        // resetFilters.
                        view.resetFilters(count);
                    }
                });
    }
}
