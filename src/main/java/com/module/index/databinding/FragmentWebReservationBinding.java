/*
 * Finds the close button, the web container and the title view in the web reservation layout and
 * keeps them, along with the root ConstraintLayout returned by getRoot. Both inflate overloads
 * build the layout and then call bind, which looks up each required view in turn and throws if one
 * is missing.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldara.core.widget.web.RtWebContainerView;
import com.module.index.R;

public final class FragmentWebReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RtWebContainerView content;

  @NonNull
  public final TextView titleText;

  private FragmentWebReservationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton closeButton, @NonNull RtWebContainerView content,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.content = content;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWebReservationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out of the block, id names the
    // view that was not found. Later lookups are skipped.
    missingId: {
      // This layout's button is found under R.id.close, while the content and title views use the
      // ids R.id.content and R.id.title.
      id = R.id.close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      RtWebContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Succeeds only if all three views exist and the root is a ConstraintLayout. Any other root
      // type throws ClassCastException.
      return new FragmentWebReservationBinding((ConstraintLayout) rootView, closeButton,
          content, titleText);
    }
    // Converts the id to its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentWebReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind needs. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_web_reservation, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }
}
