/*
 * A plain view binding for the web dialog layout: a FrameLayout root that holds a WebView found by
 * ID. inflate builds the view tree and hands it to bind. bind checks for the required child and
 * throws, naming its resource, when the child is absent.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class DialogWebBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final android.webkit.WebView webDialog;

  private DialogWebBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull android.widget.FrameLayout flRoot, @NonNull android.webkit.WebView webDialog
  ) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.webDialog = webDialog;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent by hand, so bind always receives the
    // inflated root. Inflating with attachment would return parent instead.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // The root itself is exposed as flRoot, so flRoot and getRoot() are the same FrameLayout.
    android.widget.FrameLayout flRoot = (android.widget.FrameLayout) rootView;

    int id;
    missingId: {
      android.webkit.WebView webDialog = ViewBindings.findChildViewById(rootView, R.id.web_dialog);
      if (webDialog == null) {
        id = R.id.web_dialog;
        // Leaving the labeled block skips the constructor and falls through to the exception that
        // names the missing ID.
        break missingId;
      }

      return new DialogWebBinding((android.widget.FrameLayout) rootView, flRoot, webDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
