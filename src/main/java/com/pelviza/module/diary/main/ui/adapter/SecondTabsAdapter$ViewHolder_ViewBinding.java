/*
 * Wires the tab TextView of a SecondTabsAdapter.ViewHolder. The constructor finds R.id.tv_tab in
 * the item view and fails if it is absent or is not a TextView. unbind clears the field.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SecondTabsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecondTabsAdapter.ViewHolder target;

  @UiThread
  public SecondTabsAdapter$ViewHolder_ViewBinding(SecondTabsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btnSectab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'btnSectab'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondTabsAdapter.ViewHolder target = this.target;
    // The target is nulled before the field is cleared, so a second unbind call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSectab = null;
  }
}
