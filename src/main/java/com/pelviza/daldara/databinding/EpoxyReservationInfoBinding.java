/*
 * Binds the epoxy_reservation_info layout, whose top view is a LinearLayout, to typed fields for
 * two EditTexts, an ImageView, a nested LinearLayout and two TextViews. inflate is only a front
 * that inflates the layout and then calls bind. bind looks up the six children in order and builds
 * the binding only when all are found. The fields are final and set once, so a binding stays tied
 * to the views of the single inflation it came from.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class EpoxyReservationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only exposes these inputs and neither reads nor checks their text.
   */
  @NonNull
  public final EditText customerName;

  @NonNull
  public final EditText customerPhone;

  @NonNull
  public final ImageView isReservation;

  @NonNull
  public final LinearLayout reservationContainer;

  @NonNull
  public final TextView reservationTitle;

  @NonNull
  public final TextView reservationValue;

  private EpoxyReservationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText customerName, @NonNull EditText customerPhone,
      @NonNull ImageView isReservation, @NonNull LinearLayout reservationContainer,
      @NonNull TextView reservationTitle, @NonNull TextView reservationValue) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.isReservation = isReservation;
    this.reservationContainer = reservationContainer;
    this.reservationTitle = reservationTitle;
    this.reservationValue = reservationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added at most once, by addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyReservationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.customerName;
      EditText customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      EditText customerPhone = rootView.findViewById(id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.isReservation;
      ImageView isReservation = rootView.findViewById(id);
      if (isReservation == null) {
        break missingId;
      }

      id = R.id.reservationContainer;
      LinearLayout reservationContainer = rootView.findViewById(id);
      if (reservationContainer == null) {
        break missingId;
      }

      id = R.id.reservationTitle;
      TextView reservationTitle = rootView.findViewById(id);
      if (reservationTitle == null) {
        break missingId;
      }

      id = R.id.reservationValue;
      TextView reservationValue = rootView.findViewById(id);
      if (reservationValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, not ConstraintLayout as in the dialog and order
      // bindings; a root of any other type ends in ClassCastException.
      return new EpoxyReservationInfoBinding((LinearLayout) rootView, customerName, customerPhone,
          isReservation, reservationContainer, reservationTitle, reservationValue);
    }
    // With customerName missing, for example, the first lookup breaks out at once, and none of the
    // later five ids is checked before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
