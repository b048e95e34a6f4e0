/*
 * Connects a fragment's view fields to the views in its inflated layout, and disconnects them
 * again. The constructor looks up each view by id in the given root view and assigns it, cast to
 * the expected widget type, to the matching fragment field. unbind must come after construction
 * and may run only once: it drops the stored fragment reference and sets every bound field back to
 * null, so the fragment keeps no views after its view is destroyed.
 */
package com.pelviza.module.me.carrotmap.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelviza.daldara.R;

public class CarrotsFragment_ViewBinding implements Unbinder {
  private CarrotsFragment target;

  @UiThread
  public CarrotsFragment_ViewBinding(CarrotsFragment target, View source) {
    this.target = target;

    // Each lookup searches the source view's hierarchy for the id and casts the result; the quoted
    // field name is used only in the exception text when the view is missing or has a different
    // type.
    target.mvItem = Utils.findRequiredViewAsType(source, R.id.map, "field 'mvItem'", MapView.class);
    // This id and the back button id come from the module's own resource class, while every other
    // id comes from the application's resource class, so the layout has to contain views from
    // both.
    target.designBottomSheet = Utils.findRequiredViewAsType(source, com.module.me.R.id.container_detail, "field 'designBottomSheet'", LinearLayout.class);
    target.titleBottomSheet = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'titleBottomSheet'", TextView.class);
    target.addressBottomSheet = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'addressBottomSheet'", TextView.class);
    target.btnChangeAddress = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChangeAddress'", Button.class);
    target.ibToList = Utils.findRequiredViewAsType(source, R.id.btn_list, "field 'ibToList'", ImageButton.class);
    target.ibTips = Utils.findRequiredViewAsType(source, R.id.btn_tips, "field 'ibTips'", ImageButton.class);
    target.btnCarrotBack = Utils.findRequiredViewAsType(source, com.module.me.R.id.btn_back, "field 'btnCarrotBack'", ImageButton.class);
    target.btnCarrotDetailBack = Utils.findRequiredViewAsType(source, R.id.btn_detail_back, "field 'btnCarrotDetailBack'", ImageButton.class);
    target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btnRecommend'", ImageButton.class);
    target.btnMyLocation = Utils.findRequiredViewAsType(source, R.id.btn_my_location, "field 'btnMyLocation'", ImageButton.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageButton.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", ImageButton.class);
    target.btnRelated = Utils.findRequiredViewAsType(source, R.id.btn_related, "field 'btnRelated'", ImageButton.class);
    target.ivDetailAddress = Utils.findRequiredViewAsType(source, R.id.iv_detail_address, "field 'ivDetailAddress'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.btn_collection, "field 'ivCollection'", ImageButton.class);
    target.tvChangeCollection = Utils.findRequiredViewAsType(source, R.id.tv_change_collection, "field 'tvChangeCollection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarrotsFragment target = this.target;
    // Clearing the stored target before touching the fields makes any second unbind call fail here
    // instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means any code that runs after unbind and reads these views on the
    // fragment gets null.
    target.mvItem = null;
    target.designBottomSheet = null;
    target.titleBottomSheet = null;
    target.addressBottomSheet = null;
    target.btnChangeAddress = null;
    target.ibToList = null;
    target.ibTips = null;
    target.btnCarrotBack = null;
    target.btnCarrotDetailBack = null;
    target.btnRecommend = null;
    target.btnMyLocation = null;
    target.btnRefresh = null;
    target.rvRecommend = null;
    target.btnStatus = null;
    target.btnRelated = null;
    target.ivDetailAddress = null;
    target.ivCollection = null;
    target.tvChangeCollection = null;
  }
}
