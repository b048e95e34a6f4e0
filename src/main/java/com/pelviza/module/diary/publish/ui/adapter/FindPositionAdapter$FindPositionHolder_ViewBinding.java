/*
 * Fills a FindPositionAdapter.FindPositionHolder with the name and address text views and the row
 * container from one inflated item, and clears them on unbind. Each lookup throws an exception
 * naming its field if the id is missing from the layout or belongs to a different view type.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class FindPositionAdapter$FindPositionHolder_ViewBinding implements Unbinder {
    private FindPositionAdapter.FindPositionHolder viewHolder;

    @UiThread
    public FindPositionAdapter$FindPositionHolder_ViewBinding(
            FindPositionAdapter.FindPositionHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_around_name, "field \'tvName\'", TextView.class);
        viewHolder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_around_address, "field \'tvAddress\'", TextView.class);
        viewHolder.containerAround = Utils.findRequiredViewAsType(view, R.id.container_around, "field \'containerAround\'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPositionAdapter.FindPositionHolder holder = this.viewHolder;
        // unbind works once; a second call throws because viewHolder was already set to null.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else{
            this.viewHolder = null;
            holder.tvName = null;
            holder.tvAddress = null;
            holder.containerAround = null;
        }
    }
}
