/*
 * Supplies CouponPresenter objects for Dagger: getInstance returns one shared factory, and get,
 * createInstance and newInstance each create a new presenter with the empty constructor.
 */
package com.pelviza.module.diary.detail.presenter;

import dagger.internal.Factory;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private static final CouponPresenter_Factory INSTANCE = new CouponPresenter_Factory();

  public static CouponPresenter_Factory getInstance() {
    return INSTANCE;
  }

  public static CouponPresenter createInstance() {
    return new CouponPresenter();
  }

  public static CouponPresenter newInstance() {
    return new CouponPresenter();
  }

  @Override
  public CouponPresenter get() {
    return newInstance();
  }
}
