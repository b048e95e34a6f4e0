/*
 * Supplies BargainPresenter through the Dagger Factory interface. The stateless INSTANCE is
 * shared, and get, createPresenter and newInstance each return a new presenter.
 */
package com.pelviza.module.bargains.presenter;

import dagger.internal.Factory;

public final class BargainPresenterFactory implements Factory<BargainPresenter> {

  private static final BargainPresenterFactory INSTANCE = new BargainPresenterFactory();

  @Override
  public BargainPresenter get() {
    return createPresenter();
  }

  public static BargainPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static BargainPresenter createPresenter() {
    return new BargainPresenter();
  }

  public static BargainPresenter newInstance() {
    return new BargainPresenter();
  }

}
