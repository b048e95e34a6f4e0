/*
 * Binds a recommended-food row's name text and rank icon to the holder fields by id, and releases
 * them on unbind, which may happen only once.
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

public class ShopRecommendFoodAdapter$ShopRecommendFoodHolder_ViewBinding implements Unbinder {

    private ShopRecommendFoodAdapter.ShopRecommendFoodHolder target;

    @UiThread
    public ShopRecommendFoodAdapter$ShopRecommendFoodHolder_ViewBinding(
            ShopRecommendFoodAdapter.ShopRecommendFoodHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup throw with the field name in
        // its message.
        this.target.tvFoodName = Utils.findRequiredViewAsType(source,
                R.id.tv_food_name, "field 'tvFoodName'",
                TextView.class);
        this.target.ivFoodRank = Utils.findRequiredViewAsType(source,
                R.id.iv_food_rank, "field 'ivFoodRank'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopRecommendFoodAdapter.ShopRecommendFoodHolder target = this.target;
        // A repeated unbind is rejected here because the first call nulled the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvFoodName = null;
        target.ivFoodRank = null;
    }
}
