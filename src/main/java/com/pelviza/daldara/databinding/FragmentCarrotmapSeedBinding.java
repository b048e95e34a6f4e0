/*
 * Binds fragment_carrotmap_seed, giving typed access to a SwipeRefreshLayout, a ListView and a
 * RecyclerView below a LinearLayout root. inflate creates the view tree and passes it to bind.
 * bind either returns a complete binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class FragmentCarrotmapSeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout containerPromotion;

  @NonNull
  public final ListView lvItem;

  @NonNull
  public final RecyclerView rvSelectSeed;

  /**
   * Private, so instances are only built by bind after all three views are known to be present.
   */
  private FragmentCarrotmapSeedBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout containerPromotion, @NonNull ListView lvItem,
      @NonNull RecyclerView rvSelectSeed) {
    this.rootView = rootView;
    this.containerPromotion = containerPromotion;
    this.lvItem = lvItem;
    this.rvSelectSeed = rvSelectSeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarrotmapSeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarrotmapSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent only supplies layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.fragment_carrotmap_seed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarrotmapSeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_promotion;
      // Each lookup assigns id first, so after a failed search the break leaves id naming that
      // view, here container_promotion.
      SwipeRefreshLayout containerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (containerPromotion == null) {
        break missingId;
      }

      id = R.id.lv_item;
      ListView lvItem = ViewBindings.findChildViewById(rootView, id);
      if (lvItem == null) {
        break missingId;
      }

      id = R.id.rv_select_seed;
      RecyclerView rvSelectSeed = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectSeed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type passes all
      // three lookups before failing with ClassCastException.
      return new FragmentCarrotmapSeedBinding((LinearLayout) rootView, containerPromotion, lvItem,
          rvSelectSeed);
    }
    // Reached only by a break, when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
