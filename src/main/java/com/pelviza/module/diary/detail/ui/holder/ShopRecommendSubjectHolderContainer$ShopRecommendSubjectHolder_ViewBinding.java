/*
 * Connects the six views of a ShopRecommendSubjectHolder to its fields and later releases them.
 * The constructor looks up each view by id in the given source view and assigns it to the matching
 * holder field. Utils.findRequiredViewAsType carries the field name, so a missing or mistyped view
 * is reported against that field. unbind clears the stored holder and all six fields, and it may
 * run only once.
 */
package com.pelviza.module.diary.detail.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ShopRecommendSubjectHolderContainer$ShopRecommendSubjectHolder_ViewBinding implements Unbinder {
	/**
	 * The holder whose fields are filled; unbind sets it to null, and that null is how a repeated
	 * unbind is detected.
	 */
	private ShopRecommendSubjectHolderContainer.ShopRecommendSubjectHolder target;

	@UiThread
	public ShopRecommendSubjectHolderContainer$ShopRecommendSubjectHolder_ViewBinding(ShopRecommendSubjectHolderContainer.ShopRecommendSubjectHolder target, View source) {
		this.target = target;

		// Each lookup is required, so a view absent from the item layout or of another class fails
		// here, when the holder is created, and not later when it is bound.
		target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
		target.tvBloggerName = Utils.findRequiredViewAsType(source, R.id.tv_blogger_name, "field 'tvBloggerName'", TextView.class);
		target.tvBloggerSign = Utils.findRequiredViewAsType(source, R.id.tv_blogger_sign, "field 'tvBloggerSign'", TextView.class);
		target.tvSubjectAll = Utils.findRequiredViewAsType(source, R.id.tv_subject_all, "field 'tvSubjectAll'", TextView.class);
		target.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_subject_title, "field 'tvSubjectTitle'", TextView.class);
		target.vpRecommendSubject = Utils.findRequiredViewAsType(source, R.id.vp_recommend_subject, "field 'vpRecommendSubject'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ShopRecommendSubjectHolderContainer.ShopRecommendSubjectHolder target = this.target;
		// A second unbind finds target already null and throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so that any later call is rejected by the guard above.
		this.target = null;

		target.sdvAvatar = null;
		target.tvBloggerName = null;
		target.tvBloggerSign = null;
		target.tvSubjectAll = null;
		target.tvSubjectTitle = null;
		target.vpRecommendSubject = null;
	}
}
