/*
 * Sets the presenter field of a CarrotCollectionActivity from a Provider. injectMembers pulls one
 * presenter from the provider on each call and hands it to the static injectPresenter, which does
 * the field write. injectPresenter can also be called directly with a presenter that is already
 * built.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.pelviza.module.me.carrotmap.presenter.CarrotCollectionPresenterImpl;

public final class CarrotCollectionActivityInjector implements MembersInjector<CarrotCollectionActivity> {
  private final Provider<CarrotCollectionPresenterImpl> presenterProvider;

  public CarrotCollectionActivityInjector(Provider<CarrotCollectionPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarrotCollectionActivity> create(Provider<CarrotCollectionPresenterImpl> presenterProvider) {
    return new CarrotCollectionActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarrotCollectionActivity instance) {
    // The provider is asked again on every call, so each injection may receive a different
    // presenter, depending on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CarrotCollectionActivity instance,
      CarrotCollectionPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
