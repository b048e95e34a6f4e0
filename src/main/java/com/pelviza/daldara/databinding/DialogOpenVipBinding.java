/*
 * Declares typed references to three TextViews of the dialog_open_vip layout and the static
 * factories that build a binding for it. The factories without a component pass the default data
 * binding component to the overloads that take one. Those overloads call inflateInternal to
 * inflate the layout, or bind to wrap a view that is already inflated, in both cases keyed by this
 * layout's id. The fields are final and are set once by a subclass constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class DialogOpenVipBinding extends ViewDataBinding {

    @NonNull
    public final TextView bindText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * All three views share the TextView type, so only argument order (tvBind, tvContent, tvTitle)
     * decides which field receives which view.
     */
    protected DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBind, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindText = tvBind;
        this.contentText = tvContent;
        this.titleText = tvTitle;
    }

    @NonNull
    public static DialogOpenVipBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates a detached root with no parent to supply layout params.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOpenVipBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflateLayoutAttachedWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOpenVipBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogOpenVipBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // A non-null container gives the root its layout params, and attachToParent decides
        // whether the root is added to container.
        return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, container, attachToParent, component);
    }

    public static DialogOpenVipBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOpenVipBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind builds the binding for view through the component and the layout id, and the cast
        // narrows it to this type.
        return (DialogOpenVipBinding)bind(component, view, R.layout.dialog_open_vip);
    }
}
