/*
 * Binds fragment_homepage_impression, whose root LinearLayout is itself the view named
 * containerItem and holds a RecyclerView with id rv_main. inflate builds the tree and passes it to
 * bind, which throws a NullPointerException naming rv_main if that view is not found.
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

public final class FragmentHomepageImpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * rootView and containerItem end up as the same object, since bind passes the root for both.
   */
  private FragmentHomepageImpressionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItem, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root, with parent only lending layout params
    // unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.fragment_homepage_impression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageImpressionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, because findChildViewById looks only below the root; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout containerItem = (LinearLayout) rootView;

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      return new FragmentHomepageImpressionBinding((LinearLayout) rootView, containerItem, rvMain);
    }
    // rv_main is the only id assigned before a break, so the thrown message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
