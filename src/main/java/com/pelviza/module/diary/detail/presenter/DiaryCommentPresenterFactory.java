/*
 * Dagger-style factory for DiaryCommentPresenter: the factory object is shared, while create,
 * newInstance and get each build a new presenter, so no paging state is shared between callers.
 */
package com.pelviza.module.diary.detail.presenter;

import dagger.internal.Factory;

public final class DiaryCommentPresenterFactory implements Factory<DiaryCommentPresenter> {

    private static final DiaryCommentPresenterFactory INSTANCE = new DiaryCommentPresenterFactory();

    public static DiaryCommentPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static DiaryCommentPresenter create() {
        return new DiaryCommentPresenter();
    }

    public static DiaryCommentPresenter newInstance() {
        return new DiaryCommentPresenter();
    }

    @Override
    public DiaryCommentPresenter get() {
        return newInstance();
    }
}
