/*
 * Binds the extra image item layout, whose RelativeLayout root holds one required ImageView. bind
 * finds iv_extra_image under the root and then casts the root. inflate builds the layout and
 * delegates to bind, adding the root to the parent only when asked.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ItemBargainExtraImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExtraImage;

  private ItemBargainExtraImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExtraImage) {
    this.rootView = rootView;
    this.ivExtraImage = ivExtraImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainExtraImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainExtraImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, since the inflater is told not to
    // attach. addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bargain_extra_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainExtraImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_extra_image;
      ImageView ivExtraImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraImage == null) {
        break missingId;
      }

      // The diary image binding uses the same image id with a FrameLayout root. So it is this
      // cast, not the lookup, that rejects a diary image view, with a ClassCastException.
      return new ItemBargainExtraImageBinding((RelativeLayout) rootView, ivExtraImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of iv_extra_image, the only id this method ever
    // assigns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
