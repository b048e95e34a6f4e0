/*
 * Holds the four views of the reply dialog layout as public final fields. Static factories build
 * the binding either by inflating that layout or from a view already inflated from it. Both
 * inflate overloads go through ViewDataBinding.inflateInternal with the default binding component,
 * so the fields are filled by whatever subclass the framework creates for this layout.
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
 * Data binding for R.layout.dialog_reply, written by hand: the build runs no binding compiler.
 * DialogReplyBindingImpl maps the views.
 */
public abstract class DialogReplyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView replyText;

  @NonNull
  public final android.widget.TextView deleteText;

  @NonNull
  public final android.widget.LinearLayout cancelContainer;

  /**
   * Only receives the views. A local field count of 0 tells the base class there are no observable
   * fields to track.
   */
  protected DialogReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, android.widget.TextView replyText, android.widget.TextView deleteText, android.widget.LinearLayout cancelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.replyText = replyText;
    this.deleteText = deleteText;
    this.cancelContainer = cancelContainer;
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogReplyBinding>inflateInternal(inflater, R.layout.dialog_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent and has no parent until the caller places it.
    return ViewDataBinding.<DialogReplyBinding>inflateInternal(inflater, R.layout.dialog_reply, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReplyBinding bind(@NonNull View view) {
    return (DialogReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reply);
  }
}
