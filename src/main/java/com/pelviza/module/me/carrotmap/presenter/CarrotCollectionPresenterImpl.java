/*
 * Drives the collection screen: it pages through the carrots in one collection, deletes carrots
 * from a collection, adds a carrot to collections and lists a carrot's collections, handing each
 * result to the attached CarrotCollectionView. Every request is built from
 * ModelHolder.getInstance().getLogger().getStatsApi() and composed through
 * RetrofitService.ioMainTransformer and bizTransformer. Each request's Disposable is kept in the
 * shared CompositeDisposable so that unsubscribe can cancel it. attachView must run before any
 * request, because it sets the view and creates the composite that every onSubscribe adds to.
 * currentPage and hasNextPage carry paging state across loadCollections calls, and a successful
 * delete resets them.
 */
package com.pelviza.module.me.carrotmap.presenter;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import com.comm.ui.bean.article.CarrotBean;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.library.view.ToastUtil;

import com.pelviza.module.me.carrotmap.contract.CarrotCollectionContract.CarrotCollectionPresenter;
import com.pelviza.module.me.carrotmap.contract.CarrotCollectionContract.CarrotCollectionView;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CarrotCollectionPresenterImpl  implements CarrotCollectionPresenter {

    private CarrotCollectionView view;
    private CompositeDisposable disposables;
    /**
     * Starts true so the first load-more is never refused; after that it is set from the
     * next_page_url of the most recent successful page.
     */
    private boolean hasNextPage = true;
    /**
     * Last page number requested; 0 means none yet, so a first load-more asks for page 1, while a
     * refresh always jumps straight to page 1.
     */
    private int currentPage = 0;

    @Inject public CarrotCollectionPresenterImpl() {
    }

    /**
     * 分页加载收藏夹内的列表
     */
    @Override
    public void loadCollections(String fromAlias, boolean isLoadMore) {
        // A refresh resets to page 1; a load-more advances one page, e.g. from 2 to 3, unless the
        // previous page reported no next page.
        if (isLoadMore) {
            // No request is sent once the last page is reached, but finishLoading still runs so
            // the view is told this load has ended.
            if (!hasNextPage) {
                ToastUtil.showToastWithDuration("已经到最后一页啦！", 2000);
                view.finishLoading();
                return;
            }
            ++currentPage;
        } else {
            currentPage = 1;
        }

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", currentPage + "");
        // Captured for the callbacks: onError compares requestedPage with currentPage to tell
        // whether a refresh or another load-more has moved the page since this request was sent.
        final boolean loadingMore = isLoadMore;
        final int requestedPage = currentPage;

        ModelHolder.getInstance()
                .getLogger()
                .getStatsApi()
                .getCollectionCarrots(fromAlias, RetrofitService.removeNullParams(queryMap))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .doOnNext(new Consumer<BaseBean<List<CarrotBean>>>() {
                    @Override public void accept(BaseBean<List<CarrotBean>> carrots) throws Exception {
                        // Runs before onNext for the same response, so hasNextPage is already
                        // updated when the view receives the page; a null or empty next_page_url
                        // marks the last page.
                        if (!TextUtils.isEmpty(carrots.getNext_page_url())) {
                            hasNextPage = true;
                        } else {
                            hasNextPage = false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<List<CarrotBean>>>() {

                    @Override public void onSubscribe(Disposable d) {
                        // Tracked so unsubscribe can cancel an in-flight page request; once the
                        // composite is disposed, anything added to it is disposed at once.
                        disposables.add(d);
                    }

                    @Override public void onNext(BaseBean<List<CarrotBean>> carrots) {
                        view.showCarrots(carrots.getData());
                    }

                    @Override public void onError(Throwable t) {
                        t.printStackTrace();
                        RetrofitService.showError(t.getMessage());
                        view.showLoadError();
                        // The failed page is asked for again on the next load-more, which
                        // finishLoading lets the view send.
                        if (loadingMore && currentPage == requestedPage) {
                            // The rollback happens only if the page was not moved meanwhile: a
                            // failed page 3 leaves currentPage at 2, but if a refresh has already
                            // set it to 1, the refresh's value is kept.
                            currentPage = requestedPage - 1;
                        }
                        view.finishLoading();
                    }

                    // finishLoading also runs on success, so every path through loadCollections
                    // ends with it: no next page, error or completion.
                    @Override public void onComplete() {
                        view.finishLoading();
                    }
                });
    }

    /**
     * On success it resets paging so the list restarts from the beginning; with currentPage at 0,
     * even a load-more next asks for page 1. Failures only reach RetrofitService.showError, and
     * the view gets no callback.
     */
    @Override public void deleteCollections(String toDeleteAlias, List<String> deleteList) {
        ModelHolder.getInstance()
                .getLogger()
                .getStatsApi()
                .deleteCarrotsFromCollection(toDeleteAlias, deleteList)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<Object>>() {

                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override public void onNext(BaseBean<Object> codeBean) {
                        currentPage = 0;
                        hasNextPage = true;
                        view.onCollectionCarrotsDeleted();
                    }

                    @Override public void onError(Throwable t) {
                        t.printStackTrace();
                        RetrofitService.showError(t.getMessage());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Cancels every tracked request; the null check covers a call made before attachView. The
     * composite is not recreated here, so later requests stay cancelled until attachView runs
     * again.
     */
    @Override public void unsubscribe() {
        if (null != disposables) {
            disposables.dispose();
        }
    }

    /**
     * Sends alias and checkedAlias in a single addCarrotToCollections call; the view hears only of
     * success, and failures go to RetrofitService.showError.
     */
    @Override public void addCarrotToCollections(String alias, List<String> checkedAlias) {
        ModelHolder.getInstance().getLogger().getStatsApi().addCarrotToCollections(alias, checkedAlias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override public void onNext(BaseBean<Object> codeBean) {
                        view.onAddedToCollections();
                    }

                    @Override public void onError(Throwable t) {
                        t.printStackTrace();
                        RetrofitService.showError(t.getMessage());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Queries with carrot_alias as the only parameter, passed through removeNullParams, and hands
     * the returned list to the view as is.
     */
    @Override public void loadCarrotCollections(String alias) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("carrot_alias", alias);
        ModelHolder.getInstance().getLogger().getStatsApi().getCarrotCollections(RetrofitService.removeNullParams(queryMap))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<List<CarrotCollectionBean>>>() {
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override public void onNext(BaseBean<List<CarrotCollectionBean>> carrotCollectionBean) {
                        view.showCarrotCollections(carrotCollectionBean.getData());
                    }

                    @Override public void onError(Throwable t) {
                        t.printStackTrace();
                        RetrofitService.showError(t.getMessage());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Each attach replaces the view and starts a fresh CompositeDisposable, which is what every
     * onSubscribe callback here adds to.
     */
    @Override public void attachView(CarrotCollectionView baseview) {
        view = baseview;
        disposables = new CompositeDisposable();
    }


}
