/*
 * Dagger Factory for CouponListPresenter: get, provideInstance and newInstance each build a new
 * presenter, while getInstance returns the one shared factory.
 */
package com.pelviza.module.me.coupon.presenter;

import dagger.internal.Factory;

public final class CouponListPresenterFactory implements Factory<CouponListPresenter> {
    private static final CouponListPresenterFactory INSTANCE = new CouponListPresenterFactory();

    @Override
    public CouponListPresenter get() {
        return provideInstance();
    }

    public static CouponListPresenter provideInstance() {
        return new CouponListPresenter();
    }

    public static com.pelviza.module.me.coupon.presenter.CouponListPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static CouponListPresenter newInstance() {
        return new CouponListPresenter();
    }
}
