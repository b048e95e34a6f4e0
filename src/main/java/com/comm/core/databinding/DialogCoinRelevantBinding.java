/*
 * Binds the coin dialog layout: inflate builds the view tree and bind looks up its five child
 * views by id, failing with the id's resource name if one is absent. bind requires a LinearLayout
 * root, since it casts it, and the public fields then give callers the views without further
 * lookups.
 */
package com.comm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.core.R;

/**
 * View binding for R.layout.dialog_coin_relevant, written by hand: the build runs no binding compiler.
 */
public final class DialogCoinRelevantBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView tips;

  @NonNull
  public final android.widget.TextView navigateToCoin;

  private DialogCoinRelevantBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView close, @NonNull android.widget.TextView title, @NonNull android.widget.TextView content, @NonNull android.widget.TextView tips, @NonNull android.widget.TextView navigateToCoin) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.content = content;
    this.tips = tips;
    this.navigateToCoin = navigateToCoin;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinRelevantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinRelevantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attaching happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coin_relevant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinRelevantBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves this labelled block on its first miss, skipping construction and reaching
    // the throw below; checks run in layout order, so only the first missing view is reported.
    missingId: {
      id = R.id.close;
      android.widget.ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content;
      android.widget.TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tips;
      android.widget.TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.navigate_to_coin;
      android.widget.TextView navigateToCoin = ViewBindings.findChildViewById(rootView, id);
      if (navigateToCoin == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws if the layout's root is not a
      // LinearLayout.
      return new DialogCoinRelevantBinding((android.widget.LinearLayout) rootView, close, title, content, tips, navigateToCoin);
    }
    // getResourceName turns the int id into its full name, in the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
