/*
 * Holds a typed reference to the single text view of the item_index_article_head layout, reached
 * either by inflating that layout or by binding an existing view tree. Both inflate overloads end
 * in bind, which looks the view up and throws at once when it is absent.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ItemIndexArticleHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvTab;

  private ItemIndexArticleHeadBinding(@NonNull RelativeLayout root, @NonNull TextView tvTab) {
    this.root = root;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIndexArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; attaching is done
    // by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_article_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexArticleHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout.
      return new ItemIndexArticleHeadBinding((RelativeLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
