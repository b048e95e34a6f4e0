/*
 * Loads, posts, deletes and likes comments on a subject through the user API and reports each
 * result or failure to the attached CommentsContract.View. attachView must come first: it stores
 * the view and creates the CompositeDisposable that every request adds its subscription to, and
 * detachView disposes those subscriptions. Paging state lives in page and hasNextPage, which
 * loadComments reads before a request and updates when the response or error arrives. Each request
 * runs through ioMainTransformer, then a filter that turns an unsuccessful response body into a
 * view error, then an Observer that forwards the data.
 */
package com.pelviza.module.diary.detail.presenter;

import android.text.TextUtils;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;

import com.comm.ui.bean.article.CommentBean;
import com.comm.ui.bean.user.LikeCountBean;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.library.view.ToastUtil;

import com.pelviza.module.diary.detail.contract.CommentsContract;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DiaryCommentPresenter implements CommentsContract.Presenter {
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private CommentsContract.View view;
    /**
     * Page number of the last requested comment page; starts at 1 and goes back by one when a
     * load-more request fails.
     */
    private int page = 1;
    /**
     * Set from the last accepted response's next_page_url; starts true, so a load-more before any
     * refresh is allowed and asks for page 2.
     */
    private boolean hasNextPage = true;

    @Inject
    public DiaryCommentPresenter() { }

    @Override
    public void loadComments(String alias, final boolean isLoadingMore) {
        // A null alias shows a toast and returns without touching page or hasNextPage; an empty
        // string is still sent.
        if (alias == null) {
            ToastUtil.showToastWithDuration("该评论不存在哦~", 2000);
            return;
        }
        // Load-more advances the page only when the last response reported a next page. For
        // example, page 2 with a next_page_url requests page 3. Without one, onLastPage is called
        // and no request is made.
        if (isLoadingMore) {
            if (hasNextPage) {
               page++;
            } else {
                view.onLastPage();
                return;
            }
        } else {
            // A refresh restarts at page 1 and clears hasNextPage until the response sets it
            // again. A load-more issued before that response arrives gets onLastPage.
            page = 1;
            hasNextPage = false;
        }

        // The page is sent as a string query value, for example "3".
        Map map = new HashMap<>();
        map.put("page", "" + page);


        ModelHolder.getInstance().getLogger()
                .getUserApi().getSubjectComments(alias, RetrofitService.removeNullParams(map))
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<List<CommentBean>>>() {
                    @Override
                    public boolean test(BaseBean<List<CommentBean>> baseBean) throws Exception {
                        // Success needs errcode "0", msg "ok" and non-null data. On failure the
                        // item is dropped and a load-more undoes its page++, so from page 2 a
                        // failed request for page 3 leaves page at 2 and the next load-more asks
                        // for 3 again.
                        if ("0".equals(baseBean.getErrcode()) && "ok".equals(baseBean.getMsg())
                                && baseBean.getData() != null ) {
                            return true;
                        } else {
                            if (isLoadingMore) {
                                page--;
                            }
                            // The message is errcode and msg joined by one space, for example
                            // "1001 fail".
                            view.onLoadError(baseBean.getErrcode() + " " + baseBean.getMsg());
                            return false;
                        }
                    }
                })
                .doOnNext(new Consumer<BaseBean<List<CommentBean>>>() {
                    @Override
                    public void accept(@NonNull BaseBean<List<CommentBean>> baseBean) throws Exception {
                        // Runs only for accepted bodies. A null or empty next_page_url marks the
                        // last page, so the next load-more calls onLastPage instead of sending a
                        // request.
                        if (!TextUtils.isEmpty(baseBean.getNext_page_url())) {
                            hasNextPage = true;
                        } else {
                            hasNextPage = false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<List<CommentBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<CommentBean>> baseBean) {
                        // The view receives the whole BaseBean, so it reads the comment list from
                        // it itself.
                        view.onCommentsLoaded(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Same rollback as the filter, for errors raised by the request;
                        // hasNextPage keeps its earlier value, which is false after a refresh and
                        // true after a load-more.
                        if (isLoadingMore) {
                            page--;
                        }
                        view.onLoadError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Needs attachView to have run, since compositeDisposable is null before
                        // then.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Posts a reply under replyAlias for the subject. The filter accepts msg "ok" with non-null
     * data and does not check errcode, unlike loadComments and likeComment; the new reply goes to
     * onReplyAdded.
     */
    @Override
    public void replyComment(final String subjectAlias, String replyAlias, String body, List<String> mentionList) {

        Map<String, String> map = new HashMap<>();
        map.put("subject_alias", subjectAlias);
        map.put("body", body);
        map.put("reply_alias", replyAlias);

        ModelHolder.getInstance().getLogger().getUserApi()
                .postSubjectComment(RetrofitService.removeNullParams(map), mentionList)
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<CommentBean>>() {
                    @Override
                    public boolean test(@NonNull BaseBean<CommentBean> newReply) throws Exception {
                        if ("ok".equals(newReply.getMsg()) && newReply.getData() != null) {
                            return true;
                        } else {
                            view.onRequestError(newReply.getErrcode() + " " + newReply.getMsg());
                            return false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<CommentBean>>() {
                    @Override
                    public void onNext(BaseBean<CommentBean> newReply) {
                        view.onReplyAdded(newReply.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onRequestError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Creates a comment with only subject_alias and body. It accepts a response under the same
     * rule as replyComment, and the new comment goes to onCommentAdded.
     */
    @Override
    public void addComment(final String alias, String body, List<String> mentionList) {
        Map<String, String> map = new HashMap<>();
        map.put("subject_alias", alias);
        map.put("body", body);
        Map<String, String> newMap = RetrofitService.removeNullParams(map);

        ModelHolder.getInstance().getLogger().getUserApi()
                .createSubjectComment(newMap, mentionList)
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<CommentBean>>() {
                    @Override
                    public boolean test(@NonNull BaseBean<CommentBean> newComment) throws Exception {
                        if ("ok".equals(newComment.getMsg()) && newComment.getData() != null) {
                            return true;
                        } else {
                            view.onRequestError(newComment.getErrcode() + " " + newComment.getMsg());
                            return false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<CommentBean>>() {
                    @Override
                    public void onNext(BaseBean<CommentBean> newComment) {
                        view.onCommentAdded(newComment.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onRequestError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Has no filter of its own; the response goes through bizTransformer, and any body that
     * reaches onNext is reported as a successful delete without its data being read.
     */
    @Override
    public void deleteComment(String alias) {
        ModelHolder.getInstance().getLogger().getUserApi()
                .deleteSubjectComment(alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override
                    public void onNext(BaseBean<Object> objectBaseBean) {
                        view.onDeleteSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        view.onRequestError(throwable.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * position is not sent to the server; the closure carries it so that onLikeUpdated can tell
     * the view which row the returned like count belongs to. Acceptance needs errcode "0", msg
     * "ok" and non-null data.
     */
    @Override
    public void likeComment(String alias, final int position) {
        ModelHolder.getInstance().getLogger().getUserApi()
                .likeSubjectComment(alias)
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<LikeCountBean>>() {
                    @Override
                    public boolean test(@NonNull BaseBean<LikeCountBean> likeBean) throws Exception {
                        if ("0".equals(likeBean.getErrcode()) && "ok".equals(likeBean.getMsg()) && likeBean.getData() != null) {
                            return true;
                        } else {
                            view.onRequestError(likeBean.getErrcode() + " " + likeBean.getMsg());
                            return false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<LikeCountBean>>() {
                    @Override
                    public void onNext(BaseBean<LikeCountBean> likeBean) {
                        view.onLikeUpdated(likeBean.getData(), position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onRequestError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void attachView(CommentsContract.View baseview) {
        this.view = baseview;
        // Each attach replaces the container. After detachView() disposes it, attachView must run again
        // before new requests.
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void detachView() {
        // view is kept. A disposed CompositeDisposable disposes anything added later, so requests
        // made before the next attachView are cancelled as soon as they subscribe.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
