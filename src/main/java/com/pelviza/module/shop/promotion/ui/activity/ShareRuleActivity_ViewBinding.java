/*
 * Looks up ShareRuleActivity's three bound views by id under a root view and assigns them to its
 * fields. unbind clears them again and may be called only once.
 */
package com.pelviza.module.shop.promotion.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ShareRuleActivity_ViewBinding implements Unbinder {
    private ShareRuleActivity target;

    @UiThread
    public ShareRuleActivity_ViewBinding(ShareRuleActivity target) {
        // With no explicit root, the window's decor view is searched, so the ids must be in the
        // activity's own layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareRuleActivity_ViewBinding(ShareRuleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.tvContentRule = Utils.findRequiredViewAsType(source, R.id.tv_content_rule, "field 'tvContentRule'", TextView.class);
        target.btnConfirmRule = Utils.findRequiredViewAsType(source, R.id.btn_confirm_rule, "field 'btnConfirmRule'", Button.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close_rule, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareRuleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContentRule = null;
        target.btnConfirmRule = null;
        target.ivClose = null;
    }
}
