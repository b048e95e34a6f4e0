/*
 * Gives typed access to the five views with ids in R.layout.activity_subject_draft: a
 * RecyclerView, a LinearLayout, a CheckBox and two TextViews. The inflate and bind methods pass
 * the layout id to the data binding library, which builds ActivitySubjectDraftBindingImpl. That
 * subclass looks up each view by id and hands it to the protected constructor here, so the public
 * fields are set once and stay fixed for the life of the binding.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Data binding for R.layout.activity_subject_draft, written by hand: the build runs no binding compiler.
 * ActivitySubjectDraftBindingImpl maps the views.
 */
public abstract class ActivitySubjectDraftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView checkText;

  @NonNull
  public final android.widget.TextView deleteButton;

  @NonNull
  public final android.widget.LinearLayout footContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainList;

  @NonNull
  public final android.widget.CheckBox selectAllCheckBox;

  /**
   * Views arrive in the Impl's slot order, check_text in slot 1 through select_all_check_box in
   * slot 5; the Impl passes 0 for _localFieldCount because the layout observes nothing.
   */
  protected ActivitySubjectDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView checkText,
      android.widget.TextView deleteButton,
      android.widget.LinearLayout footContainer,
      androidx.recyclerview.widget.RecyclerView mainList,
      android.widget.CheckBox selectAllCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkText = checkText;
    this.deleteButton = deleteButton;
    this.footContainer = footContainer;
    this.mainList = mainList;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  @NonNull
  public static ActivitySubjectDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySubjectDraftBinding>inflateInternal(inflater, R.layout.activity_subject_draft, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubjectDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes are dropped; the
    // three-argument form keeps them when a parent is known.
    return ViewDataBinding.<ActivitySubjectDraftBinding>inflateInternal(inflater, R.layout.activity_subject_draft, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubjectDraftBinding bind(@NonNull View view) {
    return (ActivitySubjectDraftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subject_draft);
  }
}
