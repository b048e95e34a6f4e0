/*
 * Implements the Unbinder that fills a ManageCollectionMainHolder's three view fields from an
 * inflated collection row and clears them again. The constructor looks up each required view by id
 * and type, and unbind() nulls them. unbind() drops its target first, so it can succeed only once
 * per binding.
 */
package com.pelviza.module.me.carrotmap.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldara.carrot.R;

/**
 * Assigns the holder's view fields by id. tv_name comes from the imported com.daldara.carrot
 * resources, the others from the app resources.
 */
public class ManageCollectionsAdapter$ManageCollectionMainHolder_ViewBinding implements Unbinder {
    private ManageCollectionsAdapter.ManageCollectionMainHolder target;

    @UiThread
    public ManageCollectionsAdapter$ManageCollectionMainHolder_ViewBinding(ManageCollectionsAdapter.ManageCollectionMainHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_count, "field 'tvCount'", TextView.class);
        target.containerItem = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_collection_item, "field 'containerItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageCollectionsAdapter.ManageCollectionMainHolder target = this.target;
        // A second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder stop referencing the row's views.
        target.tvName = null;
        target.tvCount = null;
        target.containerItem = null;
    }
}
