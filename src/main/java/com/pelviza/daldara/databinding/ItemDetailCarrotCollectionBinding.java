/*
 * Binds the item_detail_carrot_collection layout: a ConstraintLayout root with a CheckBox and a
 * TextView that callers reach through public fields. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds each required child in a fixed order and throws
 * NullPointerException, naming the first view that is not there.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ItemDetailCarrotCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCarrotCollection;

  @NonNull
  public final CheckBox categoryCheckBox;

  @NonNull
  public final TextView categoryName;

  private ItemDetailCarrotCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCarrotCollection, @NonNull CheckBox categoryCheckBox,
      @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.containerCarrotCollection = containerCarrotCollection;
    this.categoryCheckBox = categoryCheckBox;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCarrotCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCarrotCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the addView call
    // below does it, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_detail_carrot_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCarrotCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any id is
      // checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      // The CheckBox is looked up under rb_category, not under a checkbox-style id, so renaming
      // that id in the layout breaks this lookup.
      id = R.id.rb_category;
      CheckBox categoryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_name_category;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the containerCarrotCollection slots, so
      // the two fields always point to one view.
      return new ItemDetailCarrotCollectionBinding(rootView1, rootView1, categoryCheckBox,
          categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
