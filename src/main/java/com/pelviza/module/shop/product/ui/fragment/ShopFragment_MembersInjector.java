/*
 * A Dagger MembersInjector for ShopFragment: create wraps a ShopPresenter provider, and
 * injectMembers passes the provided presenter to injectPresenter, which assigns the fragment's
 * presenter field directly.
 */
package com.pelviza.module.shop.product.ui.fragment;

import com.pelviza.module.shop.product.presenter.ShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ShopFragment's presenter field. Each injectMembers call takes a new value from the
 * provider.
 */
public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ShopPresenter> presenterProvider;

  public ShopFragment_MembersInjector(Provider<ShopPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopFragment> create(Provider<ShopPresenter> presenterProvider) {
    return new ShopFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set on a fragment without an injector; the field it writes must
   * be visible from this package.
   */
  public static void injectPresenter(ShopFragment instance, ShopPresenter presenter) {
    instance.presenter = presenter;
  }
}
