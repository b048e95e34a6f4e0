/*
 * Resolves the name, address and item container views of a SearchPoiAdapter.SearchPoiViewHolder
 * from its item view into the holder's fields, and nulls those fields on unbind.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldara.carrot.R;

public class SearchPoiAdapter$SearchPoiViewHolder_ViewBinding implements Unbinder {
    private SearchPoiAdapter.SearchPoiViewHolder target;

    @UiThread
    public SearchPoiAdapter$SearchPoiViewHolder_ViewBinding(
            SearchPoiAdapter.SearchPoiViewHolder target, View source) {
        this.target = target;

        // Each ID is resolved against a different R class. Here R is com.daldara.carrot.R, the
        // same one the holder's tv_name annotation names.
        target.cityName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'cityName'", TextView.class);
        // findRequiredViewAsType fails if a view is missing or has another type, so the inflated
        // row layout must hold all three IDs.
        target.address = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_address_choose_city, "field 'address'", TextView
                .class);
        target.containerItem = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.container_item, "field 'containerItem'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPoiAdapter.SearchPoiViewHolder target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityName = null;
        target.address = null;
        target.containerItem = null;
    }
}
