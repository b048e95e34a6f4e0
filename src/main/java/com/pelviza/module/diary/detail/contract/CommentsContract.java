/*
 * Declares what a comment list is told and what it can ask of its presenter. It can load comments
 * page by page, with a flag for loading more. It can post a comment, or a reply to a comment,
 * together with the aliases of mentioned users. It can also delete a comment and like a comment at
 * a list position. Results come back through the View methods, with a separate signal once the
 * last page has been reached.
 */
package com.pelviza.module.diary.detail.contract;

import com.comm.ui.bean.article.CommentBean;
import com.comm.ui.bean.user.LikeCountBean;
import com.pelviza.base.model.bean.base.BaseBean;

import java.util.List;

/**
 * The comment list (CommentsActivity) and its presenter (DiaryCommentPresenter).
 */
public interface CommentsContract {

    interface View {
        void onCommentsLoaded(BaseBean<List<CommentBean>> comments);

        void onLoadError(String msg);

        void onLastPage();

        void onCommentAdded(CommentBean comment);

        void onReplyAdded(CommentBean reply);

        void onDeleteSuccess();

        void onLikeUpdated(LikeCountBean likeBean, int position);

        void onRequestError(String msg);
    }

    interface Presenter {
        void attachView(View view);

        void loadComments(String alias, boolean isLoadingMore);

        void replyComment(String subjectAlias, String replyAlias, String body, List<String> mentionList);

        void addComment(String alias, String body, List<String> mentionList);

        void deleteComment(String alias);

        void likeComment(String alias, int position);

        void detachView();
    }
}
