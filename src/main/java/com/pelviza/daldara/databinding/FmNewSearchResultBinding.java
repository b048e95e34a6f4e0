/*
 * Declares the data-binding base for the search result screen, with typed references to a banner
 * CardView, a LinearLayout, three text views, a SwipeRefreshLayout and the result RecyclerView.
 * The static inflate and bind methods delegate to ViewDataBinding with this layout's id. The
 * non-deprecated overloads fill in the default component from DataBindingUtil.
 * FmNewSearchResultBindingImpl supplies the views through the protected constructor and carries
 * the binding state.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelviza.daldara.R;

public abstract class FmNewSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and
   * FmNewSearchResultBindingImpl passes 0.
   */
  protected FmNewSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBanner, LinearLayout llScreen, RecyclerView rvResult,
      SwipeRefreshLayout srlLayout, TextView tvHot, TextView tvNew, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBanner = cvBanner;
    this.llScreen = llScreen;
    this.rvResult = rvResult;
    this.srlLayout = srlLayout;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvTotal = tvTotal;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set there, and
   * forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static FmNewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmNewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmNewSearchResultBinding>inflateInternal(inflater, R.layout.fm_new_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FmNewSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmNewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, using a null root and false.
    return ViewDataBinding.<FmNewSearchResultBinding>inflateInternal(inflater, R.layout.fm_new_search_result, null, false, component);
  }

  /**
   * The view must come from fm_new_search_result, because ViewDataBinding.bind resolves the
   * binding from that layout id and the result is cast to this type.
   */
  public static FmNewSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmNewSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmNewSearchResultBinding)ViewDataBinding.bind(component, view, R.layout.fm_new_search_result);
  }
}
