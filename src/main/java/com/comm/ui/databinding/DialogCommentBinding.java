/*
 * Gathers the comment dialog's eleven views into final fields and offers static factories that
 * inflate or bind the dialog_comment layout through DataBindingUtil's default component. The
 * implementation resolves the views from the inflated tree and hands them to the protected
 * constructor in one fixed order. The fields are set once per binding and never reassigned.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

/**
 * Data binding for R.layout.dialog_comment, written by hand: the build runs no binding compiler.
 * DialogCommentBindingImpl maps the views.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.FrameLayout containerItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComment;

  @NonNull
  public final android.widget.RelativeLayout rlComment;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.ImageButton ibMention;

  @NonNull
  public final android.widget.ImageButton ibPublish;

  @NonNull
  public final android.widget.LinearLayout llComment;

  /**
   * Typed as the project's MentionEditText, so the layout must declare that class for this id or
   * the cast in the implementation fails.
   */
  @NonNull
  public final com.comm.ui.mentions.MentionEditText etComment;

  @NonNull
  public final android.widget.ImageButton btnAt;

  @NonNull
  public final android.widget.ImageButton btnPublish;

  /**
   * Parameter order must match slot order in the implementation, from tvTotal in slot 1 to
   * btnPublish in slot 11; swapping two views of the same type would compile but bind the wrong
   * view.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTotal, android.widget.FrameLayout containerItem, androidx.recyclerview.widget.RecyclerView rvComment, android.widget.RelativeLayout rlComment, android.widget.TextView tvComment, android.widget.ImageButton ibMention, android.widget.ImageButton ibPublish, android.widget.LinearLayout llComment, com.comm.ui.mentions.MentionEditText etComment, android.widget.ImageButton btnAt, android.widget.ImageButton btnPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotal = tvTotal;
    this.containerItem = containerItem;
    this.rvComment = rvComment;
    this.rlComment = rlComment;
    this.tvComment = tvComment;
    this.ibMention = ibMention;
    this.ibPublish = ibPublish;
    this.llComment = llComment;
    this.etComment = etComment;
    this.btnAt = btnAt;
    this.btnPublish = btnPublish;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_comment view instead of inflating a new one.
    return (DialogCommentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_comment);
  }
}
