/*
 * Binds the picker_rutang_title_bar layout and exposes its back and arrow images, three text views
 * and the bar itself as fields. Each inflate overload routes through bind, which finds the five
 * child views by id and stops with a NullPointerException naming the first one missing. The
 * titleBar field is not a child lookup: it is the root view cast again, so titleBar and getRoot()
 * return the same object.
 */
package com.comm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.core.R;

public final class PickerRutangTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView selectNumText;

  @NonNull
  public final TextView setNameText;

  @NonNull
  public final RelativeLayout titleBar;

  private PickerRutangTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mArrowImg, @NonNull ImageView mBackImg, @NonNull TextView mTvNext,
      @NonNull TextView mTvSelectNum, @NonNull TextView mTvSetName,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.arrowImage = mArrowImg;
    this.backImage = mBackImg;
    this.nextText = mTvNext;
    this.selectNumText = mTvSelectNum;
    this.setNameText = mTvSetName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerRutangTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerRutangTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. addView below attaches the view when asked and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.picker_rutang_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerRutangTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order mArrowImg, mBackImg, mTvNext, mTvSelectNum, mTvSetName. If
      // mBackImg and mTvNext are both missing, id is R.id.mBackImg when the break happens, so that
      // is the name reported.
      id = R.id.mArrowImg;
      ImageView mArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (mArrowImg == null) {
        break missingId;
      }

      id = R.id.mBackImg;
      ImageView mBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mBackImg == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvSelectNum;
      TextView mTvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectNum == null) {
        break missingId;
      }

      id = R.id.mTvSetName;
      TextView mTvSetName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSetName == null) {
        break missingId;
      }

      // titleBar is the root view itself, so it can never trigger the missing-view error, and
      // changes made through either field affect the same view.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      return new PickerRutangTitleBarBinding((RelativeLayout) rootView, mArrowImg, mBackImg, mTvNext,
          mTvSelectNum, mTvSetName, titleBar);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
