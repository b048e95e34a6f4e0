/*
 * Declares both sides of the post detail page: the presenter's load, post, save and delete calls,
 * and the view's callbacks for their results. Errors reach the view as strings. The post,
 * recommendations, like and bookmark counts, carrot, carrot collections, shop visit, comment and
 * deletion each have a view callback. View and share counts have loader methods but no callback in
 * this contract.
 */
package com.pelviza.module.diary.detail.contract;

import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.CarrotBean;
import com.comm.ui.bean.user.LikeCountBean;
import com.pelviza.base.model.bean.BookmarkCountBean;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.bean.ShopVisitBean;

import java.util.List;

/**
 * The single-post page (DetailActivity) and its presenter (ArticleDetailPresenter).
 */
public interface ArticleDetailsContract {

    interface ArticleDetailsView {
        void showArticle(ArticleBean article);

        void updateArticle(ArticleBean article);

        void showArticleError(String error);

        void showRecommendList(List<ArticleBean> articles);

        void showRecommendError(String error);

        void showNoMoreRecommend();

        void dismissRecommendLoading();

        void showLikeCount(LikeCountBean likeCount);

        void showBookmarkCount(BookmarkCountBean bookmarkCount);

        void showCarrot(CarrotBean carrot);

        void showCarrotError(String error);

        void showCarrotCollections(List<CarrotCollectionBean> collections);

        void onCarrotCollectionSaved();

        void showShopVisit(ShopVisitBean shopVisit);

        void onCommentPosted();

        void onArticleDeleted();

        void dismissDeleteLoading();
    }

    /**
     * Post-level calls take the post's alias. Carrot collections are keyed by the carrot's alias,
     * and the shop visit by an int id.
     */
    interface ArticleDetailsPresenter {
        void attachView(ArticleDetailsView view);

        void loadArticle(String alias, int type);

        void loadViewCount(String alias);

        void loadShareCount(String alias);

        void loadRecommendList(String alias, boolean isRecommendLoadingMore);

        void loadLikeCount(String alias);

        void loadBookmarkCount(String alias);

        void loadCarrot(String alias);

        void loadCarrotCollections(String carrotAlias);

        /**
         * checkedAlias lists the aliases picked; success is reported through
         * onCarrotCollectionSaved.
         */
        void saveCarrotCollection(String carrotAlias, List<String> checkedAlias);

        void postComment(String alias, String body, List<String> mentionList);

        void loadShopVisit(int visitId);

        void deleteArticle(String alias);

        void release();
    }
}
