/*
 * Concrete binding for activity_publish_subject with a RelativeLayout root and no binding
 * variables or observable fields. Construction runs mapBindings over the inflated tree into a
 * thirty-six-slot array: slot 0 holds the root and each id in sViewsWithIds has its own slot. Each
 * slot is then cast for the superclass constructor, this binding is recorded on the root, and a
 * first rebind is scheduled. The long dirty flag is the only mutable state, and binding does
 * nothing but clear it.
 */
package com.module.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.publish.R;

public class ActivityPublishSubjectBindingImpl extends ActivityPublishSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids run from 1 to 35 with no gaps, so the array size of 36 holds exactly the root plus
        // these views. Adding an id here needs a larger slot count and a new constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv_main, 2);
        sViewsWithIds.put(R.id.container_main, 3);
        sViewsWithIds.put(R.id.ll_bargain_comment, 4);
        sViewsWithIds.put(R.id.tv_comment_content, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_comment_attention, 7);
        sViewsWithIds.put(R.id.rv_images, 8);
        sViewsWithIds.put(R.id.rl_et_body, 9);
        sViewsWithIds.put(R.id.et_title, 10);
        sViewsWithIds.put(R.id.tv_title_number, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.et_body, 13);
        sViewsWithIds.put(R.id.tv_body_number, 14);
        sViewsWithIds.put(R.id.container_address_publish, 15);
        sViewsWithIds.put(R.id.iv_address_icon, 16);
        sViewsWithIds.put(R.id.tv_address_title, 17);
        sViewsWithIds.put(R.id.iv_goto_address, 18);
        sViewsWithIds.put(R.id.rl_topic, 19);
        sViewsWithIds.put(R.id.iv_topic, 20);
        sViewsWithIds.put(R.id.tv_topic, 21);
        sViewsWithIds.put(R.id.iv_goto_topic, 22);
        sViewsWithIds.put(R.id.container_add_mood, 23);
        sViewsWithIds.put(R.id.iv_add_mood, 24);
        sViewsWithIds.put(R.id.tv_add_mood, 25);
        sViewsWithIds.put(R.id.iv_mood_arrow, 26);
        sViewsWithIds.put(R.id.moodsList, 27);
        sViewsWithIds.put(R.id.rv_shop, 28);
        sViewsWithIds.put(R.id.container_foot, 29);
        sViewsWithIds.put(R.id.btn_at, 30);
        sViewsWithIds.put(R.id.tips, 31);
        sViewsWithIds.put(R.id.hideKeyBoard, 32);
        sViewsWithIds.put(R.id.rl_save, 33);
        sViewsWithIds.put(R.id.tv_draft, 34);
        sViewsWithIds.put(R.id.cb_check, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPublishSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPublishSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. btn_at at 30 is the
        // first view passed, cb_check at 35 the second and container_add_mood at 23 the third. The
        // toolbar slot 1 and divider slot 12 are passed as plain View, and et_body at 13 is cast
        // to ScrollOptimizeEditText, so changing that view's type in the layout surfaces here as
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (com.module.publish.ui.view.ScrollOptimizeEditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0 alone. Any non-zero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the dirty flag is checked, because sIncludes is null and there are no included
        // bindings whose pending state would also matter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, so a true result does not show that a value
        // was used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated. Clearing under the same lock as invalidateAll keeps
        // hasPendingBindings from reading a half-finished change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
