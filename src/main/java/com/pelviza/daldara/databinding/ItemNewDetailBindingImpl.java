/*
 * Locates the views of a layout and hands them, typed, to its parent binding class; there are no
 * variables or expressions to evaluate. The public constructor runs mapBindings over the root with
 * the static id-to-slot table. The private constructor then casts each slot to its view type,
 * clears the root's tag and registers this binding on the root. A single dirty-flag word, read and
 * written only under this object's lock, tracks whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings only clears it.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public class ItemNewDetailBindingImpl extends ItemNewDetailBinding {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings. Slot 0 is kept
     * for the root LinearLayout, which is why the numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x1; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;
    /**
     * The root view from slot 0, kept here because the parent constructor receives only slots 1 to
     * 36.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.banner is put at 11, so the constructor reads bindings[11] and casts
        // it to BGABanner; a slot number changed here must also be changed in that cast.
        sViewsWithIds.put(R.id.rl_user, 1);
        sViewsWithIds.put(R.id.sdv_avt, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_follow, 4);
        sViewsWithIds.put(R.id.iv_menu, 5);
        sViewsWithIds.put(R.id.rv_media, 6);
        sViewsWithIds.put(R.id.barrageRecycler, 7);
        sViewsWithIds.put(R.id.tv_img_page, 8);
        sViewsWithIds.put(R.id.iv_heart, 9);
        sViewsWithIds.put(R.id.rv_set_meal, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.sdv_recommend, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_expand, 14);
        sViewsWithIds.put(R.id.bt_toggle, 15);
        sViewsWithIds.put(R.id.ll_keyword, 16);
        sViewsWithIds.put(R.id.tv_content_carrot_title, 17);
        sViewsWithIds.put(R.id.tv_content_carrot_score, 18);
        sViewsWithIds.put(R.id.tv_topic, 19);
        sViewsWithIds.put(R.id.rl_share, 20);
        sViewsWithIds.put(R.id.iv_share, 21);
        sViewsWithIds.put(R.id.tv_share, 22);
        sViewsWithIds.put(R.id.rl_like, 23);
        sViewsWithIds.put(R.id.iv_like, 24);
        sViewsWithIds.put(R.id.tv_like, 25);
        sViewsWithIds.put(R.id.rl_collection, 26);
        sViewsWithIds.put(R.id.iv_collection, 27);
        sViewsWithIds.put(R.id.tv_collection, 28);
        sViewsWithIds.put(R.id.rl_comment, 29);
        sViewsWithIds.put(R.id.iv_comment, 30);
        sViewsWithIds.put(R.id.tv_comment, 31);
        sViewsWithIds.put(R.id.ll_comment, 32);
        sViewsWithIds.put(R.id.ll_add_comment, 33);
        sViewsWithIds.put(R.id.sdv_avt_comment, 34);
        sViewsWithIds.put(R.id.tv_comment_tips, 35);
        sViewsWithIds.put(R.id.tv_date, 36);
    }

    public ItemNewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: slot 0 for the root plus the 36 mapped slots, so the largest
        // index, 36, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ItemNewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then each slot cast to the type the parent constructor
        // expects. The argument order follows that constructor's parameters, not the slot numbers,
        // so a mismatch either swaps views or throws ClassCastException.
        super(bindingComponent, root, 0
                , (cn.bingoogolapple.bgabanner.BGABanner) bindings[11]
                , (com.daldara.core.widget.barrage.BarrageRecyclerView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[27]
                , (com.google.android.material.button.MaterialButton) bindings[30]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[34]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[36]
                , (com.pelviza.core.view.text.ExpandableView) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs even though no
        // values are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x1 is the only flag bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; hasPendingBindings reports true until
        // that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so nothing is stored and every id is reported
        // as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing the bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
}
