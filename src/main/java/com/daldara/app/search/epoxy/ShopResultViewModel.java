package com.daldara.app.search.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.a1;
import com.airbnb.epoxy.c1_2;
import com.airbnb.epoxy.d1;
import com.airbnb.epoxy.e1_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;

import java.util.BitSet;
import java.util.List;

/**
 * Model for a ShopResultView built in code rather than from a layout. Cover, title, subtitle,
 * labels and rightText are required and may not be null. The listeners are optional.
 */
public class ShopResultViewModel extends x_2<ShopResultView>
        implements i0_2<ShopResultView>, ShopResultViewModelBuilder {
    private x0_2<ShopResultViewModel, ShopResultView> onModelBoundListener;
    private c1_2<ShopResultViewModel, ShopResultView> onModelUnboundListener;
    private d1<ShopResultViewModel, ShopResultView> onModelVisibilityChangedListener;
    private e1_2<ShopResultViewModel, ShopResultView> onModelVisibilityStateChangedListener;
    private @y2.d_2 String cover;
    private @y2.d_2 String title;
    private @y2.d_2 String subtitle;
    private @y2.d_2 List<String> labels;
    private @y2.d_2 String rightText;

    public @y2.e_2 View.OnClickListener getItemClickedListener() {
        return itemClickedListener;
    }

    private @y2.e_2 View.OnClickListener itemClickedListener = null;
    // Tracks which required attributes have been set.
    private final BitSet assignedAttributes = new BitSet(6);

    /**
     * The null check runs first, so a rejected value leaves both the field and its bit unchanged.
     * Bits 0 to 4 of assignedAttributes stand for cover, title, subtitle, labels and rightText, in
     * that order.
     */
    @Override
    public ShopResultViewModel withAddress(@y2.d_2 String cover) {
        if (cover == null) {
            throw new IllegalArgumentException("cover cannot be null");
        }
        this.assignedAttributes.set(0);
        g1();
        this.cover = cover;
        return this;
    }

    public @y2.d_2 String getCover() {
        return this.cover;
    }

    @Override
    public ShopResultViewModel withSubtitle(@y2.d_2 String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.assignedAttributes.set(1);
        g1();
        this.title = title;
        return this;
    }

    public @y2.d_2 String getTitle() {
        return this.title;
    }

    @Override
    public ShopResultViewModel withQuery(@y2.d_2 String subtitle) {
        if (subtitle == null) {
            throw new IllegalArgumentException("subtitle cannot be null");
        }
        this.assignedAttributes.set(2);
        g1();
        this.subtitle = subtitle;
        return this;
    }

    public @y2.d_2 String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public ShopResultViewModel withTags(@y2.d_2 List<String> labels) {
        if (labels == null) {
            throw new IllegalArgumentException("labels cannot be null");
        }
        this.assignedAttributes.set(3);
        g1();
        this.labels = labels;
        return this;
    }

    public @y2.d_2 List<String> getLabels() {
        return this.labels;
    }

    @Override
    public ShopResultViewModel withTitle(@y2.d_2 String rightText) {
        if (rightText == null) {
            throw new IllegalArgumentException("rightText cannot be null");
        }
        this.assignedAttributes.set(4);
        g1();
        this.rightText = rightText;
        return this;
    }

    public @y2.d_2 String getRightText() {
        return this.rightText;
    }

    /**
     * Sets the listener to be called when the view is clicked; null removes it.
     */
    @Override
    public ShopResultViewModel onClick(
            @y2.e_2 View.OnClickListener itemClickedListener) {
        g1();
        this.itemClickedListener = itemClickedListener;
        return this;
    }

    /**
     * Sets a click listener that also receives the clicked model; null removes it.
     */
    @Override
    public ShopResultViewModel onModelClick(
            @y2.e_2 final a1<ShopResultViewModel, ShopResultView> itemClickedListener) {
        // This uses the same field as onClick, so whichever of the two is called last wins. The
        // wrapper lets the model-aware listener be stored as a View.OnClickListener.
        g1();
        if (itemClickedListener == null) {
            this.itemClickedListener = null;
        } else {
            this.itemClickedListener = new WrappedEpoxyModelClickListener<>(itemClickedListener);
        }
        return this;
    }

    @Override
    public void I0(s_2 controller) {
        super.I0(controller);
        J0(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setCover");
        }
        if (!this.assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!this.assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setSubtitle");
        }
        if (!this.assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setLabels");
        }
        if (!this.assignedAttributes.get(4)) {
            throw new IllegalStateException("A value is required for setRightText");
        }
    }

    @Override
    public void K0(ShopResultView object) {
        super.K0(object);
        object.setItemClickedListener(itemClickedListener);
        object.setCover(cover);
        object.setTitle(title);
        object.setSubtitle(subtitle);
        object.setLabels(labels);
        object.setRightText(rightText);
    }

    @Override
    public void L0(ShopResultView object, x_2 previousModel) {
        if (!(previousModel instanceof ShopResultViewModel)) {
            K0(object);
            return;
        }
        ShopResultViewModel that = (ShopResultViewModel) previousModel;
        super.K0(object);
        // The listener is set again only when it changes between set and unset. Swapping one
        // non-null listener for another leaves the view's current listener in place.
        if ((itemClickedListener == null) != (that.itemClickedListener == null)) {
            object.setItemClickedListener(itemClickedListener);
        }
        // Values are compared with equals, so an equal label list held in a different instance is
        // not set again.
        if ((cover != null) ? !cover.equals(that.cover) : that.cover != null) {
            object.setCover(cover);
        }
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            object.setTitle(title);
        }
        if ((subtitle != null) ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            object.setSubtitle(subtitle);
        }
        if ((labels != null) ? !labels.equals(that.labels) : that.labels != null) {
            object.setLabels(labels);
        }
        if ((rightText != null) ? !rightText.equals(that.rightText) : that.rightText != null) {
            object.setRightText(rightText);
        }
    }

    @Override
    protected ShopResultView N0(ViewGroup parent) {
        ShopResultView v = new ShopResultView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes the full width and its
        // content's height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * The view is built in N0, so there is no layout resource; e1 and O0 throw if one is used or
     * asked for.
     */
    @Override
    protected int S0() {
        return 0;
    }

    @Override
    public ShopResultViewModel e1(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @LayoutRes
    protected int O0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ShopResultViewModel onBind(
            x0_2<ShopResultViewModel, ShopResultView> onModelBoundListener) {
        g1();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public ShopResultViewModel onUnbind(c1_2<ShopResultViewModel, ShopResultView> onModelUnboundListener) {
        g1();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public ShopResultViewModel onVisibilityStateChanged(
            e1_2<ShopResultViewModel, ShopResultView> onModelVisibilityStateChangedListener) {
        g1();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ShopResultViewModel onVisibilityChanged(d1<ShopResultViewModel, ShopResultView> onModelVisibilityChangedListener) {
        g1();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void j1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShopResultView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.j1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void k1(int visibilityState, ShopResultView object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.a(this, object, visibilityState);
        }
        super.k1(visibilityState, object);
    }

    @Override
    public ShopResultViewModel withSpanSizeOverride(@Nullable x_2.c_2 spanSizeOverride) {
        super.q1(spanSizeOverride);
        return this;
    }

    @Override
    public ShopResultViewModel Y0(@Nullable CharSequence id) {
        super.Y0(id);
        return this;
    }

    @Override
    public ShopResultViewModel Z0(@Nullable CharSequence id, long id2) {
        super.Z0(id, id2);
        return this;
    }

    @Override
    public ShopResultViewModel a1(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
        super.a1(id, otherIds);
        return this;
    }

    @Override
    public ShopResultViewModel withIds(@Nullable Number... id) {
        super.b1(id);
        return this;
    }

    @Override
    public x_2 b1(@Nullable Number[] ids) {
        return withIds(ids);
    }

    @Override
    public ShopResultViewModel W0(long id) {
        super.W0(id);
        return this;
    }

    @Override
    public ShopResultViewModel X0(long firstId, long secondId) {
        super.X0(firstId, secondId);
        return this;
    }

    @Override
    public ShopResultViewModelBuilder withId(long id) {
        return W0(id);
    }

    @Override
    public ShopResultViewModelBuilder withId(long firstId, long secondId) {
        return X0(firstId, secondId);
    }

    @Override
    public ShopResultViewModelBuilder withId(@Nullable CharSequence key) {
        return Y0(key);
    }

    @Override
    public ShopResultViewModelBuilder withId(@Nullable CharSequence key, long id) {
        return Z0(key, id);
    }

    @Override
    public ShopResultViewModelBuilder withId(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return a1(key, otherKeys);
    }

    @Override
    public ShopResultViewModel o1(boolean useMod) {
        super.o1(useMod);
        return this;
    }

    @Override
    public x_2 q1(@Nullable x_2.c_2 spanSizeOverride) {
        return withSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public ShopResultViewModel n1() {
        super.n1();
        return this;
    }

    @Override
    public ShopResultViewModel U0() {
        super.U0();
        return this;
    }

    @Override
    public void r1(ShopResultView object) {
        super.r1(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.a(this, object);
        }
        object.setItemClickedListener(null);
    }

    @Override
    public ShopResultViewModel l1() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        this.assignedAttributes.clear();
        cover = null;
        title = null;
        subtitle = null;
        labels = null;
        rightText = null;
        itemClickedListener = null;
        super.l1();
        return this;
    }

    @Override
    public void s(ShopResultView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, object, position);
        }
        s1("The model was changed during the bind call.", position);
    }

    @Override
    public void B0(EpoxyViewHolder holder, ShopResultView object, int position) {
        s1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int R0(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShopResultViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShopResultViewModel that = (ShopResultViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((cover != null) ? !cover.equals(that.cover) : that.cover != null) {
            return false;
        }
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if ((subtitle != null) ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        if ((labels != null) ? !labels.equals(that.labels) : that.labels != null) {
            return false;
        }
        if ((rightText != null) ? !rightText.equals(that.rightText) : that.rightText != null) {
            return false;
        }
        if ((itemClickedListener == null) != (that.itemClickedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next part. Starting from a super hash of 0, a
        // set bound listener gives 31*0+1 = 1. An unset unbound listener then gives 31*1+0 = 31.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (cover != null ? cover.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (labels != null ? labels.hashCode() : 0);
        result = 31 * result + (rightText != null ? rightText.hashCode() : 0);
        result = 31 * result + (itemClickedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShopResultViewModel_{" +
                "cover_String=" + cover +
                ", title_String=" + title +
                ", subtitle_String=" + subtitle +
                ", labels_List=" + labels +
                ", rightText_String=" + rightText +
                ", itemClickedListener_OnClickListener=" + itemClickedListener +
                "}" + super.toString();
    }
}
