package com.pelviza.module.bargains.contract;

import androidx.annotation.Nullable;

import com.comm.ui.bean.BannerBean;
import com.comm.ui.bean.bargain.ProductBean;

import java.util.List;
import java.util.Map;

/**
 * What the bargain screens and BargainPresenter say to each other: the presenter loads the
 * bargain list (recommendations), banners, a product's detail and help-bargain requests, and
 * reports back through View.
 */
public interface BargainContract {

    interface View {
        void hideLoading();

        void onCountdownFinished();

        void showBanners(List<BannerBean> banners);

        /**
         * Called after every banner request, whether it succeeded or not.
         */
        void onBannersLoaded();

        void showProductDetail(String productId, ProductBean product);

        void onNoMoreData();

        void showLoadError();

        void onRequestFinished();

        void showProducts(List<ProductBean> products);

        /**
         * A help-bargain request is still running.
         */
        void showHelpPending();

        /**
         * The help-bargain request was refused with errcode 40009: the user has to bind a phone
         * number first.
         */
        void showBindTelPrompt();

        void onHelpResponse(ProductBean product);

        void showHelpSuccess(ProductBean product);
    }

    interface Presenter {
        void loadProducts(boolean isLoadMore, String fromId);

        void startCountdown(long endTime, boolean startCounting);

        void restartCountdown(boolean startCounting);

        void clearDisposables();

        void loadBanners();

        void setEndTime(long endTime);

        void loadProductDetail(String productId);

        void fetchProducts(boolean isLoadMore, boolean isNew, Map<String, String> map, String fromId);

        void attachView(View view);

        void helpBargain(String productId, @Nullable Integer num);

        void fetchProductsPage(boolean isLoadMore, boolean isNew, Map<String, String> map);

        void reportBannerClick(BannerBean bannerBean, int position);

        void refreshProducts(boolean isLoadMore);

        void onProductSelected(String id);

        void applyFilter(boolean isLoadMore, boolean isNew, Map<String, String> map, String fromId);
    }
}
