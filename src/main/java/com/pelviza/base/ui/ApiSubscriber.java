package com.pelviza.base.ui;

import app.rx.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Observer of the older screens' requests: each item goes to onSuccess, and onFinish runs once the
 * request ends, whether it completed or failed (a failure is shown first). Given a
 * CompositeDisposable, the subscription is added to it.
 */
public abstract class ApiSubscriber<T> extends BaseObserver<T> {

    public ApiSubscriber() {
        super();
    }

    public ApiSubscriber(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    public void onFinish() {
    }

    @Override
    public void dismissLoading() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        onFinish();
    }
}
