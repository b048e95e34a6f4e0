/*
 * Binds the one banner view of the publish-header holder. The constructor finds the view by id
 * under the given root and stores it in the holder, and unbind clears it again. Binding must come
 * first, and unbind works only once.
 */
package com.pelviza.module.diary.main.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class SubjectListAdapter$PublishHeaderHolder_ViewBinding implements Unbinder {
	private SubjectListAdapter.PublishHeaderHolder host;

	@UiThread
	public SubjectListAdapter$PublishHeaderHolder_ViewBinding(SubjectListAdapter.PublishHeaderHolder host, View source) {
		this.host = host;
		host.sdvPublish = Utils.findRequiredViewAsType(source, R.id.sdv_publish, "field 'sdvPublish'", SimpleDraweeView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SubjectListAdapter.PublishHeaderHolder host = this.host;
		// A null host means unbind has already run, so a second call fails here rather than
		// silently clearing nothing.
		if (host == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.host = null;

		host.sdvPublish = null;
	}
}
