/*
 * Connects the views of RefundActivity's layout to its fields: the toolbar, the order summary
 * texts and image, six reason check boxes, the count controls and the commit button. Construction
 * looks up each id from a root, or from the window's decor view when none is given, casts the view
 * to the field's class and stores it in the activity. unbind then drops the activity and sets
 * every one of those twenty fields to null.
 */
package com.pelviza.module.shop.order.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // The decor view is the root of the whole window, so each id is searched across the activity's
    // entire content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws with the quoted
    // field name in the message, so the layout must contain all twenty views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
    target.ivAvatarConfirmOrder =
        Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'ivAvatarConfirmOrder'", SimpleDraweeView.class);
    target.tvTitleConfirmOrder =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleConfirmOrder'", TextView.class);
    target.tvCountConfirmOrder =
        Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCountConfirmOrder'", TextView.class);
    target.tvPriceConfirmOrder =
        Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPriceConfirmOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFinalPriceConfirmOrder =
        Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPriceConfirmOrder'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvAmountRefund =
        Utils.findRequiredViewAsType(source, R.id.tv_price_refund, "field 'tvAmountRefund'", TextView.class);
    // The six reason boxes map in order, from the first through the sixth id to rbRefund0 through
    // rbRefund5. RefundActivity ties each of these fields to a fixed reason text, so swapping ids
    // here changes which reason a box submits.
    target.rbRefund0 = Utils.findRequiredViewAsType(source, R.id.rb_reason_first, "field 'rbRefund0'", CheckBox.class);
    target.rbRefund1 = Utils.findRequiredViewAsType(source, R.id.rb_reason_second, "field 'rbRefund1'", CheckBox.class);
    target.rbRefund2 = Utils.findRequiredViewAsType(source, R.id.rb_reason_third, "field 'rbRefund2'", CheckBox.class);
    target.rbRefund3 = Utils.findRequiredViewAsType(source, R.id.rb_reason_fourth, "field 'rbRefund3'", CheckBox.class);
    target.rbRefund4 = Utils.findRequiredViewAsType(source, R.id.rb_reason_fifth, "field 'rbRefund4'", CheckBox.class);
    target.rbRefund5 = Utils.findRequiredViewAsType(source, R.id.rb_reason_sixth, "field 'rbRefund5'", CheckBox.class);
    target.btnCommitRefound = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommitRefound'", Button.class);
    target.btnSubtractRefound =
        Utils.findRequiredViewAsType(source, R.id.btn_subtract, "field 'btnSubtractRefound'", Button.class);
    // tvCountRefound is the view whose text RefundActivity parses as the current refund count.
    target.tvCountRefound = Utils.findRequiredViewAsType(source, R.id.tv_count_refund, "field 'tvCountRefound'", TextView.class);
    target.btnPlusRefound = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlusRefound'", Button.class);
    target.tvGroupSize = Utils.findRequiredViewAsType(source, R.id.tv_size_group, "field 'tvGroupSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // Bindings can be cleared only once; after the first call target is null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbind; the binding
    // has already dropped its own reference above.
    target.toolbar = null;
    target.ivAvatarConfirmOrder = null;
    target.tvTitleConfirmOrder = null;
    target.tvCountConfirmOrder = null;
    target.tvPriceConfirmOrder = null;
    target.tvStatus = null;
    target.tvFinalPriceConfirmOrder = null;
    target.tvOperation = null;
    target.tvAmountRefund = null;
    target.rbRefund0 = null;
    target.rbRefund1 = null;
    target.rbRefund2 = null;
    target.rbRefund3 = null;
    target.rbRefund4 = null;
    target.rbRefund5 = null;
    target.btnCommitRefound = null;
    target.btnSubtractRefound = null;
    target.tvCountRefound = null;
    target.btnPlusRefound = null;
    target.tvGroupSize = null;
  }
}
