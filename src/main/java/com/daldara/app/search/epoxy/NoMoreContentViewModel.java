/*
 * Epoxy model for a NoMoreContentView that is created in code and holds no data of its own, only
 * the four optional lifecycle listeners. Setters call onMutation and return this, so calls chain,
 * and the id and key overloads forward to the base class. addTo has no required fields to check,
 * so any configured instance can be added. equals and hashCode consider only the base class and
 * whether each listener is set, so once two instances agree on those, the diff treats them as the
 * same content. Binding does nothing beyond the base class, and the pre- and post-bind hooks check
 * that the model was not modified after being added.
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

public class NoMoreContentViewModel extends EpoxyModel<NoMoreContentView>
        implements GeneratedModel<NoMoreContentView>, NoMoreContentViewModelBuilder {
  /**
   * Called from handlePostBind with the adapter position once binding ends; null skips it.
   */
  private OnModelBoundListener<NoMoreContentViewModel, NoMoreContentView> onBindListener;
  /**
   * Called from unbind after the base class unbinds.
   */
  private OnModelUnboundListener<NoMoreContentViewModel, NoMoreContentView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<NoMoreContentViewModel, NoMoreContentView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<NoMoreContentViewModel, NoMoreContentView> onVisibilityChangedListener;

  /**
   * Each id overload returns this typed as NoMoreContentViewModel, so it chains with the builder
   * setters.
   */
  @Override
  public NoMoreContentViewModel id(long id1, long id2) {
    super.id(id1, id2);

    return this;
  }

  @Override
  public NoMoreContentViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoMoreContentViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoMoreContentViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Must call super.id: the id(Number...) override below forwards here, so calling this.id would
   * loop forever.
   */
  @Override
  public NoMoreContentViewModel withIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Always throws because buildView creates the view directly, so no layout resource applies.
   */
  @Override
  public NoMoreContentViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException(
            "Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation runs first so that a change after addTo is rejected instead of silently altering an
   * added model.
   */
  @Override
  public NoMoreContentViewModel onBind(OnModelBoundListener<NoMoreContentViewModel, NoMoreContentView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public NoMoreContentViewModel onUnbind(OnModelUnboundListener<NoMoreContentViewModel, NoMoreContentView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * Unlike LoadingViewModel, this performs no required-field check after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public NoMoreContentViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<NoMoreContentViewModel, NoMoreContentView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Passes the visibility figures to the listener when one is set, then lets the base class react.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                 int visibleWidth, NoMoreContentView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
              visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NoMoreContentViewModel onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<NoMoreContentViewModel, NoMoreContentView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Notifies the listener with the new visibility state before the base class processes it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, NoMoreContentView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Only listeners need clearing, since the model holds no other state.
   */
  @Override
  public NoMoreContentViewModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public NoMoreContentViewModel show() {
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
  public NoMoreContentViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoMoreContentViewModel setSpanSizeLookup(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The listener sees the view after the base unbind has completed.
   */
  @Override
  public void unbind(NoMoreContentView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Routes the base-typed overload through withIds so the id is set in one place.
   */
  @Override
  public EpoxyModel id(@Nullable Number... ids) {
    return withIds(ids);
  }

  @Override
  public NoMoreContentViewModelBuilder withId(long id) {
    return id(id);
  }

  /**
   * With no data fields, equality reduces to the base class plus listener presence; replacing one
   * non-null listener with another keeps the models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NoMoreContentViewModel)) return false;
    if (!super.equals(o)) return false;
    NoMoreContentViewModel that = (NoMoreContentViewModel) o;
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
    return true;
  }

  @Override
  public NoMoreContentViewModelBuilder withKey(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public NoMoreContentViewModelBuilder withKeys(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public NoMoreContentViewModelBuilder withIdPair(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Each listener adds 1 when set and 0 when not; with base hash h and only onBind set, the result
   * is 31^4·h + 31^3.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public NoMoreContentViewModelBuilder withKeyAndId(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return setSpanSizeLookup(spanSizeCallback);
  }

  /**
   * Only the base bind runs, because the view has no data to receive.
   */
  @Override
  public void bind(NoMoreContentView object) {
    super.bind(object);
  }

  @Override
  public String toString() {
    return "NoMoreContentViewModel_{"
            + "}"
            + super.toString();
  }

  /**
   * Both branches end in the base bind alone, because no field can differ from the previous model.
   */
  @Override
  public void bind(NoMoreContentView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof NoMoreContentViewModel)) {
      bind(object);
      return;
    }

    NoMoreContentViewModel that = (NoMoreContentViewModel) previousModel;
    super.bind(object);

  }

  /**
   * Creates the view in code, with full parent width and wrapped height.
   */
  @Override
  protected NoMoreContentView buildView(ViewGroup parent) {
    NoMoreContentView view = new NoMoreContentView(parent.getContext());
    view.setLayoutParams(
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model causes a throw.
   */
  @Override
  public void handlePostBind(NoMoreContentView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Always spans the full row, whatever spanCount is.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Reports view type 0, the same value LoadingViewModel returns.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public NoMoreContentViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NoMoreContentViewModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Throws if the model was changed after addTo and before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, NoMoreContentView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
