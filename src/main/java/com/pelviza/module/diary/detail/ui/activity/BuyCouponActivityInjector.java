/*
 * Dagger members injector for BuyCouponActivity: create wraps a DiaryDetailPresenter provider, and
 * injectMembers asks that provider for a presenter on each call and passes it to injectPresenter.
 */
package com.pelviza.module.diary.detail.ui.activity;

import com.pelviza.module.diary.detail.presenter.DiaryDetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BuyCouponActivityInjector implements MembersInjector<BuyCouponActivity> {
  private final Provider<DiaryDetailPresenter> presenterProvider;

  public BuyCouponActivityInjector(Provider<DiaryDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyCouponActivity> create(
      Provider<DiaryDetailPresenter> presenterProvider) {
    return new BuyCouponActivityInjector(presenterProvider);
  }

  public static void injectPresenter(BuyCouponActivity instance,
      DiaryDetailPresenter presenter) {
    // This writes the field directly, so BuyCouponActivity.presenter must not be private.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BuyCouponActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
