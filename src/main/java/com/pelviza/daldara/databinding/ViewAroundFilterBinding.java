/*
 * Binds the view_around_filter resource, which has a LinearLayout root holding two list views, two
 * dividers, a right-hand container and two text views. bind treats the root itself as the item
 * container and looks up the seven other views by id. The holder therefore carries the root twice,
 * once as getRoot and once as containerItem. Any absent id ends binding with an exception naming
 * it.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ViewAroundFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final LinearLayout containerRight;

  @NonNull
  public final ImageView dividerFirst;

  @NonNull
  public final ImageView dividerSecond;

  @NonNull
  public final ListView leftList;

  @NonNull
  public final ListView rightList;

  @NonNull
  public final TextView allRightText;

  @NonNull
  public final TextView headText;

  private ViewAroundFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItem, @NonNull LinearLayout containerRight,
      @NonNull ImageView dividerFirst, @NonNull ImageView dividerSecond, @NonNull ListView leftList,
      @NonNull ListView rightList, @NonNull TextView allRightText, @NonNull TextView headText) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.containerRight = containerRight;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.leftList = leftList;
    this.rightList = rightList;
    this.allRightText = allRightText;
    this.headText = headText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAroundFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAroundFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params. A true attachToParent then calls
    // addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.view_around_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAroundFilterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // No id lookup happens here, because the root view is the container. This cast cannot report
      // a missing id and fails only with ClassCastException if the root is not a LinearLayout. id
      // is still unassigned, which compiles because every break comes after id is set.
      LinearLayout containerItem = (LinearLayout) rootView;

      id = R.id.container_ll_right;
      LinearLayout containerRight = ViewBindings.findChildViewById(rootView, id);
      if (containerRight == null) {
        break missingId;
      }

      // dividerFirst and dividerSecond come from iv_divider and iv_divider1 respectively. Swapping
      // these ids would silently swap the two fields.
      id = R.id.iv_divider;
      ImageView dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.iv_divider1;
      ImageView dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.lv_left;
      // Typed as ListView, so the view under lv_left must be a ListView or the cast inside the
      // lookup throws ClassCastException.
      ListView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.lv_right;
      ListView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.tv_all_right;
      TextView allRightText = ViewBindings.findChildViewById(rootView, id);
      if (allRightText == null) {
        break missingId;
      }

      // Last lookup. If only tv_head is absent, every earlier view was found and the message names
      // tv_head.
      id = R.id.tv_head;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as containerItem, so getRoot() and containerItem
      // are the same object for every instance.
      return new ViewAroundFilterBinding((LinearLayout) rootView, containerItem, containerRight,
          dividerFirst, dividerSecond, leftList, rightList, allRightText, headText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
