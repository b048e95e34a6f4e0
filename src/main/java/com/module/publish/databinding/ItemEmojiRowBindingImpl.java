/*
 * Finds the row's five EmojiTextViews by id, in slots 1 to 5, and hands them to
 * ItemEmojiRowBinding; the root LinearLayout in slot 0 stays in a private field. A dirty flag
 * guarded by this object's lock makes hasPendingBindings true from construction until
 * executeBindings runs. Since nothing is bound, that run only clears the flag.
 */
package com.module.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.publish.R;

public class ItemEmojiRowBindingImpl extends ItemEmojiRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emoji1, 1);
        sViewsWithIds.put(R.id.emoji2, 2);
        sViewsWithIds.put(R.id.emoji3, 3);
        sViewsWithIds.put(R.id.emoji4, 4);
        // emoji1 to emoji5 take slots 1 to 5 in order, matching the argument order of the base
        // constructor.
        sViewsWithIds.put(R.id.emoji5, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEmojiRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEmojiRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vanniktech.emoji.EmojiTextView) bindings[1]
            , (com.vanniktech.emoji.EmojiTextView) bindings[2]
            , (com.vanniktech.emoji.EmojiTextView) bindings[3]
            , (com.vanniktech.emoji.EmojiTextView) bindings[4]
            , (com.vanniktech.emoji.EmojiTextView) bindings[5]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException during
        // construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to run pending bindings later rather than at once.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
