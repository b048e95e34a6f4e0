/*
 * Wraps an ErrorView built in code as an Epoxy list item, so a controller can add, bind and diff
 * it like any other model. Every setter returns this model, so calls can be chained, and each
 * listener setter calls onMutation before it stores the listener. Epoxy calls handlePreBind before
 * binding and handlePostBind after it, and the bound listener fires in handlePostBind. Unbind and
 * the two visibility callbacks pass their events to the stored listeners when those are set.
 * equals and hashCode only check whether each of the four listeners is set, so a fresh lambda on
 * each rebuild does not count as a change.
 */
package com.daldara.app.search.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for an {@link ErrorView} that is created in code.
 *
 * @see ErrorViewModelBuilder
 */
public class ErrorViewModel extends com.airbnb.epoxy.EpoxyModel<ErrorView>
    implements GeneratedModel<ErrorView>,
    ErrorViewModelBuilder {
  /**
   * Called from handlePostBind with the view and the adapter position once binding has finished;
   * null means no callback.
   */
  private OnModelBoundListener<ErrorViewModel, ErrorView> modelBoundListener_epoxyGeneratedModel;

  /**
   * Notified from unbind, only after super.unbind has returned.
   */
  private OnModelUnboundListener<ErrorViewModel, ErrorView> unboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state from onVisibilityStateChanged, before the superclass
   * handles it.
   */
  private OnModelVisibilityStateChangedListener<ErrorViewModel, ErrorView> visibilityStateListener_epoxyGeneratedModel;

  /**
   * Receives the percent and pixel visibility figures from onVisibilityChanged, before the
   * superclass handles it.
   */
  private OnModelVisibilityChangedListener<ErrorViewModel, ErrorView> visibilityListener_epoxyGeneratedModel;

  /**
   * Each id overload returns this model rather than the superclass type, so id calls can be
   * chained with the other setters.
   */
  @Override
  public ErrorViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ErrorViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ErrorViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Named ids so it does not clash with the id(Number[]) override further down, which returns the
   * plain EpoxyModel type and forwards here.
   */
  @Override
  public ErrorViewModel ids(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView and never from an inflated layout
   * resource; any chain that calls layout fails at once.
   */
  @Override
  public ErrorViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation runs before the field changes, so the superclass hears of the edit before the
   * model's state differs.
   */
  @Override
  public ErrorViewModel onModelBound(
      OnModelBoundListener<ErrorViewModel, ErrorView> listener) {
    onMutation();
    this.modelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ErrorViewModel onModelUnbound(
      OnModelUnboundListener<ErrorViewModel, ErrorView> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model is registered with super.addTo first, and only then is addWithDebugValidation called
   * with the same controller.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This overload shares its name with the visibility callback below, but it only stores the
   * listener and never fires it.
   */
  @Override
  public ErrorViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorViewModel, ErrorView> listener) {
    onMutation();
    this.visibilityListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * When a listener is set it sees the event before the superclass does; with no listener the
   * method is just the superclass call.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ErrorView object) {
    if (visibilityListener_epoxyGeneratedModel != null) {
      visibilityListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ErrorViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorViewModel, ErrorView> listener) {
    onMutation();
    this.visibilityStateListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the percent callback: the stored listener, if any, runs first and then the
   * superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ErrorView object) {
    if (visibilityStateListener_epoxyGeneratedModel != null) {
      visibilityStateListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * All four listeners are nulled before super.reset(), so afterwards equals and hashCode treat them
   * as unset.
   */
  @Override
  public ErrorViewModel reset() {
    modelBoundListener_epoxyGeneratedModel = null;
    unboundListener_epoxyGeneratedModel = null;
    visibilityStateListener_epoxyGeneratedModel = null;
    visibilityListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * show, show(boolean) and hide only return the superclass result as this model, so they can be
   * chained.
   */
  @Override
  public ErrorViewModel show() {
    super.show();
    return this;
  }

  /**
   * Throws like layout does, so any path that asks for a default layout resource fails instead of
   * inflating one.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ErrorViewModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  /**
   * Returns the whole span count whatever the position or item count; in a 3-span grid this gives
   * 3, so the error view fills its row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns 0 rather than a layout id, because this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Calls super.spanSizeOverride directly; calling this.spanSizeOverride would come back here and
   * recurse without end.
   */
  @Override
  public ErrorViewModel spanSizeCallback(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * The unbound listener runs only after super.unbind has finished with the view.
   */
  @Override
  public void unbind(ErrorView object) {
    super.unbind(object);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Goes through ids, which reaches super.id; calling this.id with the array again would recurse.
   */
  @Override
  public com.airbnb.epoxy.EpoxyModel id(@Nullable Number[] ids) {
    return ids(ids);
  }

  /**
   * withId, key, keyWithOtherKeys, idPair and keyWithId are builder-interface aliases that return
   * what the matching id overload returns, typed as ErrorViewModelBuilder.
   */
  @Override
  public ErrorViewModelBuilder withId(long id) {
    return id(id);
  }

  /**
   * Two models are equal when the superclass fields match and each listener is set on both or on
   * neither. The listener objects are never compared, so swapping one lambda for another leaves
   * the models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ErrorViewModel)) return false;
    if (!super.equals(o)) return false;
    ErrorViewModel that = (ErrorViewModel) o;
    if ((modelBoundListener_epoxyGeneratedModel == null) != (that.modelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateListener_epoxyGeneratedModel == null) != (that.visibilityStateListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityListener_epoxyGeneratedModel == null) != (that.visibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public ErrorViewModelBuilder key(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public ErrorViewModelBuilder keyWithOtherKeys(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public ErrorViewModelBuilder idPair(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Matches equals by adding 1 or 0 for each listener. With superclass hash h and all four set,
   * the result is h*923521 + 30784 (31^3+31^2+31+1), and int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public ErrorViewModelBuilder keyWithId(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  /**
   * Forwards to spanSizeCallback, which reaches the superclass, so both names set the same
   * callback.
   */
  @Override
  public com.airbnb.epoxy.EpoxyModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
    return spanSizeCallback(callback);
  }

  /**
   * Adds nothing to super.bind, since this model has no attributes of its own to push into the
   * view.
   */
  @Override
  public void bind(final ErrorView object) {
    super.bind(object);
  }

  /**
   * The braces are empty because the model carries no attributes; the superclass string follows
   * them.
   */
  @Override
  public String toString() {
    return "ErrorViewModel_{}" + super.toString();
  }

  /**
   * A previous model of another type falls back to a full bind. For a previous ErrorViewModel the
   * outcome is the same super.bind, because there are no attributes to diff.
   */
  @Override
  public void bind(final ErrorView object, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof ErrorViewModel)) {
      bind(object);
      return;
    }
    ErrorViewModel that = (ErrorViewModel) previousModel;
  super.bind(object);
  }

  /**
   * Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so each new view fills its parent's
   * width and sizes its height to its content.
   */
  @Override
  protected ErrorView buildView(ViewGroup parent) {
    ErrorView view = new ErrorView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  /**
   * The bound listener fires before the check, so a listener that changes this model during
   * binding makes the check fail with the during-bind message.
   */
  @Override
  public void handlePostBind(final ErrorView object, int position) {
    if (modelBoundListener_epoxyGeneratedModel != null) {
      modelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches changes made to the model between addTo and the start of binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ErrorView object,
      final int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ErrorViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ErrorViewModel id(long id) {
    super.id(id);
    return this;
  }
}
