/*
 * Pushes the loadingText variable into the dialog's TextView. setLoadingText, or setVariable with
 * the loadingText id, stores the text, sets dirty bit 0x1, notifies observers and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * flags under the lock and writes the text when either bit is set.
 */
package com.comm.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.comm.ui.R;
import com.comm.ui.BR;

public class LibraryDialogLoadingBindingImpl extends LibraryDialogLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image carries no binding tag, so its id is given slot 2. Slot 0 is the root and slot
        // 1 the tagged text view.
        sViewsWithIds.put(R.id.sdv_loading, 2);
    }
    @NonNull
    private final LinearLayout container;

    /**
     * Starts with all bits set, so a binding counts as pending from construction until the first
     * pass.
     */
    private long dirtyFlags = -1L;
    public LibraryDialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root layout, the text view and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LibraryDialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a change made while binding sets
            // a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String loadingText = this.loadingText;
        // Mask 0x3 covers both causes. After setLoadingText the flags are 0x1, and 0x1 & 0x3 is 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 is 2. Either way the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, loadingText);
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

    @Override
    public void setLoadingText(@Nullable String LoadingText) {
        this.loadingText = LoadingText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingText);
        super.requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but bit 0x2 alone still makes the next pass write the text.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if(BR.loadingText == variableId) {
            setLoadingText((String) variable);
        }
        else {
            // Any id other than loadingText is reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
