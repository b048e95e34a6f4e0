package com.pelviza.module.diary.search.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

/**
 * Binds the pager, tab layout and search field of SearchActivity, and routes clicks on the back
 * button to back(). The one-argument constructor searches the activity's window decor view. unbind
 * clears the fields, removes the click listener and drops the kept button reference; it throws if
 * called again after bindings are cleared.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View backView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view covers the whole window, so ids set by the activity's content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.container_tab, "field 'tabs'", TabLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The back button is required to exist, and it is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    // The debouncing listener lets one click through and ignores rapid repeats before calling
    // back().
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabs = null;
    target.etSearch = null;

    // Removing the listener stops later clicks from reaching the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
