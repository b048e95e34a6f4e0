/*
 * Binds the carrot tip dialog layout the view binding way, without data binding. bind looks up
 * each required child by id and, only when all six are found, wraps them with the LinearLayout
 * root in one immutable object. Both inflate overloads create the layout and then delegate to
 * bind, so every construction path goes through the same checks.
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
 * View binding for R.layout.dialog_carrot_tip, written by hand: the build runs no binding compiler.
 */
public final class DialogCarrotTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView tipImage;

  @NonNull
  public final android.widget.TextView header;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView leftBtn;

  @NonNull
  public final android.widget.TextView rightBtn;

  @NonNull
  public final android.widget.TextView dismissForever;

  private DialogCarrotTipBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView tipImage, @NonNull android.widget.TextView header, @NonNull android.widget.TextView subtitle, @NonNull android.widget.TextView leftBtn, @NonNull android.widget.TextView rightBtn, @NonNull android.widget.TextView dismissForever) {
    this.rootView = rootView;
    this.tipImage = tipImage;
    this.header = header;
    this.subtitle = subtitle;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.dismissForever = dismissForever;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarrotTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarrotTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so layout params come from parent while the returned root stays
    // the layout's own view; it is added by hand below.
    View root = inflater.inflate(R.layout.dialog_carrot_tip, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarrotTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null and breaks
    // out of this block, id names the first missing view.
    missingId: {
      id = R.id.tip_image;
      android.widget.ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.header;
      android.widget.TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.left_btn;
      android.widget.TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      android.widget.TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.dismiss_forever;
      android.widget.TextView dismissForever = ViewBindings.findChildViewById(rootView, id);
      if (dismissForever == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new DialogCarrotTipBinding((android.widget.LinearLayout) rootView, tipImage, header, subtitle, leftBtn, rightBtn, dismissForever);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
