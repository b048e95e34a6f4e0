/*
 * Backs an article detail screen: each load method builds request parameters, calls an API reached
 * through ModelHolder, applies the shared thread transformer, screens the response and hands the
 * data to the attached view. attachView must run first, because it stores the view that the
 * callbacks use and creates the CompositeDisposable passed to every observer; release disposes
 * that composite. Only the recommend list keeps state between calls: page, hasMore and nextCursor
 * carry paging from one loadRecommendList call to the next, and each call updates them or rolls
 * them back. The other requests are one-shot: some push data to the view, and the view-count and
 * share-count calls ignore their result.
 */
package com.pelviza.module.diary.detail.presenter;

import android.text.TextUtils;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;

import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.CarrotBean;
import com.comm.ui.bean.article.CommentBean;
import com.comm.ui.bean.user.LikeCountBean;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.BookmarkCountBean;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.bean.ShopVisitBean;
import com.pelviza.base.model.bean.SubjectShareCountBean;
import com.pelviza.base.model.bean.SubjectViewCountBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.library.utils.AnalyticsTracker;
import com.pelviza.library.utils.CoordinateConverter;
import com.pelviza.library.view.ToastUtil;

import app.rx.BaseObserver;

import com.pelviza.module.diary.detail.contract.ArticleDetailsContract;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 日记详情 presenter
 */
public class ArticleDetailPresenter implements ArticleDetailsContract.ArticleDetailsPresenter {

    /**
     * Set by attachView and used without a null check inside the filters and observers, so no load
     * method that reaches the network may run before attachView.
     */
    private ArticleDetailsContract.ArticleDetailsView view;

    /**
     * Recreated on every attachView and handed to each BaseObserver; release disposes it.
     */
    private CompositeDisposable disposables;

    /**
     * 推荐列表当前页
     */
    private int page = 1;

    /**
     * 推荐列表是否还有更多
     */
    private boolean hasMore = true;

    /**
     * Server cursor for the recommend list. updateCursor stores only non-empty values, and a refresh
     * clears it. Once set, it replaces the page number in every later recommend request.
     */
    private String nextCursor;

    /**
     * Values for the type argument of loadArticle: MODE_FIRST routes the result to showArticle and
     * MODE_SECOND to updateArticle. Any other value still sends the request, but nothing is
     * delivered.
     */
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;

    /**
     * Empty on purpose for injection; the view and the composite only exist after attachView.
     */
    @Inject
    public ArticleDetailPresenter() {
    }

    /**
     * Each call replaces the view and starts a new composite, so it belongs once per view, before
     * any load method.
     */
    @Override
    public void attachView(ArticleDetailsContract.ArticleDetailsView baseview) {
        view = baseview;
        disposables = new CompositeDisposable();
    }

    @Override
    public void loadArticle(String alias, final int type) {
        // Only null is rejected here: a toast shows for 2000 ms and no request is sent. An empty
        // alias still goes to the server.
        if (alias == null) {
            ToastUtil.showToastWithDuration("该文章不存在哦~", 2000);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Location is the only query parameter; the map goes through removeNullParams before it
        // reaches getSubject.
        params.put("location", CoordinateConverter.getGcj02LocationString());
        Map<String, String> param = RetrofitService.removeNullParams(params);
        Observable<BaseBean<ArticleBean>> observable =
                ModelHolder
                        .getInstance()
                        .getLogger()
                        .getUserApi()
                        .getSubject(
                                alias,
                                param
                        )
                        .compose(RetrofitService.ioMainTransformer())
                        .filter(
                                new Predicate<BaseBean<ArticleBean>>() {
                                    @Override
                                    public boolean test(@NonNull BaseBean<ArticleBean> subjectDetailBean) throws Exception {
                                        // A response passes only with errcode "0", msg "ok" and
                                        // non-null data. Otherwise the view gets errcode and msg
                                        // joined by a space, for example "5 fail", and the item is
                                        // dropped, so onNext never runs for it.
                                        if (
                                                subjectDetailBean.getMsg() != null && subjectDetailBean.getErrcode() != null &&
                                                        "0".equals(subjectDetailBean.getErrcode()) &&
                                                        "ok".equals(subjectDetailBean.getMsg()) &&
                                                        subjectDetailBean.getData() != null
                                                ) {
                                            return true;
                                        } else {
                                            view.showArticleError(subjectDetailBean.getErrcode() + " " + subjectDetailBean.getMsg());
                                            return false;
                                        }
                                    }
                                }
                        );

        // The conversion step sits after the filter, so it only sees responses that passed.
        observable.compose(RetrofitService.<ArticleBean>convertTransformer(ArticleBean.class, "TO_COUNTS"))
                .subscribe(new BaseObserver<BaseBean<ArticleBean>>(disposables) {
                    @Override
                    public void onNext(BaseBean<ArticleBean> subjectBeanBaseBean) {
                        // The same fetch serves the first display and a later refresh; type picks
                        // which view method receives the article.
                        if (type == MODE_FIRST) {
                            view.showArticle(subjectBeanBaseBean.getData());
                        } else if (type == MODE_SECOND) {
                            view.updateArticle(subjectBeanBaseBean.getData());
                        }

                    }

                    // Transport or parse failures end up here and reuse the error view that the
                    // filter uses.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showArticleError(e.getMessage());
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    @Override
    public void loadViewCount(String alias) {
        // Records one view of the article with the analytics client id. The response is ignored,
        // and onError is left to BaseObserver's own handling.
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .recordSubjectView(alias, AnalyticsTracker.getClientId())
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.<SubjectViewCountBean>bizTransformer())
                .subscribe(new BaseObserver<BaseBean<SubjectViewCountBean>>(disposables) {
                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void onNext(BaseBean<SubjectViewCountBean> subjectViewCountBeanBaseBean) {

                    }
                });
    }

    @Override
    public void loadShareCount(String alias) {
        // Reports one share of the article. As with the view count, the result is discarded and
        // only BaseObserver handles errors.
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .shareSubject(alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.<SubjectShareCountBean>bizTransformer())
                .subscribe(new BaseObserver<BaseBean<SubjectShareCountBean>>(disposables) {
                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void onNext(BaseBean<SubjectShareCountBean> subjectShareCountBeanBaseBean) {

                    }
                });

    }

    @Override
    public void loadRecommendList(String alias, final boolean isRecommendLoadingMore) {
        // For load-more with hasMore false, only showNoMoreRecommend runs: no request is sent and
        // dismissRecommendLoading is not called. Otherwise page goes up first, so a failure can
        // take it back; for example page 2 becomes 3, and on failure it returns to 2.
        if (isRecommendLoadingMore) {
            if (!hasMore) {
                view.showNoMoreRecommend();
                return;
            } else {
                page++;
            }
        } else {
            // A refresh resets to page 1, drops the cursor and sets hasMore false until the
            // response arrives. A load-more made in that window therefore reports no more.
            page = 1;
            hasMore = false;
            nextCursor = null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("category_id", "9");
        params.put("alias", alias);
        params.put("page", "" + page);
        // Location is added only when the converter has one.
        if (CoordinateConverter.getGcj02LocationString() != null) {
            params.put("location", CoordinateConverter.getGcj02LocationString());
        }

        // Once a cursor exists it is sent instead of page. The page counter still moves so that
        // rollbacks stay balanced.
        if (nextCursor != null) {
            params.remove("page");
            params.put("cursor", nextCursor);
        } else {
            params.remove("cursor");
        }
        Map<String, String> param = RetrofitService.removeNullParams(params);
        ModelHolder
                .getInstance()
                .getLogger()
                .getUserApi()
                .getSubjectsByVersion(
                        "v1",
                        param
                )
                .compose(RetrofitService.ioMainTransformer())
                .filter(
                        new Predicate<BaseBean<List<ArticleBean>>>() {

                            @Override
                            public boolean test(@NonNull BaseBean<List<ArticleBean>> subjectListBean) throws Exception {
                                // Same success rule as the article filter but without separate
                                // null checks. A rejected load-more undoes the page increment
                                // before the error reaches the view, and the dropped item skips
                                // both doOnNext steps and onNext.
                                if (
                                        "0".equals(subjectListBean.getErrcode()) &&
                                                "ok".equals(subjectListBean.getMsg()) &&
                                                subjectListBean.getData() != null
                                        ) {
                                    return true;
                                } else {
                                    if (isRecommendLoadingMore) {
                                        page--;
                                    }
                                    view.showRecommendError(subjectListBean.getErrcode() + " " + subjectListBean.getMsg());
                                    return false;
                                }
                            }
                        }
                )
                .doOnNext(
                        new Consumer<BaseBean<List<ArticleBean>>>() {
                            // Runs before updateCursor, so a non-null next_cursor has the last
                            // word. For example, an empty next_page_url with next_cursor "c2" ends
                            // with hasMore true.
                            @Override
                            public void accept(@NonNull BaseBean<List<ArticleBean>> subjectListBean) throws Exception {
                                // More pages exist exactly when next_page_url is non-empty. A null
                                // value counts as empty under TextUtils.isEmpty.
                                if (!TextUtils.isEmpty(subjectListBean.getNext_page_url())) {
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                }
                            }
                        }
                )
                .doOnNext(this::updateCursor)
                .subscribe(new BaseObserver<BaseBean<List<ArticleBean>>>(disposables) {
                    // Delivers only this page's items; the view decides whether to append or
                    // replace.
                    @Override
                    public void onNext(BaseBean<List<ArticleBean>> listBaseBean) {
                        view.showRecommendList(listBaseBean.getData());
                    }

                    // Network failures roll back the load-more page increment just as filter
                    // rejections do, so the next attempt asks for the same page again.
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        if (isRecommendLoadingMore) {
                            page--;
                        }
                        view.showRecommendError(throwable.getMessage());
                    }

                    // Called by BaseObserver to end the recommend loading indicator; the other
                    // requests leave it empty.
                    @Override
                    public void dismissLoading() {
                        view.dismissRecommendLoading();
                    }
                });
    }

    @Override
    public void release() {
        // The null check covers release being called without attachView ever having run.
        if (disposables != null)
            disposables.dispose();
    }

    /**
     * Fetches the bookmark count and passes it straight to the view; bizTransformer does the
     * screening.
     */
    @Override
    public void loadBookmarkCount(String alias) {
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .getBookmarkCount(alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.<BookmarkCountBean>bizTransformer())
                .subscribe(new BaseObserver<BaseBean<BookmarkCountBean>>(disposables) {
                    @Override
                    public void onNext(BaseBean<BookmarkCountBean> bookmarkCountBeanBaseBean) {
                        view.showBookmarkCount(bookmarkCountBeanBaseBean.getData());
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    /**
     * Sends the carrot alias with the list of checked aliases through the stats API. The view is
     * only told of success, and errors stay with BaseObserver.
     */
    @Override
    public void saveCarrotCollection(final String carrotAlias, List<String> checkedAlias) {
        ModelHolder.getInstance()
                .getLogger()
                .getStatsApi()
                .addCarrotToCollections(carrotAlias, checkedAlias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<Object>>(disposables) {
                    @Override
                    public void onNext(BaseBean<Object> objectBaseBean) {
                        view.onCarrotCollectionSaved();
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });

    }

    /**
     * Looks up collections by carrot alias; the parameter is dropped through removeNullParams if
     * the alias is null.
     */
    @Override
    public void loadCarrotCollections(String carrotAlias) {
        Map<String, String> params = new HashMap<>();
        params.put("carrot_alias", carrotAlias);
        ModelHolder.getInstance()
                .getLogger()
                .getStatsApi()
                .getCarrotCollections(RetrofitService.removeNullParams(params))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<List<CarrotCollectionBean>>>(disposables) {
                    @Override
                    public void onNext(BaseBean<List<CarrotCollectionBean>> listBaseBean) {
                        view.showCarrotCollections(listBaseBean.getData());
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }

    /**
     * The subject alias and body go in the map, and mentions go as a separate argument. A failed
     * response is reported through RetrofitService.showError by isResponseOk, not through the
     * view, so the view only learns of success.
     */
    @Override
    public void postComment(String alias, String body, List<String> mentionList) {
        Map<String, String> params = new HashMap<>();
        params.put("subject_alias", alias);
        params.put("body", body);
        Map<String, String> param = RetrofitService.removeNullParams(params);
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .createSubjectComment(param, mentionList)
                .compose(RetrofitService.ioMainTransformer())
                .filter(
                        bean -> isResponseOk(bean)
                )
                .subscribe(new BaseObserver<BaseBean<CommentBean>>(disposables) {
                    @Override
                    public void onNext(BaseBean<CommentBean> commentBeanBaseBean) {
                        view.onCommentPosted();
                    }

                    @Override
                    public void dismissLoading() {

                    }

                });

    }

    /**
     * Pre-registers a shop visit by numeric id and shows the returned visit data.
     */
    @Override
    public void loadShopVisit(int visitId) {
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .preRegisterShopVisit(visitId)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<ShopVisitBean>>(disposables) {
                    @Override
                    public void onNext(BaseBean<ShopVisitBean> shopVisitBeanBaseBean) {
                        view.showShopVisit(shopVisitBeanBaseBean.getData());
                    }

                    @Override
                    public void dismissLoading() {

                    }

                });
    }

    @Override
    public void loadCarrot(String alias) {
        Map<String, String> params = new HashMap<>();
        params.put("subject_alias", alias);
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .getCarrot(RetrofitService.removeNullParams(params))
                .compose(RetrofitService.ioMainTransformer())
                .filter(
                        new Predicate<BaseBean<CarrotBean>>() {
                            @Override
                            public boolean test(BaseBean<CarrotBean> dataBeanBaseBean) throws Exception {

                                // Unlike the article filter, errcode is not checked: msg "ok" with
                                // non-null data is enough, and anything else goes to
                                // showCarrotError as errcode and msg.
                                if ("ok".equals(dataBeanBaseBean.getMsg()) &&
                                        dataBeanBaseBean.getData() != null
                                        ) {
                                    return true;
                                } else {
                                    view.showCarrotError(dataBeanBaseBean.getErrcode() + " " + dataBeanBaseBean.getMsg());
                                    return false;
                                }
                            }
                        }
                )
                .subscribe(new BaseObserver<BaseBean<CarrotBean>>(disposables) {
                    @Override
                    public void onNext(BaseBean<CarrotBean> carrotBeanBaseBean) {
                        view.showCarrot(carrotBeanBaseBean.getData());
                    }

                    // Failures share the carrot error view with filter rejections.
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        view.showCarrotError(throwable.getMessage());
                    }

                    @Override
                    public void dismissLoading() {

                    }

                });
    }

    @Override
    public void loadLikeCount(String alias) {
        // Fetches the like count for the article and forwards the data unchanged.
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .getLikeCount(alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.<LikeCountBean>bizTransformer())
                .subscribe(new BaseObserver<BaseBean<LikeCountBean>>(disposables) {
                    @Override
                    public void onNext(BaseBean<LikeCountBean> likeCountBeanBaseBean) {
                        view.showLikeCount(likeCountBeanBaseBean.getData());

                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
    }


    /**
     * onArticleDeleted runs only on success, while dismissDeleteLoading comes from BaseObserver's
     * dismissLoading hook.
     */
    @Override
    public void deleteArticle(String alias) {
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .deleteSubject(alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.<Object>bizTransformer())
                .subscribe(new BaseObserver<BaseBean<Object>>(disposables) {
                    @Override
                    public void onNext(BaseBean<Object> objectBaseBean) {
                        view.onArticleDeleted();
                    }

                    @Override
                    public void dismissLoading() {
                        view.dismissDeleteLoading();
                    }
                });
    }

    /**
     * 根据返回更新游标和是否有更多
     *
     * @param baseBean 返回body
     * @throws Exception 异常
     */
    private void updateCursor(BaseBean baseBean) throws Exception {
        // A null next_cursor changes nothing. An empty one ends paging but keeps the old cursor.
        // Any other value, for example "c2", is stored and turns hasMore on. The raw BaseBean
        // parameter lets it serve as a method reference for the list stream.
        if (baseBean.getNext_cursor() != null) {
            if ("".equals(baseBean.getNext_cursor())) {
                hasMore = false;
            } else {
                nextCursor = baseBean.getNext_cursor();
                hasMore = true;
            }
        }
    }

    /**
     * Shared success check for postComment: msg "ok" and non-null data, with errcode ignored. On
     * failure it shows msg through RetrofitService.showError and drops the item.
     */
    private static boolean isResponseOk(BaseBean baseBean) throws Exception {
        if ("ok".equals(baseBean.getMsg()) && baseBean.getData() != null) {
            return true;
        } else {
            RetrofitService.showError(baseBean.getMsg());
            return false;
        }
    }
}
