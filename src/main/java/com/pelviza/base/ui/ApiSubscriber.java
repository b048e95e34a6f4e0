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

    /** Called when the request completed. */
    public void onFinish() {
    }

    @Override
    public void dismissLoading() {
        onFinish();
    }
}
