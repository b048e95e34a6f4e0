/*
 * Holds the title TextView and four Buttons of the dialog_publish_on_exit layout as public final
 * fields, set once by the protected constructor. Instances come from the static inflate overloads
 * or from bind. Each of these passes this layout id and the default binding component to
 * ViewDataBinding.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.publish.R;

/**
 * Data binding for R.layout.dialog_publish_on_exit, written by hand: the build runs no binding compiler.
 * DialogPublishOnExitBindingImpl maps the views.
 */
public abstract class DialogPublishOnExitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.Button returnEditButton;

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button saveAndExitButton;

  @NonNull
  public final android.widget.Button exitWithoutSavingButton;

  /**
   * The four Buttons share one type, so the order of these parameters is the only thing tying each
   * argument to its field; DialogPublishOnExitBindingImpl passes slots 1 to 5 in this order.
   */
  protected DialogPublishOnExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.Button returnEditButton,
      android.widget.Button cancelButton,
      android.widget.Button saveAndExitButton,
      android.widget.Button exitWithoutSavingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.returnEditButton = returnEditButton;
    this.cancelButton = cancelButton;
    this.saveAndExitButton = saveAndExitButton;
    this.exitWithoutSavingButton = exitWithoutSavingButton;
  }

  @NonNull
  public static DialogPublishOnExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with root's layout parameters; whether the result is added to root depends on
    // attachToRoot.
    return ViewDataBinding.<DialogPublishOnExitBinding>inflateInternal(inflater, R.layout.dialog_publish_on_exit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPublishOnExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the caller places the returned root view.
    return ViewDataBinding.<DialogPublishOnExitBinding>inflateInternal(inflater, R.layout.dialog_publish_on_exit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPublishOnExitBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from dialog_publish_on_exit.
    return (DialogPublishOnExitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_publish_on_exit);
  }
}
