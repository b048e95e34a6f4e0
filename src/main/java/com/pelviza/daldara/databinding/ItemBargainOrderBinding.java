/*
 * Holds typed references to the views of item_bargain_order, whose root is a LinearLayout, for
 * code that fills one order row. Both inflate methods create the tree and delegate to bind, which
 * resolves each required child by id. bind stops with a NullPointerException naming the first id
 * it cannot find and otherwise builds the binding through the private constructor. containerOrder
 * is not a separate child: bind sets it to the root, so it and getRoot() return the same
 * LinearLayout.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class ItemBargainOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStatus;

  /**
   * Exposes the root LinearLayout under this public name; it is the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout containerOrder;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPresale;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPresale;

  @NonNull
  public final TextView tvPresaleAppointment;

  @NonNull
  public final TextView tvPresaleTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSelectCode;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Only bind calls this, after confirming every view exists, so no argument here is null.
   */
  private ItemBargainOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStatus,
      @NonNull LinearLayout containerOrder, @NonNull ImageView ivProductCover,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlPresale,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAppointment,
      @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPresale,
      @NonNull TextView tvPresaleAppointment, @NonNull TextView tvPresaleTitle,
      @NonNull TextView tvProductName, @NonNull TextView tvSelectCode,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.containerOrder = containerOrder;
    this.ivProductCover = ivProductCover;
    this.rlInfo = rlInfo;
    this.rlPresale = rlPresale;
    this.rlTitle = rlTitle;
    this.tvAppointment = tvAppointment;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPresale = tvPresale;
    this.tvPresaleAppointment = tvPresaleAppointment;
    this.tvPresaleTitle = tvPresaleTitle;
    this.tvProductName = tvProductName;
    this.tvSelectCode = tvSelectCode;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent-derived layout params; adapters that need them
    // should call the three-argument form with their container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because attachToRoot true would return the parent
    // instead of the row's own LinearLayout root.
    View root = inflater.inflate(R.layout.item_bargain_order, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the view that failed. If
    // tv_presale and tv_select_code are both absent, the break at tv_presale fires first and only
    // tv_presale appears in the message.
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = (TextView) rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no null check applies; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout containerOrder = (LinearLayout) rootView;

      id = R.id.iv_product_cover;
      ImageView ivProductCover = (ImageView) rootView.findViewById(id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_presale;
      RelativeLayout rlPresale = (RelativeLayout) rootView.findViewById(id);
      if (rlPresale == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = (TextView) rootView.findViewById(id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = (TextView) rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_presale;
      TextView tvPresale = (TextView) rootView.findViewById(id);
      if (tvPresale == null) {
        break missingId;
      }

      id = R.id.tv_presale_appointment;
      TextView tvPresaleAppointment = (TextView) rootView.findViewById(id);
      if (tvPresaleAppointment == null) {
        break missingId;
      }

      id = R.id.tv_presale_title;
      TextView tvPresaleTitle = (TextView) rootView.findViewById(id);
      if (tvPresaleTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_select_code;
      TextView tvSelectCode = (TextView) rootView.findViewById(id);
      if (tvSelectCode == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = (TextView) rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the root field and containerOrder receive the
      // same cast object.
      return new ItemBargainOrderBinding((LinearLayout) rootView, btnStatus, containerOrder,
          ivProductCover, rlInfo, rlPresale, rlTitle, tvAppointment, tvEndTime, tvName,
          tvOrderNumber, tvOriginPrice, tvPresale, tvPresaleAppointment, tvPresaleTitle,
          tvProductName, tvSelectCode, tvTimeTitle);
    }
    // Only a break leads here; getResourceName converts id into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
