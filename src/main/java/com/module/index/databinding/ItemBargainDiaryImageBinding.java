/*
 * Binds the diary image item layout, a FrameLayout root with one required ImageView. inflate
 * creates the view tree and hands its root to bind, which finds iv_extra_image among the root's
 * descendants or throws an exception naming that id.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ItemBargainDiaryImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExtraImage;

  private ItemBargainDiaryImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivExtraImage) {
    this.rootView = rootView;
    this.ivExtraImage = ivExtraImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays detached and its own layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ItemBargainDiaryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainDiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent here only supplies layout params. The
    // addView below does the attaching, and a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_bargain_diary_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainDiaryImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_extra_image;
      ImageView ivExtraImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A RelativeLayout root holding the same iv_extra_image,
      // such as the one ItemBargainExtraImageBinding binds, passes the lookup but throws
      // ClassCastException on this cast.
      return new ItemBargainDiaryImageBinding((FrameLayout) rootView, ivExtraImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
