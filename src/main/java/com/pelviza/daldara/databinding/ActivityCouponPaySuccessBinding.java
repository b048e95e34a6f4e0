/*
 * Wraps the activity_coupon_pay_success layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Either inflate overload inflates the layout and hands the
 * new root to bind. bind looks up every required child by id and stops and throws at the first one
 * that is absent; otherwise it passes all of them to the private constructor. Because an instance
 * can only be built through bind, every field is non-null once an instance exists. The layout's
 * root must be a ScrollView for the cast in bind to succeed.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.time.CountdownView;

public final class ActivityCouponPaySuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; held as ScrollView because bind casts the root
   * to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appbarPaySuccess;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final RelativeLayout containerHead;

  @NonNull
  public final View dividerLineBottom;

  @NonNull
  public final View dividerLineMiddle;

  @NonNull
  public final View dividerLineTop;

  @NonNull
  public final ImageView ivShareWeixin;

  @NonNull
  public final RelativeLayout llCollage;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlCollage;

  @NonNull
  public final SimpleDraweeView sdvItem;

  @NonNull
  public final TextView tvCollageNum;

  /**
   * Typed as CountdownView rather than TextView; the lookup result is assigned to this type, so a
   * different view class under tv_collage_time fails with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final CountdownView tvCollageTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTipsDanger;

  @NonNull
  public final TextView tvTipsNormal;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Private, so bind is the only way an instance is built; it receives references already checked
   * non-null and stores them unchanged.
   */
  private ActivityCouponPaySuccessBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appbarPaySuccess, @NonNull Button btnOrder,
      @NonNull RelativeLayout containerHead, @NonNull View dividerLineBottom,
      @NonNull View dividerLineMiddle, @NonNull View dividerLineTop,
      @NonNull ImageView ivShareWeixin, @NonNull RelativeLayout llCollage,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlCollage,
      @NonNull SimpleDraweeView sdvItem, @NonNull TextView tvCollageNum,
      @NonNull CountdownView tvCollageTime, @NonNull TextView tvEnd, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTipsDanger, @NonNull TextView tvTipsNormal,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.appbarPaySuccess = appbarPaySuccess;
    this.btnOrder = btnOrder;
    this.containerHead = containerHead;
    this.dividerLineBottom = dividerLineBottom;
    this.dividerLineMiddle = dividerLineMiddle;
    this.dividerLineTop = dividerLineTop;
    this.ivShareWeixin = ivShareWeixin;
    this.llCollage = llCollage;
    this.llShare = llShare;
    this.rlCollage = rlCollage;
    this.sdvItem = sdvItem;
    this.tvCollageNum = tvCollageNum;
    this.tvCollageTime = tvCollageTime;
    this.tvEnd = tvEnd;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTipsDanger = tvTipsDanger;
    this.tvTipsNormal = tvTipsNormal;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the view is added explicitly afterwards. This also makes inflate return the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_coupon_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCouponPaySuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the labeled block, id still
      // names the view that failed. For example, if btn_order is absent the block breaks with id
      // equal to R.id.btn_order, and the later lookups never run.
      id = R.id.appbar_pay_success;
      AppBarLayout appbarPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (appbarPaySuccess == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.container_head;
      RelativeLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.divider_line_bottom;
      View dividerLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineBottom == null) {
        break missingId;
      }

      id = R.id.divider_line_middle;
      View dividerLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineMiddle == null) {
        break missingId;
      }

      id = R.id.divider_line_top;
      View dividerLineTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineTop == null) {
        break missingId;
      }

      id = R.id.iv_share_weixin;
      ImageView ivShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWeixin == null) {
        break missingId;
      }

      id = R.id.ll_collage;
      RelativeLayout llCollage = ViewBindings.findChildViewById(rootView, id);
      if (llCollage == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_collage;
      RelativeLayout rlCollage = ViewBindings.findChildViewById(rootView, id);
      if (rlCollage == null) {
        break missingId;
      }

      id = R.id.sdv_item;
      SimpleDraweeView sdvItem = ViewBindings.findChildViewById(rootView, id);
      if (sdvItem == null) {
        break missingId;
      }

      id = R.id.tv_collage_num;
      TextView tvCollageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollageNum == null) {
        break missingId;
      }

      id = R.id.tv_collage_time;
      CountdownView tvCollageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollageTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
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

      id = R.id.tv_tips_danger;
      TextView tvTipsDanger = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDanger == null) {
        break missingId;
      }

      id = R.id.tv_tips_normal;
      TextView tvTipsNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNormal == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new ActivityCouponPaySuccessBinding((ScrollView) rootView, appbarPaySuccess, btnOrder,
          containerHead, dividerLineBottom, dividerLineMiddle, dividerLineTop, ivShareWeixin,
          llCollage, llShare, rlCollage, sdvItem, tvCollageNum, tvCollageTime, tvEnd, tvLeft,
          tvRight, tvTipsDanger, tvTipsNormal, tvTipsTitle);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see only the first missing id even if several views are absent, because the lookups
    // stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
