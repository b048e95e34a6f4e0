/*
 * Declares typed handles to four views of the dialog_first_create_vault layout, with static
 * factories that produce a binding either by inflating that layout or by wrapping a view that is
 * already inflated. The factories that take no component fetch the default data binding component
 * and forward to the overloads that take one. Those overloads call inflateInternal or bind with
 * this layout's id. The view fields are final and are set once, by a subclass constructor that
 * passes views it has already located.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class DialogFirstCreateVaultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final SimpleDraweeView confirmImage;

    @NonNull
    public final TextView contentText;

    /**
     * The parameters keep id-style names while the fields are renamed; for example, ivConfirm is
     * stored as confirmImage. Argument order alone decides which view lands in which field.
     */
    protected DialogFirstCreateVaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg, ImageView ivClose, SimpleDraweeView ivConfirm
        , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = ivBg;
        this.closeImage = ivClose;
        this.confirmImage = ivConfirm;
        this.contentText = tvContent;
    }

    @NonNull
    public static DialogFirstCreateVaultBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Produces a root that is not attached to any parent.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFirstCreateVaultBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflateLayoutAttachedWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFirstCreateVaultBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null container with attachToParent false leaves the root detached and without layout
        // params from any parent.
        return ViewDataBinding.<DialogFirstCreateVaultBinding>inflateInternal(inflater, R.layout.dialog_first_create_vault, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogFirstCreateVaultBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // A non-null container supplies layout params for the root, and attachToParent decides
        // whether the root is also added to it.
        return ViewDataBinding.<DialogFirstCreateVaultBinding>inflateInternal(inflater, R.layout.dialog_first_create_vault, container, attachToParent, component);
    }

    public static DialogFirstCreateVaultBinding bindView(@NonNull View view) {
        // Wraps a view tree that was inflated elsewhere instead of inflating a new one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFirstCreateVaultBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind builds the binding for view from the layout id through the given component. The
        // cast narrows the general ViewDataBinding that comes back.
        return (DialogFirstCreateVaultBinding)bind(component, view, R.layout.dialog_first_create_vault);
    }
}
