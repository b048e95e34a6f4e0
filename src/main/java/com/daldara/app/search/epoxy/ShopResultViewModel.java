/*
 * Describes one full-width search result row for an Epoxy controller: builder calls store a cover,
 * title, subtitle, label list, right-hand text and an optional click listener, and bind copies
 * them onto a ShopResultView built in code. Each required setter records a bit in
 * assignedAttributes, and addTo throws unless all five bits are set. When a view is rebound from a
 * previous model of the same class, only the values that differ are pushed again. equals and
 * hashCode compare the data values but compare every listener only by whether it is present, and
 * that equality is what Epoxy's diffing uses to decide whether a row changed.
 */
package com.daldara.app.search.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;
import java.util.List;

public class ShopResultViewModel extends EpoxyModel<ShopResultView>
        implements GeneratedModel<ShopResultView>, ShopResultViewModelBuilder {
    /**
     * Each lifecycle listener is optional, is called only when non-null, and is cleared by reset.
     */
    private OnModelBoundListener<ShopResultViewModel, ShopResultView> onModelBoundListener;
    private OnModelUnboundListener<ShopResultViewModel, ShopResultView> onModelUnboundListener;
    private OnModelVisibilityChangedListener<ShopResultViewModel, ShopResultView> onModelVisibilityChangedListener;
    private OnModelVisibilityStateChangedListener<ShopResultViewModel, ShopResultView> onModelVisibilityStateChangedListener;
    private @NonNull String cover;
    private @NonNull String title;
    private @NonNull String subtitle;
    private @NonNull List<String> labels;
    private @NonNull String rightText;

    /**
     * Returns whatever onClick or onModelClick stored last, which for onModelClick is a wrapper
     * rather than the listener that was passed in.
     */
    public @Nullable View.OnClickListener getItemClickedListener() {
        return itemClickedListener;
    }

    /**
     * Optional and not tracked in assignedAttributes, so addTo accepts a model with no click
     * listener.
     */
    private @Nullable View.OnClickListener itemClickedListener = null;
    // Tracks which required attributes have been set.
    private final BitSet assignedAttributes = new BitSet(6);

    /**
     * Stores cover and sets bit 0; a null argument throws IllegalArgumentException before the bit
     * is set, so a failed call leaves the model unchanged.
     */
    @Override
    public ShopResultViewModel withAddress(@NonNull String cover) {
        if (cover == null) {
            throw new IllegalArgumentException("cover cannot be null");
        }
        this.assignedAttributes.set(0);
        // onMutation runs before the write, so if Epoxy rejects a change to a model already added
        // to a controller, the field keeps its old value.
        onMutation();
        this.cover = cover;
        return this;
    }

    public @NonNull String getCover() {
        return this.cover;
    }

    /**
     * Stores title, not subtitle, and sets bit 1.
     */
    @Override
    public ShopResultViewModel withSubtitle(@NonNull String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.assignedAttributes.set(1);
        onMutation();
        this.title = title;
        return this;
    }

    public @NonNull String getTitle() {
        return this.title;
    }

    /**
     * Stores subtitle and sets bit 2.
     */
    @Override
    public ShopResultViewModel withQuery(@NonNull String subtitle) {
        if (subtitle == null) {
            throw new IllegalArgumentException("subtitle cannot be null");
        }
        this.assignedAttributes.set(2);
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public @NonNull String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Keeps the list reference as given and sets bit 3, so later changes to that list change what
     * bind shows and what equals compares.
     */
    @Override
    public ShopResultViewModel withTags(@NonNull List<String> labels) {
        if (labels == null) {
            throw new IllegalArgumentException("labels cannot be null");
        }
        this.assignedAttributes.set(3);
        onMutation();
        this.labels = labels;
        return this;
    }

    public @NonNull List<String> getLabels() {
        return this.labels;
    }

    /**
     * Stores rightText and sets bit 4.
     */
    @Override
    public ShopResultViewModel withTitle(@NonNull String rightText) {
        if (rightText == null) {
            throw new IllegalArgumentException("rightText cannot be null");
        }
        this.assignedAttributes.set(4);
        onMutation();
        this.rightText = rightText;
        return this;
    }

    public @NonNull String getRightText() {
        return this.rightText;
    }

    /**
     * Sets the listener to be called when the view is clicked; null removes it.
     */
    @Override
    public ShopResultViewModel onClick(
            @Nullable View.OnClickListener itemClickedListener) {
        onMutation();
        this.itemClickedListener = itemClickedListener;
        return this;
    }

    /**
     * Sets a click listener that also receives the clicked model; null removes it.
     */
    @Override
    public ShopResultViewModel onModelClick(
            @Nullable final OnModelClickListener<ShopResultViewModel, ShopResultView> itemClickedListener) {
        onMutation();
        // Null clears the listener; otherwise the wrapper forwards each View click, with this
        // model and its view, to the model-aware listener.
        if (itemClickedListener == null) {
            this.itemClickedListener = null;
        } else {
            this.itemClickedListener = new WrappedEpoxyModelClickListener<>(itemClickedListener);
        }
        return this;
    }

    /**
     * Registers the model first, then checks bits 0 to 4 in order and throws for the first one
     * that is missing. Example: after only withAddress and withSubtitle, bits 0 and 1 are set, so
     * the check for bit 2 throws with the setSubtitle message.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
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
    public void bind(ShopResultView object) {
        super.bind(object);
        // A full bind sets all six values every time, including a null listener.
        object.setItemClickedListener(itemClickedListener);
        object.setCover(cover);
        object.setTitle(title);
        object.setSubtitle(subtitle);
        object.setLabels(labels);
        object.setRightText(rightText);
    }

    @Override
    public void bind(ShopResultView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so a full bind runs
        // instead.
        if (!(previousModel instanceof ShopResultViewModel)) {
            bind(object);
            return;
        }
        ShopResultViewModel that = (ShopResultViewModel) previousModel;
        super.bind(object);
        // The listener is set again only when its presence differs between the two models, which
        // matches how equals compares it.
        if ((itemClickedListener == null) != (that.itemClickedListener == null)) {
            object.setItemClickedListener(itemClickedListener);
        }
        // Each value is pushed only if it differs by equals, with null counting as equal to null.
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
    protected ShopResultView buildView(ViewGroup parent) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        ShopResultView v = new ShopResultView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ShopResultViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ShopResultViewModel onBind(
            OnModelBoundListener<ShopResultViewModel, ShopResultView> onModelBoundListener) {
        // Each listener setter calls onMutation first and replaces any earlier listener; passing
        // null removes it.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public ShopResultViewModel onUnbind(OnModelUnboundListener<ShopResultViewModel, ShopResultView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public ShopResultViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShopResultViewModel, ShopResultView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ShopResultViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ShopResultViewModel, ShopResultView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShopResultView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShopResultView object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ShopResultViewModel setSpanSizeLookup(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ShopResultViewModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ShopResultViewModel id(@Nullable CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ShopResultViewModel id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    /**
     * The varargs Number ids go to the base id method as an array; id(Number[]) below also routes
     * here.
     */
    @Override
    public ShopResultViewModel withIds(@Nullable Number... id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable Number[] ids) {
        return withIds(ids);
    }

    @Override
    public ShopResultViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShopResultViewModel id(long firstId, long secondId) {
        super.id(firstId, secondId);
        return this;
    }

    /**
     * The with* methods forward to the matching id overload and return the model as the builder
     * type.
     */
    @Override
    public ShopResultViewModelBuilder withId(long id) {
        return id(id);
    }

    @Override
    public ShopResultViewModelBuilder withIdPair(long firstId, long secondId) {
        return id(firstId, secondId);
    }

    @Override
    public ShopResultViewModelBuilder withKey(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public ShopResultViewModelBuilder withKeyAndId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public ShopResultViewModelBuilder withKeys(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public ShopResultViewModel show(boolean useMod) {
        super.show(useMod);
        return this;
    }

    /**
     * Delegates to setSpanSizeLookup, which hands the callback to the base class.
     */
    @Override
    public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeLookup(spanSizeOverride);
    }

    @Override
    public ShopResultViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ShopResultViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public void unbind(ShopResultView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setItemClickedListener(null);
    }

    @Override
    public ShopResultViewModel reset() {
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
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(ShopResultView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShopResultView object, int position) {
        // Catches changes made after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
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
        // Each listener adds 1 or 0, and each data field adds its hashCode or 0 when null, so the
        // hash stays consistent with equals.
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
        // Only the click listener of the five listeners is printed, and the base class's string is
        // appended.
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
