/*
 * Injects a BargainPresenter into a BargainDetailActivity through Dagger's MembersInjector
 * contract. create wraps a Provider, and each injectMembers call takes one value from that
 * Provider and passes it to injectPresenter, which writes the activity's presenter field.
 */
package com.pelviza.module.bargains.ui.activity;

import com.pelviza.module.bargains.presenter.BargainPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BargainDetailActivityInjector implements MembersInjector<BargainDetailActivity> {
  private final Provider<BargainPresenter> presenterProvider;

  public BargainDetailActivityInjector(Provider<BargainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BargainDetailActivity> create(
      Provider<BargainPresenter> presenterProvider) {
    return new BargainDetailActivityInjector(presenterProvider);
  }

  public static void injectPresenter(BargainDetailActivity instance,
      BargainPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override public void injectMembers(BargainDetailActivity instance) {
    // Calls get on every injection, so whether activities share one presenter depends on how the
    // Provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }
}
