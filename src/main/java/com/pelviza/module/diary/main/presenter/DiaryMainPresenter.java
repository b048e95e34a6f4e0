/*
 * Loads pages of shops for the diary main view and saves exposure records. attachView sets the
 * view and a fresh CompositeDisposable, and detachView disposes that CompositeDisposable.
 * loadShops keeps page, cursor and hasNextPage across calls: a refresh resets them, and a
 * load-more advances them or stops with onNoMoreData. Replies whose errcode is not "0" or whose
 * msg is not "ok" are dropped and reported as a failure. Accepted replies set hasNextPage from
 * next_page_url before their shop list is handed to the view. reportExposure saves the exposure
 * map through the database and passes the resulting count to the view.
 */
package com.pelviza.module.diary.main.presenter;

import android.text.TextUtils;

import app.rx.BaseObserver;

import com.comm.ui.bean.shop.ShopBean;
import com.comm.ui.data.db.exposure.Exposure;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.library.utils.CoordinateConverter;

import com.pelviza.module.diary.main.contract.DiaryMainContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class DiaryMainPresenter implements DiaryMainContract.Presenter {

    private int page = 1;//页码
    private String cursor = null;
    private DiaryMainContract.DiaryMainView view;
    private CompositeDisposable disposables;
    /**
     * Starts true and is set again from each accepted reply; once false, load-more returns without
     * a request.
     */
    private boolean hasNextPage=true;

    @Inject
    public DiaryMainPresenter() {
    }

    /**
     * The save is subscribed on the io scheduler and observed on the main thread, so
     * onCountUpdated runs on the main thread. A failure is printed and its message passed to
     * RetrofitService.reportError.
     */
    @Override
    public void reportExposure(Map<String, Exposure> map) {
        ModelHolder.getInstance().getDatabase().exposureDao().saveExposures(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer v) {
                        view.onCountUpdated(v);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.reportError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void detachView() {
        // A disposed CompositeDisposable cannot be reused, which is why attachView creates a new
        // one.
        if (disposables != null) disposables.dispose();
    }

    @Override
    public void attachView(DiaryMainContract.DiaryMainView baseview) {
        this.view = baseview;
        // attachView must run before loadShops, which uses view and passes disposables to the
        // observer.
        disposables = new CompositeDisposable();
    }

    /**
     * The caller's urlMap is written with page and location before the null params are removed.
     * For example, a load-more after page 3 with hasNextPage true sends page 4, while a refresh
     * sends page 1 with the cursor cleared.
     */
    @Override
    public void loadShops(Map<String, String> urlMap, boolean isLoadingMore, boolean isCoupon) {
        if (isLoadingMore) {
            if(!hasNextPage){
                view.onNoMoreData();
                return;
            }
            page++;
        } else {
            page = 1;
            cursor = null;
        }
        urlMap.put("page", page + "");

        urlMap.put("location", CoordinateConverter.getWgs84LocationString());
        Map<String, String> params = RetrofitService.removeNullParams(urlMap);
        // a known cursor takes the place of the page number
        if (cursor != null) {
            params.remove("page");
            params.put("cursor", cursor);
        } else {
            params.remove("cursor");
        }

        ModelHolder.getInstance().getLogger().getUserApi().getShops(params)
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<List<ShopBean>>>() {
                    @Override
                    public boolean test(BaseBean<List<ShopBean>> data) throws Exception {
                        // Only errcode "0" with msg "ok" passes. Any other reply is handed to
                        // handleErrorWithMsg and reported through onLoadFailed, and filtering it
                        // out means onShopsLoaded is not called.
                        if (data.getErrcode() == null
                                || data.getMsg() == null
                                || !"0".equals(data.getErrcode())
                                || !"ok".equals(data.getMsg())) {
                            RetrofitService.handleErrorWithMsg(data.getErrcode(), data.getMsg());
                            view.onLoadFailed();
                            return false;
                        }
                        return true;
                    }
                })
                .doOnNext(new Consumer<BaseBean<List<ShopBean>>>() {
                    @Override
                    public void accept(BaseBean<List<ShopBean>> data) throws Exception {
                        // A null or empty next_page_url sets hasNextPage to false, so the next
                        // load-more ends in onNoMoreData without a network call.
                        if (TextUtils.isEmpty(data.getNext_page_url())) {
                            hasNextPage=false;
                        }else{
                            hasNextPage=true;
                        }
                    }
                })
                .compose(RetrofitService.convertTransformer(ArrayList.class, new String[]{"TO_STRING_ID"}))
                .subscribe(new BaseObserver<BaseBean<List<ShopBean>>>(disposables) {
                    @Override
                    public void dismissLoading() {
                        // Runs when loading ends and stops the view's refresh indicator.
                        view.stopRefreshing();
                    }

                    @Override
                    public void onNext(BaseBean<List<ShopBean>> baseBean) {
                        view.onShopsLoaded(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, and then the view is told the load failed,
                        // as with a rejected reply.
                        super.onError(e);
                        view.onLoadFailed();
                    }
                });

    }
}
