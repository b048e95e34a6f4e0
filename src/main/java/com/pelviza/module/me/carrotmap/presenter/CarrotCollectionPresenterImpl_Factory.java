/*
 * Supplies CarrotCollectionPresenterImpl instances for dependency injection through one shared,
 * stateless factory object.
 */
package com.pelviza.module.me.carrotmap.presenter;

import dagger.internal.Factory;

public final class CarrotCollectionPresenterImpl_Factory implements Factory<CarrotCollectionPresenterImpl> {
    private static final CarrotCollectionPresenterImpl_Factory INSTANCE =
            new CarrotCollectionPresenterImpl_Factory();

    public static CarrotCollectionPresenterImpl_Factory getInstance() {
        return INSTANCE;
    }

    /**
     * get, provideInstance and newInstance each build a new presenter, so injections never share
     * paging state or disposables.
     */
    @Override
    public CarrotCollectionPresenterImpl get() {
        return provideInstance();
    }

    public static CarrotCollectionPresenterImpl provideInstance() {
        return new CarrotCollectionPresenterImpl();
    }

    public static CarrotCollectionPresenterImpl newInstance() {
        return new CarrotCollectionPresenterImpl();
    }
}
