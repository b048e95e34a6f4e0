package com.pelviza.base.model.database;

import com.comm.ui.data.db.AppDatabase;
import com.comm.ui.data.db.exposure.Exposure;
import com.comm.ui.data.db.exposure.ExposureDao;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.ExposureBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The collected exposure counts (kept in the app's database) of the given types (subject, product,
 * shop): sent to the server, then removed once the server took them.
 */
public class CollectDao {

    /** Sends the stored exposures of types, one ExposureBean per type. */
    public Observable<BaseBean<Object>> uploadCollectData(List<String> types) {
        return Observable.fromCallable(() -> {
            ExposureDao dao = AppDatabase.Companion.getInstance().exposureDao();
            List<ExposureBean> beans = new ArrayList<>();
            for (String type : types) {
                ExposureBean bean = new ExposureBean();
                bean.type = type;
                bean.data = dao.findByType(type);
                beans.add(bean);
            }
            return beans;
        }).flatMap(beans -> DataManager.getInstance().getApiHelper().getMeApi()
                .uploadCollectData(RxSchedulers.toRequestBody(beans)));
    }

    /** Removes the stored exposures of types (on the io pool). */
    public void markUploaded(List<String> types) {
        Completable.fromAction(() -> {
            ExposureDao dao = AppDatabase.Companion.getInstance().exposureDao();
            for (String type : types) {
                for (Exposure exposure : dao.findByType(type)) {
                    dao.delete(exposure);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
