/*
 * Looks up each view of a BargainsCardHolder in the item view, stores it on the holder's fields,
 * and clears them all again on unbind. The constructor runs once per holder, with the inflated
 * item view as source. Each lookup throws at once if the id is missing or the view has another
 * type, so a layout change fails at bind time instead of leaving a null field. unbind() nulls the
 * stored target as well as the views, so it can succeed only once.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.core.widget.barrage.BarragePlayer;

/**
 * Pairs one holder with its item view; the ids here must match the ones declared on the holder's
 * fields.
 */
public class BargainRecommendHolderContainer$BargainsCardHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can reach the holder's fields later; a null value means the bindings were
     * already cleared.
     */
    private BargainRecommendHolderContainer.BargainsCardHolder target;

    @UiThread
    public BargainRecommendHolderContainer$BargainsCardHolder_ViewBinding(BargainRecommendHolderContainer.BargainsCardHolder target, View source) {
        this.target = target;

        // Unlike most ids here, sdv_cover, cv_item and container_extra resolve through the
        // imported com.comm.ui.R.
        target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
        target.barragePlayer = Utils.findRequiredViewAsType(source, com.comm.video.R.id.barragePlayer, "field 'barragePlayer'", BarragePlayer.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvNowPrice = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.btnBargain = Utils.findRequiredViewAsType(source, com.module.me.R.id.btn_bargain, "field 'btnBargain'", Button.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvViewCount = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
        target.tvBargainCount = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_bargain_count, "field 'tvBargainCount'", TextView.class);
        target.sdvExtraAvatar = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.sdv_extra_avatar, "field 'sdvExtraAvatar'", SimpleDraweeView.class);
        target.tvExtraTitle = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_extra_title, "field 'tvExtraTitle'", TextView.class);
        target.rvExtraImages = Utils.findRequiredViewAsType(source, com.module.me.R.id.rv_extra_images, "field 'rvExtraImages'", RecyclerView.class);
        target.cvItem = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cvItem'", CardView.class);
        target.containerExtra = Utils.findRequiredViewAsType(source, R.id.container_extra, "field 'containerExtra'", LinearLayout.class);
        target.sdvLabel = Utils.findRequiredViewAsType(source, com.module.me.R.id.sdv_label, "field 'sdvLabel'", SimpleDraweeView.class);
        target.ivBookmark = Utils.findRequiredViewAsType(source, com.module.me.R.id.iv_bookmark, "field 'ivBookmark'", ImageView.class);
        target.tvBookmark = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_bookmark, "field 'tvBookmark'", TextView.class);
        target.containerCoupon = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_coupon, "field 'containerCoupon'", LinearLayout.class);
        target.rvCoupon = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.rv_extra_coupon, "field 'rvCoupon'", RecyclerView.class);
        target.llHeartElection = Utils.findRequiredViewAsType(source, com.module.me.R.id.ll_heart_election, "field 'llHeartElection'", LinearLayout.class);
        target.tvHeartElection = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_heart_election, "field 'tvHeartElection'", TextView.class);
        target.ivLine = Utils.findRequiredViewAsType(source, com.module.me.R.id.iv_line, "field 'ivLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the views; a second call finds null
        // and throws instead of clearing twice.
        BargainRecommendHolderContainer.BargainsCardHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every view bound in the constructor is nulled here, so the holder keeps no references
        // into the item view tree. A field added to the holder needs a lookup above and a matching
        // line here.
        target.sdvCover = null;
        target.barragePlayer = null;
        target.tvProductName = null;
        target.tvNowPrice = null;
        target.tvOriginPrice = null;
        target.btnBargain = null;
        target.tvShopName = null;
        target.tvInfo = null;
        target.tvViewCount = null;
        target.tvBargainCount = null;
        target.sdvExtraAvatar = null;
        target.tvExtraTitle = null;
        target.rvExtraImages = null;
        target.cvItem = null;
        target.containerExtra = null;
        target.sdvLabel = null;
        target.ivBookmark = null;
        target.tvBookmark = null;
        target.containerCoupon = null;
        target.rvCoupon = null;
        target.llHeartElection = null;
        target.tvHeartElection = null;
        target.ivLine = null;
    }
}
