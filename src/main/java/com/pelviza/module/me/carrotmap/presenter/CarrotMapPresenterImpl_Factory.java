/*
 * Supplies CarrotMapPresenterImpl instances for dependency injection through one shared, stateless
 * factory object.
 */
package com.pelviza.module.me.carrotmap.presenter;

import dagger.internal.Factory;

public final class CarrotMapPresenterImpl_Factory implements Factory<CarrotMapPresenterImpl> {
    private static final CarrotMapPresenterImpl_Factory INSTANCE =
            new CarrotMapPresenterImpl_Factory();

    public static CarrotMapPresenterImpl_Factory getInstance() {
        return INSTANCE;
    }

    /**
     * get, provideInstance and newInstance each construct a new presenter, so no timer or request
     * state is shared between injections.
     */
    @Override
    public CarrotMapPresenterImpl get() {
        return provideInstance();
    }

    public static CarrotMapPresenterImpl provideInstance() {
        return new CarrotMapPresenterImpl();
    }

    public static CarrotMapPresenterImpl newInstance() {
        return new CarrotMapPresenterImpl();
    }
}
