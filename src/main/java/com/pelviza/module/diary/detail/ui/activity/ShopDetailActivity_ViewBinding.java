/*
 * Binds ShopDetailActivity's five view fields by looking up each id in a source view, and nulls
 * them again in unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Unbind works only once, because the stored target is cleared and a second call throws.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ShopDetailActivity_ViewBinding implements Unbinder {
    private ShopDetailActivity target;

    @UiThread
    public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws when the view is missing or has another type, and names the field in
        // its message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.collapsingToolbarShopDetail = Utils.findRequiredViewAsType(source, R.id
                .container_toolbar, "field 'collapsingToolbarShopDetail'", CollapsingToolbarLayout.class);
        target.appbarShopDetail = Utils.findRequiredViewAsType(source, R.id.container_head, "field 'appbarShopDetail'", AppBarLayout.class);
        // This id comes from a different R class than the other four.
        target.picsOrderShopDetail = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_images,
                "field 'picsOrderShopDetail'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a second unbind reaches the exception above.
        this.target = null;

        target.toolbar = null;
        target.rvMain = null;
        target.collapsingToolbarShopDetail = null;
        target.appbarShopDetail = null;
        target.picsOrderShopDetail = null;
    }
}
