/*
 * Describes one full-width DailyBoxItem row for an Epoxy list. Callers set a required
 * DailyBoxResource and optional lifecycle listeners through the builder methods, then add the
 * model to an EpoxyController. On a full bind the resource is passed to the view with setData.
 * When Epoxy supplies a previous model of the same class, the view is updated only if the two
 * resources differ by equals. equals and hashCode feed Epoxy's change detection, every setter
 * calls onMutation before writing, and both layout-resource entry points throw because the view is
 * built in code.
 */
package com.daldara.carrot.dailybox.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.daldara.api.shop.DailyBoxResource;

import java.util.BitSet;

/**
 * Epoxy model that renders a {@link DailyBoxItem} created in code.
 */
public class DailyBoxItemModel extends EpoxyModel<DailyBoxItem> implements
        GeneratedModel<DailyBoxItem>,
        DailyBoxItemModelBuilder {
  /**
   * Bit 0 records whether setResource has succeeded. addTo checks it, and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(1);
  /**
   * The listener fields take part in equals and hashCode only by being null or not, so replacing
   * one non-null listener with another does not count as a model change.
   */
  private OnModelBoundListener<DailyBoxItemModel, DailyBoxItem> boundListener;
  private OnModelUnboundListener<DailyBoxItemModel, DailyBoxItem> attachedListener;
  private OnModelVisibilityStateChangedListener<DailyBoxItemModel, DailyBoxItem> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DailyBoxItemModel, DailyBoxItem> visibilityChangedListener;

  /**
   * Holds the row's data. It stays null until setResource runs, and bind hands it to
   * DailyBoxItem.setData.
   */
  @NonNull
  private DailyBoxResource wrapData;

  @Override
  public DailyBoxItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * idPair, key, keyId, keyArray and idValue give the builder distinct names for the id overloads;
   * each one forwards to the matching id method and returns this same instance.
   */
  @Override
  public DailyBoxItemModelBuilder idPair(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public DailyBoxItemModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailyBoxItemModelBuilder key(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public DailyBoxItemModel id(@Nullable CharSequence key, long firstIdentifier) {
    super.id(key, firstIdentifier);
    return this;
  }

  @Override
  public DailyBoxItemModelBuilder keyId(@Nullable CharSequence key, long firstIdentifier) {
    return id(key, firstIdentifier);
  }

  @Override
  public DailyBoxItemModel id(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    super.id(key, extraKeys);
    return this;
  }

  @Override
  public DailyBoxItemModelBuilder keyArray(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    return id(key, extraKeys);
  }

  @Override
  public DailyBoxItemModel idArray(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Routes the plain-array form of id through idArray, so both entry points share one path and
   * return this model.
   */
  @Override
  public EpoxyModel id(@Nullable Number[] ids) {
    return idArray(ids);
  }

  @Override
  public DailyBoxItemModel hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, since the view comes from buildView rather than from a layout resource.
   */
  @Override
  public DailyBoxItemModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DailyBoxItemModel setBoundListener(
      OnModelBoundListener<DailyBoxItemModel, DailyBoxItem> boundListener) {
    // onMutation runs before the field is written, which lets Epoxy reject a change made after the
    // model was added to a controller.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public DailyBoxItemModel setAttachedListener(
      OnModelUnboundListener<DailyBoxItemModel, DailyBoxItem> attachedListener) {
    onMutation();
    this.attachedListener = attachedListener;
    return this;
  }

  /**
   * Adds the model to the controller with debug validation, then requires that setResource was
   * called. A model that never got a resource, or was reset since, fails here with
   * IllegalStateException rather than at bind time.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for wrapData");
    }
  }

  @Override
  public DailyBoxItemModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<DailyBoxItemModel, DailyBoxItem> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  /**
   * Reports the visibility change to the optional listener first, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DailyBoxItem dailyBoxItem) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, dailyBoxItem, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dailyBoxItem);
  }

  @Override
  public DailyBoxItemModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<DailyBoxItemModel, DailyBoxItem> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DailyBoxItem dailyBoxItem) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, dailyBoxItem, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, dailyBoxItem);
  }

  /**
   * Returns the model to its unconfigured state: listeners and resource are nulled and the
   * assigned flag is dropped. setResource must therefore be called again before the next addTo.
   */
  @Override
  public DailyBoxItemModel reset() {
    boundListener = null;
    attachedListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedFlags.clear();
    wrapData = null;
    super.reset();
    return this;
  }

  @Override
  public DailyBoxItemModel show() {
    super.show();
    return this;
  }

  /**
   * Throws, like layout(int), because this model has no layout resource to report.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DailyBoxItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The base class stores the override; this wrapper only narrows the return type for chaining.
   */
  @Override
  public DailyBoxItemModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  /**
   * The span size is the full width passed in, and both paddings are ignored. For example, getSpanSize(4,
   * 8, 8) returns 4.
   */
  @Override
  public int getSpanSize(int width, int widthPaddingPx, int heightPaddingPx) {
    return width;
  }

  @Override
  public DailyBoxItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DailyBoxItemModelBuilder idValue(long id) {
    return id(id);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The base unbind runs first. attachedListener holds an OnModelUnboundListener and is called
   * afterwards with the view that was released.
   */
  @Override
  public void unbind(DailyBoxItem view) {
    super.unbind(view);
    if (attachedListener != null) {
      attachedListener.onModelUnbound(this, view);
    }
  }

  @NonNull
  public DailyBoxResource getResource() {
    return wrapData;
  }

  /**
   * Rejects null with IllegalArgumentException before touching any state. On success it marks bit
   * 0 so that addTo's requirement is met, then records the mutation and stores the value.
   */
  @Override
  public DailyBoxItemModel setResource(@NonNull DailyBoxResource wrapData) {
    if (wrapData == null) {
      throw new IllegalArgumentException("wrapData cannot be null");
    }
    this.assignedFlags.set(0);
    onMutation();
    this.wrapData = wrapData;
    return this;
  }

  /**
   * Full bind: the resource is pushed into the view unconditionally.
   */
  @Override
  public void bind(DailyBoxItem object) {
    super.bind(object);
    object.setData(wrapData);
  }

  /**
   * Partial bind, used when Epoxy rebinds a view that showed an earlier model. A previous model of
   * another class falls back to the full bind. Otherwise setData runs only when the resources
   * differ by equals; two models holding equal resources leave the view untouched.
   */
  @Override
  public void bind(DailyBoxItem object,  EpoxyModel previousModel) {
    if (!(previousModel instanceof DailyBoxItemModel)) {
      bind(object);
      return;
    }
    DailyBoxItemModel that = (DailyBoxItemModel) previousModel;
    super.bind(object);
    if (wrapData != null ? !wrapData.equals(that.wrapData) : that.wrapData != null) {
      object.setData(wrapData);
    }
  }

  @Override
  protected DailyBoxItem buildView(ViewGroup parent) {
    // The row takes the parent's full width and its own content height, with margin-capable layout
    // params.
    DailyBoxItem v = new DailyBoxItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Lists only the resource, followed by the base class description.
   */
  @Override
  public String toString() {
    return "DailyBoxItemModel_{" +
        "wrapData_" + "DailyBoxResource" + "=" + wrapData +
        "}" + super.toString();
  }

  /**
   * Two models are equal when the base state matches, each listener is null in both or set in
   * both, and the resources are equal by equals. Which listener object is stored is ignored.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DailyBoxItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DailyBoxItemModel that = (DailyBoxItemModel) o;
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
    if (wrapData != null ? !wrapData.equals(that.wrapData) : that.wrapData != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener contributes 1 when set and 0 otherwise, and the resource
   * contributes its own hash, folded in with the multiplier 31. So with base hash h, only
   * boundListener set and a null resource, the result is (((h*31+1)*31)*31)*31*31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (attachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (wrapData != null ? wrapData.hashCode() : 0);
    return result;
  }

  /**
   * After the view is bound, the bound listener gets the model, the view and the adapter position.
   * Then the model's state is checked against the state recorded when it was added.
   */
  @Override
  public void handlePostBind(DailyBoxItem object, int position) {
    OnModelBoundListener<DailyBoxItemModel, DailyBoxItem> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, this checks that the model was not changed between being added to the
   * controller and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DailyBoxItem object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
