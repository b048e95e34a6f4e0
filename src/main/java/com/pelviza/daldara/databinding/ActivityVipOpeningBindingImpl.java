/*
 * Binds activity_vip_opening, which has 26 views with ids and nothing to bind. The constructor has
 * mapBindings walk the root once into a 27-slot array, with slot 0 for the root. It hands slots 1
 * to 26 to the parent constructor in slot order. Slot 1 holds the app bar as a plain view, which
 * LibraryIncludeAppbarBaseBinding.bind wraps. This binding therefore tracks no local fields and
 * neither invalidates nor executes the app bar binding. A single dirty bit drives the rebind
 * cycle, and executeBindings only clears it.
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
 * Binding with no variables: slot 0 is the root, the other slots the views with ids.
 */
public class ActivityVipOpeningBindingImpl extends ActivityVipOpeningBinding {

    /**
     * Null, so mapBindings treats no part of this layout as a nested include binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1 is set, by invalidateAll. The start value -1 lasts only until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot, so mapBindings can fill slots 1 to 26 as it walks the
        // tree; an id missing from the layout leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        // appbar_layout is collected as an ordinary view here and wrapped in its binding in the
        // constructor.
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.cb_check, 2);
        sViewsWithIds.put(R.id.cv_black, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.iv_to, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.ll_pay, 7);
        sViewsWithIds.put(R.id.rl_bottom, 8);
        sViewsWithIds.put(R.id.rl_card_bottom, 9);
        sViewsWithIds.put(R.id.rl_card_top, 10);
        sViewsWithIds.put(R.id.rl_pay, 11);
        sViewsWithIds.put(R.id.rl_title, 12);
        sViewsWithIds.put(R.id.sdv_avt, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(R.id.tv_end, 15);
        sViewsWithIds.put(R.id.tv_make, 16);
        sViewsWithIds.put(R.id.tv_money, 17);
        sViewsWithIds.put(R.id.tv_number, 18);
        sViewsWithIds.put(R.id.tv_original, 19);
        sViewsWithIds.put(R.id.tv_pay, 20);
        sViewsWithIds.put(R.id.tv_profit, 21);
        sViewsWithIds.put(R.id.tv_save_album, 22);
        sViewsWithIds.put(R.id.tv_state, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.v_divider, 25);
        sViewsWithIds.put(R.id.v_pay_divider, 26);
    }

    public ActivityVipOpeningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus 26 views with ids; it must exceed the largest slot put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityVipOpeningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is registered for observation. Each cast must match the
        // view's type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , LibraryIncludeAppbarBaseBinding.bind((View) bindings[1])
            , (android.widget.CheckBox) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.TextView) bindings[14]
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
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Keeps the root from slot 0 so that its layout tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag lets setRootTag then mark the root with this binding, which later bind
        // calls on the same view look up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass; with nothing to bind, that pass only
        // clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later on the UI thread rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; these views get their content only from code
            // that uses the public fields.
            mDirtyFlags = 0;
        }
    }
}
