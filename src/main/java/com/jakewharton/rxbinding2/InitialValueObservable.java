package com.jakewharton.rxbinding2;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Base class for {@linkplain Observable observables} which emit their immediate value
 * upon subscription.
 *
 * <em>Warning:</em> Instances of this {@link Observable} <strong>MUST</strong> emit their initial value when
 * subscribed to.
 *
 */
public abstract class InitialValueObservable<T> extends Observable<T> {
  /**
   * The listener is registered before the initial value is read and emitted, so onSubscribe
   * reaches the observer before the first onNext, and a change made after the read still arrives
   * through the listener.
   */
  @Override protected final void subscribeActual(Observer<? super T> observer) {
    subscribeListener(observer);
    observer.onNext(getInitialValue());
  }

  /**
   * Register {@code observer} to listen for underlying events which are forwarded to it.
   * <p>
   * Implementations <b>MUST</b> call {@link Observer#onSubscribe(io.reactivex.disposables.Disposable)}.
   */
  protected abstract void subscribeListener(Observer<? super T> observer);

  /**
   * Synchronously compute and return the immediate value of this observable.
   * <p>
   * Called each time {@link #subscribeActual(Observer)} runs so
   * the value always reflects the current value.
   */
  protected abstract T getInitialValue();

  /**
   * Skips the initial value when an observer subscribes, directly passing observation through
   * instead.
   */
  public final Observable<T> skipInitialValue() {
    return new ValueForwarder();
  }

  /**
   * Subscribes only the listener, so no initial value is emitted and the observer sees only later
   * changes.
   */
  private final class ValueForwarder extends Observable<T> {
    @Override protected void subscribeActual(Observer<? super T> observer) {
      subscribeListener(observer);
    }
  }
}
