/*
 * Gives typed access to the views of the fragment_base_error layout, whose root must be a
 * LinearLayout. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, and passes the root to bind. bind requires one child, the image with ID sdv_error, and
 * throws naming that ID if it is absent.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class FragmentBaseErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRefresh;

  @NonNull
  public final SimpleDraweeView errorImage;

  private FragmentBaseErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRefresh, @NonNull SimpleDraweeView errorImage) {
    this.rootView = rootView;
    this.containerRefresh = containerRefresh;
    this.errorImage = errorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root that bind expects instead of the parent;
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_base_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseErrorBinding bind(@NonNull View rootView) {
    // The refresh container is the root view itself. The cast runs before any ID check, so a root
    // that is not a LinearLayout fails with ClassCastException, not the missing-view error.
    LinearLayout containerRefresh = (LinearLayout) rootView;

    int id;
    missingId: {
      // The public field errorImage is filled from the view with ID sdv_error.
      id = R.id.sdv_error;
      SimpleDraweeView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      return new FragmentBaseErrorBinding((LinearLayout) rootView, containerRefresh, errorImage);
    }
    // Reached only by the break above; the message names the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
