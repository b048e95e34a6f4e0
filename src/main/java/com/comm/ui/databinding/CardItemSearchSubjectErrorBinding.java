/*
 * Typed handle for the error search card, which exposes no views or variables beyond the root that
 * ViewDataBinding keeps. Its inflate and bind overloads route to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind for the card_item_search_subject_error layout.
 * DataBindingUtil.getDefaultComponent() is filled in where no component is passed.
 */
package com.comm.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;

public abstract class CardItemSearchSubjectErrorBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight through; with no observable fields, the
     * implementation hands in 0.
     */
    protected CardItemSearchSubjectErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // Inflate / Bind

    @androidx.annotation.NonNull
    public static CardItemSearchSubjectErrorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplying a parent lets its layout params apply, and attachToRoot decides whether the card
     * is also added to it.
     */
    @androidx.annotation.NonNull
    public static CardItemSearchSubjectErrorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CardItemSearchSubjectErrorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with attachToRoot false returns a detached card whose root layout params are
        // not applied.
        return (CardItemSearchSubjectErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_item_search_subject_error, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CardItemSearchSubjectErrorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchSubjectErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_item_search_subject_error, root, attachToRoot, component);
    }

    /**
     * The view must come from this layout, since the result is cast to this type.
     */
    public static CardItemSearchSubjectErrorBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemSearchSubjectErrorBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchSubjectErrorBinding) ViewDataBinding.bind(component, view, R.layout.card_item_search_subject_error);
    }

}
