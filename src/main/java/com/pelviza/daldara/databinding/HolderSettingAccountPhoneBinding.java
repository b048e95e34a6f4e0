/*
 * Wraps the holder_setting_account_phone layout in a ViewBinding with an info container, an
 * ImageView named tvArrow and two text views under a RelativeLayout root. inflate builds the tree
 * and passes its root to bind. bind finds the four children by id in field order and throws on the
 * first one it cannot find.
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

public final class HolderSettingAccountPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout containerInfo;

  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private HolderSettingAccountPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerInfo, @NonNull ImageView tvArrow, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.containerInfo = containerInfo;
    this.tvArrow = tvArrow;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderSettingAccountPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSettingAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachment is not requested here. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_setting_account_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSettingAccountPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves the id of the first absent view.
    missingId: {
      id = R.id.container_info;
      RelativeLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      // The result is typed as ImageView, so a tv_arrow of an incompatible class throws
      // ClassCastException at this assignment rather than reaching the missing-view path.
      id = R.id.tv_arrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four children found. The root must be a RelativeLayout for the cast.
      return new HolderSettingAccountPhoneBinding((RelativeLayout) rootView, containerInfo, tvArrow,
          tvInfo, tvTitle);
    }
    // Reports the failed id by its resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
