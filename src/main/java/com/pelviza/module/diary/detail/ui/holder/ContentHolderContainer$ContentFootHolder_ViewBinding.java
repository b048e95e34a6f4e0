/*
 * Connects a ContentFootHolder to the views in its item layout. The constructor looks up eleven
 * views by id and writes them into the holder's fields. unbind later sets those fields back to
 * null. The holder's fields can be read only after construction, and unbind may run just once per
 * binding.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ContentHolderContainer$ContentFootHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ContentHolderContainer.ContentFootHolder target;

  @UiThread
  public ContentHolderContainer$ContentFootHolder_ViewBinding(
      ContentHolderContainer.ContentFootHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the requested class. The ids come from several modules' R classes and must match
    // the holder's @BindView ids.
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_booked_count, "field 'tvCollectCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.timeDetail = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.tv_time, "field 'timeDetail'", TextView.class);
    target.tvCarrotScore = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_content_carrot_score, "field 'tvCarrotScore'", TextView.class);
    target.tvCarrotDisplay = Utils.findRequiredViewAsType(source, R.id.tv_content_carrot, "field 'tvCarrotDisplay'", TextView.class);
    target.containerPoiScore = Utils.findRequiredViewAsType(source, R.id.container_poi_score, "field 'containerPoiScore'", RelativeLayout.class);
    target.tvCarrotScoreTitle = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_content_carrot_title, "field 'tvCarrotScoreTitle'", TextView.class);
    target.containerCarrotScore = Utils.findRequiredViewAsType(source, R.id.container_carrot_score, "field 'containerCarrotScore'", RelativeLayout.class);
    target.containerShopVisit = Utils.findRequiredViewAsType(source, R.id.container_shop_visit, "field 'containerShopVisit'", RelativeLayout.class);
    target.tvShopVisit = Utils.findRequiredViewAsType(source, R.id.tv_shop_visit, "field 'tvShopVisit'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_topic, "field 'tvTopic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the remaining lines clear the holder after
    // this binding has let go of it.
    ContentHolderContainer.ContentFootHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every field keeps the holder from retaining the detached views.
    target.tvCollectCount = null;
    target.tvLikeCount = null;
    target.timeDetail = null;
    target.tvCarrotScore = null;
    target.tvCarrotDisplay = null;
    target.containerPoiScore = null;
    target.tvCarrotScoreTitle = null;
    target.containerCarrotScore = null;
    target.containerShopVisit = null;
    target.tvShopVisit = null;
    target.tvTopic = null;
  }
}
