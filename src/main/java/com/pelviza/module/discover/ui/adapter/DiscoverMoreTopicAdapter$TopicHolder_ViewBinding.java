/*
 * Finds the content text, cover, row container and marker image of a more-topics row by id,
 * assigns them to TopicHolder, and sets them back to null on unbind.
 */
package com.pelviza.module.discover.ui.adapter;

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

public class DiscoverMoreTopicAdapter$TopicHolder_ViewBinding implements Unbinder {
  private DiscoverMoreTopicAdapter.TopicHolder holder;

  @UiThread
  public DiscoverMoreTopicAdapter$TopicHolder_ViewBinding(DiscoverMoreTopicAdapter.TopicHolder holder,
      View view) {
    this.holder = holder;

    // Each lookup throws if the id is missing or the view cannot be cast to the requested class,
    // and the quoted field name appears in the message.
    holder.tvHotTopicContent = Utils.findRequiredViewAsType(view,
        R.id.tv_content, "field 'tvHotTopicContent'", TextView.class);
    holder.sdvHotTopicCover = Utils.findRequiredViewAsType(view,
        R.id.sdv_cover, "field 'sdvHotTopicCover'", SimpleDraweeView.class);
    holder.rlHotTopic = Utils.findRequiredViewAsType(view,
        R.id.container_item, "field 'rlHotTopic'", RelativeLayout.class);
    holder.ivHotTopicNew = Utils.findRequiredViewAsType(view,
        R.id.iv_state, "field 'ivHotTopicNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverMoreTopicAdapter.TopicHolder target = this.holder;
    // A holder can be unbound only once; repeated calls throw because holder is cleared below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    target.tvHotTopicContent = null;
    target.sdvHotTopicCover = null;
    target.rlHotTopic = null;
    target.ivHotTopicNew = null;
  }
}
