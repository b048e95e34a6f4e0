package com.pelviza.module.diary.publish.ui.activity;

import com.pelviza.module.diary.publish.presenter.PublishPresenter;

/**
 * Fills PublishActivity.presenter (package-private, hence this class beside it).
 */
public final class PublishActivityInjector {

  public static void injectPresenter(PublishActivity instance, PublishPresenter presenter) {
    instance.presenter = presenter;
  }
}
