/*
 * Binds the holder_bargains_order_info layout, whose RelativeLayout root holds two text views, one
 * for the info and one for its title. bind finds tv_info and then tv_info_title. It returns the
 * binding only when both exist and otherwise throws a NullPointerException naming the first absent
 * id. Both inflate overloads end in bind.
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

public final class HolderBargainsOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoTitle;

  private HolderBargainsOrderInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView info,
      @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.info = info;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBargainsOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBargainsOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; the flag is honoured
    // by the addView call below instead.
    View root = inflater.inflate(R.layout.holder_bargains_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBargainsOrderInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once both children were found.
      return new HolderBargainsOrderInfoBinding((RelativeLayout) rootView, info, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
