/*
 * Binds the include_imageview_divider layout, whose whole tree is one ImageView. bind casts the
 * root and passes it twice, so getRoot and tvIncludeDivider return the same view. inflate builds
 * the view and defers to bind.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class IncludeImageviewDividerBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  /**
   * The same ImageView as root: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ImageView tvIncludeDivider;

  private IncludeImageviewDividerBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivLine) {
    this.root = rootView;
    this.tvIncludeDivider = ivLine;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static IncludeImageviewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageviewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_imageview_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImageviewDividerBinding bind(@NonNull View rootView) {
    // A null root is rejected here. A view that is not an ImageView fails at the cast instead,
    // since there is no child id to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView tvIncludeDivider = (ImageView) rootView;

    return new IncludeImageviewDividerBinding((ImageView) rootView, tvIncludeDivider);
  }
}
