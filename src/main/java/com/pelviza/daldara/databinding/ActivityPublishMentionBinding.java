/*
 * Binds the activity_publish_mention layout: two image buttons, an AppBarLayout header, a
 * RecyclerView, an appcompat SearchView and a Toolbar, all under a root RelativeLayout. inflate
 * creates the view detached, optionally adds it to a parent, and passes it to bind. bind looks up
 * the six ids in order and throws a NullPointerException naming the first one that is missing.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityPublishMentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final AppBarLayout headContainer;

  @NonNull
  public final RecyclerView mainList;

  /**
   * This is the androidx.appcompat SearchView, not the framework android.widget.SearchView, so a
   * layout using the framework class fails bind with a ClassCastException.
   */
  @NonNull
  public final SearchView mentionSearchView;

  @NonNull
  public final Toolbar itemToolbar;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private ActivityPublishMentionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton searchButton,
      @NonNull AppBarLayout headContainer, @NonNull RecyclerView mainList,
      @NonNull SearchView mentionSearchView, @NonNull Toolbar itemToolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.headContainer = headContainer;
    this.mainList = mainList;
    this.mentionSearchView = mentionSearchView;
    this.itemToolbar = itemToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own top view; parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_publish_mention, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMentionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Ids are checked in this order, so btn_back is reported first if several are missing.
      id = R.id.btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.container_head;
      AppBarLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.sev_mention;
      SearchView mentionSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mentionSearchView == null) {
        break missingId;
      }

      id = R.id.tb_item;
      // tb_item is looked up last, so it is reported only when the five ids before it were all
      // found.
      Toolbar itemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (itemToolbar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivityPublishMentionBinding((RelativeLayout) rootView, backButton, searchButton,
          headContainer, mainList, mentionSearchView, itemToolbar);
    }
    // id still holds the failing lookup's resource id; getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
