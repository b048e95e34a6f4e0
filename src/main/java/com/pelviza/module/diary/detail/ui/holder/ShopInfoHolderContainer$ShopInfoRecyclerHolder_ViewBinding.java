/*
 * ButterKnife binding for ShopInfoHolderContainer.ShopInfoRecyclerHolder. It looks up eight views
 * by id: the expand icon, the collapsible info container, the wifi field, its edit button and
 * editor label, the business-hours text and icon, and the facilities list. It assigns each to the
 * holder, and unbind clears them.
 */
package com.pelviza.module.diary.detail.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ShopInfoHolderContainer$ShopInfoRecyclerHolder_ViewBinding implements Unbinder {
    private ShopInfoHolderContainer.ShopInfoRecyclerHolder target;

    @UiThread
    public ShopInfoHolderContainer$ShopInfoRecyclerHolder_ViewBinding(
            ShopInfoHolderContainer.ShopInfoRecyclerHolder target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // the shop info layout must provide all eight.
        target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        target.containerInfo = Utils.findRequiredViewAsType(source, R.id.container_info, "field 'containerInfo'", RelativeLayout.class);
        target.etWifi = Utils.findRequiredViewAsType(source, R.id.et_wifi, "field 'etWifi'", EditText.class);
        target.tvWifiEdit = Utils.findRequiredViewAsType(source, R.id.tv_wifi_edit, "field 'tvWifiEdit'", TextView.class);
        target.tvWifiEditPerson = Utils.findRequiredViewAsType(source, R.id.tv_wifi_edit_person, "field 'tvWifiEditPerson'", TextView.class);
        target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tvBusinessTime'", TextView.class);
        target.ivBusinessTime = Utils.findRequiredViewAsType(source, R.id.iv_business_time, "field 'ivBusinessTime'", ImageView.class);
        target.rvFacilities = Utils.findRequiredViewAsType(source, R.id.rv_facilities, "field 'rvFacilities'", RecyclerView.class);
    }

    /**
     * target is nulled before the fields are cleared, so a second unbind throws instead of running
     * twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShopInfoHolderContainer.ShopInfoRecyclerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivExpand = null;
        target.containerInfo = null;
        target.etWifi = null;
        target.tvWifiEdit = null;
        target.tvWifiEditPerson = null;
        target.tvBusinessTime = null;
        target.ivBusinessTime = null;
        target.rvFacilities = null;
    }
}
