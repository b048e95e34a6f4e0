/*
 * Implements the item_right_sub binding by gathering its ten views with ids into one array,
 * casting them into the parent's fields and keeping a single dirty flag. The public constructor
 * fills the array through mapBindings using sViewsWithIds. The private constructor performs the
 * casts, tags the root and invalidates the binding, which requests a rebind. executeBindings just
 * clears the flag and changes no view.
 */
package com.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public class ItemRightSubBindingImpl extends ItemRightSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.rl_image, 2);
        sViewsWithIds.put(R.id.ll_body, 3);
        sViewsWithIds.put(R.id.sdv_article, 4);
        sViewsWithIds.put(R.id.tv_article, 5);
        sViewsWithIds.put(R.id.iv_article_avt, 6);
        sViewsWithIds.put(R.id.tv_article_user_name, 7);
        sViewsWithIds.put(R.id.iv_error, 8);
        sViewsWithIds.put(R.id.pb_loading, 9);
        sViewsWithIds.put(R.id.iv_avt, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llBody;

    /**
     * Starts fully set so hasPendingBindings is true before the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ItemRightSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    private ItemRightSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order. For example, slot 6
        // becomes ivArticleAvt, slot 3 (the view with id ll_body) becomes cardView and must be a
        // CardView, and slot 1 becomes tvTime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.llBody = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.llBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests that executeBindings run later rather than now.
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
            // Keeps nothing and reports true for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock as invalidateAll, so hasPendingBindings stays
            // false until another invalidation.
            mDirtyFlags = 0;
        }
    }
}
