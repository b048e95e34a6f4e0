/*
 * Builds a per-fragment injection component from the application's component and a FragmentModule
 * wrapping this fragment, then runs initPage, then lets BaseFragment create the view. Subclasses
 * that need injection extend this class instead of BaseFragment.
 */
package com.pelviza.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.daldara.app.RtApplication;
import com.pelviza.base.inject.component.FragmentComponentImpl;
import com.pelviza.base.inject.component.FragmentComponent;
import com.pelviza.base.inject.module.FragmentModule;

/**
 * 不能说继承了BaseFragment该类所有子类都需要使用Dagger依赖注入，所以封装了BaseDaggerFragment单独继承自BaseFragment
 *
 * @see BaseFragment
 */
public abstract class BaseDaggerFragment extends BaseFragment {

    /**
     * Set the first time a view is requested; getActivity() must be non-null at that point,
     * because the application component is read through it.
     */
    protected FragmentComponent component;
    /** The same component, under the name some screens use. */
    protected FragmentComponent fragmentComponent;

    public abstract void initPage();

    private void initComponent() {
        component = FragmentComponentImpl.builder()
                .applicationComponent(((RtApplication) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        fragmentComponent = component;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null check means the component and initPage run once per instance, so a later view
        // recreation skips both.
        if (component == null) {
            initComponent();
            // Runs before super.onCreateView, when the base container does not exist yet, so
            // initPage must not call the show methods.
            initPage();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
