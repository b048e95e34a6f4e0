/*
 * Supplies DiaryMainPresenter to Dagger through a single shared factory object. get() and both
 * static creators build a new presenter on every call, so no presenter is shared.
 */
package com.pelviza.module.diary.main.presenter;

import dagger.internal.Factory;

public final class DiaryMainPresenterFactory implements Factory<DiaryMainPresenter> {
  private static final DiaryMainPresenterFactory INSTANCE = new DiaryMainPresenterFactory();

  public static DiaryMainPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static DiaryMainPresenter newInstance() {
    return new DiaryMainPresenter();
  }

  public static DiaryMainPresenter createInstance() {
    return new DiaryMainPresenter();
  }

  @Override
  public DiaryMainPresenter get() {
    return createInstance();
  }
}
