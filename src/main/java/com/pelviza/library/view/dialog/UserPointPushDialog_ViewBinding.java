/*
 * Finds each of the dialog's views by id and assigns it to the matching field, failing if a view
 * is missing or has the wrong type. unbind sets those fields back to null and can run only once.
 */
package com.pelviza.library.view.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class UserPointPushDialog_ViewBinding implements Unbinder {
    private UserPointPushDialog target;

    @UiThread
    public UserPointPushDialog_ViewBinding(UserPointPushDialog target) {
        // With no source view given, the lookup searches the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPointPushDialog_ViewBinding(UserPointPushDialog target, View source) {
        this.target = target;

        target.tvPointsTitle = Utils.findRequiredViewAsType(source, R.id.tv_points_title, "field 'tvPointsTitle'", TextView.class);
        target.tvPointsInfo = Utils.findRequiredViewAsType(source, R.id.tv_points_info, "field 'tvPointsInfo'", TextView.class);
        target.tvPointsAdd = Utils.findRequiredViewAsType(source, R.id.tv_points_add, "field 'tvPointsAdd'", TextView.class);
        // The card and container ids come from com.comm.ui.R and the text ids from
        // com.pelviza.daldara.R, matching the dialog's field annotations.
        target.cvItem = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.cv_item, "field 'cvItem'", CardView.class);
        target.containerItem = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.container_item, "field 'containerItem'",RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPointPushDialog target = this.target;
        // A second unbind call throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPointsTitle = null;
        target.tvPointsInfo = null;
        target.tvPointsAdd = null;
        target.cvItem = null;
        target.containerItem = null;
    }
}
