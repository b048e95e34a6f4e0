/*
 * Pushes a ShopSection's title, two subtitles and button label into the shop card's text views.
 * setShopSection stores the value, ORs bit 0x1 into the dirty word and requests a rebind, while
 * invalidateAll sets bit 0x2. The runtime later calls executeBindings, which takes and clears the
 * dirty word under the lock and rewrites all four texts when either bit is set. The cover image
 * only fills its slot and gets no bound value.
 */
package com.comm.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comm.ui.BR;
import com.comm.ui.R;

public class CardItemSearchShopBindingImpl extends CardItemSearchShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cover has an id entry. The root and the four text views reach slots 0 to 4
        // through binding tags, so six slots are mapped in all.
        sViewsWithIds.put(R.id.iv_cover, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CardItemSearchShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardItemSearchShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailsButton.setTag(null);
        this.infoText.setTag(null);
        this.subjectCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
            // rewrites all four texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.shopSection == variableId) {
            setShopSection((com.daldara.api.search.ShopSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShopSection(@Nullable com.daldara.api.search.ShopSection ShopSection) {
        this.mShopSection = ShopSection;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll. After construction the word is 0x2; a
            // setShopSection before the next pass makes it 0x3, which one executeBindings run
            // still handles.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks first, then asks for a rebind. Repeated calls before the
        // frame collapse into one executeBindings run.
        notifyPropertyChanged(BR.shopSection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldara.api.search.ShopSection shopSection = mShopSection;
        java.lang.String shopSectionSubtitle2 = null;
        java.lang.String shopSectionTitle = null;
        java.lang.String shopSectionSubtitle1 = null;
        com.daldara.api.Button shopSectionButton = null;
        java.lang.String shopSectionButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null section every local stays null, and the four text views are given null
            // text.
            if (shopSection != null) {
                // read shopSection.title
                shopSectionTitle = shopSection.getTitle();
                // read shopSection.button
                shopSectionButton = shopSection.getButton();
                // read shopSection.subtitle2
                shopSectionSubtitle2 = shopSection.getSubtitle2();
                // read shopSection.subtitle1
                shopSectionSubtitle1 = shopSection.getSubtitle1();
            }

            // The label comes from the section's button, so a section without a button leaves only
            // the details text null.
            if (shopSectionButton != null) {
                // read shopSection.button.text
                shopSectionButtonText = shopSectionButton.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsButton, shopSectionButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, shopSectionSubtitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectCountText, shopSectionSubtitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shopSectionTitle);
        }
    }

}
