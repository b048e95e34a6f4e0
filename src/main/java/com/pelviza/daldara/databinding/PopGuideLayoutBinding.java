/*
 * Wraps the pop guide layout: inflate builds the view tree, and bind finds the image with id
 * iv_pop under the root. bind returns a binding with the root frame and that image.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelviza.daldara.R;

/**
 * View binding for pop_guide_layout, written by hand in the shape of the generated ones: bind throws when a
 * listed view is missing.
 */
public final class PopGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.iv_pop; the field name differs from the id.
   */
  @NonNull
  public final ImageView popImage;

  private PopGuideLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView popImage) {
    this.rootView = rootView;
    this.popImage = popImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root with params from parent. It is
    // then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, which skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.iv_pop;
      ImageView popImage = ViewBindings.findChildViewById(rootView, id);
      if (popImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PopGuideLayoutBinding((FrameLayout) rootView, popImage);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
