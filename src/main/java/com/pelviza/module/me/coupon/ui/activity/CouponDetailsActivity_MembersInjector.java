/*
 * Puts a CouponDetailsPresenter into a CouponDetailsActivity's presenter field. create wraps a
 * Provider, and each injectMembers call asks that Provider for a presenter and passes it to the
 * static injectPresenter, which writes the field.
 */
package com.pelviza.module.me.coupon.ui.activity;

import com.pelviza.module.me.coupon.presenter.CouponDetailsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CouponDetailsActivity_MembersInjector implements MembersInjector<CouponDetailsActivity> {
  private final Provider<CouponDetailsPresenter> presenterProvider;

  public CouponDetailsActivity_MembersInjector(
      Provider<CouponDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponDetailsActivity> create(
      Provider<CouponDetailsPresenter> presenterProvider) {
    return new CouponDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponDetailsActivity instance) {
    // Asks the Provider on every call, so whether two activities share one presenter depends on
    // how that Provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponDetailsActivity instance,
      CouponDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
