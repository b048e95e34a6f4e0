/*
 * Abstract data binding for the activity_help layout that exposes its id'd views plus the included
 * app-bar layout as a nested LibraryIncludeAppbarBaseBinding. All bind and inflate overloads end
 * in ViewDataBinding.bind or inflateInternal with R.layout.activity_help and cast the result to
 * this type. Overloads without a component use DataBindingUtil.getDefaultComponent(). The included
 * layout's own views are reached through appbarLayout, not through fields here.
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

import com.pelviza.daldara.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {

    /**
     * Holds a binding rather than a View: the included layout gets its own binding object, which
     * the subclass registers as a contained binding.
     */
    @NonNull
    public final LibraryIncludeAppbarBaseBinding appbarLayout;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final RelativeLayout rlBargain;

    @NonNull
    public final RelativeLayout rlCommunity;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RelativeLayout rlOther;

    @NonNull
    public final TextView tvService;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vFeedbackTag;

    /**
     * Stores the resolved views; _localFieldCount tells ViewDataBinding how many observed fields
     * the subclass tracks, which is one for the include.
     */
    protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LibraryIncludeAppbarBaseBinding appbarLayout, ImageView ivFeedback,
            RelativeLayout rlBargain, RelativeLayout rlCommunity, RelativeLayout rlFeedback,
            RelativeLayout rlOther, TextView tvService, View vFeedbackTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.ivFeedback = ivFeedback;
        this.rlBargain = rlBargain;
        this.rlCommunity = rlCommunity;
        this.rlFeedback = rlFeedback;
        this.rlOther = rlOther;
        this.tvService = tvService;
        this.vFeedbackTag = vFeedbackTag;
    }

    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument inflate, which inflates with no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to the inflater, so attachToRoot true adds the view to
        // root during inflation.
        return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the layout's root gets no container layout params and stays
        // unattached.
        return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, bindingComponent);
    }
}
