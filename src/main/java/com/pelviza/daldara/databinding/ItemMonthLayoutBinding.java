/*
 * Binds the month item layout, a RelativeLayout root holding two text views, lunarDay and
 * solarDay, to typed fields. inflate builds the view and delegates to bind, which takes the root
 * as llRoot and looks up the two text views, throwing if either is absent.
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

public final class ItemMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child: bind sets it by casting rootView, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView lunarDay;

  @NonNull
  public final TextView solarDay;

  private ItemMonthLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llRoot,
      @NonNull TextView lunarDay, @NonNull TextView solarDay) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.lunarDay = lunarDay;
    this.solarDay = solarDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the inflated layout; addView attaches it only when the
    // caller asks.
    View root = inflater.inflate(R.layout.item_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthLayoutBinding bind(@NonNull View rootView) {
    RelativeLayout llRoot = (RelativeLayout) rootView;

    int id;
    // lunar_day is searched first, so if both views are absent only lunar_day is named in the
    // exception; id holds the last ID tried when the block is left by break.
    missingId: {
      id = R.id.lunar_day;
      TextView lunarDay = ViewBindings.findChildViewById(rootView, id);
      if (lunarDay == null) {
        break missingId;
      }

      id = R.id.solar_day;
      TextView solarDay = ViewBindings.findChildViewById(rootView, id);
      if (solarDay == null) {
        break missingId;
      }

      return new ItemMonthLayoutBinding((RelativeLayout) rootView, llRoot, lunarDay, solarDay);
    }
    // For example, if solar_day is absent, the message ends with
    // "com.pelviza.daldara:id/solar_day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
