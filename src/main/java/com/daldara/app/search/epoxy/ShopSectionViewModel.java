/*
 * Builds one full-width row of an Epoxy RecyclerView that shows a ShopSection in a ShopSectionView
 * created in code, not from a layout resource. A caller chains setters, with setSection required
 * and the click and lifecycle listeners optional, and then addTo hands the model to an
 * EpoxyController, which throws if no section was set. The plain bind pushes the section and both
 * click listeners into the view; the bind that gets the previous model pushes only what differs,
 * and unbind clears the click listeners again. equals and hashCode cover the section by value but
 * the listeners only by whether they are set, and the pre- and post-bind checks compare against
 * that hash.
 */
package com.daldara.app.search.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.daldara.api.search.ShopSection;

import java.util.BitSet;

/**
 * A Model representing a {@link ShopSectionView}.
 */
public class ShopSectionViewModel extends EpoxyModel<ShopSectionView> implements GeneratedModel<ShopSectionView>, ShopSectionViewModelBuilder {
    /**
     * Called from handlePostBind with this model, the bound view and its adapter position; null
     * means no callback.
     */
    private OnModelBoundListener<ShopSectionViewModel, ShopSectionView> onModelBoundListener;

    /**
     * Called from unbind after the base class unbinds, while the view still holds this model's
     * click listeners.
     */
    private OnModelUnboundListener<ShopSectionViewModel, ShopSectionView> onModelUnboundListener;

    /**
     * Receives the visibility state integer from onVisibilityStateChanged before the base class
     * handles the same event.
     */
    private OnModelVisibilityStateChangedListener<ShopSectionViewModel, ShopSectionView> onModelVisibilityStateChangedListener;

    /**
     * Receives the visible percentages and pixel sizes from onVisibilityChanged before the base
     * class handles them.
     */
    private OnModelVisibilityChangedListener<ShopSectionViewModel, ShopSectionView> onModelVisibilityChangedListener;

    /**
     * Null until setSection runs and again after reset; addTo refuses to add the model while it is
     * unset.
     */
    @NonNull
    private ShopSection data;

    // Bit 0 is set once the required data has been assigned.
    private final BitSet assignedAttributes = new BitSet(3);

    /**
     * Holds either the plain listener from setClickListener or a wrapper around the model-aware
     * one; bind hands it to the view and unbind removes it.
     */
    @Nullable
    private View.OnClickListener itemClickedListener = null;

    @Nullable
    private View.OnClickListener moreButtonClickedListener = null;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span of the grid, so with a span count of 3 this returns 3 and the section
        // fills a whole row at any position.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns a constant instead of deriving the type from a layout, because getDefaultLayout
        // throws for this model.
        return 0;
    }

    @Override
    public ShopSectionViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ShopSectionViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShopSectionViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShopSectionViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShopSectionViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ShopSectionViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ShopSectionViewModel setIds(@Nullable Number... ids) {
        // Calls super.id and not this model's id(Number[]), because that override further down
        // routes back into setIds and would recurse.
        super.id(ids);
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickedListener() {
        return itemClickedListener;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required-section check follows; with bit 0 clear, as after construction or reset, it
        // throws even though the base class has already processed the add.
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public ShopSectionViewModel setClickListener(@Nullable View.OnClickListener itemClickedListener) {
        // onMutation lets Epoxy's debug validation reject a change made after the model was added
        // to a controller, so it runs before the field is written.
        onMutation();
        this.itemClickedListener = itemClickedListener;
        return this;
    }

    @Override
    public ShopSectionViewModel setItemClickedListenerWithModel(@Nullable final OnModelClickListener<ShopSectionViewModel, ShopSectionView> itemClickedListener) {
        onMutation();
        // A null model-aware listener clears the field instead of being wrapped.
        if (itemClickedListener == null) {
            this.itemClickedListener = null;
        } else {
            // The wrapper adapts the model-aware callback to the plain View.OnClickListener type
            // that the field and the view take.
            this.itemClickedListener = new WrappedEpoxyModelClickListener<>(itemClickedListener);
        }
        return this;
    }

    @Override
    public ShopSectionViewModel layout(@LayoutRes int layoutRes) {
        // Layout ids are always refused, because buildView creates the view and no layout resource
        // exists for it.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Nullable
    public View.OnClickListener getMoreButtonClickedListener() {
        return moreButtonClickedListener;
    }

    @Override
    public ShopSectionViewModel setMoreButtonClickListener(@Nullable View.OnClickListener moreButtonClickedListener) {
        onMutation();
        this.moreButtonClickedListener = moreButtonClickedListener;
        return this;
    }

    @Override
    public ShopSectionViewModel setMoreButtonClickedListenerWithModel(@Nullable final OnModelClickListener<ShopSectionViewModel, ShopSectionView> moreButtonClickedListener) {
        onMutation();
        if (moreButtonClickedListener == null) {
            this.moreButtonClickedListener = null;
        } else {
            this.moreButtonClickedListener = new WrappedEpoxyModelClickListener<>(moreButtonClickedListener);
        }
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ShopSectionViewModel setOnModelBoundListener(OnModelBoundListener<ShopSectionViewModel, ShopSectionView> listener) {
        onMutation();
        onModelBoundListener = listener;
        return this;
    }

    @Override
    public ShopSectionViewModel setOnModelUnboundListener(OnModelUnboundListener<ShopSectionViewModel, ShopSectionView> listener) {
        onMutation();
        onModelUnboundListener = listener;
        return this;
    }

    @Override
    public ShopSectionViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ShopSectionViewModel, ShopSectionView> listener) {
        onMutation();
        onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, final ShopSectionView object) {
        if (onModelVisibilityChangedListener != null) {
            // The listener is told first, and then the base class handles the event.
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ShopSectionViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ShopSectionViewModel, ShopSectionView> listener) {
        onMutation();
        onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ShopSectionView object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ShopSectionViewModel reset() {
        // Clears every setting, bit 0 included, so a reused model needs setSection again before
        // addTo accepts it.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        data = null;
        itemClickedListener = null;
        moreButtonClickedListener = null;
        super.reset();
        return this;
    }

    @Override
    public ShopSectionViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ShopSectionViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShopSectionViewModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Calls super.spanSizeOverride, because this model's spanSizeOverride override delegates
        // back here and would recurse.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ShopSectionView object, final int position) {
        // Compares the current hashCode with the one recorded when the model was added; a setter
        // called in between makes it throw with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(final ShopSectionView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // Removing both click listeners keeps a recycled view from running this model's handlers
        // after another model binds it.
        object.setItemClickedListener(null);
        object.setMoreButtonClickedListener(null);
    }

    @Override
    public EpoxyModel id(@Nullable Number[] ids) {
        // Routes the array form through setIds, which reaches the base id(Number...).
        return setIds(ids);
    }

    @Override
    public ShopSectionViewModelBuilder setId(long id) {
        // This and the other builder aliases below forward to the matching id overload and return
        // the same model.
        return id(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShopSectionViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShopSectionViewModel that = (ShopSectionViewModel) o;
        // Listeners count only by whether they are set, so two models whose listeners are
        // different non-null objects still compare equal.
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
        // The section uses its own equals, null-safely: both null is equal, exactly one null is
        // not.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if ((itemClickedListener == null) != (that.itemClickedListener == null)) {
            return false;
        }
        if ((moreButtonClickedListener == null) != (that.moreButtonClickedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public ShopSectionViewModelBuilder setKey(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public ShopSectionViewModelBuilder setKeys(@Nullable CharSequence key,
                                               @Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public ShopSectionViewModelBuilder setIdPair(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 when set and 0 when not; with only this listener
        // set, a base hash h becomes 31*h+1 here before the later multiplications.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (itemClickedListener != null ? 1 : 0);
        result = 31 * result + (moreButtonClickedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public ShopSectionViewModelBuilder setKeyAndId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return setSpanSizeOverride(spanSizeCallback);
    }

    @Override
    public void bind(final ShopSectionView object) {
        super.bind(object);
        // A full bind pushes both click listeners and then the section into the view.
        object.setMoreButtonClickedListener(moreButtonClickedListener);
        object.setItemClickedListener(itemClickedListener);
        object.setData(data);
    }

    @Override
    public String toString() {
        // Describes the section and both click listeners, followed by the base model's
        // description.
        return "ShopSectionViewModel_{"
                + "data_ShopSection=" + data
                + ", itemClickedListener_OnClickListener=" + itemClickedListener
                + ", moreButtonClickedListener_OnClickListener=" + moreButtonClickedListener
                + "}"
                + super.toString();
    }

    @Override
    public void bind(final ShopSectionView object, EpoxyModel previousModel) {
        // A null previous model or one of another class gives nothing to diff against, so the full
        // bind runs.
        if (!(previousModel instanceof ShopSectionViewModel)) {
            bind(object);
            return;
        }
        ShopSectionViewModel that = (ShopSectionViewModel) previousModel;
        super.bind(object);
        // Each value reaches the view only when it differs from the previous model: a listener
        // when it switches between set and unset, the section when equals fails. Same section and
        // both listeners set on both models means only super.bind runs.
        if ((moreButtonClickedListener == null) != (that.moreButtonClickedListener == null)) {
            object.setMoreButtonClickedListener(moreButtonClickedListener);
        }
        if ((itemClickedListener == null) != (that.itemClickedListener == null)) {
            object.setItemClickedListener(itemClickedListener);
        }
        if (data != null ? !data.equals(that.data) : that.data != null) {
            object.setData(data);
        }
    }

    @Override
    protected ShopSectionView buildView(ViewGroup parent) {
        // Creates the view from the parent's context, full width and as tall as its content, with
        // margin-capable layout params.
        ShopSectionView v = new ShopSectionView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @NonNull
    public ShopSection getData() {
        // Returns null before setSection runs or after reset.
        return data;
    }

    @Override
    public ShopSectionViewModel setSection(@NonNull ShopSection data) {
        // The annotation is not enforced at runtime, so null is rejected here with
        // IllegalArgumentException.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        // Marks the required section as assigned; addTo reads this bit and reset clears it.
        assignedAttributes.set(0);
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public void handlePostBind(final ShopSectionView object, int position) {
        // The bound listener sees the fully bound view and its position before the check that
        // nothing changed the model during bind.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
