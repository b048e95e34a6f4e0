/*
 * Wraps the inflated date row, holding its divider, date text and title text as non-null fields.
 * inflate creates the layout and delegates to bind. bind finds each child by id and throws, naming
 * the first id it cannot find, so a binding is never built with a gap.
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

public final class HolderCouponDetailsDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view found under id divider_line. The field is named divider, but the layout id is
   * divider_line.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private HolderCouponDetailsDateBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerLine, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // The constructor parameter dividerLine is stored in the field divider. Callers reach it as
    // divider.
    this.divider = dividerLine;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCouponDetailsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCouponDetailsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the row's root, which bind expects.
    View root = inflater.inflate(R.layout.holder_coupon_details_date, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCouponDetailsDateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Checked first, so a missing divider_line is reported even if tv_date or tv_title is also
      // absent.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting last means a root that is not a RelativeLayout throws ClassCastException only
      // after all three children were found.
      return new HolderCouponDetailsDateBinding((RelativeLayout) rootView, dividerLine, tvDate,
          tvTitle);
    }
    // id is the resource id whose lookup returned null, converted to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
