/*
 * Supplies ArticleDetailPresenter objects for Dagger: getInstance returns one shared factory,
 * while get, createInstance and newInstance each build a new presenter through its no-argument
 * constructor.
 */
package com.pelviza.module.diary.detail.presenter;

import dagger.internal.Factory;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private static final ArticleDetailPresenter_Factory INSTANCE =
      new ArticleDetailPresenter_Factory();

  public static ArticleDetailPresenter_Factory getInstance() {
    return INSTANCE;
  }

  public static ArticleDetailPresenter createInstance() {
    return new ArticleDetailPresenter();
  }

  public static ArticleDetailPresenter newInstance() {
    return new ArticleDetailPresenter();
  }

  @Override
  public ArticleDetailPresenter get() {
    return newInstance();
  }
}
