/*
 * Base RxJava Observer that registers each instance with RxIdlingRegistry on construction, adds
 * its subscription to a CompositeDisposable when one was passed in, and on completion or error
 * calls the subclass's dismissLoading hook before finishing.
 */
package app.rx;

import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.test.RxIdlingRegistry;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private CompositeDisposable compositeDisposable;

    public BaseObserver() {
        RxIdlingRegistry.increment();
    }

    public BaseObserver(CompositeDisposable compositeDisposable) {
        RxIdlingRegistry.increment();
        this.compositeDisposable = compositeDisposable;
    }

    public abstract void dismissLoading();

    @Override
    public void onSubscribe(Disposable d) {
        if (compositeDisposable != null) {
            compositeDisposable.add(d);
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
        // The decrement runs only on completion and only while the idling resource reports busy;
        // onError makes no decrement call.
        if (!RxIdlingRegistry.getIdlingResource().isIdleNow()) {
            RxIdlingRegistry.decrement();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        e.printStackTrace();
        RetrofitService.showError(e.getMessage());
    }
}
