/*
 * Gives typed access to the coupon layout's root LinearLayout and its two required children, so
 * callers avoid repeated id lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child by id and either builds the binding or throws naming the missing
 * view. bind is also the entry point for a view tree that already exists.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

/**
 * 布局 layout/include_bargain_coupon.xml 的 binding.
 *
 * <p>组成:</p>
 * <ul>
 *   <li>couponLine — ImageView (id=iv_coupon_line)</li>
 *   <li>extraCouponList — RecyclerView (id=rv_extra_coupon)</li>
 * </ul>
 */
public final class IncludeBargainCouponBinding implements ViewBinding {

    /**
     * Same object that bind received as rootView, cast to LinearLayout; a root of any other type
     * fails that cast before the constructor runs.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView couponLine;

    @NonNull
    public final RecyclerView extraCouponList;

    private IncludeBargainCouponBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView couponLine,
            @NonNull RecyclerView extraCouponList) {
        this.rootLayout = rootLayout;
        this.couponLine = couponLine;
        this.extraCouponList = extraCouponList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncludeBargainCouponBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so if a lookup fails it still holds the id that was
        // not found; e.g. with iv_coupon_line present and rv_extra_coupon absent, the message
        // names rv_extra_coupon.
        int id;
        id = R.id.iv_coupon_line;
        ImageView couponLine = ViewBindings.findChildViewById(rootView, id);
        if (couponLine != null) {
            id = R.id.rv_extra_coupon;
            RecyclerView extraCouponList = ViewBindings.findChildViewById(rootView, id);
            if (extraCouponList != null) {
                return new IncludeBargainCouponBinding((LinearLayout) rootView, couponLine, extraCouponList);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncludeBargainCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBargainCouponBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from the parent
        // without adding the view, so the add below happens at most once; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.include_bargain_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
