/*
 * Wraps the item_detail_word layout, a RelativeLayout root holding one TextView. Both inflate
 * overloads build the view tree and pass it to bind. bind finds the text view by id and returns a
 * holder, so callers reach the text through contentWordItem and the row through getRoot.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ItemDetailWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Set once in the constructor from the view found under the tv_content_word_item id.
   */
  @NonNull
  public final TextView contentWordItem;

  private ItemDetailWordBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContentWordItem) {
    this.root = rootView;
    this.contentWordItem = tvContentWordItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDetailWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params and the row stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // parent; attaching is done by hand below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_detail_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReplaceJavaStaticMethodWithKotlinAnalog")
  public static ItemDetailWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself. id is set before the null
      // check so the exception below names the view that was absent.
      TextView tvContentWordItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_word_item);
      id = R.id.tv_content_word_item;
      if (tvContentWordItem == null) {
        break missingId;
      }
      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemDetailWordBinding((RelativeLayout) rootView, tvContentWordItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
