/*
 * View-binding holder for the activity_subject_detail layout, which binds no child views. inflate
 * creates the tree, and bind wraps its ConstraintLayout root, which is the only state kept and is
 * what getRoot returns.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.index.R;

public final class ActivitySubjectDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySubjectDetailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so root is the new layout
        // itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_subject_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubjectDetailBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard against a null view. The
        // cast that follows requires a ConstraintLayout root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivitySubjectDetailBinding((ConstraintLayout) rootView);
    }
}
