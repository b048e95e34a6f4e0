/*
 * Gives typed access to the views of the activity_carrot_list layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id and constructs the instance, and it can also be
 * called on a view tree that was inflated elsewhere. All fields are final and set only in the
 * constructor, so one instance stays tied to one view tree.
 */
package com.daldara.carrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daldara.carrot.R;

public final class ActivityCarrotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ConstraintLayout nearby;

  @NonNull
  public final TabLayout title;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final AppCompatTextView tvSwitchAddress;

  private ActivityCarrotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton close, @NonNull ViewPager content,
      @NonNull LinearLayout llAddress, @NonNull ConstraintLayout nearby, @NonNull TabLayout title,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCurrentAddress,
      @NonNull AppCompatTextView tvSwitchAddress) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.llAddress = llAddress;
    this.nearby = nearby;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvSwitchAddress = tvSwitchAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrotListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a container, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater derive the root's layout parameters from
    // parent without adding it. Attaching below keeps bind working on the layout's own root rather
    // than on parent.
    View root = inflater.inflate(R.layout.activity_carrot_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarrotListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A null result breaks out of this labeled block and
    // skips the return, so the throw reports the first missing view in this order.
    missingId: {
      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.nearby;
      ConstraintLayout nearby = ViewBindings.findChildViewById(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      id = R.id.title;
      TabLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_current_address;
      AppCompatTextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tv_switch_address;
      AppCompatTextView tvSwitchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAddress == null) {
        break missingId;
      }

      // If bind is handed a root that is not a ConstraintLayout, this cast throws a
      // ClassCastException.
      return new ActivityCarrotListBinding((ConstraintLayout) rootView, close, content, llAddress,
          nearby, title, tvAddress, tvCurrentAddress, tvSwitchAddress);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing tab strip
    // yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
