/*
 * Holds direct references to the seven child views of the fragment_select_topic layout: a search
 * field with its clear icon and exit button, a result list, and a tab strip over a pager. A
 * binding comes either from inflate, which inflates the layout and passes its root to bind, or
 * from bind on an existing root. bind looks up each required ID in a fixed order and builds the
 * object only when all seven are found; otherwise it throws and names the first missing one.
 * Fields are final and set once, in the private constructor.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.publish.R;

public final class FragmentSelectTopicBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out through getRoot; bind casts the root to LinearLayout, so a
   * root of another type fails there even when every child exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final LinearLayout normal;

  @NonNull
  public final RecyclerView searching;

  @NonNull
  public final TabLayout topicTab;

  @NonNull
  public final ViewPager2 topics;

  /**
   * Private so that instances come only from bind, which calls it only after every lookup has
   * returned non-null.
   */
  private FragmentSelectTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull Button exit, @NonNull ImageView ivClearText,
      @NonNull LinearLayout normal, @NonNull RecyclerView searching, @NonNull TabLayout topicTab,
      @NonNull ViewPager2 topics) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.exit = exit;
    this.ivClearText = ivClearText;
    this.normal = normal;
    this.searching = searching;
    this.topicTab = topicTab;
    this.topics = topics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here: the parent only supplies layout params, and adding the view
    // by hand keeps root as the inflated view rather than the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.fragment_select_topic, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTopicBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding the ID that failed and skips the return;
    // for example, if ivClearText is absent, id is R.id.iv_clear_text and the four later views are
    // never searched.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.normal;
      LinearLayout normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.searching;
      RecyclerView searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.topicTab;
      TabLayout topicTab = ViewBindings.findChildViewById(rootView, id);
      if (topicTab == null) {
        break missingId;
      }

      id = R.id.topics;
      ViewPager2 topics = ViewBindings.findChildViewById(rootView, id);
      if (topics == null) {
        break missingId;
      }

      // topicTab and topics are only gathered here; pairing the tabs with the pager is left to the
      // caller.
      return new FragmentSelectTopicBinding((LinearLayout) rootView, etSearch, exit, ivClearText,
          normal, searching, topicTab, topics);
    }
    // Converts the numeric ID into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
