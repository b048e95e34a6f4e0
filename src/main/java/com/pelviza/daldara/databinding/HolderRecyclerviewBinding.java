/*
 * Wraps the holder_recyclerview layout in a ViewBinding whose only child field is a RecyclerView
 * under a LinearLayout root. inflate builds the tree, and bind finds item_rv by id or throws.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView itemRv;

  private HolderRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRv) {
    this.root = rootView;
    this.itemRv = itemRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, root is the inflated LinearLayout. addView runs only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.holder_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one lookup; if item_rv is absent, the break below reports this id.
      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      return new HolderRecyclerviewBinding((LinearLayout) rootView, itemRv);
    }
    // Builds the message from the resource name of item_rv, the only id this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
