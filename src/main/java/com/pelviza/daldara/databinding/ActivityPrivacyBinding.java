/*
 * Gives typed access to the views of R.layout.activity_privacy, whose root is a ConstraintLayout.
 * inflate creates the tree and passes it to bind. bind resolves eight children in a fixed order
 * and throws on the first one it cannot find, so a returned binding never holds a null field. Each
 * binding refers only to the views of the tree it was built from.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelviza.daldara.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider and divider2 are typed as plain View, so without a cast only View methods, such as
   * visibility, are available on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ProgressBar loading;

  /**
   * SwitchMaterial is a CompoundButton, so its on/off state is read with isChecked and watched
   * with an OnCheckedChangeListener.
   */
  @NonNull
  public final SwitchMaterial openSuggestion;

  @NonNull
  public final LinearLayout privacyAgreement;

  @NonNull
  public final LinearLayout suggestion;

  @NonNull
  public final LinearLayout topBar;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView exit, @NonNull ProgressBar loading,
      @NonNull SwitchMaterial openSuggestion, @NonNull LinearLayout privacyAgreement,
      @NonNull LinearLayout suggestion, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.exit = exit;
    this.loading = loading;
    this.openSuggestion = openSuggestion;
    this.privacyAgreement = privacyAgreement;
    this.suggestion = suggestion;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent, so the root gets no container-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the optional attach happens through addView so
    // that bind always receives the new root itself.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    // Storing id before each lookup lets the exception below name the first missing view; e.g. if
    // exit and loading are both absent, exit is reported because its check runs first.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.openSuggestion;
      SwitchMaterial openSuggestion = rootView.findViewById(id);
      if (openSuggestion == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      LinearLayout privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.suggestion;
      LinearLayout suggestion = rootView.findViewById(id);
      if (suggestion == null) {
        break missingId;
      }

      // The field is called topBar while the XML id is top_bar; the lookup must use the id exactly
      // as the layout declares it.
      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, the type that getRoot promises.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, divider, divider2, exit,
          loading, openSuggestion, privacyAgreement, suggestion, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName makes the message show the id's name instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
