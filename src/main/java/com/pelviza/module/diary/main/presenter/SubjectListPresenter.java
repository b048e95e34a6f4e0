/*
 * Loads the post list page by page for the view given to attachView. attachView must come first,
 * because it sets the view and the disposable container that every request uses. The page counter
 * and hasNextPage are shared by all loads. A fresh load resets the counter to 1, a load-more moves
 * it on and steps it back on failure, and each accepted reply sets hasNextPage from its next page
 * URL. Recommend and cancel requests report their outcome to the view through separate success and
 * failure callbacks.
 */
package com.pelviza.module.diary.main.presenter;

import android.text.TextUtils;

import com.comm.ui.bean.TabCategoryBean;
import com.comm.ui.data.db.exposure.Exposure;
import com.google.gson.Gson;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.model.service.api.DiaryApi;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.module.diary.main.contract.SubjectListContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Pages the post list of SubjectListFragment. The list type picks the endpoint: 1 searches posts,
 * 3 lists the user's bookmarks, 4 a user's posts, and every other type the posts of /v1/subjects
 * filtered by the fragment's parameters (category, city, tag or shop).
 */
public class SubjectListPresenter implements SubjectListContract.SubjectPresenter {

    /**
     * List types recognised by requestSubjects. Any other value falls through to getSubjects.
     */
    private static final int TYPE_SEARCH = 1;
    private static final int TYPE_BOOKMARK = 3;
    private static final int TYPE_MY_SUBJECT = 4;

    private SubjectListContract.SubjectView view;
    /**
     * Handed to the subscribers of the list and recommend requests, and disposed by detachView.
     */
    private CompositeDisposable disposables;
    /**
     * Starts at 1, moves on by one for each load-more and goes back to 1 on every other load.
     */
    private int page = 1;
    /**
     * Holds the result of the last accepted reply. It is true until then, so a load-more sent
     * before any reply still reaches the server.
     */
    private boolean hasNextPage = true;

    @Inject
    public SubjectListPresenter() {
    }

    @Override
    public void attachView(SubjectListContract.SubjectView view) {
        this.view = view;
        // A fresh container is made on every attach, because a disposed CompositeDisposable
        // disposes anything added to it later.
        disposables = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void loadSubjects(int type, Map<String, String> queryParams, boolean isLoadMore) {
        // A load-more past the last page asks nothing of the server.
        if (isLoadMore) {
            if (!hasNextPage) {
                view.onLastPage();
                return;
            }
            page++;
        } else {
            page = 1;
        }
        // Copied so that adding the page does not change the caller's map. For example, a
        // load-more after page 2 sends page=3.
        Map<String, String> params = new HashMap<>(queryParams);
        params.put("page", String.valueOf(page));
        requestSubjects(type, RetrofitService.removeNullParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BaseBean<List<SubjectBean>>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<List<SubjectBean>> result) {
                        // A reply is accepted only if errcode is "0" and msg is "ok". Anything
                        // else is shown as "errcode msg", and on a load-more the page step is
                        // undone.
                        if (!"0".equals(result.getErrcode()) || !"ok".equals(result.getMsg())) {
                            RetrofitService.handleErrorWithMsg(result.getErrcode(), result.getMsg());
                            if (isLoadMore) {
                                page--;
                            }
                            view.onError(result.getErrcode() + " " + result.getMsg());
                            return;
                        }
                        // An empty or missing next page URL marks the last page, so the next
                        // load-more stops at onLastPage.
                        hasNextPage = !TextUtils.isEmpty(result.getNext_page_url());
                        // A null data list is treated as an empty one.
                        List<SubjectBean> data = result.getData() == null
                                ? new ArrayList<>() : result.getData();
                        // Only an empty first page is reported as empty. An empty load-more still
                        // goes to onSubjectsLoaded with hasMore and isLoadMore.
                        if (data.isEmpty() && !isLoadMore) {
                            view.onDataEmpty();
                        } else {
                            view.onSubjectsLoaded(data, hasNextPage, isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The page that failed is asked again by the next load-more.
                        if (isLoadMore) {
                            page--;
                        }
                        view.onError(e.getMessage());
                        view.onLoadFinished();
                    }

                    @Override
                    public void onFinish() {
                        view.onLoadFinished();
                    }
                });
    }

    private Observable<BaseBean<List<SubjectBean>>> requestSubjects(int type, Map<String, String> params) {
        DiaryApi api = DataManager.getInstance().getApiHelper().getDiaryApi();
        switch (type) {
            case TYPE_SEARCH:
                // Search requests carry type=subject on top of the caller's parameters.
                params.put("type", "subject");
                return api.searchSubjects(params);
            case TYPE_BOOKMARK:
                return api.getBookmarkedSubjects(params);
            case TYPE_MY_SUBJECT:
                // "isSelf" only tells the screen whose posts these are.
                params.remove("isSelf");
                return api.getUserSubjects(params);
            default:
                return api.getSubjects(params);
        }
    }

    /**
     * A new filter starts the list over from its first page.
     */
    @Override
    public void refreshSubjects(int type, Map<String, String> queryParams, boolean isLoadMore, boolean isRefresh) {
        // If isRefresh is true, the call becomes a page-1 load even when isLoadMore is set. Only
        // isLoadMore true with isRefresh false moves on to the next page.
        loadSubjects(type, queryParams, isLoadMore && !isRefresh);
    }

    /**
     * Keeps the user's order of the categories, as their ids in JSON.
     */
    @Override
    public void saveCategoryOrder(List<TabCategoryBean> categories) {
        // The ids keep the list's order. For example, categories with ids "7" then "2" are stored
        // as ["7","2"].
        List<String> ids = new ArrayList<>();
        for (TabCategoryBean category : categories) {
            ids.add(category.id);
        }
        DataManager.getInstance().getPreferences().setCategoryOrder(new Gson().toJson(ids));
    }

    @Override
    public void setRecommend(String subjectId) {
        // Only the post id is sent.
        Map<String, String> params = new HashMap<>(2);
        params.put("id", subjectId);
        DataManager.getInstance().getApiHelper().getDiaryApi().addMaxRecommend(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BaseBean<Object>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<Object> result) {
                        // Only errcode "0" counts as success here, and msg is not checked, unlike
                        // in the list load.
                        if ("0".equals(result.getErrcode())) {
                            view.onActionSuccess(result.getData());
                        } else {
                            view.onSetFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onSetFailed();
                    }
                });
    }

    @Override
    public void cancelRecommend(String subjectId) {
        // The post id is passed directly rather than in a parameter map.
        DataManager.getInstance().getApiHelper().getDiaryApi().deleteMaxRecommend(subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BaseBean<Object>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<Object> result) {
                        if ("0".equals(result.getErrcode())) {
                            view.onCancelSuccess();
                        } else {
                            view.onCancelFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onCancelFailed();
                    }
                });
    }

    /**
     * Adds the counted exposures to the stored ones; the view then starts counting afresh.
     */
    @Override
    public void updateExposure(Map<String, Exposure> exposureMap) {
        ModelHolder.getInstance().getDatabase().exposureDao().saveExposures(exposureMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        view.onCategoryChanged(count);
                    }
                });
    }
}
