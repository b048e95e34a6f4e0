/*
 * Dagger members injector for CommentsActivity: create wraps a DiaryCommentPresenter provider, and
 * injectMembers asks that provider for a presenter on each call and passes it to
 * injectCommentsPresenter, which can also be called on its own.
 */
package com.pelviza.module.diary.detail.ui.activity;

import com.pelviza.module.diary.detail.presenter.DiaryCommentPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CommentsActivityInjector implements MembersInjector<CommentsActivity> {
  private final Provider<DiaryCommentPresenter> commentsPresenterProvider;

  public CommentsActivityInjector(Provider<DiaryCommentPresenter> commentsPresenterProvider) {
    this.commentsPresenterProvider = commentsPresenterProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<DiaryCommentPresenter> commentsPresenterProvider) {
    return new CommentsActivityInjector(commentsPresenterProvider);
  }

  public static void injectCommentsPresenter(CommentsActivity instance,
      DiaryCommentPresenter commentsPresenter) {
    // This assigns the activity's presenter field directly, so that field must not be private.
    instance.presenter = commentsPresenter;
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    injectCommentsPresenter(instance, commentsPresenterProvider.get());
  }
}
