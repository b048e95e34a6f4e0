/*
 * Binds the empty-state layout: the root layout, an image and a content text view are taken from a
 * three-slot array and handed to the superclass. setContent stores the text, raises dirty bit 0x2
 * and requests a rebind. executeBindings takes and clears the flags under the lock. invalidateAll
 * sets bit 0x1 instead, which makes a bind pass pending without rewriting the text.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class LibraryBaseFragmentEmptyBindingImpl extends LibraryBaseFragmentEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout (rl_empty); sdv_item and tv_content take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv_item, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public LibraryBaseFragmentEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LibraryBaseFragmentEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        // emptyLayout is the root from slot 0. This clears the root's tag before setRootTag stores
        // the binding on it.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns false for every id, because the content text goes through setContent instead.
        return false;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // Null is kept as is and later passed to setText, which shows it as empty text.
        this.content = Content;
        synchronized(this) {
            // OR keeps any bit already pending, so 0x1 from invalidateAll becomes 0x3 and neither
            // request is lost.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setContent that arrives during the
            // pass raises a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only setContent writes the text, so a first bind does not blank text set on the view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentView.setText(content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
