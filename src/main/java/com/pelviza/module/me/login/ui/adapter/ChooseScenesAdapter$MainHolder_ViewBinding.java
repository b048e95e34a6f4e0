/*
 * Looks up the holder's one text view in a row's view by id and type, and clears it again on
 * unbind. The constructor must run before unbind, and unbind may run only once, because it nulls
 * target and a second call then throws.
 */
package com.pelviza.module.me.login.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;
import com.pelviza.library.view.CustomTextView;

public class ChooseScenesAdapter$MainHolder_ViewBinding implements Unbinder {
    private ChooseScenesAdapter.MainHolder target;

    @UiThread
    public ChooseScenesAdapter$MainHolder_ViewBinding(ChooseScenesAdapter.MainHolder target, View source) {
        this.target = target;
        target.tvChooseScenes = Utils.findRequiredViewAsType(source, R.id.tv_item_choose_scenes, "field 'tvChooseScenes'", CustomTextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        ChooseScenesAdapter.MainHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target before the field is what makes any later unbind call hit the
            // exception above.
            this.target = null;
            target.tvChooseScenes = null;
        }
    }
}
