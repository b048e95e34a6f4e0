/*
 * Concrete binding for the chat layout: it locates the views once by id, passes them to the base
 * constructor, and keeps one dirty flag that the base rebind cycle sets and clears.
 * executeBindings writes to no view, so a rebind only resets that flag.
 */
package com.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the six ids take slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_chat, 1);
        sViewsWithIds.put(R.id.rv_chat_list, 2);
        sViewsWithIds.put(R.id.container_foot, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.iv_select_img, 5);
        sViewsWithIds.put(R.id.send, 6);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the size of the array: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds; for example R.id.send is stored in slot 6,
        // so bindings[6] is cast to MaterialButton for sendButton, and a view of another type
        // under that id would throw ClassCastException here. Zero observable fields are declared.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The root came from slot 0 and is stored in the base class's public rootLayout; its tag
        // is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1L simply means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same monitor as invalidateAll and hasPendingBindings keeps reads
            // and writes of the flag consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
