/*
 * Wires the list holder's nested RecyclerView field to its view and clears it again. The
 * constructor looks up R.id.item_rv in the given root and stores it in rvItem.
 */
package com.pelviza.module.diary.main.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SelectCityListContainer$SelectCityListViewHolder_ViewBinding implements Unbinder {
    private SelectCityListContainer.SelectCityListViewHolder b;

    @UiThread
    public SelectCityListContainer$SelectCityListViewHolder_ViewBinding(SelectCityListContainer.SelectCityListViewHolder b, View source) {
        this.b = b;

        // Throws with a message naming field 'rvItem' if the id is missing or the view found is
        // not a RecyclerView.
        b.rvItem = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'rvItem'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityListContainer.SelectCityListViewHolder b = this.b;
        // Unbinding twice throws, because the first call leaves b null.
        if (b == null) throw new IllegalStateException("Bindings already cleared.");
        this.b = null;

        b.rvItem = null;
    }
}
