/*
 * View binding for activity_homepage_pick_city that inflates the layout and resolves a ListView
 * and a QuickCharacterIndex under a RelativeLayout root. Both inflate overloads end in bind. bind
 * looks up lv_main and then quickCharacterIndex, and throws NullPointerException naming the first
 * one missing, so a returned binding has both fields set.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;
import com.pelviza.library.view.QuickCharacterIndex;

public final class ActivityHomepagePickCityBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvMain;

  @NonNull
  public final QuickCharacterIndex quickCharacterIndex;

  private ActivityHomepagePickCityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvMain, @NonNull QuickCharacterIndex quickCharacterIndex) {
    this.rootView = rootView;
    this.lvMain = lvMain;
    this.quickCharacterIndex = quickCharacterIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepagePickCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepagePickCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so the return value is the layout's root
    // rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_homepage_pick_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepagePickCityBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so the error path reports the right name. If both views
    // are missing, lv_main is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.lv_main;
      ListView lvMain = ViewBindings.findChildViewById(rootView, id);
      if (lvMain == null) {
        break missingId;
      }

      id = R.id.quickCharacterIndex;
      QuickCharacterIndex quickCharacterIndex = ViewBindings.findChildViewById(rootView, id);
      if (quickCharacterIndex == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and throws ClassCastException
      // otherwise.
      return new ActivityHomepagePickCityBinding((RelativeLayout) rootView, lvMain,
          quickCharacterIndex);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
