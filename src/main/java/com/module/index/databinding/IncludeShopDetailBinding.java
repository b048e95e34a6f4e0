/*
 * Abstract data-binding base for the shop detail layout. It holds eleven final view references
 * that a subclass supplies through the protected constructor after locating them. The static bind
 * and inflate overloads pass the layout id to ViewDataBinding's bind or inflateInternal and cast
 * the returned binding to this type. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.module.index.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.module.index.R;

public abstract class IncludeShopDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView call;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView location;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView articles;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView average;

    @NonNull
    public final TextView cuisine;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final View divider;

    /**
     * Seven parameters share a type with a neighbour (three ImageView, five TextView), so the
     * caller's argument order alone decides which view each field gets.
     */
    protected IncludeShopDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView call, ImageView close, ImageView location,
            RelativeLayout rootLayout, RecyclerView articles, TextView address,
            TextView average, TextView cuisine, TextView distance, TextView shopName,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.call = call;
        this.close = close;
        this.location = location;
        this.rootLayout = rootLayout;
        this.articles = articles;
        this.address = address;
        this.average = average;
        this.cuisine = cuisine;
        this.distance = distance;
        this.shopName = shopName;
        this.divider = divider;
    }

    public static IncludeShopDetailBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component, for views inflated without
        // going through this class.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeShopDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding data binding creates for include_shop_detail is a
        // subclass of this type.
        return (IncludeShopDetailBinding)bind(bindingComponent, view, R.layout.include_shop_detail);
    }

    @NonNull
    public static IncludeShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, so attaching is left to inflateInternal
        // rather than done here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeShopDetailBinding)inflateInternal(inflater, R.layout.include_shop_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static IncludeShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attachment, so the returned root
        // has no parent.
        return (IncludeShopDetailBinding)inflateInternal(inflater, R.layout.include_shop_detail, null, false, bindingComponent);
    }
}
