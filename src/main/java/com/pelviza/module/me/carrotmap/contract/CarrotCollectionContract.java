package com.pelviza.module.me.carrotmap.contract;

import com.comm.ui.bean.article.CarrotBean;
import com.pelviza.base.model.bean.CarrotCollectionBean;

import java.util.List;

/**
 * What the carrot collection screen and its presenter say to each other: the presenter pages
 * through one collection's carrots, deletes carrots from it, adds a carrot to other collections and
 * lists the user's collections, and reports back through the view.
 */
public interface CarrotCollectionContract {

    interface CarrotCollectionView {
        void showCarrots(List<CarrotBean> carrots);

        /**
         * A page request ended (or there was no further page to ask for).
         */
        void finishLoading();

        void showLoadError();

        void onCollectionCarrotsDeleted();

        void onAddedToCollections();

        void showCarrotCollections(List<CarrotCollectionBean> collections);
    }

    interface CarrotCollectionPresenter {
        void loadCollections(String fromAlias, boolean isLoadMore);

        void deleteCollections(String toDeleteAlias, List<String> deleteList);

        void unsubscribe();

        void addCarrotToCollections(String alias, List<String> checkedAlias);

        void loadCarrotCollections(String alias);

        void attachView(CarrotCollectionView view);
    }
}
