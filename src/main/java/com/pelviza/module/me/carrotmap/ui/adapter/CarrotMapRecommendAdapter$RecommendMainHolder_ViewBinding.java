/*
 * Implements the Unbinder that fills a RecommendMainHolder's view fields from the inflated
 * recommendation card and clears them on unbind. Each required view is looked up by id and cast to
 * its field type. sdv_cover and cv_item are resolved from the com.comm.ui resources, and the other
 * four ids from com.pelviza.daldara. unbind() works once: it drops the target reference first, so
 * any later call throws.
 */
package com.pelviza.module.me.carrotmap.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class CarrotMapRecommendAdapter$RecommendMainHolder_ViewBinding implements Unbinder {
    private CarrotMapRecommendAdapter.RecommendMainHolder target;

    @UiThread
    public CarrotMapRecommendAdapter$RecommendMainHolder_ViewBinding(CarrotMapRecommendAdapter.RecommendMainHolder target, View source) {
        this.target = target;

        // A view missing from the layout, or of another type, makes findRequiredViewAsType throw,
        // naming the field given in the message string.
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
        target.sdvCover = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.cvItem = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.cv_item, "field 'cvItem'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarrotMapRecommendAdapter.RecommendMainHolder target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder stop referencing the card's views.
        target.tvDescription = null;
        target.tvTitle = null;
        target.sdvAvatar = null;
        target.sdvCover = null;
        target.tvAddress = null;
        target.cvItem = null;
    }
}
