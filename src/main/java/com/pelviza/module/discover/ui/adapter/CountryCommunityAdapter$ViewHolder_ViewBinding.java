/*
 * Binds a CountryCommunityAdapter.ViewHolder to the views of one inflated item layout. The
 * constructor looks up each required view by id in the source view and stores it in the matching
 * holder field, and unbind reverses that by nulling the same fields. ButterKnife.bind in the
 * holder's constructor reaches this class through the holder's class name, so the holder's
 * @BindView fields and the assignments here must name the same fields and ids.
 */
package com.pelviza.module.discover.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.like.LikeButton;

public class CountryCommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind, then becomes null; a null target is how a second unbind
     * is detected.
     */
    private CountryCommunityAdapter.ViewHolder target;

    @UiThread
    public CountryCommunityAdapter$ViewHolder_ViewBinding(CountryCommunityAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing from the layout or the view is not of the given class, so every id bound here
        // must exist in the item layout.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cardView'", CardView.class);
        target.coverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'coverImage'", SimpleDraweeView.class);
        target.sdvIncluded=Utils.findRequiredViewAsType(source,R.id.sdv_included,"field 'sdvIncluded'",SimpleDraweeView.class);
        target.ivVideo=Utils.findRequiredViewAsType(source,R.id.iv_video,"field 'ivVideo'",ImageView.class);
        target.simpleInfo = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'simpleInfo'", TextView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'userIcon'", SimpleDraweeView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.likeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'likeCount'", TextView.class);
        target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", LikeButton.class);
        target.containerCategory = Utils.findRequiredViewAsType(source,R.id.container_category,"field 'containerCategory'", RelativeLayout.class);

        target.tvRecommend=Utils.findRequiredViewAsType(source,R.id.tv_set_recommend,"field 'tvRecommend'",TextView.class);
        target.ivRecomment=Utils.findRequiredViewAsType(source,R.id.iv_recommend,"field 'ivRecomment'",ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CountryCommunityAdapter.ViewHolder target = this.target;
        // A second unbind fails fast here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's references to the views, so the holder no longer
        // keeps the inflated layout reachable.
        target.cardView = null;
        target.coverImage = null;
        target.sdvIncluded=null;
        target.ivVideo=null;
        target.simpleInfo = null;
        target.userIcon = null;
        target.title = null;
        target.likeCount = null;
        target.likeButton = null;
        target.containerCategory = null;

        target.tvRecommend=null;
        target.ivRecomment=null;
    }
}
