/*
 * Holds the views of the privacy layout (an exit image, a progress bar, a material switch and an
 * agreement row) and builds them from a new inflation or from an existing view tree. inflate
 * always funnels into bind, which resolves the four children in a fixed order. It stops at the
 * first missing child with a NullPointerException that carries the resource name. The root and
 * children are stored once in final fields, and getRoot returns the same root given to bind.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.me.R;

/**
 * View binding for R.layout.activity_privacy, written by hand: the build runs no binding compiler.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout root must be that type or the cast
   * throws ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView exitButton;

  @NonNull
  public final android.widget.ProgressBar loading;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial openSuggestion;

  /**
   * A LinearLayout inside the root, held separately from rootView.
   */
  @NonNull
  public final android.widget.LinearLayout privacyAgreementLayout;

  private ActivityPrivacyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView exitButton, @NonNull android.widget.ProgressBar loading, @NonNull com.google.android.material.switchmaterial.SwitchMaterial openSuggestion, @NonNull android.widget.LinearLayout privacyAgreementLayout) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.loading = loading;
    this.openSuggestion = openSuggestion;
    this.privacyAgreementLayout = privacyAgreementLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes the inflater return the new layout's root rather than the
    // parent, which is the view bind needs. addView then attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // id always holds the id looked up last: if exit_button and loading are found but
    // open_suggestion is not, the message names open_suggestion.
    missingId: {
      id = R.id.exit_button;
      android.widget.ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.loading;
      android.widget.ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.open_suggestion;
      com.google.android.material.switchmaterial.SwitchMaterial openSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (openSuggestion == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_layout;
      android.widget.LinearLayout privacyAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((android.widget.LinearLayout) rootView, exitButton, loading, openSuggestion, privacyAgreementLayout);
    }
    // getResourceName gives the full name in package:type/entry form, and it throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
