/*
 * Binds a two-view share dialog layout through ViewBindings lookups. inflate builds the tree
 * detached, optionally adds it to a parent, and passes it to bind, which finds the friends and
 * moments TextViews under the root. If either id is not found, the lookup ends with a
 * NullPointerException naming that id, so a layout edit that drops either view fails at bind time.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.ui.R;

/**
 * View binding for R.layout.dialog_wechat_only_share, written by hand: the build runs no binding compiler.
 */
public final class DialogWechatOnlyShareBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView friends;

  @NonNull
  public final android.widget.TextView moments;

  private DialogWechatOnlyShareBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView friends, @NonNull android.widget.TextView moments) {
    this.rootView = rootView;
    this.friends = friends;
    this.moments = moments;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatOnlyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatOnlyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView. If a parent is given, it still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_wechat_only_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatOnlyShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup. id keeps the last id tried, so the
    // message names exactly that view.
    missingId: {
      id = R.id.friends;
      android.widget.TextView friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.moments;
      android.widget.TextView moments = ViewBindings.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }

      return new DialogWechatOnlyShareBinding((android.widget.LinearLayout) rootView, friends, moments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
