package com.pelviza.base.ui;

import app.rx.BaseObserver;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The observer of the older screens' requests: BaseObserver (the subscription joins the given
 * CompositeDisposable, errors are shown) with onFinish as its end-of-request hook.
 *
 * @param <T> type of the values
 */
public abstract class ApiSubscriber<T> extends BaseObserver<T> {

    public ApiSubscriber() {
        super();
    }

    public ApiSubscriber(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    /** Each value goes to onSuccess. */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    /** Called when the request completed. */
    public void onFinish() {
    }

    @Override
    public void dismissLoading() {
        onFinish();
    }
}
