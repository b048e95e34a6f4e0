/*
 * Gives typed access to the banner item, whose whole layout is a single ImageView. bind checks the
 * view for null, casts it, and stores the same object as both the root and bannerImage. There is
 * no child lookup, so no view can be reported missing. The inflate overloads inflate the layout
 * and pass the result to bind.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.index.R;

import java.util.Objects;

/**
 * 布局 layout/item_bargain_banner.xml 的 binding.
 *
 * <p>布局仅有一个 ImageView, root 即为该 ImageView 本身, getRoot() 返回 ImageView.</p>
 */
public final class ItemBargainBannerBinding implements ViewBinding {

    @NonNull
    private final ImageView rootImage;

    /**
     * Always the same object as rootImage, because bind passes one ImageView for both arguments.
     */
    @NonNull
    public final ImageView bannerImage;

    private ItemBargainBannerBinding(@NonNull ImageView rootImage, @NonNull ImageView bannerImage) {
        this.rootImage = rootImage;
        this.bannerImage = bannerImage;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return rootImage;
    }

    @NonNull
    public static ItemBargainBannerBinding bind(@NonNull View rootView) {
        // A null rootView throws a NullPointerException with the message rootView; a non-null root
        // that is not an ImageView fails the cast below.
        Objects.requireNonNull(rootView, "rootView");
        ImageView imageView = (ImageView) rootView;
        return new ItemBargainBannerBinding(imageView, imageView);
    }

    @NonNull
    public static ItemBargainBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBargainBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params while attach stays false; attachToParent true adds the
        // view once and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bargain_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
