/*
 * Wraps the item_main_filter_subject layout, a RelativeLayout root holding one text view found by
 * tv_filter_subject. inflate inflates without attaching, optionally adds the result to the parent,
 * and hands the root to bind. bind either returns a binding holding both views or throws naming
 * the missing id.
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

public final class ItemMainFilterSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterSubject;

  private ItemMainFilterSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterSubject) {
    this.rootView = rootView;
    this.filterSubject = filterSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFilterSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFilterSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_main_filter_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFilterSubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the failed lookup jump past the return to the exception code that
    // follows.
    missingId: {
      id = R.id.tv_filter_subject;
      TextView filterSubject = ViewBindings.findChildViewById(rootView, id);
      if (filterSubject == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout raises ClassCastException rather than the missing-view
      // exception.
      return new ItemMainFilterSubjectBinding((RelativeLayout) rootView, filterSubject);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
