/*
 * Presents a HorizontalLine built in code as an Epoxy list item that fills the grid row and
 * carries no attributes beyond ids and listeners. Each setter hands back this model for chaining,
 * and each listener setter calls onMutation before it writes the field. The four listener fields
 * are read at different points: the bound listener in handlePostBind, the unbound listener after
 * super.unbind, and the two visibility listeners before the superclass visibility handlers.
 * Equality and hashing look only at whether each listener is present, so rebuilding with new
 * listener instances does not change the model.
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

/**
 * Epoxy model for a {@link HorizontalLine} that is created in code.
 *
 * @see HorizontalLineModelBuilder
 */
public class HorizontalLineModel extends EpoxyModel<HorizontalLine>
    implements GeneratedModel<HorizontalLine>,
    HorizontalLineModelBuilder {
  /**
   * Fired in handlePostBind with the line view and its position; left null when no one asked for
   * it.
   */
  private OnModelBoundListener<HorizontalLineModel, HorizontalLine> modelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind once the superclass has finished with the view.
   */
  private OnModelUnboundListener<HorizontalLineModel, HorizontalLine> unboundListener_epoxyGeneratedModel;

  /**
   * Gets each visibility state change first, ahead of the superclass.
   */
  private OnModelVisibilityStateChangedListener<HorizontalLineModel, HorizontalLine> visibilityStateListener_epoxyGeneratedModel;

  /**
   * Gets the percent and pixel visibility values first, ahead of the superclass.
   */
  private OnModelVisibilityChangedListener<HorizontalLineModel, HorizontalLine> visibilityListener_epoxyGeneratedModel;

  /**
   * The id overloads return HorizontalLineModel instead of EpoxyModel, so calls keep their
   * concrete type while chaining.
   */
  @Override
  public HorizontalLineModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalLineModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalLineModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HorizontalLineModel id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Called withNumberIds so it stays apart from the id(Number[]) override below, which must return
   * EpoxyModel and forwards here.
   */
  @Override
  public HorizontalLineModel withNumberIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Throws every time: the line is made by buildView, so there is no layout resource to set.
   */
  @Override
  public HorizontalLineModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation comes before the assignment, so the superclass is told of the change before the
   * field differs; the other three listener setters follow the same order.
   */
  @Override
  public HorizontalLineModel onModelBoundListener(
      OnModelBoundListener<HorizontalLineModel, HorizontalLine> lis) {
    onMutation();
    this.modelBoundListener_epoxyGeneratedModel = lis;
    return this;
  }

  @Override
  public HorizontalLineModel onUnboundListener(
      OnModelUnboundListener<HorizontalLineModel, HorizontalLine> lis) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = lis;
    return this;
  }

  /**
   * super.addTo runs first, then addWithDebugValidation gets the same controller, so the
   * validation sees a model that is already added.
   */
  @Override
  public void addTo(EpoxyController c) {
    super.addTo(c);
    addWithDebugValidation(c);
  }

  @Override
  public HorizontalLineModel onVisibilityListener(
      OnModelVisibilityChangedListener<HorizontalLineModel, HorizontalLine> lis) {
    onMutation();
    this.visibilityListener_epoxyGeneratedModel = lis;
    return this;
  }

  /**
   * If a listener is set, it receives the figures before the superclass handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HorizontalLine v) {
    if (visibilityListener_epoxyGeneratedModel != null) {
      visibilityListener_epoxyGeneratedModel.onVisibilityChanged(this, v, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, v);
  }

  @Override
  public HorizontalLineModel onVisibilityStateListener(
      OnModelVisibilityStateChangedListener<HorizontalLineModel, HorizontalLine> lis) {
    onMutation();
    this.visibilityStateListener_epoxyGeneratedModel = lis;
    return this;
  }

  /**
   * The listener, if any, gets the state before the superclass handler runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final HorizontalLine v) {
    if (visibilityStateListener_epoxyGeneratedModel != null) {
      visibilityStateListener_epoxyGeneratedModel.onVisibilityStateChanged(this, v, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, v);
  }

  /**
   * The four listeners are nulled before super.reset(), so equals and hashCode afterwards see them as
   * unset.
   */
  @Override
  public HorizontalLineModel reset() {
    modelBoundListener_epoxyGeneratedModel = null;
    unboundListener_epoxyGeneratedModel = null;
    visibilityStateListener_epoxyGeneratedModel = null;
    visibilityListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * show, show(boolean) and hide pass straight to the superclass and return this model for
   * chaining.
   */
  @Override
  public HorizontalLineModel show() {
    super.show();
    return this;
  }

  /**
   * Throws, matching layout, because no layout resource exists for this view.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HorizontalLineModel show(boolean shouldInclude) {
    super.show(shouldInclude);
    return this;
  }

  /**
   * Ignores position and item count and returns the full span count, so with 4 spans the line
   * takes all 4 and fills its row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * 0 stands in for a layout id here, since getDefaultLayout has none to give.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Must call super.spanSizeOverride: the spanSizeOverride override below forwards here, so going
   * through this would loop forever.
   */
  @Override
  public HorizontalLineModel withSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback c) {
    super.spanSizeOverride(c);
    return this;
  }

  /**
   * The unbound listener is called only after super.unbind has returned.
   */
  @Override
  public void unbind(HorizontalLine view) {
    super.unbind(view);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  /**
   * Routes through withNumberIds to super.id; calling this.id with the same array would call this
   * method again.
   */
  @Override
  public EpoxyModel id(@Nullable Number[] ids) {
    return withNumberIds(ids);
  }

  /**
   * withIdBuilder, withKeyBuilder, withKeysBuilder, withIdPairBuilder and withKeyAndIdBuilder are
   * interface aliases that return the matching id overload's result as a
   * HorizontalLineModelBuilder.
   */
  @Override
  public HorizontalLineModelBuilder withIdBuilder(long id) {
    return id(id);
  }

  /**
   * Equal when the superclass says so and each listener is either set on both models or on
   * neither. Listener identity is never checked, so two builds with different lambdas compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HorizontalLineModel)) return false;
    if (!super.equals(o)) return false;
    HorizontalLineModel that = (HorizontalLineModel) o;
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
  public HorizontalLineModelBuilder withKeyBuilder(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public HorizontalLineModelBuilder withKeysBuilder(@Nullable CharSequence key,
      @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public HorizontalLineModelBuilder withIdPairBuilder(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Adds a 1 or 0 per listener to match equals. With superclass hash h and no listeners set, the
   * result is h*923521; with all four set, 30784 is added, and overflow wraps.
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
  public HorizontalLineModelBuilder withKeyAndIdBuilder(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  /**
   * Both span methods end in the superclass setter, so either name stores the same callback.
   */
  @Override
  public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return withSpanSizeCallback(callback);
  }

  /**
   * Nothing beyond super.bind, because the model has no attributes to apply to the view.
   */
  @Override
  public void bind(final HorizontalLine v) {
    super.bind(v);
  }

  /**
   * The empty braces show that there are no model attributes; the superclass text is appended
   * after them.
   */
  @Override
  public String toString() {
    return "HorizontalLineModel_{}" + super.toString();
  }

  /**
   * A previous model of a different type gets a full bind, and a previous HorizontalLineModel ends
   * in the same super.bind, since there is nothing to compare.
   */
  @Override
  public void bind(final HorizontalLine v, EpoxyModel previousModel) {
    if (!(previousModel instanceof HorizontalLineModel)) {
      bind(v);
      return;
    }
    HorizontalLineModel that = (HorizontalLineModel) previousModel;
  super.bind(v);
  }

  /**
   * Layout params of -1 (MATCH_PARENT) wide and -2 (WRAP_CONTENT) tall make the line span the
   * parent and take only the height it needs.
   */
  @Override
  protected HorizontalLine buildView(ViewGroup parent) {
    HorizontalLine v = new HorizontalLine(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  /**
   * The listener runs before the check, so a listener that edits this model while binding trips
   * the during-bind message.
   */
  @Override
  public void handlePostBind(final HorizontalLine v, int position) {
    if (modelBoundListener_epoxyGeneratedModel != null) {
      modelBoundListener_epoxyGeneratedModel.onModelBound(this, v, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Detects edits made to the model after addTo but before binding starts.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HorizontalLine view,
      final int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HorizontalLineModel hide() {
    super.hide();
    return this;
  }

  @Override
  public HorizontalLineModel id(long id) {
    super.id(id);
    return this;
  }
}
