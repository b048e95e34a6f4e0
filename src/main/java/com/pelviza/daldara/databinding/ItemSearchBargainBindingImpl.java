/*
 * Builds the binding for a bargain search result card. mapBindings fills a 25-slot array from the
 * root card and 24 views with ids, and every slot, the root included, goes to the superclass's
 * view fields. The constructor then clears the card's tag, registers this binding on the root and
 * marks everything dirty. With no variables or observed fields, a later bind pass only resets the
 * dirty flag.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding with no variables: slot 0 is the root card (cv_item), the other slots the views with ids.
 */
public class ItemSearchBargainBindingImpl extends ItemSearchBargainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * With every bit set, a bind is reported as pending from field initialisation on.
     * invalidateAll narrows this to 0x1, which still counts as pending until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot numbers follow the alphabetical order of the ids, from btn_bargain at 1 to
        // tv_view_count at 24. Adding an id shifts the later slots, and the casts in the
        // constructor must move with them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_bargain, 1);
        sViewsWithIds.put(R.id.container_coupon, 2);
        sViewsWithIds.put(R.id.container_extra, 3);
        sViewsWithIds.put(R.id.iv_bargain_count, 4);
        sViewsWithIds.put(R.id.iv_bookmark, 5);
        sViewsWithIds.put(R.id.iv_coupon_line, 6);
        sViewsWithIds.put(R.id.iv_line, 7);
        sViewsWithIds.put(R.id.iv_view_count, 8);
        sViewsWithIds.put(R.id.ll_heart_election, 9);
        sViewsWithIds.put(R.id.rv_extra_coupon, 10);
        sViewsWithIds.put(R.id.rv_extra_images, 11);
        sViewsWithIds.put(R.id.sdv_cover, 12);
        sViewsWithIds.put(R.id.sdv_extra_avatar, 13);
        sViewsWithIds.put(R.id.sdv_label, 14);
        sViewsWithIds.put(R.id.tv_bargain_count, 15);
        sViewsWithIds.put(R.id.tv_bookmark, 16);
        sViewsWithIds.put(R.id.tv_extra_title, 17);
        sViewsWithIds.put(R.id.tv_heart_election, 18);
        sViewsWithIds.put(R.id.tv_info, 19);
        sViewsWithIds.put(R.id.tv_now_price, 20);
        sViewsWithIds.put(R.id.tv_origin_price, 21);
        sViewsWithIds.put(R.id.tv_product_name, 22);
        sViewsWithIds.put(R.id.tv_shop_name, 23);
        sViewsWithIds.put(R.id.tv_view_count, 24);
    }

    public ItemSearchBargainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 for the card root plus 24 id slots; the size must cover the highest index,
        // 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ItemSearchBargainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The root card from
        // slot 0 is the fourth argument, between container_extra (slot 3) and iv_bargain_count
        // (slot 4).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // itemCard is the slot-0 root stored by the superclass. Its tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.itemCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 included, means a bind pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without keeping the value, because no view here reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here, and the views keep whatever callers set on them
            // directly.
            mDirtyFlags = 0;
        }
    }
}
