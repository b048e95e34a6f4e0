/*
 * ButterKnife binding for ShopRecommendFoodHolderContainer.ShopRecommendFoodHolder. It assigns the
 * nested food list, found by id, to rvRecommendFood, and unbind clears that field.
 */
package com.pelviza.module.diary.detail.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ShopRecommendFoodHolderContainer$ShopRecommendFoodHolder_ViewBinding implements Unbinder {
    private ShopRecommendFoodHolderContainer.ShopRecommendFoodHolder target;

    @UiThread
    public ShopRecommendFoodHolderContainer$ShopRecommendFoodHolder_ViewBinding(ShopRecommendFoodHolderContainer.ShopRecommendFoodHolder target, View source) {
        this.target = target;
        // Throws if rv_recommend_food is missing from the layout or is not a RecyclerView.
        target.rvRecommendFood = Utils.findRequiredViewAsType(source, R.id.rv_recommend_food, "field 'rvRecommendFood'", RecyclerView.class);
    }

    /**
     * Nulls target before clearing the field, so a repeated call fails on the guard above.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShopRecommendFoodHolderContainer.ShopRecommendFoodHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecommendFood = null;
    }
}
