/*
 * Supplies BargainOrderPresenter through the Dagger Factory interface. The shared INSTANCE holds
 * no state, and get, createPresenter and newInstance each build a new presenter, so every
 * injection gets its own object.
 */
package com.pelviza.module.bargains.presenter;

import dagger.internal.Factory;

public final class BargainOrderPresenterFactory implements Factory<BargainOrderPresenter> {

  private static final BargainOrderPresenterFactory INSTANCE = new BargainOrderPresenterFactory();

  @Override
  public BargainOrderPresenter get() {
    return createPresenter();
  }

  public static BargainOrderPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static BargainOrderPresenter createPresenter() {
    return new BargainOrderPresenter();
  }

  public static BargainOrderPresenter newInstance() {
    return new BargainOrderPresenter();
  }

}
