/*
 * Finds a facility row's text and icon views by id, assigns them to the holder, and nulls them on
 * unbind. Unbind is allowed once; a second call throws.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ShopInfoFacilitiesAdapter$ShopInfoFacilitiesHolder_ViewBinding implements Unbinder {

    private ShopInfoFacilitiesAdapter.ShopInfoFacilitiesHolder target;

    @UiThread
    public ShopInfoFacilitiesAdapter$ShopInfoFacilitiesHolder_ViewBinding(
            ShopInfoFacilitiesAdapter.ShopInfoFacilitiesHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent or the view is not of the
        // requested type.
        this.target.tvShopFacilities = Utils.findRequiredViewAsType(source,
                R.id.tv_shop_facilities, "field 'tvShopFacilities'",
                TextView.class);
        this.target.ivShopFacilities = Utils.findRequiredViewAsType(source,
                R.id.iv_shop_facilities, "field 'ivShopFacilities'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopInfoFacilitiesAdapter.ShopInfoFacilitiesHolder target = this.target;
        // A null target means unbind has already run once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvShopFacilities = null;
        target.ivShopFacilities = null;
    }
}
