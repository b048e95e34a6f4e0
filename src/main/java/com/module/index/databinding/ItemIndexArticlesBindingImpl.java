/*
 * Concrete binding for item_index_articles: it maps the inflated tree into a 23-slot array and
 * hands the typed views to the abstract parent. It also tracks a single dirty flag. With no
 * variables or observable fields, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags under the instance lock.
 */
package com.module.index.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.daldara.core.support.images.RtRatioImageView;
import com.daldara.core.widget.barrage.BarragePlayer;
import com.module.index.R;

public class ItemIndexArticlesBindingImpl extends ItemIndexArticlesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root card read in
        // the constructor, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.barragePlayer, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
        sViewsWithIds.put(R.id.ll_poi, 6);
        sViewsWithIds.put(R.id.iv_location, 7);
        sViewsWithIds.put(R.id.tv_shop, 8);
        sViewsWithIds.put(R.id.tv_distance, 9);
        sViewsWithIds.put(R.id.ll_coupon, 10);
        sViewsWithIds.put(R.id.tv_coupon_title, 11);
        sViewsWithIds.put(R.id.iv_coupon, 12);
        sViewsWithIds.put(R.id.iv_lottery, 13);
        sViewsWithIds.put(R.id.iv_bargain, 14);
        sViewsWithIds.put(R.id.iv_seckill, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.container_like, 17);
        sViewsWithIds.put(R.id.iv_avatar, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.ll_like, 20);
        sViewsWithIds.put(R.id.like_button, 21);
        sViewsWithIds.put(R.id.tv_like_count, 22);
    }

    public ItemIndexArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one slot for the root plus the 22 ids above; mapBindings fills each slot from the
        // tree, for example R.id.tv_like_count into slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemIndexArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, so a view whose class differs fails
        // here with ClassCastException; for instance, slot 1 must be an RtRatioImageView. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (BarragePlayer) bindings[2]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[18]
            , (LottieAnimationView) bindings[14]
            , (LottieAnimationView) bindings[12]
            , (RtRatioImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (LottieAnimationView) bindings[13]
            , (LottieAnimationView) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[6]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            );
        this.cardRoot.setTag(null);
        // setRootTag records this binding on root so the library can find it for that view later.
        setRootTag(root);
        // Field initialisation has already set mDirtyFlags to all ones after the super call;
        // invalidateAll narrows it to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is written here and cleared in executeBindings,
        // possibly on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; after it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; any nonzero value means a binding pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
