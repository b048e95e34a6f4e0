/*
 * Binds a DiscoverActivitiesAdapter.ActivitiesHolder to one inflated activity item. The
 * constructor finds the five required views by id and stores them in the holder, and unbind clears
 * them again. The ids and field names here must match the holder's @BindView fields.
 */
package com.pelviza.module.discover.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class DiscoverActivitiesAdapter$ActivitiesHolder_ViewBinding implements Unbinder {
    private DiscoverActivitiesAdapter.ActivitiesHolder target;

    @UiThread
    public DiscoverActivitiesAdapter$ActivitiesHolder_ViewBinding(DiscoverActivitiesAdapter.ActivitiesHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view is not of the given class.
        target.tvActivitiesContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvActivitiesContent'", TextView.class);
        target.sdvActivitiesCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvActivitiesCover'", SimpleDraweeView.class);
        target.rlActivities=Utils.findRequiredViewAsType(source,R.id.container_item,"field 'rlActivities'", ConstraintLayout.class);
        target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DiscoverActivitiesAdapter.ActivitiesHolder target = this.target;
        // A second unbind fails here because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActivitiesContent = null;
        target.sdvActivitiesCover = null;
        target.rlActivities=null;
        target.tvJoin = null;
        target.tvSubTitle = null;
    }
}
