/*
 * Dagger Factory for CouponDetailsPresenter: get, provideInstance and newInstance each build a new
 * presenter with no dependencies, while getInstance returns the one shared factory.
 */
package com.pelviza.module.me.coupon.presenter;

import dagger.internal.Factory;

public final class CouponDetailsPresenterFactory implements Factory<CouponDetailsPresenter> {
    private static final CouponDetailsPresenterFactory INSTANCE = new CouponDetailsPresenterFactory();

    @Override
    public CouponDetailsPresenter get() {
        return provideInstance();
    }

    public static CouponDetailsPresenter provideInstance() {
        return new CouponDetailsPresenter();
    }

    public static com.pelviza.module.me.coupon.presenter.CouponDetailsPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static CouponDetailsPresenter newInstance() {
        return new CouponDetailsPresenter();
    }
}
