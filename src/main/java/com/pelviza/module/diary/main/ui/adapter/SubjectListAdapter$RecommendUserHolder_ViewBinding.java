/*
 * Wires the four views of the recommended-users header into its holder. The constructor finds each
 * view by id under the inflated root and assigns it to the matching holder field. Unbind drops the
 * host reference first and then nulls the same four fields, so the holder stops holding its views.
 * Calling unbind a second time throws.
 */
package com.pelviza.module.diary.main.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SubjectListAdapter$RecommendUserHolder_ViewBinding implements Unbinder {
	private SubjectListAdapter.RecommendUserHolder host;

	@UiThread
	public SubjectListAdapter$RecommendUserHolder_ViewBinding(SubjectListAdapter.RecommendUserHolder host,
			View source) {
		this.host = host;
		// Each lookup fails with an exception naming the field when the id is absent or the view
		// has another type, so the header layout must contain all four ids.
		host.containerRecommend = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerRecommend'",
				RelativeLayout.class);
		host.vpRecommend = Utils.findRequiredViewAsType(source, R.id.vp_recommend, "field 'vpRecommend'", ViewPager.class);
		host.ivRecommendClose = Utils.findRequiredViewAsType(source, R.id.iv_recommend_close, "field 'ivRecommendClose'", ImageView.class);
		host.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SubjectListAdapter.RecommendUserHolder host = this.host;
		if (host == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.host = null;

		host.containerRecommend = null;
		host.vpRecommend = null;
		host.ivRecommendClose = null;
		host.tvRecommendTitle = null;
	}
}
