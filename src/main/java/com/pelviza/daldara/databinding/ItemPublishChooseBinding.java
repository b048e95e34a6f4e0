/*
 * Wraps the item_publish_choose layout, whose RelativeLayout root doubles as containerItem,
 * together with an image view iv_add and two text views. inflate creates the tree and passes it to
 * bind. bind takes the root directly as containerItem, then looks up the three children in order.
 * It either returns the binding or throws NullPointerException naming the first missing id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ItemPublishChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final TextView tvAddressChooseCity;

  @NonNull
  public final TextView tvName;

  private ItemPublishChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem, @NonNull AppCompatImageView ivAdd,
      @NonNull TextView tvAddressChooseCity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.ivAdd = ivAdd;
    this.tvAddressChooseCity = tvAddressChooseCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_publish_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only the root's descendants
      // and would never return the root. No id is set here, so this step cannot produce the
      // missing-id error; a root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_address_choose_city;
      TextView tvAddressChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressChooseCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and containerItem are passed as the same view.
      return new ItemPublishChooseBinding((RelativeLayout) rootView, containerItem, ivAdd, tvAddressChooseCity, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
