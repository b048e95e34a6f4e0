/*
 * Dagger members injector for DetailsCouponActivity: create wraps a CouponPresenter provider, and
 * injectMembers asks that provider for a presenter on each call and passes it to injectPresenter.
 */
package com.pelviza.module.diary.detail.ui.activity;

import com.pelviza.module.diary.detail.presenter.CouponPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailsCouponActivityInjector implements MembersInjector<DetailsCouponActivity> {
  private final Provider<CouponPresenter> presenterProvider;

  public DetailsCouponActivityInjector(Provider<CouponPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailsCouponActivity> create(
      Provider<CouponPresenter> presenterProvider) {
    return new DetailsCouponActivityInjector(presenterProvider);
  }

  public static void injectPresenter(DetailsCouponActivity instance,
      CouponPresenter presenter) {
    // This writes the field directly, so DetailsCouponActivity.presenter must not be private.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(DetailsCouponActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
