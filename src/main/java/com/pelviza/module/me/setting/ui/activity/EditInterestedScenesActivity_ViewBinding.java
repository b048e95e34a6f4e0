/*
 * Binds the scenes screen's toolbar and list view from a root view by id and type, and clears both
 * on unbind. A lookup fails with the field's name if a view is missing or has another type. The
 * one-argument form uses the window's decor view as root. unbind nulls target first, so calling it
 * twice throws.
 */
package com.pelviza.module.me.setting.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class EditInterestedScenesActivity_ViewBinding implements Unbinder {
    private EditInterestedScenesActivity target;

    @UiThread
    public EditInterestedScenesActivity_ViewBinding(EditInterestedScenesActivity target) {
        // The layout has to be attached to the window for lookups against the decor view to find
        // these ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditInterestedScenesActivity_ViewBinding(EditInterestedScenesActivity target, View source) {
        this.target = target;
        target.tbItem = Utils.findRequiredViewAsType(source, R.id.toolbar_edit_scenes, "field 'tbItem'", Toolbar.class);
        target.rvEditScenes = Utils.findRequiredViewAsType(source, R.id.rv_edit_scenes, "field 'rvEditScenes'", RecyclerView.class);
    }

    @Override
    @CallSuper public void unbind() {
        EditInterestedScenesActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields is what makes a repeated unbind throw above.
            this.target = null;
            target.tbItem = null;
            target.rvEditScenes = null;
        }
    }
}
