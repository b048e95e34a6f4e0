/*
 * Binds the include_bargains_order_appointment layout, whose root is a RelativeLayout, to typed
 * fields for its icon and three text views. inflate creates the view tree and hands it to bind.
 * bind looks up each required child by id and either builds the binding or throws an exception
 * naming the first id it could not find.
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

import com.pelviza.daldara.R;

public final class IncludeBargainsOrderAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bindIcon;

  /**
   * This is the same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final RelativeLayout appointmentRoot;

  @NonNull
  public final TextView appointmentText;

  @NonNull
  public final TextView appointmentTimeText;

  @NonNull
  public final TextView titleText;

  private IncludeBargainsOrderAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBind, @NonNull RelativeLayout rlRoot, @NonNull TextView tvAppointment,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bindIcon = ivBind;
    this.appointmentRoot = rlRoot;
    this.appointmentText = tvAppointment;
    this.appointmentTimeText = tvAppointmentTime;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBargainsOrderAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBargainsOrderAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. attachToParent then adds it explicitly, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.include_bargains_order_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBargainsOrderAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a lookup returns null, the break
    // leaves id pointing at the missing view and the code after the block reports it. The checks
    // run in the order shown, so only the first missing view is named.
    missingId: {
      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeBargainsOrderAppointmentBinding((RelativeLayout) rootView, ivBind, rlRoot,
          tvAppointment, tvAppointmentTime, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
