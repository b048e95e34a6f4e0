package com.pelviza.module.bargains.ui.fragment;

import com.pelviza.module.bargains.presenter.BargainsPresenter;

/**
 * Fills the presenter field of BargainsListFragment, which must stay visible to this package.
 */
public final class BargainsListFragment_MembersInjector {

  private BargainsListFragment_MembersInjector() {
  }

  public static void injectPresenter(BargainsListFragment instance, BargainsPresenter presenter) {
    instance.presenter = presenter;
  }
}
