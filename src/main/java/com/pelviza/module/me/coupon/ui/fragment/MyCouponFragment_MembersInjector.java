/*
 * Supplies the presenter field of MyCouponFragment. injectMembers asks the provider for a
 * presenter on each call and hands it to injectPresenter, which writes the package-visible field
 * directly.
 */
package com.pelviza.module.me.coupon.ui.fragment;

import com.pelviza.module.me.coupon.presenter.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponFragment_MembersInjector implements MembersInjector<MyCouponFragment> {
  private final Provider<CouponListPresenter> presenterProvider;

  public MyCouponFragment_MembersInjector(Provider<CouponListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCouponFragment> create(
      Provider<CouponListPresenter> presenterProvider) {
    return new MyCouponFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCouponFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without any check, so whatever the provider returns replaces the current presenter.
   */
  public static void injectPresenter(MyCouponFragment instance, CouponListPresenter presenter) {
    instance.presenter = presenter;
  }
}
