/*
 * Wraps the item_publish_find_around layout so callers get its image and two text views as typed
 * fields instead of looking them up each time. Both inflate overloads build the view tree and pass
 * its root to bind, which finds each required child by id and throws if any is absent. The root
 * RelativeLayout is stored twice, as rootView and as containerAround, so both refer to the same
 * view.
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

@SuppressWarnings("unused")
public final class ItemPublishFindAroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerAround;

  @NonNull
  public final ImageView ivAround;

  @NonNull
  public final TextView tvAroundAddress;

  @NonNull
  public final TextView tvAroundName;

  private ItemPublishFindAroundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerAround, @NonNull ImageView ivAround,
      @NonNull TextView tvAroundAddress, @NonNull TextView tvAroundName) {
    this.rootView = rootView;
    this.containerAround = containerAround;
    this.ivAround = ivAround;
    this.tvAroundAddress = tvAroundAddress;
    this.tvAroundName = tvAroundName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishFindAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishFindAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params; the view is added
    // explicitly below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_publish_find_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishFindAroundBinding bind(@NonNull View rootView) {
    // containerAround is the root itself; if the layout root is not a RelativeLayout this cast
    // throws ClassCastException before any id check runs.
    RelativeLayout containerAround = (RelativeLayout) rootView;

    // id always holds the id being checked, so a break out of the labeled block reports exactly
    // the first missing view. Checks run in the order iv_around, tv_around_address,
    // tv_around_name.
    int id;
    missingId: {
      id = R.id.iv_around;
      ImageView ivAround = ViewBindings.findChildViewById(rootView, id);
      if (ivAround == null) {
        break missingId;
      }

      id = R.id.tv_around_address;
      TextView tvAroundAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAroundAddress == null) {
        break missingId;
      }

      id = R.id.tv_around_name;
      TextView tvAroundName = ViewBindings.findChildViewById(rootView, id);
      if (tvAroundName == null) {
        break missingId;
      }

      return new ItemPublishFindAroundBinding((RelativeLayout) rootView, containerAround, ivAround,
          tvAroundAddress, tvAroundName);
    }
    // Turns the numeric id into its resource name for the message. Throwing instead of returning
    // null means no caller ever receives a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
