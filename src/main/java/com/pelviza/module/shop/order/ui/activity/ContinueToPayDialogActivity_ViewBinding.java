/*
 * ButterKnife view binding for the pay dialog. The constructor looks up the two radio buttons, the
 * radio group and the pay button by id under the source view, which defaults to the window's decor
 * view. It assigns them to the activity's fields, and unbind clears those fields again.
 */
package com.pelviza.module.shop.order.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ContinueToPayDialogActivity_ViewBinding implements Unbinder {
    private ContinueToPayDialogActivity target;

    @UiThread
    public ContinueToPayDialogActivity_ViewBinding(ContinueToPayDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContinueToPayDialogActivity_ViewBinding(ContinueToPayDialogActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type. The quoted
        // name appears in that error.
        target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'",
                RadioButton.class);
        target.rbWXPay = Utils.findRequiredViewAsType(source, R.id.rb_wxpay, "field 'rbWXPay'", RadioButton.class);
        target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_confirm_to_pay, "field 'btnPay'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContinueToPayDialogActivity target = this.target;
        // Clearing the target makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbAlipay = null;
        target.rbWXPay = null;
        target.rgPay = null;
        target.btnPay = null;
    }
}
