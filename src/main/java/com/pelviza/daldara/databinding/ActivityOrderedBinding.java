/*
 * Gives typed access to R.layout.activity_ordered through sixteen final fields: fifteen views,
 * among them a CalendarView, a CheckBox and an EditText, plus the nested binding of the included
 * app bar. A subclass supplies all of them through the protected constructor. The static inflate
 * methods create the layout and its binding together, while bind wraps a view inflated earlier.
 * The shorter overloads add DataBindingUtil's default component and pass through to overloads that
 * give the layout id to ViewDataBinding.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding for activity_ordered, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityOrderedBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the included app bar, not a View.
   */
  @NonNull
  public final com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * Typed by the calendar.view.CalendarView class, not the platform android.widget.CalendarView.
   */
  @NonNull
  public final calendar.view.CalendarView calendarView;

  @NonNull
  public final android.widget.CheckBox cbAgree;

  @NonNull
  public final android.widget.EditText etNickname;

  @NonNull
  public final android.widget.ImageView ivLastMonth;

  @NonNull
  public final android.widget.ImageView ivNextMonth;

  @NonNull
  public final android.widget.LinearLayout llChooseDate;

  @NonNull
  public final android.widget.LinearLayout llSelectedDate;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final android.widget.TextView tvReselectDate;

  @NonNull
  public final android.widget.TextView tvSelectedDate;

  @NonNull
  public final android.widget.TextView tvTabChooseDate;

  @NonNull
  public final android.widget.TextView tvTabSelectedDate;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUsagePeriod;

  /**
   * The parameters run in the same order as the fields, alphabetical by field name. A subclass
   * must pass its casts in exactly this order, because the types differ from position to position.
   */
  protected ActivityOrderedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout,
      android.widget.TextView btnConfirm,
      calendar.view.CalendarView calendarView,
      android.widget.CheckBox cbAgree,
      android.widget.EditText etNickname,
      android.widget.ImageView ivLastMonth,
      android.widget.ImageView ivNextMonth,
      android.widget.LinearLayout llChooseDate,
      android.widget.LinearLayout llSelectedDate,
      android.widget.TextView tvMonth,
      android.widget.TextView tvReselectDate,
      android.widget.TextView tvSelectedDate,
      android.widget.TextView tvTabChooseDate,
      android.widget.TextView tvTabSelectedDate,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUsagePeriod) {
    // ViewDataBinding sets up one observer slot per local field, and the subclass passes 1 here
    // for the app bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnConfirm = btnConfirm;
    this.calendarView = calendarView;
    this.cbAgree = cbAgree;
    this.etNickname = etNickname;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.llChooseDate = llChooseDate;
    this.llSelectedDate = llSelectedDate;
    this.tvMonth = tvMonth;
    this.tvReselectDate = tvReselectDate;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTabChooseDate = tvTabChooseDate;
    this.tvTabSelectedDate = tvTabSelectedDate;
    this.tvTitle = tvTitle;
    this.tvUsagePeriod = tvUsagePeriod;
  }

  @NonNull
  public static ActivityOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent, while false uses the parent
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderedBinding>inflateInternal(inflater, R.layout.activity_ordered, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityOrderedBinding>inflateInternal(inflater, R.layout.activity_ordered, null, false, component);
  }

  public static ActivityOrderedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id through the given component and casts it to this type.
    return (ActivityOrderedBinding)bind(component, view, R.layout.activity_ordered);
  }
}
