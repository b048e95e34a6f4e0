/*
 * Wraps the item_publish_mention_footer layout, which has a RelativeLayout root and one
 * SimpleDraweeView child with the id sdv_item. inflate builds the tree without attaching it,
 * optionally adds it to parent, then hands it to bind. bind looks up sdv_item and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

@SuppressWarnings("unused")
public final class ItemPublishMentionFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvItem;

  private ItemPublishMentionFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvItem) {
    this.rootView = rootView;
    this.sdvItem = sdvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishMentionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMentionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent's layout params without attaching; the addView below attaches
    // only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_mention_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMentionFooterBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the failure path can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.sdv_item;
      SimpleDraweeView sdvItem = ViewBindings.findChildViewById(rootView, id);
      if (sdvItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found, so a wrong root type
      // gives ClassCastException, not the missing-id message.
      return new ItemPublishMentionFooterBinding((RelativeLayout) rootView, sdvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
