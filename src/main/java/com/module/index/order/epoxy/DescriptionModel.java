/*
 * Describes one full-width Description row for an Epoxy list. It holds a required DescriptionSpec,
 * an optional agree-changed callback and four optional lifecycle listeners, and moves them onto a
 * Description view that is built in code. Callers chain the setters, each of which calls
 * onMutation first, and then add the model to an EpoxyController, where addTo rejects a model
 * whose spec was never set. Epoxy then calls buildView for each new view, bind (full, or partial
 * against the previous model) to fill it, and unbind when the view is recycled, which detaches the
 * callback. The equals and hashCode pair decides which models count as changed; callbacks take
 * part only through whether they are null.
 */
package com.module.index.order.epoxy;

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

import kotlin.Unit;

// @formatter:off
/**
 * @see Description
 */
public class DescriptionModel extends EpoxyModel<Description>
    implements GeneratedModel<Description>, DescriptionModelBuilder {
  /**
   * Bit 0 records that setSpec has been called. addTo checks it and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(2);
  /**
   * Optional lifecycle listeners. equals and hashCode look only at whether each one is set, not at
   * which listener it is.
   */
  private OnModelBoundListener<DescriptionModel, Description> onBoundListener_Description_DescriptionEpoxyHolder_;
  private OnModelUnboundListener<DescriptionModel, Description> onUnboundListener_Description_DescriptionEpoxyHolder_;
  private OnModelVisibilityStateChangedListener<DescriptionModel, Description> onModelVisibilityStateChangedListener_Description_DescriptionEpoxyHolder_;
  private OnModelVisibilityChangedListener<DescriptionModel, Description> onModelVisibilityChangedListener_Description_DescriptionEpoxyHolder_;
  /**
   * Required: addTo throws when setSpec was never called, and every full bind passes this value to
   * the view.
   */
  @androidx.annotation.NonNull
  private DescriptionSpec spec;
  /**
   * Callback handed to the view, taking the new agree state as a Boolean. unbind detaches it from
   * the view again.
   */
  @androidx.annotation.Nullable
  private kotlin.jvm.functions.Function1<? super Boolean, Unit> onAgreeChanged = null;

  public DescriptionModel() {
    super();
  }

  @Override
  public DescriptionModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DescriptionModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DescriptionModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DescriptionModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Calls super.id directly, because the id(Number[]) override below calls setIds and would
   * otherwise loop without end.
   */
  @Override
  public DescriptionModel setIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The view is built in code by buildView, so a layout resource cannot be used and any call
   * fails.
   */
  @Override
  public DescriptionModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DescriptionModel setOnAgreeChanged(@androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super Boolean, Unit> spec) {
    this.onMutation();
    onAgreeChanged = spec;
    return this;
  }

  @androidx.annotation.Nullable
  public kotlin.jvm.functions.Function1<? super Boolean, Unit> getOnAgreeChanged() {
    return onAgreeChanged;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setSpec");
    }
  }

  @Override
  public void onVisibilityChanged(float x, float y, int w, int h, Description object) {
    if (onModelVisibilityChangedListener_Description_DescriptionEpoxyHolder_ != null) {
      onModelVisibilityChangedListener_Description_DescriptionEpoxyHolder_.onVisibilityChanged(this, object, x, y, w, h);
    }
    super.onVisibilityChanged(x, y, w, h, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, Description object) {
    if (onModelVisibilityStateChangedListener_Description_DescriptionEpoxyHolder_ != null) {
      onModelVisibilityStateChangedListener_Description_DescriptionEpoxyHolder_.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public DescriptionModel setOnBindListener(
      OnModelBoundListener<DescriptionModel, Description> listener) {
    this.onMutation();
    onBoundListener_Description_DescriptionEpoxyHolder_ = listener;
    return this;
  }

  @Override
  public DescriptionModel setOnUnbindListener(
      OnModelUnboundListener<DescriptionModel, Description> listener) {
    this.onMutation();
    onUnboundListener_Description_DescriptionEpoxyHolder_ = listener;
    return this;
  }

  @Override
  public DescriptionModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<DescriptionModel, Description> listener) {
    this.onMutation();
    onModelVisibilityStateChangedListener_Description_DescriptionEpoxyHolder_ = listener;
    return this;
  }

  /**
   * Stores the visibility-changed listener that onVisibilityChanged calls. The bind listener is
   * set through setOnBindListener instead.
   */
  @Override
  public DescriptionModel setOnBoundListener(
      OnModelVisibilityChangedListener<DescriptionModel, Description> listener) {
    this.onMutation();
    onModelVisibilityChangedListener_Description_DescriptionEpoxyHolder_ = listener;
    return this;
  }

  @Override
  public DescriptionModel reset() {
    onBoundListener_Description_DescriptionEpoxyHolder_ = null;
    onUnboundListener_Description_DescriptionEpoxyHolder_ = null;
    onModelVisibilityStateChangedListener_Description_DescriptionEpoxyHolder_ = null;
    onModelVisibilityChangedListener_Description_DescriptionEpoxyHolder_ = null;
    assignedFlags.clear();
    spec = null;
    onAgreeChanged = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DescriptionModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DescriptionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DescriptionModel show() {
    super.show();
    return this;
  }

  @Override
  public DescriptionModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DescriptionModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback onMod) {
    super.spanSizeOverride(onMod);
    return this;
  }

  @Override
  public DescriptionModel setSpec(
      @androidx.annotation.NonNull DescriptionSpec spec) {
    if (spec == null) {
        throw new IllegalArgumentException("spec cannot be null");
    }
    assignedFlags.set(0);
    this.onMutation();
    this.spec = spec;
    return this;
  }

  @androidx.annotation.NonNull
  public DescriptionSpec getSpec() {
    return spec;
  }

  @Override
  public void unbind(Description object) {
    super.unbind(object);
    if (onUnboundListener_Description_DescriptionEpoxyHolder_ != null) {
      onUnboundListener_Description_DescriptionEpoxyHolder_.onModelUnbound(this, object);
    }
    object.setOnAgreeChanged(null);
  }

  // Routes the base model's id(Number...) through the builder setter.
  @Override
  public EpoxyModel id(@Nullable Number[] ids) {
    return setIds(ids);
  }

  /**
   * Each setId overload forwards to the matching id overload and returns this model typed as the
   * builder interface.
   */
  @Override
  public DescriptionModelBuilder setId(long id) {
    return id(id);
  }

  @Override
  public DescriptionModelBuilder setId(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public DescriptionModelBuilder setId(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public DescriptionModelBuilder setId(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public DescriptionModelBuilder setId(@Nullable CharSequence key1,
      @Nullable CharSequence[] key2) {
    return id(key1, key2);
  }

  // Routes the base model's spanSizeOverride through the builder setter.
  @Override
  public EpoxyModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback onMod) {
    return setSpanSizeOverride(onMod);
  }

  @Override
  public int getSpanSize(int width, int height, int position) {
    return width;
  }

  @Override
  public void bind(Description object) {
    super.bind(object);
    object.setOnAgreeChanged(onAgreeChanged);
    object.setSpec(spec);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Description object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Description object, int position) {
    if (onBoundListener_Description_DescriptionEpoxyHolder_ != null) {
      onBoundListener_Description_DescriptionEpoxyHolder_.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Rebinds only the properties that differ from the previously bound model.
  @Override
  public void bind(Description object, EpoxyModel previousModel) {
    // Falls back to a full bind when the previous model is some other type, since its fields
    // cannot be compared.
    if (!(previousModel instanceof DescriptionModel)) {
      bind(object);
      return;
    }
    DescriptionModel that = (DescriptionModel) previousModel;
    // Only the base bind runs unconditionally. Each property below is pushed only when it differs
    // from the previous model.
    super.bind(object);
    // Callbacks are compared by null-ness only, as in equals. Replacing one non-null callback with
    // another therefore does not re-send it to the view.
    if ((onAgreeChanged == null) != (that.onAgreeChanged == null)) {
      object.setOnAgreeChanged(onAgreeChanged);
    }
    // Null-safe spec comparison: two null specs count as equal; otherwise the spec's own equals
    // decides.
    if (spec != null ? !spec.equals(that.spec) : that.spec != null) {
      object.setSpec(spec);
    }
  }

  @Override
  protected Description buildView(ViewGroup parent) {
    Description view = new Description(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DescriptionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DescriptionModel that = (DescriptionModel) o;
    if ((onBoundListener_Description_DescriptionEpoxyHolder_ == null) != (that.onBoundListener_Description_DescriptionEpoxyHolder_ == null)) {
      return false;
    }
    if ((onUnboundListener_Description_DescriptionEpoxyHolder_ == null) != (that.onUnboundListener_Description_DescriptionEpoxyHolder_ == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Description_DescriptionEpoxyHolder_ == null) != (that.onModelVisibilityStateChangedListener_Description_DescriptionEpoxyHolder_ == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Description_DescriptionEpoxyHolder_ == null) != (that.onModelVisibilityChangedListener_Description_DescriptionEpoxyHolder_ == null)) {
      return false;
    }
    if (spec != null ? !spec.equals(that.spec) : that.spec != null) {
      return false;
    }
    if ((onAgreeChanged == null) != (that.onAgreeChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Description_DescriptionEpoxyHolder_ != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Description_DescriptionEpoxyHolder_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Description_DescriptionEpoxyHolder_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Description_DescriptionEpoxyHolder_ != null ? 1 : 0);
    result = 31 * result + (spec != null ? spec.hashCode() : 0);
    result = 31 * result + (onAgreeChanged == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "DescriptionModel_{" +
        "spec_DescriptionSpec=" + spec +
        "}" + super.toString();
  }
}
// @formatter:on
