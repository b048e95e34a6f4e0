/*
 * Adds a per-activity dependency component to BaseActivity, built after the base onCreate from the
 * application's component and an ActivityModule wrapping this activity, then calls the subclass's
 * hideLoading. Because the component is built only after super.onCreate returns, it is still null
 * while BaseActivity.onCreate runs initData.
 */
package com.pelviza.base.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.daldara.app.RtApplication;
import com.pelviza.base.inject.component.ActivityComponent;
import com.pelviza.base.inject.component.ActivityComponentImpl;
import com.pelviza.base.inject.module.ActivityModule;

public abstract class BaseDaggerActivity extends BaseActivity {

    protected ActivityComponent component;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
        // Runs after initComponent, so hideLoading can already use the component.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initComponent() {
        // The cast requires the application class to be RtApplication.
        RtApplication rtApplication = (RtApplication) getApplication();
        component = ActivityComponentImpl.builder()
                .applicationComponent(rtApplication.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    public abstract void hideLoading();

    public ActivityComponent getActivityComponent() {
        return component;
    }

    /**
     * Shows the error view, whose refresh area switches to loading and calls onDataEmpty.
     */
    protected void showNetworkError() {
        showErrorView();
    }
}
