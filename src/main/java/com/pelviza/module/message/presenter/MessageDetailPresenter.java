/*
 * Turns each list request from the message API into one RxJava subscription through loadPage, and
 * each follow change into one through changeFollow. Both apply the shared schedulers and result
 * handling, add their Disposable to one CompositeDisposable, and call the view only while one is
 * attached. Callers attachView before loading and call detachView when the screen goes away, which
 * cancels whatever is still running. The page number goes to the API exactly as given.
 */
package com.pelviza.module.message.presenter;

import android.text.TextUtils;

import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.module.message.contract.MessageContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the pages of the message detail lists (comments 11, likes and bookmarks 12, mentions 13,
 * plants 14, followers 15) and follows or unfollows a follower, reporting to the attached view. A
 * page has more after it when the response names a next page. Requests still running when the view
 * detaches are disposed.
 */
public class MessageDetailPresenter {

    /**
     * Null before attachView and after detachView, so every callback checks it before use.
     */
    private MessageContract.MessageDetailView view;
    /**
     * Holds every request started here, so detachView can cancel all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public MessageDetailPresenter() {
    }

    public void attachView(MessageContract.MessageDetailView view) {
        this.view = view;
    }

    public void detachView() {
        // clear, unlike dispose, keeps the container usable, so a view attached later can still
        // start new requests.
        disposables.clear();
        view = null;
    }

    public void loadComments(int page) {
        // The comment list is the only one requested by the stored phone number. The other lists
        // take an alias, and followers take neither.
        String tel = DataManager.getInstance().getPreferenceHelper().getUserTel();
        loadPage(DataManager.getInstance().getApiHelper().getMessageApi().getCommentMessages(tel, page));
    }

    public void loadLikes(String alias, int page) {
        loadPage(DataManager.getInstance().getApiHelper().getMessageApi().getLikeMessages(alias, page));
    }

    public void loadBookmarks(String alias, int page) {
        loadPage(DataManager.getInstance().getApiHelper().getMessageApi().getBookmarkMessages(alias, page));
    }

    public void loadMentions(String alias, int page) {
        loadPage(DataManager.getInstance().getApiHelper().getMessageApi().getMentionMessages(alias, page));
    }

    public void loadPlants(String alias, int page) {
        loadPage(DataManager.getInstance().getApiHelper().getMessageApi().getPlantMessages(alias, page));
    }

    public void loadFollowers(int page) {
        loadPage(DataManager.getInstance().getApiHelper().getMessageApi().getFollowerMessages(page));
    }

    public void follow(String alias, int position) {
        changeFollow(DataManager.getInstance().getApiHelper().getFollowApi().follow(alias), position);
    }

    public void unfollow(String alias, int position) {
        changeFollow(DataManager.getInstance().getApiHelper().getFollowApi().unfollow(alias), position);
    }

    /**
     * One handler serves every list kind. T is the item type of whichever API call is passed in.
     */
    private <T> void loadPage(Observable<BaseBean<List<T>>> request) {
        request.compose(RxSchedulers.<BaseBean<List<T>>>applySchedulers())
                .compose(RxSchedulers.<List<T>>handleResult())
                .subscribe(new Observer<BaseBean<List<T>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<T>> bean) {
                        if (view == null) {
                            return;
                        }
                        // The items are copied into a List<Object>, so the view gets one type for
                        // every list kind. A null data field gives an empty page instead of no
                        // callback at all.
                        List<Object> items = new ArrayList<>();
                        if (bean.getData() != null) {
                            items.addAll(bean.getData());
                        }
                        // hasMore is false when next_page_url is null or empty, so the view stops
                        // asking for further pages.
                        view.onDataLoaded(items, !TextUtils.isEmpty(bean.getNext_page_url()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, never both. So
                        // onRefresh runs once per request, and ensureContent is added only on
                        // failure.
                        RxSchedulers.showError(e.getMessage());
                        if (view != null) {
                            view.onRefresh();
                            view.ensureContent();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.onRefresh();
                        }
                    }
                });
    }

    /**
     * position is passed untouched to updateFollowStatus so the view can redraw that one row.
     */
    private void changeFollow(Observable<BaseBean<UserBean>> request, final int position) {
        request.compose(RxSchedulers.<BaseBean<UserBean>>applySchedulers())
                .compose(RxSchedulers.<UserBean>handleResult())
                .subscribe(new Observer<BaseBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<UserBean> bean) {
                        // A response without data leaves the screen unchanged.
                        if (view != null && bean.getData() != null) {
                            view.updateFollowStatus(bean.getData(), position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed follow or unfollow only shows the error message. The view is
                        // not told, so the row keeps its old state.
                        RxSchedulers.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
