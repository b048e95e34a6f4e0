/*
 * Holds ten views of the activity_edit_topic layout as public final fields, each set once by the
 * protected constructor from the same-named parameter. Instances come from the two inflate
 * overloads or from bind on an existing view. Each of these passes the layout id and the default
 * binding component to ViewDataBinding, and ActivityEditTopicBindingImpl supplies the views.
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
 * Data binding for R.layout.activity_edit_topic, written by hand: the build runs no binding compiler.
 * ActivityEditTopicBindingImpl maps the views.
 */
public abstract class ActivityEditTopicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnBack;

  @NonNull
  public final androidx.cardview.widget.CardView cvSearch;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.LinearLayout llCreateTopic;

  @NonNull
  public final android.widget.LinearLayout llNotApply;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopic;

  @NonNull
  public final android.widget.ImageView sdvCover;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvCreateText;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters arrive in the same order as the fields; a subclass that swaps two views of one
   * type, such as two of the three TextViews or the two LinearLayouts, still compiles but binds
   * each field to the wrong view.
   */
  protected ActivityEditTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btnBack,
      androidx.cardview.widget.CardView cvSearch,
      android.widget.EditText etSearch,
      android.widget.LinearLayout llCreateTopic,
      android.widget.LinearLayout llNotApply,
      androidx.recyclerview.widget.RecyclerView rvTopic,
      android.widget.ImageView sdvCover,
      android.widget.TextView tvContent,
      android.widget.TextView tvCreateText,
      android.widget.TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.llCreateTopic = llCreateTopic;
    this.llNotApply = llNotApply;
    this.rvTopic = rvTopic;
    this.sdvCover = sdvCover;
    this.tvContent = tvContent;
    this.tvCreateText = tvCreateText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so attaching and layout parameters follow
    // LayoutInflater's rules.
    return ViewDataBinding.<ActivityEditTopicBinding>inflateInternal(inflater, R.layout.activity_edit_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the caller must attach the returned root view.
    return ViewDataBinding.<ActivityEditTopicBinding>inflateInternal(inflater, R.layout.activity_edit_topic, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditTopicBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_edit_topic; the library's result for this layout id is
    // cast to this type.
    return (ActivityEditTopicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_topic);
  }
}
