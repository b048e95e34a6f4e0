package com.pelviza.module.diary.main.ui.fragment;

import com.pelviza.module.diary.main.presenter.SubjectListPresenter;

/**
 * Fills the presenter field of SubjectListFragment, which must stay visible to this package.
 */
public final class SubjectListFragment_MembersInjector {

  private SubjectListFragment_MembersInjector() {
  }

  public static void injectPresenter(SubjectListFragment instance, SubjectListPresenter presenter) {
    instance.presenter = presenter;
  }
}
