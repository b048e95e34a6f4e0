/*
 * Binds the holder_bargains_order_code layout, a RelativeLayout root with a code text, a scan icon
 * and a status button. bind looks up btn_status, iv_scan and tv_code in that order and fails on
 * the first absent one with a NullPointerException naming its id. inflate inflates without
 * attaching, adds the root to the parent if asked, then delegates to bind.
 */
package com.pelviza.daldara.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.pelviza.daldara.R;

public final class HolderBargainsOrderCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final MaterialButton statusButton;

  /**
   * Parameter order is code, scanIcon, statusButton, the reverse of the lookup order in bind.
   * MaterialButton is itself a TextView, so passing btnStatus in the code slot would still
   * compile, and the order has to be kept by hand.
   */
  private HolderBargainsOrderCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView code, @NonNull ImageView scanIcon,
      @NonNull MaterialButton statusButton) {
    this.rootView = rootView;
    this.code = code;
    this.scanIcon = scanIcon;
    this.statusButton = statusButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBargainsOrderCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBargainsOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_bargains_order_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBargainsOrderCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    missingId: {
      // btn_status is checked first. If it is absent, iv_scan and tv_code are not looked up and
      // the error names btn_status.
      id = R.id.btn_status;
      MaterialButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new HolderBargainsOrderCodeBinding((RelativeLayout) rootView, tvCode, ivScan,
          btnStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
