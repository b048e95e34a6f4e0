/*
 * Base RxJava observer that adds each subscription to a CompositeDisposable, if one was given, so
 * its owner can dispose them together. Completion calls the abstract onFinish, and errors go to
 * CrashUtils.reportException; onFinish is not called after an error.
 */
package com.comm.ui.base.model;

import com.daldara.core.support.CrashUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public abstract class BaseObserver<T> implements Observer<T> {
    private CompositeDisposable compositeDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        // The field is null when the no-argument constructor was used, and then this class does
        // not keep the Disposable anywhere.
        if (null != compositeDisposable) {
            compositeDisposable.add(d);
        }
    }

    public BaseObserver() {
        super();
    }

    public BaseObserver(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    abstract public void onFinish();

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable t) {
        CrashUtils.reportException(t);
    }
}
