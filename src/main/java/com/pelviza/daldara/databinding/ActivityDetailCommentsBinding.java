/*
 * Binds the activity_detail_comments layout, rooted in a LinearLayout, to fields for two image
 * buttons, a bottom container, a MentionEditText and a ListView. bind checks five ids in order and
 * throws naming the first missing one; otherwise it builds the binding. The root itself is also
 * exposed as containerCommentItem.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.ui.mentions.MentionEditText;
import com.pelviza.daldara.R;

public final class ActivityDetailCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAt;

  @NonNull
  public final ImageButton btnPublish;

  @NonNull
  public final LinearLayout containerCommentBottom;

  /**
   * Same object as rootView and getRoot's result; it is never looked up, so it cannot be the
   * missing view.
   */
  @NonNull
  public final LinearLayout containerCommentItem;

  @NonNull
  public final MentionEditText etComment;

  @NonNull
  public final ListView lvMain;

  private ActivityDetailCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAt, @NonNull ImageButton btnPublish,
      @NonNull LinearLayout containerCommentBottom, @NonNull LinearLayout containerCommentItem,
      @NonNull MentionEditText etComment, @NonNull ListView lvMain) {
    this.rootView = rootView;
    this.btnAt = btnAt;
    this.btnPublish = btnPublish;
    this.containerCommentBottom = containerCommentBottom;
    this.containerCommentItem = containerCommentItem;
    this.etComment = etComment;
    this.lvMain = lvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root. With attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_detail_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the exception after the block names whichever view
      // was not found. If et_comment is absent, btn_at through container_comment_bottom have
      // already passed and id equals R.id.et_comment.
      id = R.id.btn_at;
      ImageButton btnAt = ViewBindings.findChildViewById(rootView, id);
      if (btnAt == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      ImageButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.container_comment_bottom;
      LinearLayout containerCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerCommentBottom == null) {
        break missingId;
      }

      // Filled by casting rootView, so a root that is not a LinearLayout throws ClassCastException
      // here rather than the missing-view exception.
      LinearLayout containerCommentItem = (LinearLayout) rootView;

      id = R.id.et_comment;
      MentionEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.lv_main;
      ListView lvMain = ViewBindings.findChildViewById(rootView, id);
      if (lvMain == null) {
        break missingId;
      }

      return new ActivityDetailCommentsBinding((LinearLayout) rootView, btnAt, btnPublish,
          containerCommentBottom, containerCommentItem, etComment, lvMain);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
