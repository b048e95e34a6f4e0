/*
 * Wraps the item_detail_word_head layout, whose RelativeLayout root holds a single TextView.
 * Either inflate overload inflates the XML and then calls bind. bind looks up that TextView and
 * returns it with the root, so callers set header text through contentWordHead.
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

public final class ItemDetailWordHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Holds the TextView found under tv_content_word_head; it cannot be null once the holder exists,
   * because bind throws instead.
   */
  @NonNull
  public final TextView contentWordHead;

  private ItemDetailWordHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContentWordHead) {
    this.root = rootView;
    this.contentWordHead = tvContentWordHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDetailWordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the new root has no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailWordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is handed to the inflater only so the root gets matching layout params. The third
    // argument is always false, and addView performs any attach, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_detail_word_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReplaceJavaStaticMethodWithKotlinAnalog")
  public static ItemDetailWordHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the children of rootView and their subtrees. A view with this id of
      // another class would fail the cast with ClassCastException.
      TextView tvContentWordHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_word_head);
      id = R.id.tv_content_word_head;
      if (tvContentWordHead == null) {
        break missingId;
      }
      return new ItemDetailWordHeadBinding((RelativeLayout) rootView, tvContentWordHead);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
