package com.pelviza.module.bargains.contract;

import com.comm.ui.bean.bargain.ProductBean;
import com.pelviza.base.model.bean.BannerBean;
import com.pelviza.base.model.bean.BargainGroupBean;

import java.util.List;
import java.util.Map;

/**
 * The bargain list page (BargainsListFragment) and its presenter (BargainsPresenter): the
 * presenter pages the bargains, loads the banners, runs bargain and bookmark requests and the
 * timed refresh, and reports back through BargainsView.
 */
public interface BargainsContract {

    interface BargainsView {
        void showProducts(List<ProductBean> productBeans);

        void showEmpty();

        void resetLoading();

        void showLastPage();

        void updateProduct(ProductBean productBean);

        void showRepeatClickToast();

        void updatePrice(ProductBean productBean);

        void onGroupUpdated(BargainGroupBean groupBean);

        void updateBookmark(String bargainId, ProductBean productBean);

        void refreshToTop();

        void setBanners(List<BannerBean> bannerData);

        void retryLoad();

        void reloadList();

        void showBindTelDialog();
    }

    interface Presenter {
        void attachView(BargainsView view);

        void detachView();

        void loadAll();

        void loadProducts(boolean isLoadMore, boolean filterAll, Map<String, String> params);

        void onBannerClick(BannerBean bannerBean, int position);

        void onBargainClick(String bargainId);

        void toggleBookmark(String bargainId);

        void scheduleRefresh(long refreshTime);

        void setResumed(boolean resumed);
    }
}
