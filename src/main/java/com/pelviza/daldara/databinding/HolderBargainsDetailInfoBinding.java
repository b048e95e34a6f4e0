/*
 * Binds the holder_bargains_detail_info layout. bind casts the root to RelativeLayout, looks up
 * the tv_info and tv_time_slot children in that order, and builds the binding only when both
 * exist. The two inflate overloads inflate the layout, attach it to a parent if asked, and hand
 * the root to bind. containerItem and getRoot return the same root object.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderBargainsDetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView timeSlot;

  private HolderBargainsDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem, @NonNull TextView info, @NonNull TextView timeSlot) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.info = info;
    this.timeSlot = timeSlot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBargainsDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBargainsDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The attachToParent flag is applied by addView afterwards, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.holder_bargains_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBargainsDetailInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException first.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.tv_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView timeSlot = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot == null) {
        break missingId;
      }

      return new HolderBargainsDetailInfoBinding((RelativeLayout) rootView, containerItem, info,
          timeSlot);
    }
    // If tv_info is absent, id still holds R.id.tv_info and the message names that view;
    // tv_time_slot is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
