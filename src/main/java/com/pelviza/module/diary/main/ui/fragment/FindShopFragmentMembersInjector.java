/*
 * Sets the presenter of a FindShopFragment for Dagger. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and writes it into the fragment's
 * package-visible field.
 */
package com.pelviza.module.diary.main.ui.fragment;

import com.pelviza.module.diary.main.presenter.DiaryMainPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FindShopFragmentMembersInjector implements MembersInjector<FindShopFragment> {
  private final Provider<DiaryMainPresenter> findShopPresenterProvider;

  public FindShopFragmentMembersInjector(Provider<DiaryMainPresenter> findShopPresenterProvider) {
    this.findShopPresenterProvider = findShopPresenterProvider;
  }

  public static MembersInjector<FindShopFragment> create(
      Provider<DiaryMainPresenter> findShopPresenterProvider) {
    return new FindShopFragmentMembersInjector(findShopPresenterProvider);
  }

  @Override
  public void injectMembers(FindShopFragment instance) {
    injectPresenter(instance, findShopPresenterProvider.get());
  }

  /**
   * Static so that a presenter can be set directly without going through a provider.
   */
  public static void injectPresenter(FindShopFragment instance,
      DiaryMainPresenter findShopPresenter) {
    instance.presenter = findShopPresenter;
  }
}
