/*
 * Epoxy model that builds a LoadingView in code, carries a required LoadState plus an int size,
 * and pushes both onto the view when it is bound. Each setter calls onMutation before writing a
 * field and returns this, so calls chain. withState also sets bit 0 of assignedFlags, which addTo
 * checks so that a model without a state cannot be added. equals and hashCode cover state, size
 * and only whether each listener is set. bind with a previous model touches only the fields that
 * differ, and the pre- and post-bind hooks verify that the model was not altered after being
 * added.
 */
package com.daldara.app.search.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import androidx.annotation.NonNull;

public class LoadingViewModel extends EpoxyModel<LoadingView>
        implements GeneratedModel<LoadingView>, LoadingViewModelBuilder {
  // Bit 0 is set once the required state has been assigned.
  private final BitSet assignedFlags = new BitSet(2);
  /**
   * Called from handlePostBind after the view is bound, with the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<LoadingViewModel, LoadingView> onBindListener;
  /**
   * Called from unbind only after the base class has finished unbinding.
   */
  private OnModelUnboundListener<LoadingViewModel, LoadingView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<LoadingViewModel, LoadingView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LoadingViewModel, LoadingView> onVisibilityChangedListener;
  /**
   * Null until withState runs and again after reset; bind passes whatever is held straight to
   * setState.
   */
  @NonNull
  private LoadState state;

  /**
   * Starts at 0, is changed only through withLayoutRes and is handed to the view's setSize on
   * bind.
   */
  private int size = 0;

  /**
   * The id overloads forward to the base class and return this typed as LoadingViewModel, so ids
   * chain with the other setters without a cast.
   */
  @Override
  public LoadingViewModel id(long id1, long id2) {
    super.id(id1, id2);

    return this;
  }

  @Override
  public LoadingViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Calls super.id rather than this.id, because the id(Number...) override below forwards here and
   * going through it would recurse without end.
   */
  @Override
  public LoadingViewModel withNumberIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Throws on every call because the view comes from buildView, so there is no layout resource to
   * set.
   */
  @Override
  public LoadingViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException(
            "Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation runs before the field changes, so Epoxy can reject edits to a model that has
   * already been added to a controller.
   */
  @Override
  public LoadingViewModel onModelBoundListener(OnModelBoundListener<LoadingViewModel, LoadingView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public LoadingViewModel onUnboundListener(OnModelUnboundListener<LoadingViewModel, LoadingView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * Adds the model, then throws if withState has not been called since construction or the last
   * reset; for example, new LoadingViewModel().id(1).addTo(c) fails here.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public LoadingViewModel onVisibilityListener(OnModelVisibilityChangedListener<LoadingViewModel, LoadingView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Hands the visibility figures to the listener, if one is set, before the base class handles
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                 int visibleWidth, LoadingView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
              visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingViewModel onVisibilityStateListener(
          OnModelVisibilityStateChangedListener<LoadingViewModel, LoadingView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears listeners, the assigned flag, state and size, so withState must be called again before
   * addTo will pass.
   */
  @Override
  public LoadingViewModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedFlags.clear();
    state = null;
    size = 0;
    super.reset();
    return this;
  }

  @Override
  public LoadingViewModel show() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException(
            "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoadingViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  public int getSize() {
    return size;
  }

  /**
   * Stores its argument in size, which bind later passes to setSize.
   */
  @Override
  public LoadingViewModel withLayoutRes(int size) {
    onMutation();
    this.size = size;
    return this;
  }

  @Override
  public LoadingViewModel withSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @NonNull
  public LoadState getState() {
    return state;
  }

  /**
   * The null check comes before any state changes, so a rejected call leaves bit 0 unset and addTo
   * still throws.
   */
  @Override
  public LoadingViewModel withState(@NonNull LoadState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(LoadingView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * The base-typed id overload routes to withNumberIds, so both entry points set the id the same
   * way.
   */
  @Override
  public EpoxyModel id(@Nullable Number... ids) {
    return withNumberIds(ids);
  }

  @Override
  public LoadingViewModelBuilder withIdBuilder(long id) {
    return id(id);
  }

  /**
   * Listeners count only by presence: two models with different non-null listeners are equal when
   * state and size match, so swapping a listener alone does not make the diff rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadingViewModel)) return false;
    if (!super.equals(o)) return false;
    LoadingViewModel that = (LoadingViewModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) return false;
    return size == that.size;
  }

  @Override
  public LoadingViewModelBuilder withKeyBuilder(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public LoadingViewModelBuilder withKeysBuilder(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public LoadingViewModelBuilder withIdPairBuilder(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Folds each field in with the multiplier 31, and a listener adds 1 when set and 0 when not;
   * with base hash h, no listeners, null state and size 2, the result is 31^6·h + 2.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + size;
    return result;
  }

  @Override
  public LoadingViewModelBuilder withKeyAndIdBuilder(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return withSpanSizeCallback(spanSizeCallback);
  }

  /**
   * A full bind sets size before state on every call.
   */
  @Override
  public void bind(LoadingView object) {
    super.bind(object);
    object.setSize(size);
    object.setState(state);
  }

  @Override
  public String toString() {
    return "LoadingViewModel_{"
            + "state_LoadState=" + state
            + ", size_Int=" + size
            + "}"
            + super.toString();
  }

  /**
   * When the previous model is also a LoadingViewModel, only changed fields reach the view: going
   * from size 2 with state A to size 2 with state B calls just setState(B); any other previous
   * model gets a full bind.
   */
  @Override
  public void bind(LoadingView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LoadingViewModel)) {
      bind(object);
      return;
    }

    LoadingViewModel that = (LoadingViewModel) previousModel;
    super.bind(object);

    if (this.size != that.size) {
      object.setSize(size);
    }

    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  /**
   * Builds the view in code, full parent width and wrapped height, which is why the layout methods
   * throw.
   */
  @Override
  protected LoadingView buildView(ViewGroup parent) {
    LoadingView view = new LoadingView(parent.getContext());
    view.setLayoutParams(
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs the bound listener first, then throws if the listener or the bind changed the model.
   */
  @Override
  public void handlePostBind(LoadingView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Always fills the whole row of a grid, whatever spanCount is.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Reports view type 0, the same value NoMoreContentViewModel returns.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LoadingViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadingViewModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Throws if the model changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, LoadingView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
