/*
 * Concrete binding for the whisper animate switcher layout; setVariable ignores its arguments and
 * onFieldChange reports no change. The constructor maps the root views into two bindings, clears
 * their tags, and marks everything dirty with invalidateAll. executeBindings later only clears the
 * dirty flag, and hasPendingBindings reports whether that has happened yet. All access to
 * mDirtyFlags is guarded by the instance lock.
 */
package com.module.index.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetWhisperAnimateSwitcherBindingImpl extends WidgetWhisperAnimateSwitcherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;

    public WidgetWhisperAnimateSwitcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills an array of 2 slots from the root views. With sIncludes and
        // sViewsWithIds both null, no included layouts or extra id lookups take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetWhisperAnimateSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[0]
            , (com.vanniktech.emoji.EmojiTextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 marks the whole binding dirty; requestRebind then
                // schedules executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
