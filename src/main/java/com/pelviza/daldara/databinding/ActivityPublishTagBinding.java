/*
 * Binds the tag-entry layout activity_publish_tag. inflate loads it, and bind finds its text input
 * and list view and exposes them as public fields beside the LinearLayout root. A missing view
 * stops binding with an exception that names its id, so a returned instance holds both views.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ActivityPublishTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText tagInput;

  @NonNull
  public final ListView itemList;

  private ActivityPublishTagBinding(@NonNull LinearLayout rootView, @NonNull EditText etTag,
      @NonNull ListView lvItem) {
    this.root = rootView;
    this.tagInput = etTag;
    this.itemList = lvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPublishTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_tag, parent, false);
    // As with the search binding, the view is inflated detached and attached afterwards; passing
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, et_tag first, so when both views are absent only et_tag is
    // reported.
    missingId: {
      id = R.id.et_tag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.lv_item;
      ListView lvItem = ViewBindings.findChildViewById(rootView, id);
      if (lvItem == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new ActivityPublishTagBinding((LinearLayout) rootView, etTag, lvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
