/*
 * Holds direct references to the ten child views of the activity_feedback layout plus its
 * LinearLayout root, so callers reach them without repeated lookups. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, then hands the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only if every lookup succeeds.
 * The ViewDataBinding overrides are inert: there are no variables, observed fields or pending
 * bindings, so this binding never schedules work of its own.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.pelviza.daldara.R;

/**
 * Binding for activity_feedback, written by hand in the shape of the generated ones: bind throws when a
 * listed view is missing. It is a ViewDataBinding (with no variables) because the activity hands it to
 * BaseRuTangActivity as its content binding.
 */
public final class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a view of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvTelTitle;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button btnPublish;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvRight, @NonNull ImageView ivTag, @NonNull TextView tvExplain, @NonNull EditText etBody, @NonNull RecyclerView rvImages, @NonNull TextView tvTelTitle, @NonNull EditText etPhone, @NonNull Button btnPublish) {
    // Passes no binding component and zero local fields, because nothing in this binding is
    // observed.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
    this.ivTag = ivTag;
    this.tvExplain = tvExplain;
    this.etBody = etBody;
    this.rvImages = rvImages;
    this.tvTelTitle = tvTelTitle;
    this.etPhone = etPhone;
    this.btnPublish = btnPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No observables are registered, so no field change ever marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns false for every id because there are no variables to set; the value is ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Left empty because there are no expressions to write into the views.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * Always false, since no dirty state is tracked and invalidateAll does nothing.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and attaching is done below with addView, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the message names the view
    // that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below. A successful run never
    // reaches the throw, because the block ends with a return.
    missingId: {
      id = R.id.iv_back;
      // Each lookup searches the root's subtree by id, and the first null stops the scan. For
      // example, if tv_title and et_phone are both absent, id stays at R.id.tv_title and only that
      // name is reported.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.et_body;
      EditText etBody = ViewBindings.findChildViewById(rootView, id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_tel_title;
      TextView tvTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelTitle == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, ivBack, tvTitle, tvRight, ivTag, tvExplain, etBody, rvImages, tvTelTitle, etPhone, btnPublish);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
