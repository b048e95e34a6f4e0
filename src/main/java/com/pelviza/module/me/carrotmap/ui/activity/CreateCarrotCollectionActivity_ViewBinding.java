/*
 * Binds the four views of CreateCarrotCollectionActivity by id (toolbar, app bar, text input and
 * its layout) into the activity's fields, and nulls them all again in unbind. The one-argument
 * constructor searches the window's decor view; the two-argument one searches the given source
 * view.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelviza.daldara.R;

public class CreateCarrotCollectionActivity_ViewBinding implements Unbinder {
  private CreateCarrotCollectionActivity target;

  @UiThread
  public CreateCarrotCollectionActivity_ViewBinding(CreateCarrotCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCarrotCollectionActivity_ViewBinding(CreateCarrotCollectionActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view is of a different type. The
    // quoted field name appears in that exception's message.
    target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_create_category, "field 'tbItem'", Toolbar.class);
    target.appbarCreateCategory = Utils.findRequiredViewAsType(source, R.id.appbar_create_category, "field 'appbarCreateCategory'", AppBarLayout.class);
    target.etInputCreateCategory = Utils.findRequiredViewAsType(source, R.id.et_input_create_category, "field 'etInputCreateCategory'", TextInputEditText.class);
    target.tilCreateCategory = Utils.findRequiredViewAsType(source, R.id.til_create_category, "field 'tilCreateCategory'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCarrotCollectionActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call before the fields
    // were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbItem = null;
    target.appbarCreateCategory = null;
    target.etInputCreateCategory = null;
    target.tilCreateCategory = null;
  }
}
