package com.pelviza.base.ui;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseObserver;
import io.reactivex.disposables.Disposable;

/**
 * The observer of a request the user waits for: the given LiveData is true from subscription
 * until the request ends; onFinish is told of the end, and errors are shown (BaseObserver).
 *
 * @param <T> type of the values
 */
public abstract class ForegroundSubscribe<T> extends BaseObserver<T> {

    private final MutableLiveData<Boolean> foregroundData;

    public ForegroundSubscribe(MutableLiveData<Boolean> foregroundData) {
        this.foregroundData = foregroundData;
    }

    /** Called when the request ended, after a value or an error. */
    public void onFinish() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        foregroundData.postValue(true);
    }

    @Override
    public void dismissLoading() {
        foregroundData.postValue(false);
        onFinish();
    }
}
