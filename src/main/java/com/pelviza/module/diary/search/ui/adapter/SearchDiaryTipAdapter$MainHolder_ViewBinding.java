/*
 * Assigns the nine views of a SearchDiaryTipAdapter.MainHolder, which the adapter uses for
 * keyword, user, type 4 and subject rows, and nulls them on unbind.
 */
package com.pelviza.module.diary.search.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class SearchDiaryTipAdapter$MainHolder_ViewBinding implements Unbinder {
  private SearchDiaryTipAdapter.MainHolder target;

  @UiThread
  public SearchDiaryTipAdapter$MainHolder_ViewBinding(SearchDiaryTipAdapter.MainHolder target,
      View source) {
    this.target = target;

    // Every id is required, including those that only one kind of row uses. A missing view or a
    // type mismatch throws IllegalStateException, so the tip layout must contain all nine.
    target.tvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvSearchTips'", TextView.class);
    target.rlSearchTips = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'rlSearchTips'", RelativeLayout.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    // The tv_username view is stored as tvTitle; the adapter fills it with the display name of
    // user tips.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvTitle'", TextView.class);
    // ivAvt is a SimpleDraweeView, so the adapter can load the avatar by URI.
    target.ivAvt = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'ivAvt'", SimpleDraweeView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.containerUnion = Utils.findRequiredViewAsType(source, R.id.container_union, "field 'containerUnion'", RelativeLayout.class);
    target.containerUser = Utils.findRequiredViewAsType(source, R.id.container_user, "field 'containerUser'", RelativeLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDiaryTipAdapter.MainHolder target = this.target;
    // A repeated unbind throws; otherwise all nine fields are nulled after target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTips = null;
    target.rlSearchTips = null;
    target.ivFlag = null;
    target.tvTitle = null;
    target.ivAvt = null;
    target.tvDescription = null;
    target.containerUnion = null;
    target.containerUser = null;
    target.tvDistance = null;
  }
}
