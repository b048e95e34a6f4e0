/*
 * Declares the typed handle for the shop search card: five public view references plus a bindable
 * ShopSection that subclasses push into the views. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for the card_item_search_shop layout.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The returned
 * object is cast to this type, so callers get the concrete binding the runtime chose for the
 * layout.
 */
package com.comm.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;

public abstract class CardItemSearchShopBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView coverImage;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton detailsButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView infoText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subjectCountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    // variables
    @androidx.databinding.Bindable
    protected com.daldara.api.search.ShopSection mShopSection;

    /**
     * Views arrive in this fixed positional order and are stored under renamed fields, for example
     * ivCover becomes coverImage. A subclass must pass its views in exactly this order.
     */
    protected CardItemSearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivCover, com.google.android.material.button.MaterialButton tvDetails
            , android.widget.TextView tvInfo, android.widget.TextView tvSubjectCount, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = ivCover;
        this.detailsButton = tvDetails;
        this.infoText = tvInfo;
        this.subjectCountText = tvSubjectCount;
        this.titleText = tvTitle;
    }

    public abstract void setShopSection(@androidx.annotation.Nullable com.daldara.api.search.ShopSection shopSection);

    @androidx.annotation.Nullable
    public com.daldara.api.search.ShopSection getShopSection() {
        return mShopSection;
    }

    // Inflate / Bind

    @androidx.annotation.NonNull
    public static CardItemSearchShopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplying a parent lets the inflater build layout params for the card. With attachToRoot
     * false, the card is returned without being added to that parent.
     */
    @androidx.annotation.NonNull
    public static CardItemSearchShopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root with attachToRoot false returns a view tree whose layout params are not taken
     * from any parent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static CardItemSearchShopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_item_search_shop, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CardItemSearchShopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_item_search_shop, root, attachToRoot, component);
    }

    /**
     * The view should be the root of a tree inflated from card_item_search_shop, since the result
     * is cast to this type.
     */
    public static CardItemSearchShopBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemSearchShopBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchShopBinding) ViewDataBinding.bind(component, view, R.layout.card_item_search_shop);
    }

}
