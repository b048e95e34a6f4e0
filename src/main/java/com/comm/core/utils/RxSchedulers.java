/*
 * Supplies a reusable transformer that, applied with compose, runs an Observable's subscription on
 * the IO scheduler and delivers its results on the Android main thread.
 */
package com.comm.core.utils;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class  RxSchedulers  {
    /**
     * Observable的io->主线程调度器
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn sets where upstream work starts, while observeOn switches only the
                // downstream emissions.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
