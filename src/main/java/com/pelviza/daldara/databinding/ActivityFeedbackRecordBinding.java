/*
 * Holds typed references to the six id'd views of the activity_feedback_record layout and offers
 * static factories that inflate or bind that layout through the data binding library. Every
 * factory ends in either ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_feedback_record, and casts the result to this abstract type. Callers therefore
 * use these fields without knowing which concrete subclass was built. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() down to the overload that does.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelviza.daldara.R;

public abstract class ActivityFeedbackRecordBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerHead;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabFeedback;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager vpFeedback;

    /**
     * The views arrive already resolved, so the constructor only stores them; the component, the
     * root and the observed-field count go up to ViewDataBinding.
     */
    protected ActivityFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout containerHead, ImageView ivBack, TabLayout tabFeedback, TextView tvClose,
            TextView tvTitle, ViewPager vpFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerHead = containerHead;
        this.ivBack = ivBack;
        this.tabFeedback = tabFeedback;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
        this.vpFeedback = vpFeedback;
    }

    public static ActivityFeedbackRecordBinding bind(@NonNull View view) {
        // Uses the default component, then goes through the two-argument bind, which is marked
        // deprecated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackRecordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for this view, and the result is
        // cast to this type.
        return (ActivityFeedbackRecordBinding)bind(bindingComponent, view, R.layout.activity_feedback_record);
    }

    @NonNull
    public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and the default component, so the result matches the overload
        // on the last factory.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot values go straight to the inflater, so when attachToRoot is
        // true the view is added to root during inflation.
        return (ActivityFeedbackRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the layout's root gets no layout
        // params from a container.
        return (ActivityFeedbackRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_record, null, false, bindingComponent);
    }
}
