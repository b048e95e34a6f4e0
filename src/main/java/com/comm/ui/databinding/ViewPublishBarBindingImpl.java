/*
 * Wires the nine publish bar views found by id into the parent's fields, with no bound variables
 * or expressions. mapBindings fills a ten-slot array using the id table. The private constructor
 * casts each slot to its view type in the parent's parameter order, and invalidateAll then
 * schedules a pass that only clears the dirty flag.
 */
package com.comm.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewPublishBarBindingImpl extends ViewPublishBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are array slots used by the constructor. Slot 0 is left for the root
        // container, so the ids take slots 1 through 9.
        sViewsWithIds.put(R.id.sdw_publish_img, 1);
        sViewsWithIds.put(R.id.cl_normal, 2);
        sViewsWithIds.put(R.id.tv_normal_tip, 3);
        sViewsWithIds.put(R.id.pb_publish, 4);
        sViewsWithIds.put(R.id.tv_Publish_progress, 5);
        sViewsWithIds.put(R.id.cl_fail, 6);
        sViewsWithIds.put(R.id.tv_fail_tip, 7);
        sViewsWithIds.put(R.id.iv_retry, 8);
        sViewsWithIds.put(R.id.iv_remove, 9);
    }
    @NonNull
    private final ConstraintLayout container;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass clears it.
     */
    private long dirtyFlags = -1L;
    public ViewPublishBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPublishBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers: slot 6 (cl_fail) comes first
        // and slot 9 (iv_remove) third. Swapping two casts would hand the wrong view to a field or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (ProgressBar) bindings[4]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.container = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only marks the binding clean and
            // hasPendingBindings turns false.
            dirtyFlags = 0L;
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable keeps its own bit.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

}
