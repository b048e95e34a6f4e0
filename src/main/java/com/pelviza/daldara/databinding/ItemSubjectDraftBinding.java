/*
 * Binds one item_subject_draft row: a RelativeLayout root with a CheckBox, a cover container and
 * cover image, and time, body and title text views. Either inflate overload inflates the layout
 * detached from its parent and passes the root to bind. bind finds six children by id in a fixed
 * order and throws NullPointerException naming the first one it cannot find. The root is cast and
 * stored twice, as the private root behind getRoot and as the public rootContainer field.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class ItemSubjectDraftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout containerCover;

  /**
   * The same instance as root: it is the cast root view, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  private ItemSubjectDraftBinding(@NonNull RelativeLayout root, @NonNull CheckBox checkBox,
      @NonNull LinearLayout containerCover, @NonNull RelativeLayout rootContainer,
      @NonNull ImageView cover, @NonNull TextView time, @NonNull TextView body,
      @NonNull TextView title) {
    this.root = root;
    this.checkBox = checkBox;
    this.containerCover = containerCover;
    this.rootContainer = rootContainer;
    this.cover = cover;
    this.time = time;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubjectDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent but returns the root
    // itself, which bind requires. Attaching follows only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_subject_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectDraftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cb_delete;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.container_cover;
      LinearLayout containerCover = rootView.findViewById(id);
      if (containerCover == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, even if sdv_cover or the text views are also absent.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // cover is declared as ImageView, so the sdv_cover view needs only to be some ImageView for
      // this assignment to succeed.
      id = R.id.sdv_cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemSubjectDraftBinding((RelativeLayout) rootView, checkBox, containerCover,
          rootContainer, cover, time, body, title);
    }
    // For example, with cb_delete present but container_cover absent, id holds
    // R.id.container_cover and the message carries its full resource name; the CheckBox already
    // found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
