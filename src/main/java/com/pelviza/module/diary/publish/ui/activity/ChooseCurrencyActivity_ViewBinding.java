/*
 * Binds ChooseCurrencyActivity's two view fields and routes clicks on the back button to its back
 * method. The back button is kept in backView so that unbind can remove its listener. Clicks go
 * through ButterKnife's DebouncingOnClickListener. unbind clears the target first, so a second
 * call throws IllegalStateException.
 */
package com.pelviza.module.diary.publish.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ChooseCurrencyActivity_ViewBinding implements Unbinder {
  private ChooseCurrencyActivity target;

  private View backView;

  @UiThread
  public ChooseCurrencyActivity_ViewBinding(ChooseCurrencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCurrencyActivity_ViewBinding(final ChooseCurrencyActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // The string names the bound method for the failure message if btn_back is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCurrencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvMain = null;

    // Removing the listener also drops its reference to the activity, along with the nulled
    // fields.
    backView.setOnClickListener(null);
    backView = null;
  }
}
