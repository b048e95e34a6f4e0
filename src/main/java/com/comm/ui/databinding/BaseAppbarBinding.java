/*
 * Gives callers typed access to the Toolbar and title TextView of the base_appbar layout and holds
 * a title string. The title is written through the abstract setTitle and read back through
 * getTitle. A binding comes from inflating the layout, attached or detached, or from binding a
 * view already inflated from it.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

/**
 * Data binding for R.layout.base_appbar, written by hand: the build runs no binding compiler.
 * BaseAppbarBindingImpl maps the views.
 */
public abstract class BaseAppbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar tbItem;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds the last value passed to setTitle; null until setTitle is called, and null again if null
   * is passed.
   */
  @Nullable
  protected String mTitle;

  protected BaseAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar tbItem, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbItem = tbItem;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how the title reaches the view; the shown subclass stores it and writes
   * it to tvTitle in the same call.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the stored string, not the TextView's current text, so a change made directly on
   * tvTitle is not seen here.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BaseAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseAppbarBinding>inflateInternal(inflater, R.layout.base_appbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseAppbarBinding>inflateInternal(inflater, R.layout.base_appbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseAppbarBinding bind(@NonNull View view) {
    return (BaseAppbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_appbar);
  }
}
