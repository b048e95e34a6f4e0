/*
 * Wraps the inflated collage-details layout and holds its twelve required child views as typed,
 * non-null fields. These include a RecyclerView, a CountdownView from the shared library, and
 * several text views and dividers. Either inflate overload funnels into bind, which looks each
 * child up by id in a fixed order. bind returns a binding only when every lookup succeeds, and
 * otherwise throws naming the first absent id. The root is kept privately and handed out through
 * getRoot as a ConstraintLayout.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;
import com.pelviza.library.utils.time.CountdownView;

public final class HolderCouponDetailsCollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerTop;

  /**
   * Typed as a RelativeLayout in spite of its name, so the layout file must declare ll_collage as
   * that class or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout llCollage;

  @NonNull
  public final RelativeLayout rlCollage;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvCollageNum;

  /**
   * Typed as CountdownView rather than TextView, so the view with id tv_collage_time must be that
   * library class for the typed lookup to succeed.
   */
  @NonNull
  public final CountdownView tvCollageTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private HolderCouponDetailsCollageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull View dividerTop, @NonNull RelativeLayout llCollage,
      @NonNull RelativeLayout rlCollage, @NonNull RecyclerView rvItem,
      @NonNull TextView tvCollageNum, @NonNull CountdownView tvCollageTime, @NonNull TextView tvEnd,
      @NonNull TextView tvInvitation, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.dividerTop = dividerTop;
    this.llCollage = llCollage;
    this.rlCollage = rlCollage;
    this.rvItem = rvItem;
    this.tvCollageNum = tvCollageNum;
    this.tvCollageTime = tvCollageTime;
    this.tvEnd = tvEnd;
    this.tvInvitation = tvInvitation;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCouponDetailsCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The caller receives a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCouponDetailsCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the inflater hands back the
    // layout root instead of the parent. bind depends on getting that root.
    View root = inflater.inflate(R.layout.holder_coupon_details_collage, parent, false);
    // The caller must supply a non-null parent whenever this flag is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCouponDetailsCollageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Lookups run in the field order below, from divider_line to tv_title. When several ids are
    // missing, only the earliest one in this order is reported.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ll_collage;
      RelativeLayout llCollage = ViewBindings.findChildViewById(rootView, id);
      if (llCollage == null) {
        break missingId;
      }

      id = R.id.rl_collage;
      RelativeLayout rlCollage = ViewBindings.findChildViewById(rootView, id);
      if (rlCollage == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_collage_num;
      TextView tvCollageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollageNum == null) {
        break missingId;
      }

      id = R.id.tv_collage_time;
      // The lookup's generic return type is inferred from this declaration. A view of another
      // class with this id fails at the assignment rather than returning null.
      CountdownView tvCollageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollageTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only after all twelve lookups pass. A non-ConstraintLayout
      // root therefore throws ClassCastException instead of the missing-view error.
      return new HolderCouponDetailsCollageBinding((ConstraintLayout) rootView, dividerLine,
          dividerTop, llCollage, rlCollage, rvItem, tvCollageNum, tvCollageTime, tvEnd,
          tvInvitation, tvLeft, tvRight, tvTitle);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
