/*
 * View binding for the deduction holder. The constructor assigns nine required views, found by id
 * in the source view, to the holder's fields. These cover a display container and an edit
 * container with an input field and a confirm button. unbind sets each field and the stored target
 * to null, so a second call throws.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pelviza.daldara.R;

/**
 * @功能描述 抵扣部分holder view binding
 */
public class BuyCouponDeductionContainer$BuyCouponDeduction_ViewBinding implements Unbinder {
  private BuyCouponDeductionContainer.BuyCouponDeduction target;

  @UiThread
  public BuyCouponDeductionContainer$BuyCouponDeduction_ViewBinding(BuyCouponDeductionContainer.BuyCouponDeduction target, View source) {
    this.target = target;

    // Each lookup fails with an error naming its quoted field if the id is missing or the view has
    // the wrong class.
    target.tvPointsTitle = Utils.findRequiredViewAsType(source, R.id.tv_points_title, "field 'tvPointsTitle'", TextView.class);
    target.tvPointsUsable = Utils.findRequiredViewAsType(source, R.id.tv_points_usable, "field 'tvPointsUsable'", TextView.class);
    target.tvPointsInfo = Utils.findRequiredViewAsType(source, R.id.tv_points_info, "field 'tvPointsInfo'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.ivPointsEdit = Utils.findRequiredViewAsType(source, R.id.iv_points_edit, "field 'ivPointsEdit'", ImageView.class);
    target.containerPointsDisplay = Utils.findRequiredViewAsType(source, R.id.container_points_display, "field 'containerPointsDisplay'", RelativeLayout.class);
    // The input is looked up as a TextInputEditText, so the layout must use that widget, not a
    // plain EditText.
    target.etPointsInput = Utils.findRequiredViewAsType(source, R.id.et_points_input, "field 'etPointsInput'", TextInputEditText.class);
    target.containerPointsEdit = Utils.findRequiredViewAsType(source, R.id.container_points_edit, "field 'containerPointsEdit'", RelativeLayout.class);
    target.tvPointsConfirm = Utils.findRequiredViewAsType(source, R.id.tv_points_confirm, "field 'tvPointsConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCouponDeductionContainer.BuyCouponDeduction target = this.target;
    // Clearing target on the first unbind makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPointsTitle = null;
    target.tvPointsUsable = null;
    target.tvPointsInfo = null;
    target.tvPoints = null;
    target.ivPointsEdit = null;
    target.containerPointsDisplay = null;
    target.etPointsInput = null;
    target.containerPointsEdit = null;
    target.tvPointsConfirm = null;
  }
}
