/*
 * Backs the carrot map screen: it schedules a delayed state change, copies a custom map style from
 * the app's assets to external storage, loads carrots for the map, creates and updates carrots,
 * and handles a carrot's collections, reporting each result to the attached CarrotMapView.
 * Requests come from ModelHolder.getInstance().getLogger() APIs, and every Disposable goes into
 * the CompositeDisposable that attachView creates. attachView must therefore run before any other
 * call, and unsubscribe cancels all work at once. timerDisposable and locationDisposable also
 * remember the latest timer and map load, so a new call can cancel the one before it.
 */
package com.pelviza.module.me.carrotmap.presenter;

import android.app.Activity;
import android.content.res.AssetManager;

import io.reactivex.functions.Predicate;

import com.amap.api.services.core.LatLonPoint;
import com.comm.ui.bean.article.CarrotBean;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.library.utils.FileUtils;

import com.pelviza.module.me.carrotmap.contract.CarrotMapContract.CarrotMapPresenter;
import com.pelviza.module.me.carrotmap.contract.CarrotMapContract.CarrotMapView;

import io.reactivex.annotations.NonNull;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CarrotMapPresenterImpl implements CarrotMapPresenter {

    private CarrotMapView view;
    private CompositeDisposable disposables;
    /**
     * Latest pending timer from scheduleStateChange; the next schedule disposes it so only the
     * most recent state reaches the view.
     */
    private Disposable timerDisposable;
    /**
     * Latest map carrot request; the next updateCarrotsOnMap disposes it so an older, slower
     * response cannot be shown over a newer one.
     */
    private Disposable locationDisposable;

    @Inject public CarrotMapPresenterImpl() {
    }

    /**
     * Fires once after millSeconds and passes state to view.onStateChange on the main thread.
     * Example: scheduling true at 3000 ms and then, one second later, false at 500 ms cancels the
     * first timer, so only false arrives, about 1500 ms after the first call.
     */
    @Override public void scheduleStateChange(long millSeconds, final boolean state) {
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        Observable.timer(millSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override public void onSubscribe(Disposable d) {
                        // Kept in both places: the field lets the next call cancel just this
                        // timer, and the composite lets unsubscribe cancel everything.
                        timerDisposable = d;
                        disposables.add(d);
                    }

                    @Override public void onNext(Long aLong) {
                        view.onStateChange(state);
                    }

                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override public void onComplete() {
                    }
                });
    }

    @Override public void loadCustomMapStyle(Activity activity) {
        // The copy runs on the io scheduler and its result is observed on the main thread, where
        // the view is called.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // Opens AMapCustomStyle.data from the assets, writes it to Amap/CustomStyle.data
                // under FileUtils.getExternalAppPath() and emits writeStreamToFile's boolean
                // result. An exception thrown here, such as a missing asset, is routed by
                // Observable.create to onError.
                e.onNext(FileUtils.writeStreamToFile(activity
                                .getAssets()
                                .open("AMapCustomStyle.data", AssetManager.ACCESS_BUFFER),
                        FileUtils.getExternalAppPath() + "Amap/CustomStyle.data", false));
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // The view is told the style is loaded whatever boolean was emitted; only an
                    // error skips onMapStyleLoaded.
                    @Override public void onNext(Boolean isRecreate) {
                        view.onMapStyleLoaded();
                    }

                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    @Override
    public void updateCarrotsOnMap(final CarrotBean carrot,Map<String,String> queryMap, final boolean flagOne, final boolean flagTwo) {
        // Cancels a still-running previous map load so its response is never delivered after this
        // newer request.
        if (locationDisposable != null && !locationDisposable.isDisposed()) {
            locationDisposable.dispose();
        }

        // Unlike the other requests, this one is not composed with bizTransformer; the filter
        // below checks msg, errcode and data itself.
        ModelHolder.getInstance().getLogger().getStatsApi().getMapCarrots(RetrofitService.removeNullParams(queryMap))
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<List<CarrotBean>>>() {
                    @Override
                    public boolean test(@NonNull BaseBean<List<CarrotBean>> dataBeanList) throws Exception {
                        // A response passes only with msg "ok", errcode "0" and a non-empty data
                        // list. Any other response is dropped and reported as errcode and msg
                        // joined by a space; e.g. an ok response with an empty list shows "0 ok"
                        // and draws nothing.
                        if (dataBeanList != null
                                && dataBeanList.getData() != null
                                && "ok".equals(dataBeanList.getMsg())
                                && "0".equals(dataBeanList.getErrcode())
                                && dataBeanList.getData().size() > 0) {
                            return true;
                        }
                        if (dataBeanList != null) {
                            view.showError(dataBeanList.getErrcode() + " " + dataBeanList.getMsg());
                        }
                        return false;
                    }
                })
                .subscribe(new Observer<BaseBean<List<CarrotBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        locationDisposable = d;
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseBean<List<CarrotBean>> baseBean) {
                        // carrot, flagOne and flagTwo come unchanged from the caller and are
                        // passed along with the filtered list.
                        view.showCarrotsOnMap(carrot,baseBean.getData(), flagOne, flagTwo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Request errors go to view.showError here rather than to
                        // RetrofitService.showError, the same path the filter uses.
                        view.showError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Disposing the composite also cancels the pending timer and map load held in timerDisposable
     * and locationDisposable; the null check covers a call before attachView.
     */
    @Override
    public void unsubscribe() {
        if (null != disposables) {
            disposables.dispose();
        }
    }

    /**
     * Sends fieldMap, after removeNullParams, as the update for alias; the view is told only that
     * the update succeeded, and the returned carrot is not used.
     */
    @Override public void updateCarrot(String alias, Map<String, String> fieldMap) {
        ModelHolder.getInstance().getLogger().getStatsApi().updateCarrot(alias, RetrofitService.removeNullParams(fieldMap))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<CarrotBean>>() {
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override public void onNext(BaseBean<CarrotBean> codeBean) {
                        view.onCarrotUpdated();
                    }

                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    @Override
    public void createCarrot(final Map<String, String> fieldMap) {
        // Uses getUserApi rather than getStatsApi, which the rest of this class uses, and hands
        // the created carrot from the response data to the view.
        ModelHolder.getInstance()
                .getLogger()
                .getUserApi()
                .createCarrot(RetrofitService.removeNullParams(fieldMap))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<CarrotBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<CarrotBean> carrot) {
                        view.onCarrotCreated(carrot.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request and handling as addCarrotToCollections in CarrotCollectionPresenterImpl;
     * failures reach only RetrofitService.showError.
     */
    @Override public void addCarrotToCollections(String carrotAlias, List<String> checkedAlias) {
        ModelHolder.getInstance().getLogger().getStatsApi().addCarrotToCollections(carrotAlias, checkedAlias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override public void onNext(BaseBean<Object> codeBean) {
                        view.onAddedToCollections();
                    }

                    @Override public void onError(Throwable t) {
                        t.printStackTrace();
                        RetrofitService.showError(t.getMessage());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Queries collections by carrot_alias and passes the returned list to
     * view.showCarrotCollections as is.
     */
    @Override public void loadCarrotCollections(String carrotAlias) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("carrot_alias", carrotAlias);

        ModelHolder.getInstance().getLogger().getStatsApi().getCarrotCollections(RetrofitService.removeNullParams(queryMap))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<List<CarrotCollectionBean>>>() {
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override public void onNext(BaseBean<List<CarrotCollectionBean>> carrotCollectionBean) {
                        view.showCarrotCollections(carrotCollectionBean.getData());
                    }

                    @Override public void onError(Throwable t) {
                        t.printStackTrace();
                        RetrofitService.showError(t.getMessage());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Sets the view and a fresh CompositeDisposable; every onSubscribe in this class adds to it,
     * so this call must come first.
     */
    @Override
    public void attachView(CarrotMapView baseview) {
        view = baseview;
        disposables = new CompositeDisposable();
    }

    /**
     * Makes the same updateCarrot call as updateCarrot, but on success it reports the location the
     * caller passed in, not a value from the response.
     */
    @Override
    public void updateCarrotLocation(String changingCarrotAlias, Map<String, String> fieldMap, final LatLonPoint location) {
        ModelHolder
                .getInstance()
                .getLogger()
                .getStatsApi()
                .updateCarrot(changingCarrotAlias, RetrofitService.removeNullParams(fieldMap))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<CarrotBean>>() {
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override public void onNext(BaseBean<CarrotBean> carrot) {
                        view.onCarrotLocationUpdated(location);
                    }

                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override public void onComplete() {

                    }
                });
    }
}
