/*
 * Holds typed references to one ImageView and four TextViews of the dialog_gold_obtain layout,
 * with static factories for creating or attaching the binding. Calls without a component fall back
 * to the default data binding component and reach inflateInternal, which inflates the layout, or
 * bind, which wraps an existing view. In both cases the layout id selects the binding. A subclass
 * constructor fills the five final fields once, in the order its arguments arrive.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class DialogGoldObtainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView bindText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView titleText;

    /**
     * The order of the arguments matters: ivClose, tvBind, tvContent, tvMore, tvTitle. Swapping
     * two TextViews would compile but show text in the wrong view.
     */
    protected DialogGoldObtainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, TextView tvBind, TextView tvContent, TextView tvMore, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = ivClose;
        this.bindText = tvBind;
        this.contentText = tvContent;
        this.moreText = tvMore;
        this.titleText = tvTitle;
    }

    @NonNull
    public static DialogGoldObtainBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and its layout params come from no
        // container.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGoldObtainBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Passes container and attachToParent through unchanged with the default component.
        return inflateLayoutAttachedWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoldObtainBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGoldObtainBinding>inflateInternal(inflater, R.layout.dialog_gold_obtain, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogGoldObtainBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // container, when given, provides the root's layout params. attachToParent then controls
        // whether the root is added to container.
        return ViewDataBinding.<DialogGoldObtainBinding>inflateInternal(inflater, R.layout.dialog_gold_obtain, container, attachToParent, component);
    }

    public static DialogGoldObtainBinding bindView(@NonNull View view) {
        // Binds a view tree that was already inflated, using the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoldObtainBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding for view through the component and the layout id; the result
        // is cast to this type.
        return (DialogGoldObtainBinding)bind(component, view, R.layout.dialog_gold_obtain);
    }
}
