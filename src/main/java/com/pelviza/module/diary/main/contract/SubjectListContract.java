/*
 * Defines the two sides of the post list page. The presenter loads pages of posts, saves the
 * category order, sets and cancels a recommendation and saves exposures. The view receives each
 * outcome through its callbacks.
 */
package com.pelviza.module.diary.main.contract;

import com.pelviza.base.model.bean.RecommendUserBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.comm.ui.bean.TabCategoryBean;
import com.comm.ui.data.db.exposure.Exposure;

import java.util.List;
import java.util.Map;

/**
 * The post list page (SubjectListFragment) and its presenter (SubjectListPresenter).
 */
public interface SubjectListContract {

    interface SubjectView {
        void onSubjectsLoaded(List<SubjectBean> data, boolean hasMore, boolean isLoadMore);

        void onError(String msg);

        /**
         * SubjectListPresenter calls this only when a first-page load returns no posts. An empty
         * load-more goes to onSubjectsLoaded instead.
         */
        void onDataEmpty();

        /**
         * Called instead of a request when a load-more follows a reply that had no next page URL.
         */
        void onLastPage();

        void onRecommendUsers(RecommendUserBean data);

        void onNoMoreRecommend();

        void onLoadFinished();

        void onCategoryChanged(Integer cid);

        void onActionSuccess(Object data);

        void onSetFailed();

        void onCancelSuccess();

        void onCancelFailed();
    }

    interface SubjectPresenter {
        void attachView(SubjectView view);

        void loadSubjects(int type, Map<String, String> queryParams, boolean isLoadMore);

        void refreshSubjects(int type, Map<String, String> queryParams, boolean isLoadMore, boolean isRefresh);

        void saveCategoryOrder(List<TabCategoryBean> categories);

        void setRecommend(String subjectId);

        void cancelRecommend(String subjectId);

        void updateExposure(Map<String, Exposure> exposureMap);

        void detachView();
    }
}
