/*
 * Connects the fragment_carrotmap layout to typed references. inflate turns the layout into a view
 * tree, bind looks up each required child by id, and the private constructor stores them as final
 * fields that callers read directly, with the root available from getRoot. The root itself serves
 * as container_map. Every other view, including a MapView, a RecyclerView and the buttons and text
 * views of a detail panel, is searched for beneath it. If any lookup fails, binding ends with a
 * NullPointerException naming the first absent id, so no partly filled instance is ever built.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.pelviza.daldara.R;

/**
 * Instances come only from inflate or bind because the constructor is private, and none of the
 * fields can be reassigned afterwards.
 */
public final class FragmentCarrotmapBinding implements ViewBinding {
  /**
   * Holds the same object as containerMap; it is kept separately so getRoot can return it typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final ImageButton btnCollection;

  @NonNull
  public final ImageButton btnDetailBack;

  @NonNull
  public final ImageButton btnList;

  @NonNull
  public final ImageButton btnMyLocation;

  @NonNull
  public final ImageButton btnRecommend;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageButton btnRelated;

  @NonNull
  public final ImageButton btnStatus;

  @NonNull
  public final ImageButton btnTips;

  @NonNull
  public final LinearLayout containerAll;

  @NonNull
  public final LinearLayout containerDetail;

  @NonNull
  public final LinearLayout containerDialog;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot refer to one
   * instance.
   */
  @NonNull
  public final CoordinatorLayout containerMap;

  @NonNull
  public final LinearLayout containerPulled;

  @NonNull
  public final RelativeLayout containerRecommend;

  @NonNull
  public final LinearLayout containerSeeded;

  @NonNull
  public final ImageView ivDetailAddress;

  /**
   * Only the reference is held; this class forwards no lifecycle calls to the map view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvChangeCollection;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, since bind has already
   * rejected every null.
   */
  private FragmentCarrotmapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnChange, @NonNull ImageButton btnCollection,
      @NonNull ImageButton btnDetailBack, @NonNull ImageButton btnList,
      @NonNull ImageButton btnMyLocation, @NonNull ImageButton btnRecommend,
      @NonNull ImageButton btnRefresh, @NonNull ImageButton btnRelated,
      @NonNull ImageButton btnStatus, @NonNull ImageButton btnTips,
      @NonNull LinearLayout containerAll, @NonNull LinearLayout containerDetail,
      @NonNull LinearLayout containerDialog, @NonNull CoordinatorLayout containerMap,
      @NonNull LinearLayout containerPulled, @NonNull RelativeLayout containerRecommend,
      @NonNull LinearLayout containerSeeded, @NonNull ImageView ivDetailAddress, @NonNull MapView map,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvChangeCollection,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChange = btnChange;
    this.btnCollection = btnCollection;
    this.btnDetailBack = btnDetailBack;
    this.btnList = btnList;
    this.btnMyLocation = btnMyLocation;
    this.btnRecommend = btnRecommend;
    this.btnRefresh = btnRefresh;
    this.btnRelated = btnRelated;
    this.btnStatus = btnStatus;
    this.btnTips = btnTips;
    this.containerAll = containerAll;
    this.containerDetail = containerDetail;
    this.containerDialog = containerDialog;
    this.containerMap = containerMap;
    this.containerPulled = containerPulled;
    this.containerRecommend = containerRecommend;
    this.containerSeeded = containerSeeded;
    this.ivDetailAddress = ivDetailAddress;
    this.map = map;
    this.rvRecommend = rvRecommend;
    this.tvChangeCollection = tvChangeCollection;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDetailTitle = tvDetailTitle;
  }

  /**
   * Returns the CoordinatorLayout at the top of the inflated tree, narrowed from the View type the
   * interface declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentCarrotmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarrotmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of parent, while
    // a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_carrotmap, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only once the tree is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCarrotmapBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it still holds the id whose search
    // failed.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, and reaching the
    // return means every required view was found. Lookups run in a fixed order, so if btn_back and
    // map were both absent the message would name btn_back.
    missingId: {
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches the root's children and their descendants and
      // returns null when nothing carries this id. The assignment also casts, so a view of another
      // class under this id throws ClassCastException instead.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change;
      // btn_change is a plain Button, while the other buttons here are ImageButtons, so its lookup
      // is cast to a different type.
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_collection;
      ImageButton btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btn_detail_back;
      ImageButton btnDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailBack == null) {
        break missingId;
      }

      id = R.id.btn_list;
      ImageButton btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      ImageButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      ImageButton btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_related;
      ImageButton btnRelated = ViewBindings.findChildViewById(rootView, id);
      if (btnRelated == null) {
        break missingId;
      }

      id = R.id.btn_status;
      ImageButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageButton btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.container_all;
      LinearLayout containerAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAll == null) {
        break missingId;
      }

      id = R.id.container_detail;
      LinearLayout containerDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerDetail == null) {
        break missingId;
      }

      id = R.id.container_dialog;
      LinearLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      // container_map is taken by casting the root instead of by lookup, so no null check applies;
      // a root that is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout containerMap = (CoordinatorLayout) rootView;

      id = R.id.container_pulled;
      LinearLayout containerPulled = ViewBindings.findChildViewById(rootView, id);
      if (containerPulled == null) {
        break missingId;
      }

      id = R.id.container_recommend;
      RelativeLayout containerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommend == null) {
        break missingId;
      }

      id = R.id.container_seeded;
      LinearLayout containerSeeded = ViewBindings.findChildViewById(rootView, id);
      if (containerSeeded == null) {
        break missingId;
      }

      id = R.id.iv_detail_address;
      ImageView ivDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailAddress == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_change_collection;
      TextView tvChangeCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCollection == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; rootView is cast again for the constructor,
      // although it is the same object already held as containerMap.
      return new FragmentCarrotmapBinding((CoordinatorLayout) rootView, btnBack, btnChange,
          btnCollection, btnDetailBack, btnList, btnMyLocation, btnRecommend, btnRefresh,
          btnRelated, btnStatus, btnTips, containerAll, containerDetail, containerDialog,
          containerMap, containerPulled, containerRecommend, containerSeeded, ivDetailAddress, map,
          rvRecommend, tvChangeCollection, tvDetailAddress, tvDetailTitle);
    }
    // getResourceName yields "package:type/entry", for example "com.pelviza.daldara:id/btn_back"
    // when btn_back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
