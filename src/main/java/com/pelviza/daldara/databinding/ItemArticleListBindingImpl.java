/*
 * Concrete binding for item_article_list. The constructor maps the inflated views into an
 * eleven-slot array, hands ten of them to the parent's fields and keeps the root CardView itself.
 * The dirty-flag cycle does no view work: invalidateAll marks the binding pending, and
 * executeBindings only clears the mark.
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public class ItemArticleListBindingImpl extends ItemArticleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;

    static {
        includes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so these start at 1.
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.sdv_cover, 1);
        viewIdToIndex.put(R.id.iv_video, 2);
        viewIdToIndex.put(R.id.sdv_avatar, 3);
        viewIdToIndex.put(R.id.tv_title, 4);
        viewIdToIndex.put(R.id.tv_content, 5);
        viewIdToIndex.put(R.id.container_like, 6);
        viewIdToIndex.put(R.id.iv_tag, 7);
        viewIdToIndex.put(R.id.tv_tag_content, 8);
        viewIdToIndex.put(R.id.tv_like_count, 9);
        viewIdToIndex.put(R.id.like_button, 10);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public ItemArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0 plus the ten ids mapped above. includes is null, so
        // no nested layouts are bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdToIndex));
    }
    private ItemArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order. For example, tv_title was
        // mapped to slot 4 and is passed last as tvTitle, while container_like's slot 6 goes
        // first. Local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.like.LikeButton) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root CardView's view tag; setRootTag then tags root with this binding.
        this.cardRoot.setTag(null);

        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with one bit, so hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Returns true for any variableId and ignores the value; no field receives it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so a change is never reported
        // and no rebind follows.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
