/*
 * Gives callers typed access to the activity_reply layout's list, its MentionEditText and two
 * ImageButtons. A binding comes from inflating the layout, attached or detached, or from binding
 * an inflated view with that layout id. Each path passes the layout id and the default binding
 * component to the data binding library.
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
 * Data binding for R.layout.activity_reply, written by hand: the build runs no binding compiler.
 * ActivityReplyBindingImpl maps the views.
 */
public abstract class ActivityReplyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReply;

  @NonNull
  public final com.comm.ui.mentions.MentionEditText etComment;

  @NonNull
  public final android.widget.ImageButton btnAt;

  @NonNull
  public final android.widget.ImageButton btnPublish;

  /**
   * Arguments arrive in slot order from the subclass: RecyclerView from slot 1, MentionEditText
   * from 2, then the two buttons from 3 and 4.
   */
  protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvReply, com.comm.ui.mentions.MentionEditText etComment, android.widget.ImageButton btnAt, android.widget.ImageButton btnPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReply = rvReply;
    this.etComment = etComment;
    this.btnAt = btnAt;
    this.btnPublish = btnPublish;
  }

  /**
   * The library uses the layout id to choose the binding it builds, so the returned object has the
   * four fields filled by that binding's constructor.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReplyBinding bind(@NonNull View view) {
    return (ActivityReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reply);
  }
}
