/*
 * Builds one full-width row showing a SortFilterToolbarView created in code, whose content comes
 * from a SortFilterToolbarState and whose button clicks go to a Kotlin function that receives the
 * clicked Button. A caller must set the state before addTo hands the model to an EpoxyController;
 * the click function and the lifecycle listeners are optional. The plain bind passes the state and
 * the function to the view, the bind given the previous model passes only what changed, and unbind
 * detaches the function. equals and hashCode, which the pre- and post-bind checks rely on, compare
 * the state by value and the function and listeners only by presence.
 */
package com.daldara.app.search.epoxy;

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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.daldara.api.Button;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SortFilterToolbarViewModel extends EpoxyModel<SortFilterToolbarView> implements GeneratedModel<SortFilterToolbarView>, SortFilterToolbarViewModelBuilder {
    /**
     * Called from handlePostBind with this model, the bound view and its adapter position.
     */
    private OnModelBoundListener<SortFilterToolbarViewModel, SortFilterToolbarView> onModelBoundListener;

    /**
     * Called from unbind after the base class unbinds and before the click function is removed
     * from the view.
     */
    private OnModelUnboundListener<SortFilterToolbarViewModel, SortFilterToolbarView> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<SortFilterToolbarViewModel, SortFilterToolbarView> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<SortFilterToolbarViewModel, SortFilterToolbarView> onModelVisibilityChangedListener;

    /**
     * Null until setState runs and again after reset; addTo throws while it is unset.
     */
    @NonNull
    private SortFilterToolbarView.SortFilterToolbarState state;

    // Bit 0 is set once the required state has been assigned.
    private final BitSet assignedAttributes = new BitSet(2);

    /**
     * Passed to the view in bind and replaced with null in unbind; a null value means clicks have
     * no handler from this model.
     */
    @Nullable
    private Function1<? super Button, Unit> onButtonClicked = null;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the full row: with 4 spans per row this returns 4 at any position.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns a constant instead of deriving the type from a layout, because getDefaultLayout
        // throws for this model.
        return 0;
    }

    @Override
    public SortFilterToolbarViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SortFilterToolbarViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SortFilterToolbarViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SortFilterToolbarViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SortFilterToolbarViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SortFilterToolbarViewModel setIds(@Nullable Number... ids) {
        // Calls super.id, because this model's id(Number[]) override routes back into setIds and
        // would recurse.
        super.id(ids);
        return this;
    }

    @Override
    public SortFilterToolbarViewModel layout(@LayoutRes int layoutRes) {
        // Always throws, because buildView creates the view and no layout resource exists for it.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SortFilterToolbarViewModel setOnBoundListener(OnModelBoundListener<SortFilterToolbarViewModel, SortFilterToolbarView> listener) {
        onMutation();
        onModelBoundListener = listener;
        return this;
    }

    @Override
    public SortFilterToolbarViewModel setOnButtonClicked(@Nullable Function1<? super Button, Unit> onButtonClicked) {
        // onMutation runs before the write so Epoxy's debug validation can reject a change after
        // the model was added to a controller.
        onMutation();
        this.onButtonClicked = onButtonClicked;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Throws when setState has not been called since construction or the last reset.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Nullable
    public Function1<? super Button, Unit> getOnButtonClicked() {
        return onButtonClicked;
    }

    @Override
    public SortFilterToolbarViewModel setOnUnboundListener(OnModelUnboundListener<SortFilterToolbarViewModel, SortFilterToolbarView> listener) {
        onMutation();
        onModelUnboundListener = listener;
        return this;
    }

    @Override
    public SortFilterToolbarViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<SortFilterToolbarViewModel, SortFilterToolbarView> listener) {
        onMutation();
        onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, final SortFilterToolbarView object) {
        // The model's listener runs before the base class handles the visibility change.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SortFilterToolbarViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SortFilterToolbarViewModel, SortFilterToolbarView> listener) {
        onMutation();
        onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final SortFilterToolbarView object) {
        if (onModelVisibilityStateChangedListener != null) {
            // Forwards the state integer to the listener first, then to the base class.
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SortFilterToolbarViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        // Clearing bit 0 means the model must get setState again before it can be added.
        assignedAttributes.clear();
        state = null;
        onButtonClicked = null;
        super.reset();
        return this;
    }

    @Override
    public SortFilterToolbarViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SortFilterToolbarViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SortFilterToolbarViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SortFilterToolbarViewModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Calls super.spanSizeOverride, because this model's spanSizeOverride override delegates
        // back here.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SortFilterToolbarView object, final int position) {
        // Throws with this message if the hashCode differs from the one recorded at add time,
        // meaning a setter ran after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(final SortFilterToolbarView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // Detaches the click function so a recycled view cannot call it after another model binds
        // the view.
        object.setOnButtonClicked(null);
    }

    @Override
    public EpoxyModel id(@Nullable Number[] ids) {
        return setIds(ids);
    }

    @Override
    public SortFilterToolbarViewModelBuilder setId(long id) {
        // This and the other builder aliases forward to the matching id overload and return this
        // model.
        return id(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SortFilterToolbarViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SortFilterToolbarViewModel that = (SortFilterToolbarViewModel) o;
        // Listeners and the click function count only by presence, so swapping one non-null
        // function for another keeps two models equal.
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
        // The state is compared by its own equals; both null counts as equal.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
        }
        if ((onButtonClicked == null) != (that.onButtonClicked == null)) {
            return false;
        }
        return true;
    }

    @Override
    public SortFilterToolbarViewModelBuilder setKey(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public SortFilterToolbarViewModelBuilder setKeys(@Nullable CharSequence key,
                                                     @Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public SortFilterToolbarViewModelBuilder setIdPair(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener or function adds 1 when set and 0 when not, matching equals; the state
        // adds its own hashCode or 0 when null.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (onButtonClicked != null ? 1 : 0);
        return result;
    }

    @Override
    public SortFilterToolbarViewModelBuilder setKeyId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return setSpanSizeOverride(spanSizeCallback);
    }

    @Override
    public void bind(final SortFilterToolbarView object) {
        super.bind(object);
        object.setState(state);
        // A full bind sets the state first and then the click function.
        object.setOnButtonClicked(onButtonClicked);
    }

    @Override
    public String toString() {
        // Describes only the state, followed by the base model's description.
        return "SortFilterToolbarViewModel_{"
                + "state_SortFilterToolbarState=" + state
                + "}"
                + super.toString();
    }

    @Override
    public void bind(final SortFilterToolbarView object, EpoxyModel previousModel) {
        // A null previous model or one of another class leaves nothing to diff, so the full bind
        // runs.
        if (!(previousModel instanceof SortFilterToolbarViewModel)) {
            bind(object);
            return;
        }
        SortFilterToolbarViewModel that = (SortFilterToolbarViewModel) previousModel;
        super.bind(object);
        // The state reaches the view only when equals reports a difference from the previous
        // model; equal states leave the view untouched.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            object.setState(state);
        }
        // The function is passed again only when it switches between set and unset; two different
        // non-null functions leave the previously bound one in the view.
        if ((onButtonClicked == null) != (that.onButtonClicked == null)) {
            object.setOnButtonClicked(onButtonClicked);
        }
    }

    @Override
    protected SortFilterToolbarView buildView(ViewGroup parent) {
        // Builds the view from the parent's context, full width and as tall as its content, with
        // margin-capable layout params.
        SortFilterToolbarView v = new SortFilterToolbarView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(final SortFilterToolbarView object, int position) {
        // The bound listener runs on the fully bound view before the check that the model did not
        // change during bind.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @NonNull
    public SortFilterToolbarView.SortFilterToolbarState getState() {
        // Null before setState runs or after reset.
        return state;
    }

    @Override
    public SortFilterToolbarViewModel setState(@NonNull SortFilterToolbarView.SortFilterToolbarState state) {
        // The annotation is not checked at runtime, so null is rejected here with
        // IllegalArgumentException.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        // Records the required state as assigned; addTo reads this bit and reset clears it.
        assignedAttributes.set(0);
        onMutation();
        this.state = state;
        return this;
    }
}
