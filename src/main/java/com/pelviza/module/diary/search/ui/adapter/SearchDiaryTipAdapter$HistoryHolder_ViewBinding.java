/*
 * Assigns the history RecyclerView and the clear button of a SearchDiaryTipAdapter.HistoryHolder
 * from views under its item view, and nulls them on unbind.
 */
package com.pelviza.module.diary.search.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SearchDiaryTipAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private SearchDiaryTipAdapter.HistoryHolder target;

  @UiThread
  public SearchDiaryTipAdapter$HistoryHolder_ViewBinding(SearchDiaryTipAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    // Both ids must be present in source with matching types, or findRequiredViewAsType throws
    // IllegalStateException.
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvSearchHistory'", RecyclerView.class);
    target.btnSearchHistory = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnSearchHistory'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDiaryTipAdapter.HistoryHolder target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call fails at this check
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchHistory = null;
    target.btnSearchHistory = null;
  }
}
