/*
 * Connects the twelve views of a subject card to its holder's fields. The constructor finds each
 * one by id beneath the card root and assigns it. Unbind clears the host reference and then nulls
 * the same fields in the same order, after which the holder can no longer reach its views. A
 * second unbind throws, because the host reference is already gone. Every id here must exist in
 * the card layout with the expected view type, or construction stops with an exception naming the
 * field.
 */
package com.pelviza.module.diary.main.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.like.LikeButton;

public class SubjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
	private SubjectListAdapter.ViewHolder host;

	@UiThread
	public SubjectListAdapter$ViewHolder_ViewBinding(SubjectListAdapter.ViewHolder host, View source) {
		this.host = host;
		host.cardView = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cardView'", CardView.class);
		host.coverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'coverImage'", SimpleDraweeView.class);
		host.sdvIncluded = Utils.findRequiredViewAsType(source, R.id.sdv_included, "field 'sdvIncluded'", ImageView.class);
		host.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
		host.simpleInfo = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'simpleInfo'", TextView.class);
		host.userIcon = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'userIcon'", SimpleDraweeView.class);
		// The title id comes from the R class of the io.rong.imkit package rather than the app's
		// own R, so the card layout must carry a view with that library id.
		host.title = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'title'", TextView.class);
		host.likeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'likeCount'", TextView.class);
		host.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", LikeButton.class);
		host.containerCategory = Utils.findRequiredViewAsType(source, R.id.container_category, "field 'containerCategory'",
				RelativeLayout.class);
		host.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_set_recommend, "field 'tvRecommend'", TextView.class);
		host.ivRecomment = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecomment'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SubjectListAdapter.ViewHolder host = this.host;
		// Checking before nulling makes the state one-way: the constructor sets the host, and it
		// is cleared exactly once here.
		if (host == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.host = null;

		host.cardView = null;
		host.coverImage = null;
		host.sdvIncluded = null;
		host.ivVideo = null;
		host.simpleInfo = null;
		host.userIcon = null;
		host.title = null;
		host.likeCount = null;
		host.likeButton = null;
		host.containerCategory = null;
		host.tvRecommend = null;
		host.ivRecomment = null;
	}
}
