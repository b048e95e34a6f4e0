/*
 * Gives typed access to the eleven required child views of the activity_daily_box layout, among
 * them an EpoxyRecyclerView, a SwipeRefreshLayout and a placeholder image and title. Both inflate
 * overloads build the layout and hand the root to bind. bind finds each child by id in a fixed
 * order and fails on the first one it cannot find. The constructor stores every reference once, so
 * the binding always reflects the tree it was bound to.
 */
package com.daldara.carrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daldara.carrot.R;

public final class ActivityDailyBoxBinding implements ViewBinding {
  /**
   * The root is held as a ConstraintLayout because bind casts it to that type. A layout with any
   * other top element fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final EpoxyRecyclerView epoxyRecycler;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ConstraintLayout nearby;

  @NonNull
  public final ImageView placeHolderImage;

  @NonNull
  public final TextView placeHolderTitle;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final AppCompatTextView tvSwitchAddress;

  private ActivityDailyBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton close, @NonNull EpoxyRecyclerView epoxyRecycler,
      @NonNull LinearLayout llAddress, @NonNull ConstraintLayout nearby,
      @NonNull ImageView placeHolderImage, @NonNull TextView placeHolderTitle,
      @NonNull SwipeRefreshLayout refresher, @NonNull TextView title,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCurrentAddress,
      @NonNull AppCompatTextView tvSwitchAddress) {
    this.rootView = rootView;
    this.close = close;
    this.epoxyRecycler = epoxyRecycler;
    this.llAddress = llAddress;
    this.nearby = nearby;
    this.placeHolderImage = placeHolderImage;
    this.placeHolderTitle = placeHolderTitle;
    this.refresher = refresher;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvSwitchAddress = tvSwitchAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The root is not added anywhere, and it gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. Called with true, the inflater would return
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_daily_box, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBoxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as the failure exit: a break leaves id holding the view that was
    // not found, and control skips the return and reaches the throw.
    missingId: {
      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.epoxyRecycler;
      // The generic lookup is assigned to a typed local. If the view under this id is not an
      // EpoxyRecyclerView, this assignment throws a ClassCastException rather than yielding null.
      EpoxyRecyclerView epoxyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecycler == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.nearby;
      ConstraintLayout nearby = ViewBindings.findChildViewById(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      id = R.id.placeHolderImage;
      ImageView placeHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderImage == null) {
        break missingId;
      }

      id = R.id.placeHolderTitle;
      TextView placeHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTitle == null) {
        break missingId;
      }

      id = R.id.refresher;
      // In this layout the SwipeRefreshLayout is a descendant found by id, not the root, so
      // refresher and getRoot() are different views.
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_current_address;
      AppCompatTextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tv_switch_address;
      AppCompatTextView tvSwitchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAddress == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout, and every child passed here has
      // already been checked for null.
      return new ActivityDailyBoxBinding((ConstraintLayout) rootView, close, epoxyRecycler,
          llAddress, nearby, placeHolderImage, placeHolderTitle, refresher, title, tvAddress,
          tvCurrentAddress, tvSwitchAddress);
    }
    // For example, if placeHolderTitle is absent, id still holds R.id.placeHolderTitle, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
