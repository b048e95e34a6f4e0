/*
 * Injects a BargainPresenter into an OrderDetailActivity through Dagger's MembersInjector
 * contract. create wraps a Provider, and injectMembers fetches one value per call and hands it to
 * injectPresenter, which sets the activity's presenter field.
 */
package com.pelviza.module.bargains.ui.activity;

import com.pelviza.module.bargains.presenter.BargainPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OrderDetailActivityInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<BargainPresenter> presenterProvider;

  public OrderDetailActivityInjector(Provider<BargainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<BargainPresenter> presenterProvider) {
    return new OrderDetailActivityInjector(presenterProvider);
  }

  public static void injectPresenter(OrderDetailActivity instance, BargainPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override public void injectMembers(OrderDetailActivity instance) {
    // A new get call runs on each injection, so sharing depends on the Provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }
}
