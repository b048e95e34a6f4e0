/*
 * Binds the topic activity layout to the view fields of ActivityTopicBinding and passes binding
 * work on to two included layouts. A static table maps view ids to slots in the bindings array
 * that mapBindings fills, and the constructor hands those slots to the superclass by position. The
 * dirtyFlags bits track pending work: 0x1 and 0x2 mark changes in the two includes, and 0x4 marks
 * a full invalidation. executeBindings clears the bits and then runs the bindings of both
 * includes. setLifecycleOwner and invalidateAll are also passed down to both includes, so they
 * follow this binding.
 */
package com.module.index.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTopicBindingImpl extends ActivityTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 22 is the size of the bindings array: slot 0 is the root, slot 1 the linear
        // container, slots 2 and 3 the includes, and slots 4 to 21 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Both includes sit inside the view at slot 1 and fill slots 2 and 3, pairing each layout
        // name with its layout resource in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"include_topic_other_topic", "include_topic_welfare"},
            new int[] {2, 3},
            new int[] {com.module.index.R.layout.include_topic_other_topic,
                com.module.index.R.layout.include_topic_welfare});
        // Each entry maps a view id to its slot in the bindings array, and the constructor reads
        // those slots by number, so a slot changed here must also be changed in the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.index.R.id.container_head, 4);
        sViewsWithIds.put(com.module.index.R.id.container_toolbar, 5);
        sViewsWithIds.put(com.module.index.R.id.rl_data, 6);
        sViewsWithIds.put(com.module.index.R.id.iv_cover, 7);
        sViewsWithIds.put(com.module.index.R.id.rl_statistics, 8);
        sViewsWithIds.put(com.module.index.R.id.tv_browse_count, 9);
        sViewsWithIds.put(com.module.index.R.id.tv_diary_count, 10);
        sViewsWithIds.put(com.module.index.R.id.avt_layout, 11);
        sViewsWithIds.put(com.module.index.R.id.tv_apply_count, 12);
        sViewsWithIds.put(com.module.index.R.id.tv_topic_content, 13);
        sViewsWithIds.put(com.module.index.R.id.tv_topic_name, 14);
        sViewsWithIds.put(com.module.index.R.id.v_divider, 15);
        sViewsWithIds.put(com.module.index.R.id.tb_item, 16);
        sViewsWithIds.put(com.module.index.R.id.tab_shop, 17);
        sViewsWithIds.put(com.module.index.R.id.vp_shop, 18);
        sViewsWithIds.put(com.module.index.R.id.cv_item, 19);
        sViewsWithIds.put(com.module.index.R.id.iv_avt, 20);
        sViewsWithIds.put(com.module.index.R.id.tv_apply_topic, 21);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout linearContainer;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x4.
     */
    private long dirtyFlags = -1L;
    public ActivityTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of 22 entries using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per include, and matches the ids 0 and 1 handled in
        // onFieldChange. Each cast must match its slot in sViewsWithIds, e.g. slot 11 is
        // avt_layout and slot 4 is container_head.
        super(bindingComponent, root, 2
            , (com.comm.ui.view.AvatarListLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.module.index.databinding.IncludeTopicOtherTopicBinding) bindings[2]
            , (com.module.index.databinding.IncludeTopicWelfareBinding) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        // Uses otherTopicBinding and welfareBinding, which are only available after the super call
        // that receives slots 2 and 3.
        setContainedBinding(this.otherTopicBinding);
        setContainedBinding(this.welfareBinding);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the two views this class keeps itself, and setRootTag then tags root
        // with this binding.
        this.rootLayout.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any 0x1 or 0x2 include bit is dropped here; the
                // includes are then invalidated directly instead.
                dirtyFlags = 0x4L;
        }
        otherTopicBinding.invalidateAll();
        welfareBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are set or if either include has
        // pending bindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (otherTopicBinding.hasPendingBindings()) {
            return true;
        }
        if (welfareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so both includes run with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        otherTopicBinding.setLifecycleOwner(lifecycleOwner);
        welfareBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id follows the order of the includes: 0 is otherTopicBinding and 1 is
        // welfareBinding.
        switch (localFieldId) {
            case 0 :
                return onIncludeOtherTopicChange((com.module.index.databinding.IncludeTopicOtherTopicBinding) object, fieldId);
            case 1 :
                return onIncludeWelfareChange((com.module.index.databinding.IncludeTopicWelfareBinding) object, fieldId);
        }
        // Any other localFieldId, e.g. 2, changes no flag and returns false.
        return false;
    }
    private boolean onIncludeOtherTopicChange(com.module.index.databinding.IncludeTopicOtherTopicBinding binding, int fieldId) {
        // Only a fieldId equal to BR._all sets this include's bit. Returning true asks for
        // a rebind, and any other field is ignored.
        if (fieldId == com.module.index.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeWelfareChange(com.module.index.databinding.IncludeTopicWelfareBinding binding, int fieldId) {
        // Mirrors the other include but sets bit 0x2; when both includes change, dirtyFlags
        // becomes 0x3.
        if (fieldId == com.module.index.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a bit set while they
            // run survives until the next pass.
            this.dirtyFlags = 0;
        }
        // Runs the includes in their slot order; this layout has no expressions of its own to
        // bind.
        executeBindingsOn(otherTopicBinding);
        executeBindingsOn(welfareBinding);
    }
}
