/*
 * Binds the dialog_bargain_share layout. inflate builds the tree and passes it to bind, which
 * looks up sixteen child views by id in a fixed order and then builds an instance whose public
 * final fields point at them. containerItem is the one field that is not looked up: it is the root
 * itself, cast to RelativeLayout, so containerItem and getRoot return the same object. The first
 * absent id stops bind with a NullPointerException that names it.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;
import com.module.index.ui.widget.BargainPropsCard;

public final class DialogBargainShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containerBottom;

  /**
   * Always the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWecircle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final TextView shareDesc;

  @NonNull
  public final View shareDivider;

  @NonNull
  public final TextView shareHeader;

  /**
   * Must be a com.module.index.ui.widget.BargainPropsCard in the layout. The assignment in bind
   * casts to that class, so any other view class under the id tool throws a ClassCastException.
   */
  @NonNull
  public final BargainPropsCard tool;

  @NonNull
  public final TextView toolHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWecicle;

  /**
   * Private, so every instance comes from bind with all views present. rootView and containerItem
   * receive the same object.
   */
  private DialogBargainShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerBottom, @NonNull RelativeLayout containerItem,
      @NonNull ImageView ivDivider, @NonNull ImageView ivSave, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWecircle, @NonNull ProgressBar pbLoading,
      @NonNull TextView productDesc, @NonNull TextView shareDesc, @NonNull View shareDivider,
      @NonNull TextView shareHeader, @NonNull BargainPropsCard tool, @NonNull TextView toolHeader,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvWechat,
      @NonNull TextView tvWecicle) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.containerItem = containerItem;
    this.ivDivider = ivDivider;
    this.ivSave = ivSave;
    this.ivWechat = ivWechat;
    this.ivWecircle = ivWecircle;
    this.pbLoading = pbLoading;
    this.productDesc = productDesc;
    this.shareDesc = shareDesc;
    this.shareDivider = shareDivider;
    this.shareHeader = shareHeader;
    this.tool = tool;
    this.toolHeader = toolHeader;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvWechat = tvWechat;
    this.tvWecicle = tvWecicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params until it is added
   * somewhere.
   */
  @NonNull
  public static DialogBargainShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBargainShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off resolves layout params against the parent but returns
    // the root view itself; attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_bargain_share, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBargainShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_bottom;
      ConstraintLayout containerBottom = rootView.findViewById(id);
      if (containerBottom == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups. A root that is not a RelativeLayout fails
      // here with a ClassCastException, even if later views are also missing, and no id is
      // reported for it.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.iv_divider;
      ImageView ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wecircle;
      ImageView ivWecircle = rootView.findViewById(id);
      if (ivWecircle == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.productDesc;
      TextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.shareDesc;
      TextView shareDesc = rootView.findViewById(id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.shareDivider;
      View shareDivider = rootView.findViewById(id);
      if (shareDivider == null) {
        break missingId;
      }

      id = R.id.shareHeader;
      TextView shareHeader = rootView.findViewById(id);
      if (shareHeader == null) {
        break missingId;
      }

      // Resolves the id tool through R.id, so the layout must declare that exact id for this
      // lookup to succeed.
      id = R.id.tool;
      BargainPropsCard tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.toolHeader;
      TextView toolHeader = rootView.findViewById(id);
      if (toolHeader == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wecicle;
      TextView tvWecicle = rootView.findViewById(id);
      if (tvWecicle == null) {
        break missingId;
      }

      // Casting the root again cannot fail here, since the same cast already succeeded for
      // containerItem.
      return new DialogBargainShareBinding((RelativeLayout) rootView, containerBottom,
          containerItem, ivDivider, ivSave, ivWechat, ivWecircle, pbLoading, productDesc,
          shareDesc, shareDivider, shareHeader, tool, toolHeader, tvCancel, tvSave, tvWechat,
          tvWecicle);
    }
    // Reached only through a break, so id names the first missing view, for example
    // "com.pelviza.daldara:id/tv_cancel" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
