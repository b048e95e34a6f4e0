package com.pelviza.module.me.carrotmap.contract;

import android.app.Activity;

import com.amap.api.services.core.LatLonPoint;
import com.comm.ui.bean.article.CarrotBean;
import com.pelviza.base.model.bean.CarrotCollectionBean;

import java.util.List;
import java.util.Map;

/**
 * What the carrot map and its presenter say to each other: the presenter loads the map style and
 * the carrots around a point, creates, edits and moves carrots, files them into collections, and
 * reports back through the view.
 */
public interface CarrotMapContract {

    interface CarrotMapView {
        void onStateChange(boolean state);

        void onMapStyleLoaded();

        void showError(String error);

        void showCarrotsOnMap(CarrotBean carrot, List<CarrotBean> carrots, boolean flagOne, boolean flagTwo);

        void onCarrotUpdated();

        void onCarrotCreated(CarrotBean carrot);

        void onAddedToCollections();

        void showCarrotCollections(List<CarrotCollectionBean> collections);

        void onCarrotLocationUpdated(LatLonPoint location);
    }

    interface CarrotMapPresenter {
        void scheduleStateChange(long millSeconds, boolean state);

        void loadCustomMapStyle(Activity activity);

        void updateCarrotsOnMap(CarrotBean carrot, Map<String, String> queryMap, boolean flagOne, boolean flagTwo);

        void unsubscribe();

        void updateCarrot(String alias, Map<String, String> fieldMap);

        void createCarrot(Map<String, String> fieldMap);

        void addCarrotToCollections(String carrotAlias, List<String> checkedAlias);

        void loadCarrotCollections(String carrotAlias);

        void attachView(CarrotMapView view);

        void updateCarrotLocation(String changingCarrotAlias, Map<String, String> fieldMap, LatLonPoint location);
    }
}
