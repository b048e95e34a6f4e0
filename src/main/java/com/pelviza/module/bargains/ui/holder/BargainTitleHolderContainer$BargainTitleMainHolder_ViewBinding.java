/*
 * Copies the title row's three views from an inflated layout into a BargainTitleMainHolder, and
 * clears them on unbind. The lookups fail if a view is missing or has the wrong class, and a
 * second unbind throws.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;

public class BargainTitleHolderContainer$BargainTitleMainHolder_ViewBinding implements Unbinder {
  private BargainTitleHolderContainer.BargainTitleMainHolder holder;

  @UiThread
  public BargainTitleHolderContainer$BargainTitleMainHolder_ViewBinding(
      BargainTitleHolderContainer.BargainTitleMainHolder holder, View source) {
    this.holder = holder;

    // The more icon and text come from one R class and the title from another, so both sets of ids
    // must be in the layout.
    holder.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    holder.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainTitleHolderContainer.BargainTitleMainHolder holder = this.holder;
    // A null holder means unbind already ran, and a repeat call ends here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivMore = null;
    holder.tvMore = null;
    holder.tvTitle = null;
  }
}
