/*
 * Looks up the QR image, the animated panel and the close button of the code display page by ID
 * and assigns them to its fields. unbind reverses this and refuses a second call.
 */
package com.pelviza.module.shop.consumercode.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ConsumingActivity_ViewBinding implements Unbinder {
    private ConsumingActivity target;

    @UiThread
    public ConsumingActivity_ViewBinding(ConsumingActivity target) {
        // The decor view covers the whole window, so any view in the activity's content can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsumingActivity_ViewBinding(ConsumingActivity target, View source) {
        this.target = target;

        target.ivCodeResult = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCodeResult'", ImageView.class);
        target.containerConsuming = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerConsuming'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close_consuming, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumingActivity target = this.target;
        // Once target is cleared, any later unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCodeResult = null;
        target.containerConsuming = null;
        target.ivClose = null;
    }
}
