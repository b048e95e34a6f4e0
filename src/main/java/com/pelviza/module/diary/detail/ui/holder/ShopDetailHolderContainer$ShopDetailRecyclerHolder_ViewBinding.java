/*
 * Binds the view fields of ShopDetailHolderContainer.ShopDetailRecyclerHolder to the views inside
 * a shop detail item, and clears them again, through ButterKnife's Unbinder contract. The
 * constructor looks up each view by id once, when the holder is built. Unbind drops those
 * references, and a binding can be unbound only once.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldara.carrot.R;

public class ShopDetailHolderContainer$ShopDetailRecyclerHolder_ViewBinding implements Unbinder {

  /**
   * Holder whose fields this binding fills. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private ShopDetailHolderContainer.ShopDetailRecyclerHolder target;

  @UiThread
  public ShopDetailHolderContainer$ShopDetailRecyclerHolder_ViewBinding(ShopDetailHolderContainer.ShopDetailRecyclerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name goes into that error message. The ids come from several module R
    // classes and must match the ones in the holder's @BindView annotations.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCarrotScore = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_shop_carrot_score, "field 'tvCarrotScore'", TextView.class);
    target.rvKeywords = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.rv_keywords, "field 'rvKeywords'", RecyclerView.class);
    target.tvTaste = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_taste, "field 'tvTaste'", TextView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_service, "field 'tvService'", TextView.class);
    target.containerScoreDetail = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_score_detail, "field 'containerScoreDetail'", LinearLayout.class);
    target.containerScore = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_score, "field 'containerScore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls this.target before clearing the fields, so a repeated call hits the
    // IllegalStateException instead of clearing an already released holder.
    ShopDetailHolderContainer.ShopDetailRecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from referencing these views. After this, a bind method
    // that touches any of them throws NullPointerException.
    target.tvName = null;
    target.tvPrice = null;
    target.tvAddress = null;
    target.tvCategory = null;
    target.tvDistance = null;
    target.tvCarrotScore = null;
    target.rvKeywords = null;
    target.tvTaste = null;
    target.tvEnvironment = null;
    target.tvService = null;
    target.containerScoreDetail = null;
    target.containerScore = null;
  }
}
