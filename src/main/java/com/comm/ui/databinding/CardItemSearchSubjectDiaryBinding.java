/*
 * Declares the typed handle for the diary search card, exposing fourteen public view references
 * and no bindable variables, so callers fill the views directly. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for the
 * card_item_search_subject_diary layout. DataBindingUtil.getDefaultComponent() is used when no
 * component is given, and the result is cast to this type.
 */
package com.comm.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;

public abstract class CardItemSearchSubjectDiaryBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout likeContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarImage;
    @androidx.annotation.NonNull
    public final com.daldara.core.support.images.RtRatioImageView coverImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView includedImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView locationIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView videoIcon;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton likeButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout likeLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout poiLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView contentText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView distanceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView likeCountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView shopText;

    /**
     * The fourteen views arrive positionally, ordered alphabetically by parameter name rather than
     * by screen position. A subclass must match this order exactly. Swapping two views of the same
     * type, such as containerLike and llLike, would assign the wrong views to the fields without
     * any error.
     */
    protected CardItemSearchSubjectDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout containerLike, android.widget.ImageView ivAvatar
            , com.daldara.core.support.images.RtRatioImageView ivCover, android.widget.ImageView ivIncluded
            , androidx.appcompat.widget.AppCompatImageView ivLocation, android.widget.ImageView ivVideo
            , com.google.android.material.button.MaterialButton likeButton, android.widget.LinearLayout llLike
            , android.widget.LinearLayout llPoi, android.widget.TextView tvContent
            , androidx.appcompat.widget.AppCompatTextView tvDistance, android.widget.TextView tvLikeCount, android.widget.TextView tvName
            , androidx.appcompat.widget.AppCompatTextView tvShop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeContainer = containerLike;
        this.avatarImage = ivAvatar;
        this.coverImage = ivCover;
        this.includedImage = ivIncluded;
        this.locationIcon = ivLocation;
        this.videoIcon = ivVideo;
        // The parameter shares the field's name, so the this qualifier is what tells them apart.
        this.likeButton = likeButton;
        this.likeLayout = llLike;
        this.poiLayout = llPoi;
        this.contentText = tvContent;
        this.distanceText = tvDistance;
        this.likeCountText = tvLikeCount;
        this.nameText = tvName;
        this.shopText = tvShop;
    }
    // Inflate / Bind

    @androidx.annotation.NonNull
    public static CardItemSearchSubjectDiaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root lets the inflater build layout params for the card. With attachToRoot false
     * the card comes back unattached, ready for a list adapter to add.
     */
    @androidx.annotation.NonNull
    public static CardItemSearchSubjectDiaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take the component as a plain Object and pass it unchanged to the
     * runtime.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static CardItemSearchSubjectDiaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchSubjectDiaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_item_search_subject_diary, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CardItemSearchSubjectDiaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchSubjectDiaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_item_search_subject_diary, root, attachToRoot, component);
    }

    /**
     * Meant for a view already inflated from this layout, since the result is cast to this type.
     */
    public static CardItemSearchSubjectDiaryBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemSearchSubjectDiaryBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (CardItemSearchSubjectDiaryBinding) ViewDataBinding.bind(component, view, R.layout.card_item_search_subject_diary);
    }

}
