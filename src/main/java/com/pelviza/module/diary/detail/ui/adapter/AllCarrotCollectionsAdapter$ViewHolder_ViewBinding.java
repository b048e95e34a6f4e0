/*
 * A ButterKnife view binding for a collection row holder, which fills the holder's name text and
 * checkbox fields from the row view and clears them again in unbind. The constructor fails if
 * either view is missing or has the wrong type. unbind may run only once.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class AllCarrotCollectionsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AllCarrotCollectionsAdapter.ViewHolder target;

    @UiThread
    public AllCarrotCollectionsAdapter$ViewHolder_ViewBinding(AllCarrotCollectionsAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not the given class;
        // the quoted field name only appears in that error message.
        target.tvNameCategory = Utils.findRequiredViewAsType(source, R.id.tv_name_category, "field 'tvNameCategory'", TextView.class);
        target.rbCategory = Utils.findRequiredViewAsType(source, R.id.rb_category, "field 'rbCategory'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCarrotCollectionsAdapter.ViewHolder target = this.target;
        // Clearing target first turns a second unbind into an IllegalStateException instead of a
        // silent repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNameCategory = null;
        target.rbCategory = null;
    }
}
