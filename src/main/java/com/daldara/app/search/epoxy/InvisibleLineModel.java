/*
 * Presents an InvisibleLine built in code as an Epoxy list item that spans the whole grid row,
 * with ids and four optional listeners as its only state. Setters return this model for chaining,
 * and each listener setter calls onMutation before it assigns. The bound listener fires in
 * handlePostBind, the unbound listener after super.unbind, and the two visibility listeners before
 * the superclass visibility methods. equals and hashCode care only whether each listener is set,
 * not which one, so recreating listeners on a rebuild does not change the model.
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
 * Epoxy model for an {@link InvisibleLine} that is created in code.
 *
 * @see InvisibleLineModelBuilder
 */
public class InvisibleLineModel extends EpoxyModel<InvisibleLine>
    implements GeneratedModel<InvisibleLine>,
    InvisibleLineModelBuilder {
  /**
   * Called in handlePostBind with the view and its position; null when not set.
   */
  private OnModelBoundListener<InvisibleLineModel, InvisibleLine> modelBoundListener_epoxyGeneratedModel;

  /**
   * Told about unbinding after super.unbind is done with the view.
   */
  private OnModelUnboundListener<InvisibleLineModel, InvisibleLine> unboundListener_epoxyGeneratedModel;

  /**
   * Sees each visibility state change before the superclass does.
   */
  private OnModelVisibilityStateChangedListener<InvisibleLineModel, InvisibleLine> visibilityStateListener_epoxyGeneratedModel;

  /**
   * Sees the percent and pixel visibility values before the superclass does.
   */
  private OnModelVisibilityChangedListener<InvisibleLineModel, InvisibleLine> visibilityListener_epoxyGeneratedModel;

  /**
   * id overloads re-type the superclass call as InvisibleLineModel, so builder chains keep the
   * concrete type.
   */
  @Override
  public InvisibleLineModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvisibleLineModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvisibleLineModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InvisibleLineModel id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * The distinct name avoids a clash with the id(Number[]) override further down, which returns
   * EpoxyModel and forwards here.
   */
  @Override
  public InvisibleLineModel withNumberIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Always throws: buildView creates the view, so a layout resource has no place here.
   */
  @Override
  public InvisibleLineModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation runs before the field is written, so the superclass learns of the change first;
   * every listener setter in this class uses that order.
   */
  @Override
  public InvisibleLineModel onModelBoundListener(
      OnModelBoundListener<InvisibleLineModel, InvisibleLine> lis) {
    onMutation();
    this.modelBoundListener_epoxyGeneratedModel = lis;
    return this;
  }

  @Override
  public InvisibleLineModel onUnboundListener(
      OnModelUnboundListener<InvisibleLineModel, InvisibleLine> lis) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = lis;
    return this;
  }

  /**
   * Registers with super.addTo first and only then calls addWithDebugValidation with the same
   * controller.
   */
  @Override
  public void addTo(EpoxyController c) {
    super.addTo(c);
    addWithDebugValidation(c);
  }

  @Override
  public InvisibleLineModel onVisibilityListener(
      OnModelVisibilityChangedListener<InvisibleLineModel, InvisibleLine> lis) {
    onMutation();
    this.visibilityListener_epoxyGeneratedModel = lis;
    return this;
  }

  /**
   * A set listener receives the visibility figures before the superclass handler.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InvisibleLine v) {
    if (visibilityListener_epoxyGeneratedModel != null) {
      visibilityListener_epoxyGeneratedModel.onVisibilityChanged(this, v, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, v);
  }

  @Override
  public InvisibleLineModel onVisibilityStateListener(
      OnModelVisibilityStateChangedListener<InvisibleLineModel, InvisibleLine> lis) {
    onMutation();
    this.visibilityStateListener_epoxyGeneratedModel = lis;
    return this;
  }

  /**
   * A set listener receives the new state before the superclass handler.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final InvisibleLine v) {
    if (visibilityStateListener_epoxyGeneratedModel != null) {
      visibilityStateListener_epoxyGeneratedModel.onVisibilityStateChanged(this, v, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, v);
  }

  /**
   * Nulls the four listeners before super.reset(), so equals and hashCode treat them as unset
   * afterwards.
   */
  @Override
  public InvisibleLineModel reset() {
    modelBoundListener_epoxyGeneratedModel = null;
    unboundListener_epoxyGeneratedModel = null;
    visibilityStateListener_epoxyGeneratedModel = null;
    visibilityListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * show, show(boolean) and hide delegate to the superclass and hand back this model.
   */
  @Override
  public InvisibleLineModel show() {
    super.show();
    return this;
  }

  /**
   * Throws for the same reason as layout: there is no layout resource for this view.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InvisibleLineModel show(boolean shouldInclude) {
    super.show(shouldInclude);
    return this;
  }

  /**
   * Always the full span count; in a 2-span grid this returns 2, so the item fills its row
   * whatever position or item count is given.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Gives 0 in place of a layout id, since getDefaultLayout has none.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Uses super.spanSizeOverride because the spanSizeOverride override below calls back into this
   * method, and going through it would recurse forever.
   */
  @Override
  public InvisibleLineModel withSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback c) {
    super.spanSizeOverride(c);
    return this;
  }

  /**
   * The unbound listener is notified only after the superclass unbind completes.
   */
  @Override
  public void unbind(InvisibleLine view) {
    super.unbind(view);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  /**
   * Reaches super.id via withNumberIds; calling this.id with the array would loop back here.
   */
  @Override
  public EpoxyModel id(@Nullable Number[] ids) {
    return withNumberIds(ids);
  }

  /**
   * withIdBuilder and the other with...Builder methods below are interface aliases that return the
   * matching id overload's result as an InvisibleLineModelBuilder.
   */
  @Override
  public InvisibleLineModelBuilder withIdBuilder(long id) {
    return id(id);
  }

  /**
   * Equal when the superclass agrees and each of the four listeners is present on both models or
   * absent on both. Which object a listener is never matters, so fresh lambdas on each build still
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InvisibleLineModel)) return false;
    if (!super.equals(o)) return false;
    InvisibleLineModel that = (InvisibleLineModel) o;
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
  public InvisibleLineModelBuilder withKeyBuilder(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public InvisibleLineModelBuilder withKeysBuilder(@Nullable CharSequence key,
      @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public InvisibleLineModelBuilder withIdPairBuilder(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Folds in 1 or 0 per listener, as equals does; with superclass hash h and only the bound
   * listener set, the result is h*923521 + 29791, and overflow wraps.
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
  public InvisibleLineModelBuilder withKeyAndIdBuilder(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  /**
   * Both span names end in the superclass setter and store one callback.
   */
  @Override
  public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return withSpanSizeCallback(callback);
  }

  /**
   * Only super.bind: there are no model attributes to set on the view.
   */
  @Override
  public void bind(final InvisibleLine v) {
    super.bind(v);
  }

  /**
   * The empty braces mean there are no attributes, followed by the superclass description.
   */
  @Override
  public String toString() {
    return "InvisibleLineModel_{}" + super.toString();
  }

  /**
   * A previous model of another type triggers a full bind; a previous InvisibleLineModel ends in
   * the same super.bind, since there is nothing to diff.
   */
  @Override
  public void bind(final InvisibleLine v, EpoxyModel previousModel) {
    if (!(previousModel instanceof InvisibleLineModel)) {
      bind(v);
      return;
    }
    InvisibleLineModel that = (InvisibleLineModel) previousModel;
  super.bind(v);
  }

  /**
   * MarginLayoutParams(-1, -2) is MATCH_PARENT width and WRAP_CONTENT height, so the view spans
   * its parent and takes only the height it needs.
   */
  @Override
  protected InvisibleLine buildView(ViewGroup parent) {
    InvisibleLine v = new InvisibleLine(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  /**
   * Because the listener fires before validation, any change it makes to this model during binding
   * fails the during-bind check.
   */
  @Override
  public void handlePostBind(final InvisibleLine v, int position) {
    if (modelBoundListener_epoxyGeneratedModel != null) {
      modelBoundListener_epoxyGeneratedModel.onModelBound(this, v, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Flags changes to the model made after addTo but before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvisibleLine view,
      final int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InvisibleLineModel hide() {
    super.hide();
    return this;
  }

  @Override
  public InvisibleLineModel id(long id) {
    super.id(id);
    return this;
  }
}
