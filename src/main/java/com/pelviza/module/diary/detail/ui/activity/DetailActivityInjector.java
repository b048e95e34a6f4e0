/*
 * Dagger members injector for DetailActivity: create wraps an ArticleDetailPresenter provider, and
 * injectMembers asks that provider for a presenter on each call and passes it to
 * injectDetailPresenter.
 */
package com.pelviza.module.diary.detail.ui.activity;

import com.pelviza.module.diary.detail.presenter.ArticleDetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailActivityInjector implements MembersInjector<DetailActivity> {
  private final Provider<ArticleDetailPresenter> detailPresenterProvider;

  public DetailActivityInjector(Provider<ArticleDetailPresenter> detailPresenterProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<ArticleDetailPresenter> detailPresenterProvider) {
    return new DetailActivityInjector(detailPresenterProvider);
  }

  public static void injectDetailPresenter(DetailActivity instance,
      ArticleDetailPresenter detailPresenter) {
    // This writes the field directly, so DetailActivity.presenter must stay visible to this
    // package; nothing here checks for null.
    instance.presenter = detailPresenter;
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }
}
