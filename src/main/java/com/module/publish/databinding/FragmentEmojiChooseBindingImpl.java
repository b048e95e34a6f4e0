/*
 * Concrete binding for fragment_emoji_choose, which includes the base_error layout. The
 * constructor maps the tree into a four-slot array, passes the list, the included error binding
 * and the loading bar to the superclass, and links the included binding as a child. After that,
 * invalidation, the pending check, the lifecycle owner and binding passes are each forwarded to
 * errorBinding alongside this object's own flags. Flag bit 0 records a change to errorBinding and
 * bit 1 records a full invalidation; both are read and written under this object's lock.
 */
package com.module.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.module.publish.BR;
import com.module.publish.R;

public class FragmentEmojiChooseBindingImpl extends FragmentEmojiChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included base_error binding, 2 and 3 the views below;
        // setIncludes declares the include tag under parent slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_error"},
            new int[] {1},
            new int[] {com.comm.ui.R.layout.base_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.loading feeds the loadingBar field and R.id.emoji feeds emojiList.
        sViewsWithIds.put(R.id.emoji, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEmojiChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEmojiChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, errorBinding, which is handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.comm.ui.databinding.BaseErrorBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so it is bound through this object.
        setContainedBinding(this.errorBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, not the errorBinding bit, then invalidates the included binding
                // as well, so both report pending work.
                mDirtyFlags = 0x2L;
        }
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this object has dirty bits or if the included binding still has work.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so anything lifecycle-aware inside
        // it follows the same owner.
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorBinding; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBinding((com.comm.ui.databinding.BaseErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBinding(com.comm.ui.databinding.BaseErrorBinding ErrorBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. Other field IDs leave the flags
        // untouched and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the child's pending bindings, so a change raised
            // during that run sets fresh bits rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
