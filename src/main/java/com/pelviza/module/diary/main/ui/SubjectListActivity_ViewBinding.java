/*
 * Binds SubjectListActivity's toolbar field and clears it again. The one-argument constructor
 * searches the window's decor view, while the two-argument form searches any given view. unbind
 * throws if it is called a second time.
 */
package com.pelviza.module.diary.main.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SubjectListActivity_ViewBinding implements Unbinder {
	private SubjectListActivity target;

	@UiThread
	public SubjectListActivity_ViewBinding(SubjectListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SubjectListActivity_ViewBinding(SubjectListActivity target, View source) {
		this.target = target;

		// A required lookup, so a layout without tb_item or with another view class fails here.
		target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'tbItem'", Toolbar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SubjectListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so that the guard above rejects a repeated unbind.
		this.target = null;

		target.tbItem = null;
	}
}
