/*
 * Wraps the fragment_bargain_list layout so callers reach its views through typed fields instead
 * of repeated lookups. Both inflate methods build the view tree and hand it to bind, and callers
 * with an already inflated tree can call bind directly. bind finds each required view by id, casts
 * it and passes them all to the private constructor. A missing view ends construction with a
 * NullPointerException naming its resource, so a binding exists only when every field is non-null.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class FragmentBargainListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to SwipeRefreshLayout, and that same
   * object is also stored in srlLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final AppBarLayout containerHead;

  @NonNull
  public final ImageView ivCategoryArrow;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivNearbyArrow;

  @NonNull
  public final LinearLayout rlCategory;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final LinearLayout rlNearby;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvTool;

  /**
   * Never looked up by id: bind assigns the root view itself here, so srlLayout and getRoot() are
   * the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final ImageView sugarBox;

  @NonNull
  public final CardView toolbox;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNearby;

  /**
   * Private so instances come only from bind, which has already null-checked every view; the
   * constructor just stores the references.
   */
  private FragmentBargainListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull BGABanner banner,
      @NonNull ConstraintLayout clCategory, @NonNull AppBarLayout containerHead,
      @NonNull ImageView ivCategoryArrow, @NonNull ImageView ivEmpty, @NonNull ImageView ivFilter,
      @NonNull ImageView ivNearbyArrow, @NonNull LinearLayout rlCategory,
      @NonNull LinearLayout rlEmpty, @NonNull LinearLayout rlNearby, @NonNull RecyclerView rvShop,
      @NonNull RecyclerView rvTool, @NonNull SwipeRefreshLayout srlLayout,
      @NonNull ImageView sugarBox, @NonNull CardView toolbox, @NonNull TextView tvCategory,
      @NonNull TextView tvEmpty, @NonNull TextView tvNearby) {
    this.rootView = rootView;
    this.banner = banner;
    this.clCategory = clCategory;
    this.containerHead = containerHead;
    this.ivCategoryArrow = ivCategoryArrow;
    this.ivEmpty = ivEmpty;
    this.ivFilter = ivFilter;
    this.ivNearbyArrow = ivNearbyArrow;
    this.rlCategory = rlCategory;
    this.rlEmpty = rlEmpty;
    this.rlNearby = rlNearby;
    this.rvShop = rvShop;
    this.rvTool = rvTool;
    this.srlLayout = srlLayout;
    this.sugarBox = sugarBox;
    this.toolbox = toolbox;
    this.tvCategory = tvCategory;
    this.tvEmpty = tvEmpty;
    this.tvNearby = tvNearby;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBargainListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params derived from a parent
    // and stays detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBargainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, since a true value would make inflate return the parent
    // rather than the layout's own top view, which bind must cast to SwipeRefreshLayout; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bargain_list, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBargainListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after it can say which view was absent. Lookups run in a fixed order, so only
    // the first missing one is reported: with both iv_filter and tv_empty absent, the message
    // names iv_filter.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and its descendants; a view of another class under this id
      // makes the cast throw ClassCastException instead of reaching the missing-id report.
      BGABanner banner = (BGABanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_category;
      ConstraintLayout clCategory = (ConstraintLayout) rootView.findViewById(id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.container_head;
      AppBarLayout containerHead = (AppBarLayout) rootView.findViewById(id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.iv_category_arrow;
      ImageView ivCategoryArrow = (ImageView) rootView.findViewById(id);
      if (ivCategoryArrow == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = (ImageView) rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_nearby_arrow;
      ImageView ivNearbyArrow = (ImageView) rootView.findViewById(id);
      if (ivNearbyArrow == null) {
        break missingId;
      }

      id = R.id.rl_category;
      LinearLayout rlCategory = (LinearLayout) rootView.findViewById(id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      LinearLayout rlEmpty = (LinearLayout) rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_nearby;
      LinearLayout rlNearby = (LinearLayout) rootView.findViewById(id);
      if (rlNearby == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = (RecyclerView) rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.rvTool;
      RecyclerView rvTool = (RecyclerView) rootView.findViewById(id);
      if (rvTool == null) {
        break missingId;
      }

      // No null check is needed because the root itself is the swipe-refresh container; a root of
      // another type fails this cast with ClassCastException.
      SwipeRefreshLayout srlLayout = (SwipeRefreshLayout) rootView;

      id = R.id.sugarBox;
      ImageView sugarBox = (ImageView) rootView.findViewById(id);
      if (sugarBox == null) {
        break missingId;
      }

      id = R.id.toolbox;
      CardView toolbox = (CardView) rootView.findViewById(id);
      if (toolbox == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_nearby;
      TextView tvNearby = (TextView) rootView.findViewById(id);
      if (tvNearby == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast of rootView yields the same
      // object already held in srlLayout.
      return new FragmentBargainListBinding((SwipeRefreshLayout) rootView, banner, clCategory,
          containerHead, ivCategoryArrow, ivEmpty, ivFilter, ivNearbyArrow, rlCategory, rlEmpty,
          rlNearby, rvShop, rvTool, srlLayout, sugarBox, toolbox, tvCategory, tvEmpty, tvNearby);
    }
    // Reachable only through a break; getResourceName turns the numeric id into a
    // package:type/entry name, so a missing tv_nearby gives a message ending in id/tv_nearby.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
