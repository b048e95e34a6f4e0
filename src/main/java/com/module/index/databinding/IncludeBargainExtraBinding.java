/*
 * Gives typed access to the extra-info layout: its root LinearLayout and six required children
 * covering a title, an image list, an avatar, a heart-election row with its text, and a line
 * image. The inflate overloads inflate the layout and hand the root to bind. bind looks the
 * children up one by one and either constructs the binding or throws for the first one missing.
 * Fields are final and set only in the private constructor, so a binding never changes which views
 * it points at.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

/**
 * 布局 layout/include_bargain_extra.xml 的 binding.
 *
 * <p>组成:</p>
 * <ul>
 *   <li>extraTitle — TextView (id=tv_extra_title)</li>
 *   <li>extraImages — RecyclerView (id=rv_extra_images)</li>
 *   <li>extraAvatar — ImageView (id=iv_extra_avatar)</li>
 *   <li>heartElection — LinearLayout (id=ll_heart_election)</li>
 *   <li>heartElectionText — TextView (id=tv_heart_election)</li>
 *   <li>line — ImageView (id=iv_line)</li>
 * </ul>
 */
public final class IncludeBargainExtraBinding implements ViewBinding {

    /**
     * The view bind received, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView extraTitle;

    @NonNull
    public final RecyclerView extraImages;

    @NonNull
    public final ImageView extraAvatar;

    @NonNull
    public final LinearLayout heartElection;

    @NonNull
    public final TextView heartElectionText;

    @NonNull
    public final ImageView line;

    /**
     * Parameters are grouped by view type rather than following field order. Two pairs share a
     * type, the two ImageViews and the two TextViews, so swapping either pair still compiles but
     * points each field at the other's view.
     */
    private IncludeBargainExtraBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView extraAvatar,
            @NonNull ImageView line,
            @NonNull LinearLayout heartElection,
            @NonNull RecyclerView extraImages,
            @NonNull TextView extraTitle,
            @NonNull TextView heartElectionText) {
        this.rootLayout = rootLayout;
        this.extraAvatar = extraAvatar;
        this.line = line;
        this.heartElection = heartElection;
        this.extraImages = extraImages;
        this.extraTitle = extraTitle;
        this.heartElectionText = heartElectionText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup is nested inside the previous one's success and follows the constructor's
     * parameter order. Only the first absent id in the sequence iv_extra_avatar, iv_line,
     * ll_heart_election, rv_extra_images, tv_extra_title, tv_heart_election is ever reported, and
     * later ids are not searched.
     */
    @NonNull
    public static IncludeBargainExtraBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_extra_avatar;
        ImageView extraAvatar = ViewBindings.findChildViewById(rootView, id);
        if (extraAvatar != null) {
            id = R.id.iv_line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line != null) {
                id = R.id.ll_heart_election;
                LinearLayout heartElection = ViewBindings.findChildViewById(rootView, id);
                if (heartElection != null) {
                    id = R.id.rv_extra_images;
                    RecyclerView extraImages = ViewBindings.findChildViewById(rootView, id);
                    if (extraImages != null) {
                        id = R.id.tv_extra_title;
                        TextView extraTitle = ViewBindings.findChildViewById(rootView, id);
                        if (extraTitle != null) {
                            id = R.id.tv_heart_election;
                            TextView heartElectionText = ViewBindings.findChildViewById(rootView, id);
                            if (heartElectionText != null) {
                                return new IncludeBargainExtraBinding(
                                        (LinearLayout) rootView,
                                        extraAvatar,
                                        line,
                                        heartElection,
                                        extraImages,
                                        extraTitle,
                                        heartElectionText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and id still holds that lookup's id. E.g.
        // with the first four views found and tv_extra_title absent, the message names
        // tv_extra_title and tv_heart_election is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncludeBargainExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBargainExtraBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater receives parent with attach false so it can build layout params from it;
        // the view is then added once, and only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.include_bargain_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
