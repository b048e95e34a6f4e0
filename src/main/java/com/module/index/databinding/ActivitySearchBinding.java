/*
 * View-binding holder for the activity_search layout. inflate creates the view tree, and bind
 * looks up seven required child views by ID, storing them in final fields next to the LinearLayout
 * root. The lookup stops at the first missing view and throws a NullPointerException naming that
 * ID's resource, so a binding either has every field set or is not created at all. No state is
 * tracked and nothing is rebound; the fields are fixed references for the caller.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final RecyclerView dynamicSuggestion;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final FrameLayout flSuggestion;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final FragmentContainerView searchFragment;

    @NonNull
    public final RecyclerView staticSuggestion;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
        @NonNull RecyclerView dynamicSuggestion, @NonNull AppCompatEditText etSearch,
        @NonNull FrameLayout flSuggestion, @NonNull ImageView ivClearText,
        @NonNull FragmentContainerView searchFragment, @NonNull RecyclerView staticSuggestion) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.dynamicSuggestion = dynamicSuggestion;
        this.etSearch = etSearch;
        this.flSuggestion = flSuggestion;
        this.ivClearText = ivClearText;
        this.searchFragment = searchFragment;
        this.staticSuggestion = staticSuggestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards. This way bind
        // receives the new root, rather than the parent that LayoutInflater returns when it
        // attaches.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a view is missing and the block is left,
        // id still holds the failing ID. For example, if et_search is absent, the exception names
        // et_search, and the last two lookups never run.
        missingId: {
            id = R.id.btn_back;
            // ViewBindings.findChildViewById searches the root's descendants, so the root itself
            // never matches an ID.
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.dynamic_suggestion;
            RecyclerView dynamicSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (dynamicSuggestion == null) {
                break missingId;
            }

            id = R.id.et_search;
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flSuggestion;
            FrameLayout flSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (flSuggestion == null) {
                break missingId;
            }

            id = R.id.iv_clear_text;
            ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.searchFragment;
            FragmentContainerView searchFragment = ViewBindings.findChildViewById(rootView, id);
            if (searchFragment == null) {
                break missingId;
            }

            id = R.id.static_suggestion;
            RecyclerView staticSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (staticSuggestion == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast requires the layout root to be
            // a LinearLayout.
            return new ActivitySearchBinding((LinearLayout) rootView, btnBack, dynamicSuggestion,
                etSearch, flSuggestion, ivClearText, searchFragment, staticSuggestion);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
