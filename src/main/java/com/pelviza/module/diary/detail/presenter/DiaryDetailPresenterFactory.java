/*
 * Factory for DiaryDetailPresenter with one shared factory object; create, newInstance and get
 * each return a new presenter with its own view and disposables, never a cached one.
 */
package com.pelviza.module.diary.detail.presenter;

import dagger.internal.Factory;

public final class DiaryDetailPresenterFactory implements Factory<DiaryDetailPresenter> {

    private static final DiaryDetailPresenterFactory INSTANCE = new DiaryDetailPresenterFactory();

    public static DiaryDetailPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static DiaryDetailPresenter create() {
        return new DiaryDetailPresenter();
    }

    public static DiaryDetailPresenter newInstance() {
        return new DiaryDetailPresenter();
    }

    @Override
    public DiaryDetailPresenter get() {
        return newInstance();
    }
}
