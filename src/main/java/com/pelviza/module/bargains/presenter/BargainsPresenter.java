/*
 * Pages the bargain list, loads the banners and runs bargain and bookmark requests, reporting each
 * result to the attached view. attachView creates the CompositeDisposable that every request
 * subscriber is given, so it must be called before any load, and detachView disposes that set
 * together with the refresh timer. page, hasNextPage and location carry over between loadProducts
 * calls: a first load resets them, and a load-more advances the page and steps it back on failure.
 * scheduleRefresh and setResumed share resumed and refreshPending, so a refresh that falls due
 * while paused waits for the next resume.
 */
package com.pelviza.module.bargains.presenter;

import android.text.TextUtils;

import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.util.NavigationRouter;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.BannerBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.library.utils.CoordinateConverter;
import com.pelviza.module.bargains.contract.BargainsContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Presenter of the bargain list. Pages start at 1; a "search" parameter asks the search endpoint,
 * otherwise filterAll picks the list of new bargains over the recommended one.
 */
public class BargainsPresenter implements BargainsContract.Presenter {

    /**
     * Banners of the bargain list, by the banner endpoint's mode.
     */
    private static final int BANNER_MODE_BARGAIN = 0;

    /**
     * Set once per attachView. The callbacks call it without a null check.
     */
    private BargainsContract.BargainsView view;
    /**
     * Replaced on each attachView. detachView disposes it but leaves the field set.
     */
    private CompositeDisposable disposables;
    /**
     * The 1-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * Starts true so the first load-more is allowed. After that it follows the last successful
     * response's next_page_url.
     */
    private boolean hasNextPage = true;
    /**
     * Taken on each first page and kept for its load-mores, so one list shares one location.
     */
    private String location;
    /**
     * The subscription of the latest bargain request, kept for the repeat-tap check in
     * onBargainClick.
     */
    private Disposable bargainDisposable;
    /**
     * The single pending refresh timer. It is kept outside disposables, so it has to be disposed
     * on its own.
     */
    private Disposable refreshDisposable;
    private boolean resumed = false;
    /**
     * A timed refresh that fell due while the page was paused; it runs on the next resume.
     */
    private boolean refreshPending = false;

    @Inject
    public BargainsPresenter() {
    }

    @Override
    public void attachView(BargainsContract.BargainsView view) {
        this.view = view;
        // A fresh set is needed because, in RxJava, a disposed CompositeDisposable immediately
        // disposes anything added to it later.
        disposables = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        if (disposables != null) {
            disposables.dispose();
        }
        // The timer is not part of disposables, so detaching has to cancel it separately.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
    }

    /**
     * The banners and the first page of the recommended list.
     */
    @Override
    public void loadAll() {
        loadBanners();
        loadProducts(false, false, new HashMap<>());
    }

    private void loadBanners() {
        // A null or empty banner list leaves the banners the view already shows unchanged.
        DataManager.getInstance().getApiHelper().getDiaryApi().getBanners(BANNER_MODE_BARGAIN)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new ApiSubscriber<BaseBean<List<BannerBean>>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<List<BannerBean>> result) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            view.setBanners(result.getData());
                        }
                    }
                });
    }

    @Override
    public void loadProducts(boolean isLoadMore, boolean filterAll, Map<String, String> params) {
        if (isLoadMore) {
            // When the last page is already loaded, no request is made and page stays where it is.
            if (!hasNextPage) {
                view.showLastPage();
                return;
            }
            // The page moves forward before the request, and both failure paths below move it
            // back.
            page++;
        } else {
            // A first page starts over at 1 and takes a fresh location, which the following
            // load-mores reuse.
            page = 1;
            location = CoordinateConverter.getWgs84LocationString();
        }
        // Copies params, so the caller's map is left unchanged. The page and location entries
        // overwrite any keys of the same name.
        Map<String, String> map = new HashMap<>(params);
        map.put("page", String.valueOf(page));
        map.put("location", location);
        requestProducts(RetrofitService.removeNullParams(map), filterAll)
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new ApiSubscriber<BaseBean<List<ProductBean>>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<List<ProductBean>> result) {
                        // Success needs both errcode "0" and msg "ok". For example, errcode "0"
                        // with any other msg is still treated as an error, and a load-more's page
                        // is stepped back.
                        if (!"0".equals(result.getErrcode()) || !"ok".equals(result.getMsg())) {
                            RetrofitService.handleErrorWithMsg(result.getErrcode(), result.getMsg());
                            if (isLoadMore) {
                                page--;
                            }
                            return;
                        }
                        // A null or empty next_page_url marks this page as the last, so the next
                        // load-more stops at showLastPage.
                        hasNextPage = !TextUtils.isEmpty(result.getNext_page_url());
                        // Only null data counts as empty here; an empty list still goes to
                        // showProducts.
                        if (result.getData() == null) {
                            view.showEmpty();
                        } else {
                            view.showProducts(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The page that failed is asked again by the next load-more.
                        if (isLoadMore) {
                            page--;
                        }
                        view.resetLoading();
                    }

                    @Override
                    public void onFinish() {
                        view.resetLoading();
                    }
                });
    }

    private Observable<BaseBean<List<ProductBean>>> requestProducts(Map<String, String> map, boolean filterAll) {
        // A "search" key sends the request to the search endpoint whatever filterAll says.
        if (map.containsKey("search")) {
            return ModelHolder.getInstance().getLogger().getAccountApi().searchBargains(map);
        }
        return filterAll ? ModelHolder.getInstance().getLogger().getAccountApi().getNewBargains(map)
                : ModelHolder.getInstance().getLogger().getAccountApi().getBargains(map);
    }

    @Override
    public void onBannerClick(BannerBean bannerBean, int position) {
        NavigationRouter.instance.openByType(bannerBean.type, bannerBean.data, bannerBean.title);
    }

    /**
     * Bargains the product down once. The cut price shows at once and the product's new state two
     * seconds later; a second tap while a request runs only gets a toast. Error 40009 asks the
     * user to bind a phone number first.
     */
    @Override
    public void onBargainClick(String bargainId) {
        // A bargain subscription that exists and is not yet disposed blocks a new request.
        if (bargainDisposable != null && !bargainDisposable.isDisposed()) {
            view.showRepeatClickToast();
            return;
        }
        // The chain runs in order: the filter handles any error response and lets only successes
        // through, doOnNext shows the cut price, and the 2000 ms delay on the main thread holds
        // onSuccess back. A rejected result never reaches updatePrice or updateProduct.
        ModelHolder.getInstance().getLogger().getAccountApi()
                .postBargainRecord(bargainId, ModelHolder.getInstance().getConfig().getApiToken(),
                        CoordinateConverter.getWgs84LocationString(), null)
                .compose(RetrofitService.ioMainTransformer())
                .filter(result -> {
                    if ("0".equals(result.getErrcode()) && "ok".equals(result.getMsg())) {
                        return true;
                    }
                    // Errcode 40009 shows the bind-phone dialog instead of the generic error
                    // handling.
                    if ("40009".equals(result.getErrcode())) {
                        view.showBindTelDialog();
                    } else {
                        RetrofitService.handleErrorWithMsg(result.getErrcode(), result.getMsg());
                    }
                    return false;
                })
                .doOnNext(result -> view.updatePrice(result.getData()))
                .delay(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BaseBean<ProductBean>>(disposables) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stored here so the check at the top of onBargainClick can see this
                        // request.
                        bargainDisposable = d;
                    }

                    @Override
                    public void onSuccess(BaseBean<ProductBean> result) {
                        view.updateProduct(result.getData());
                    }
                });
    }

    @Override
    public void toggleBookmark(String bargainId) {
        ModelHolder.getInstance().getLogger().getAccountApi().bookmarkBargainProduct(bargainId)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new ApiSubscriber<BaseBean<ProductBean>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<ProductBean> result) {
                        // The bargainId is passed along with the response data, so the view knows
                        // which row to update.
                        view.updateBookmark(bargainId, result.getData());
                    }
                });
    }

    /**
     * Refreshes the list from the top at refreshTime (in seconds); a time already past is
     * ignored. Only the latest scheduled time counts.
     */
    @Override
    public void scheduleRefresh(long refreshTime) {
        // The earlier timer is cancelled even when the new time has already passed, so a past time
        // also cancels an earlier schedule.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        // Both values are in seconds since the epoch; for example, a refreshTime 60 s after now
        // gives a 60-second timer.
        long delay = refreshTime - System.currentTimeMillis() / 1000;
        if (delay <= 0) {
            return;
        }
        refreshDisposable = Observable.timer(delay, TimeUnit.SECONDS)
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(tick -> {
                    // If the page is paused when the timer fires, the refresh is only marked as
                    // pending.
                    if (resumed) {
                        view.refreshToTop();
                    } else {
                        refreshPending = true;
                    }
                });
    }

    @Override
    public void setResumed(boolean resumed) {
        this.resumed = resumed;
        // A pending refresh runs once on resume and is then cleared, so repeated resumes do not
        // refresh again.
        if (resumed && refreshPending) {
            refreshPending = false;
            view.refreshToTop();
        }
    }
}
