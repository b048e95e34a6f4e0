/*
 * Concrete binding for item_discount_vault. mapBindings walks the inflated tree into a 12-slot
 * array: slot 0 is the root, and slots 1 to 11 follow the view id table in the static block. The
 * private constructor casts each slot to the type the superclass expects. The layout declares no
 * variables or observable fields. The dirty-flag methods only mark a rebind as pending and then
 * clear it, so executeBindings writes nothing to the views.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.core.view.other.SportsLinearView;
import com.pelviza.daldara.R;
import com.stx.xmarqueeview.XMarqueeView;

public class ItemDiscountVaultBindingImpl extends ItemDiscountVaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, tv_vault_title goes to
        // slot 10, which the constructor casts to TextView and passes as tvVaultTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_vault, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.sl_view, 4);
        sViewsWithIds.put(R.id.tv_question, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.fl_broadcast, 8);
        sViewsWithIds.put(R.id.upview, 9);
        sViewsWithIds.put(R.id.tv_vault_title, 10);
        sViewsWithIds.put(R.id.iv_title, 11);
    }
    /**
     * The RelativeLayout root, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemDiscountVaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids listed above. No included layouts are
        // used, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDiscountVaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable values are tracked. The slots are
        // handed on in the parameter order of the superclass constructor, not in slot order.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[11]
            , (SportsLinearView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (XMarqueeView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root for the binding lookup. setRootTag then stores
        // this binding on the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. Setting it marks the views as needing a pass, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written under the lock on this binding, since rebinds can be
        // requested from one thread and run on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are stored, and the call returns true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. hasPendingBindings reports
            // false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets every bit. It runs after the superclass constructor and before this
     * constructor's body, and invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
