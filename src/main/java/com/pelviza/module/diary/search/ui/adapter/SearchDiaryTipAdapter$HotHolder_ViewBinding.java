/*
 * Assigns the hot-tips RecyclerView of a SearchDiaryTipAdapter.HotHolder from its item view, and
 * releases it on unbind.
 */
package com.pelviza.module.diary.search.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SearchDiaryTipAdapter$HotHolder_ViewBinding implements Unbinder {
  private SearchDiaryTipAdapter.HotHolder target;

  @UiThread
  public SearchDiaryTipAdapter$HotHolder_ViewBinding(SearchDiaryTipAdapter.HotHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if rv_hot is missing from source or is not a RecyclerView.
    target.rvSearchHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvSearchHot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDiaryTipAdapter.HotHolder target = this.target;
    // unbind may run only once per binding object; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchHot = null;
  }
}
