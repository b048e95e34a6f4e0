/*
 * Describes a full-width LoadMoreFooter row. The builder methods set a hasMore flag and an
 * optional no-argument Kotlin callback, and bind passes them to the view through setOnLoadMore and
 * setHasMore. addTo performs no required-field check, so an unconfigured footer binds with hasMore
 * false and no callback. equals and hashCode, which Epoxy uses to spot changed rows, consider the
 * callback and the listeners only for being null or not. Each setter calls onMutation before
 * writing its field, and both layout-resource entry points throw because the view is built in
 * code.
 */
package com.daldara.carrot.dailybox.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Epoxy model that renders a {@link LoadMoreFooter} created in code.
 */
public class LoadMoreFooterModel extends EpoxyModel<LoadMoreFooter> implements
        GeneratedModel<LoadMoreFooter>,
        LoadMoreFooterModelBuilder {
  /**
   * False by default and again after reset; bind forwards it to LoadMoreFooter.setHasMore.
   */
  private boolean hasMore_Boolean = false;
  /**
   * The listener fields count in equals and hashCode only by presence, so swapping one set
   * listener for another is not seen as a change.
   */
  private OnModelBoundListener<LoadMoreFooterModel, LoadMoreFooter> boundListener;
  private OnModelUnboundListener<LoadMoreFooterModel, LoadMoreFooter> attachedListener;
  private OnModelVisibilityStateChangedListener<LoadMoreFooterModel, LoadMoreFooter> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LoadMoreFooterModel, LoadMoreFooter> visibilityChangedListener;

  /**
   * The handler passed to the footer's setOnLoadMore; null means no handler. Only its null-ness
   * takes part in equals and in the partial bind. When a view is rebound against a previous model,
   * the handler is reapplied only if it went from null to set or back.
   */
  @Nullable
  private Function0<Unit> callback_Function0Unit = null;
  @Override
  public LoadMoreFooterModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadMoreFooterModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * idValue, idPair, key, keyId and keyArray are the builder's names for the id overloads; each
   * forwards to the matching id method and returns this instance.
   */
  @Override
  public LoadMoreFooterModelBuilder idValue(long id) {
    return id(id);
  }

  @Override
  public LoadMoreFooterModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadMoreFooterModelBuilder idPair(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public LoadMoreFooterModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadMoreFooterModelBuilder key(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public LoadMoreFooterModel id(@Nullable CharSequence key, long firstIdentifier) {
    super.id(key, firstIdentifier);
    return this;
  }

  @Override
  public LoadMoreFooterModelBuilder keyId(@Nullable CharSequence key, long firstIdentifier) {
    return id(key, firstIdentifier);
  }

  @Override
  public LoadMoreFooterModel id(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    super.id(key, extraKeys);
    return this;
  }

  @Override
  public LoadMoreFooterModelBuilder keyArray(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    return id(key, extraKeys);
  }

  @Override
  public LoadMoreFooterModel idArray(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Sends the plain-array id form through idArray, so both paths end in the same base call.
   */
  @Override
  public EpoxyModel id(@Nullable Number[] ids) {
    return idArray(ids);
  }

  /**
   * Always throws, since the view is created in buildView rather than inflated from a layout.
   */
  @Override
  public LoadMoreFooterModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Adds the model with debug validation. No field is required, so nothing further is checked.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public LoadMoreFooterModel setBoundListener(
      OnModelBoundListener<LoadMoreFooterModel, LoadMoreFooter> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  /**
   * Records the mutation first, then stores the handler; passing null clears it.
   */
  @Override
  public LoadMoreFooterModel setCallback(@Nullable Function0<Unit> callback) {
    onMutation();
    this.callback_Function0Unit = callback;
    return this;
  }


  @Nullable
  public Function0<Unit> getCallback(
  ) {
    return callback_Function0Unit;
  }

  @Override
  public LoadMoreFooterModel setAttachedListener(
      OnModelUnboundListener<LoadMoreFooterModel, LoadMoreFooter> attachedListener) {
    onMutation();
    this.attachedListener = attachedListener;
    return this;
  }

  /**
   * Like the other listener setters, this calls onMutation before storing, so it cannot be used
   * once the model has been added.
   */
  @Override
  public LoadMoreFooterModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<LoadMoreFooterModel, LoadMoreFooter> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  /**
   * The optional listener hears about the visibility change before the base class does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoadMoreFooter loadMoreFooter) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, loadMoreFooter, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, loadMoreFooter);
  }


  /**
   * Throws for the same reason as layout(int): this model has no layout resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoadMoreFooterModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<LoadMoreFooterModel, LoadMoreFooter> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadMoreFooter loadMoreFooter) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, loadMoreFooter, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, loadMoreFooter);
  }

  /**
   * Restores the defaults: listeners and callback become null and hasMore becomes false, so the
   * model can be configured again from scratch.
   */
  @Override
  public LoadMoreFooterModel reset() {
    boundListener = null;
    attachedListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    hasMore_Boolean = false;
    callback_Function0Unit = null;
    super.reset();
    return this;
  }

  @Override
  public LoadMoreFooterModel show() {
    super.show();
    return this;
  }

  @Override
  public LoadMoreFooterModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Stored by the base class; returning this keeps the builder chain typed.
   */
  @Override
  public LoadMoreFooterModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  /**
   * The row spans every column and ignores both paddings; getSpanSize(2, 16, 16) returns 2.
   */
  @Override
  public int getSpanSize(int width, int widthPaddingPx, int heightPaddingPx) {
    return width;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The base unbind runs first. attachedListener is an OnModelUnboundListener and is then told the
   * footer was released.
   */
  @Override
  public void unbind(LoadMoreFooter view) {
    super.unbind(view);
    if (attachedListener != null) {
      attachedListener.onModelUnbound(this, view);
    }
  }

  /**
   * Full bind: the callback is set before hasMore, each time, whatever the view showed before.
   */
  @Override
  public void bind(LoadMoreFooter object) {
    super.bind(object);
    object.setOnLoadMore(callback_Function0Unit);
    object.setHasMore(hasMore_Boolean);
  }

  /**
   * Partial bind against the model the view showed before. A previous model of another class
   * triggers the full bind. Otherwise setOnLoadMore runs only when the callback's presence
   * changed, and setHasMore only when the flag differs. For example, previous hasMore true and
   * current false, both with callbacks, calls setHasMore(false) alone.
   */
  @Override
  public void bind(LoadMoreFooter object,  EpoxyModel previousModel) {
    if (!(previousModel instanceof LoadMoreFooterModel)) {
      bind(object);
      return;
    }
    LoadMoreFooterModel that = (LoadMoreFooterModel) previousModel;
    super.bind(object);
    if ((callback_Function0Unit == null) != (that.callback_Function0Unit == null)) {
      object.setOnLoadMore(callback_Function0Unit);
    }
    if (hasMore_Boolean != that.hasMore_Boolean) {
      object.setHasMore(hasMore_Boolean);
    }
  }

  /**
   * The footer spans the parent's width, wraps its content height and uses margin-capable layout
   * params.
   */
  @Override
  protected LoadMoreFooter buildView(ViewGroup parent) {
    LoadMoreFooter v = new LoadMoreFooter(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Shows hasMore followed by the base description; the callback is left out.
   */
  @Override
  public String toString() {
    return "LoadMoreFooterModel_{" +
        "hasMore_Boolean=" + hasMore_Boolean +
        "}" + super.toString();
  }

  /**
   * Equal when the base state matches, each listener and the callback are null in both or set in
   * both, and hasMore matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadMoreFooterModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadMoreFooterModel that = (LoadMoreFooterModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((attachedListener == null) != (that.attachedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (hasMore_Boolean != that.hasMore_Boolean) {
      return false;
    }
    if ((callback_Function0Unit == null) != (that.callback_Function0Unit == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener, the flag and the callback add 1 or 0 per step, multiplied
   * through by 31 from the base hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (attachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (hasMore_Boolean ? 1 : 0);
    result = 31 * result + (callback_Function0Unit != null ? 1 : 0);
    return result;
  }

  /**
   * The bound listener receives the model, the view and its position. Then the state is compared
   * with the state recorded when the model was added.
   */
  @Override
  public void handlePostBind(LoadMoreFooter object, int position) {
    OnModelBoundListener<LoadMoreFooterModel, LoadMoreFooter> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding to confirm the model was not changed after it was added to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, LoadMoreFooter object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Records the mutation, then stores the flag that bind passes to setHasMore.
   */
  @Override
  public LoadMoreFooterModel setHasMore(boolean hasMore) {
    onMutation();
    this.hasMore_Boolean = hasMore;
    return this;
  }


  /**
   * Read-only accessor for the flag; it does not call onMutation.
   */
  public boolean isHasMore(
  ) {
    return hasMore_Boolean;
  }

}
