/*
 * Declares the data-binding base for the feedback reply item layout: a LinearLayout, two
 * RecyclerViews and seven TextViews, all assigned once in the constructor and exposed as final
 * fields. Every inflate overload ends in inflateInternal with R.layout.item_feedback_reply, and
 * both bind overloads end in the library's bind with the same id, so the library creates the
 * concrete subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.daldara.R;

public abstract class ItemFeedbackReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descTitleText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView telText;

  @NonNull
  public final TextView telTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeTitleText;

  /**
   * Fields are assigned in parameter order. Most parameters share the TextView type and the two
   * lists share RecyclerView, so a subclass that passes them out of order still compiles but binds
   * the wrong views.
   */
  protected ItemFeedbackReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llReply, RecyclerView rvImage, RecyclerView rvReply, TextView tvDesc,
      TextView tvDescTitle, TextView tvReply, TextView tvTel, TextView tvTelTitle,
      TextView tvTime, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyLayout = llReply;
    this.imageList = rvImage;
    this.replyList = rvReply;
    this.descText = tvDesc;
    this.descTitleText = tvDescTitle;
    this.replyText = tvReply;
    this.telText = tvTel;
    this.telTitleText = tvTelTitle;
    this.timeText = tvTime;
    this.timeTitleText = tvTimeTitle;
  }

  @NonNull
  public static ItemFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with a null parent and no attach, so the
    // result is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root at most supplies
    // layout params.
    return ViewDataBinding.<ItemFeedbackReplyBinding>inflateInternal(inflater, R.layout.item_feedback_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackReplyBinding>inflateInternal(inflater, R.layout.item_feedback_reply, null, false, component);
  }

  public static ItemFeedbackReplyBinding bind(@NonNull View view) {
    // Passes the default component so that callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, hence the cast; it holds only for views
    // inflated from this layout.
    return (ItemFeedbackReplyBinding)bind(component, view, R.layout.item_feedback_reply);
  }
}
