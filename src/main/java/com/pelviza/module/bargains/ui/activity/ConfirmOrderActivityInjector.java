/*
 * Injects a BargainOrderPresenter into a ConfirmOrderActivity through Dagger's MembersInjector
 * contract. create wraps a Provider, and injectMembers takes one value from it per call and passes
 * it to injectPresenter, which assigns the activity's presenter field.
 */
package com.pelviza.module.bargains.ui.activity;

import com.pelviza.module.bargains.presenter.BargainOrderPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConfirmOrderActivityInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<BargainOrderPresenter> presenterProvider;

  public ConfirmOrderActivityInjector(Provider<BargainOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<BargainOrderPresenter> presenterProvider) {
    return new ConfirmOrderActivityInjector(presenterProvider);
  }

  public static void injectPresenter(ConfirmOrderActivity instance,
      BargainOrderPresenter presenter) {
    // A direct field write, so presenter must stay non-private and visible from this package for
    // the assignment to compile.
    instance.presenter = presenter;
  }

  @Override public void injectMembers(ConfirmOrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
