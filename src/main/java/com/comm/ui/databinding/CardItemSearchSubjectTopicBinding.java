/*
 * Typed handle for the topic search card, exposing one view, the cover image, and no bindable
 * variables. Its inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for the card_item_search_subject_topic layout and cast the result to this
 * type. DataBindingUtil.getDefaultComponent() is used when the caller gives no component.
 */
package com.comm.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;

public abstract class CardItemSearchSubjectTopicBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView coverImage;

    /**
     * The ivCover parameter is stored as coverImage. A subclass passes the cover view from its
     * slot array in this position.
     */
    protected CardItemSearchSubjectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = ivCover;
    }
    // Inflate / Bind

    @androidx.annotation.NonNull
    public static CardItemSearchSubjectTopicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent lets the inflater apply layout params, while attachToRoot false keeps the card
     * detached for the caller to add.
     */
    @androidx.annotation.NonNull
    public static CardItemSearchSubjectTopicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CardItemSearchSubjectTopicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchSubjectTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_item_search_subject_topic, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CardItemSearchSubjectTopicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchSubjectTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_item_search_subject_topic, root, attachToRoot, component);
    }

    /**
     * The result is cast to this type, so the view must come from this layout.
     */
    public static CardItemSearchSubjectTopicBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component as an Object and forwards it unchanged.
     */
    @Deprecated
    public static CardItemSearchSubjectTopicBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchSubjectTopicBinding) ViewDataBinding.bind(component, view, R.layout.card_item_search_subject_topic);
    }

}
