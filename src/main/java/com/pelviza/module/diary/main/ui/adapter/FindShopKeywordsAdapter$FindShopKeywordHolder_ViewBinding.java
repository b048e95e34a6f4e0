/*
 * Fills FindShopKeywordHolder's keyword text view from the row by id. It fails with an error
 * naming tvKeyword when that view is missing or not a TextView, and unbind nulls the field and
 * throws if called again.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class FindShopKeywordsAdapter$FindShopKeywordHolder_ViewBinding implements Unbinder {
  private FindShopKeywordsAdapter.FindShopKeywordHolder target;

  @UiThread
  public FindShopKeywordsAdapter$FindShopKeywordHolder_ViewBinding(
      FindShopKeywordsAdapter.FindShopKeywordHolder target, View source) {
    this.target = target;

    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindShopKeywordsAdapter.FindShopKeywordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
  }
}
