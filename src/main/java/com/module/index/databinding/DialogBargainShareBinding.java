/*
 * Gives typed access to the views of dialog_bargain_share through the view-binding interface
 * rather than through data binding. inflate inflates the layout without attaching it, adds the
 * root to parent when asked and hands the view to bind. bind looks up each of the nine child views
 * by id and, once all are found, builds the binding with the root cast to LinearLayout. Any
 * missing child stops the lookup and raises a NullPointerException that names that view's
 * resource.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

/**
 * Binds dialog_bargain_share.
 */
public final class DialogBargainShareBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView shareDesc;

  @NonNull
  public final android.widget.TextView productDesc;

  @NonNull
  public final android.widget.TextView toolHeader;

  @NonNull
  public final com.module.index.ui.widget.BargainPropsCard tool;

  @NonNull
  public final android.widget.ImageView ivWechat;

  @NonNull
  public final android.widget.ImageView ivWecircle;

  @NonNull
  public final android.widget.ImageView ivSave;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final android.widget.TextView tvCancel;

  private DialogBargainShareBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView shareDesc, @NonNull android.widget.TextView productDesc, @NonNull android.widget.TextView toolHeader, @NonNull com.module.index.ui.widget.BargainPropsCard tool, @NonNull android.widget.ImageView ivWechat, @NonNull android.widget.ImageView ivWecircle, @NonNull android.widget.ImageView ivSave, @NonNull android.widget.ProgressBar pbLoading, @NonNull android.widget.TextView tvCancel) {
    this.rootView = rootView;
    this.shareDesc = shareDesc;
    this.productDesc = productDesc;
    this.toolHeader = toolHeader;
    this.tool = tool;
    this.ivWechat = ivWechat;
    this.ivWecircle = ivWecircle;
    this.ivSave = ivSave;
    this.pbLoading = pbLoading;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBargainShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBargainShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned View is the layout root itself rather
    // than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_bargain_share, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBargainShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the id of the first view not found.
      // For example, if share_desc and product_desc resolve but tool_header does not, id holds
      // R.id.tool_header when control leaves the block.
      id = R.id.share_desc;
      android.widget.TextView shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.product_desc;
      android.widget.TextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.tool_header;
      android.widget.TextView toolHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHeader == null) {
        break missingId;
      }

      id = R.id.tool;
      // The found view is assigned to a BargainPropsCard variable, so a view with this id of
      // another type fails here.
      com.module.index.ui.widget.BargainPropsCard tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      android.widget.ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wecircle;
      android.widget.ImageView ivWecircle = ViewBindings.findChildViewById(rootView, id);
      if (ivWecircle == null) {
        break missingId;
      }

      id = R.id.iv_save;
      android.widget.ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      android.widget.ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      android.widget.TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogBargainShareBinding((android.widget.LinearLayout) rootView, shareDesc, productDesc, toolHeader, tool, ivWechat, ivWecircle, ivSave, pbLoading, tvCancel);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view even across modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
