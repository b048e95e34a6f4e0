/*
 * Describes one full-width OrderHeader row for an Epoxy list. It carries a required
 * OrderHeaderSpec, a coupon visibility flag, three optional callbacks (two for view clicks, one
 * for a DiscountMethod change) and four optional lifecycle listeners. Setters call onMutation and
 * return this for chaining, and addTo rejects the model when setSpec was never called. Epoxy
 * builds the view in code through buildView, binds every property in bind or only the changed ones
 * against a previous OrderHeaderModel, and unbind detaches the three callbacks. equals and
 * hashCode decide which models count as changed, judging callbacks and listeners only by whether
 * they are set.
 */
package com.module.index.order.epoxy;

import android.view.View;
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
 * @see OrderHeader
 */
public class OrderHeaderModel extends EpoxyModel<OrderHeader>
    implements GeneratedModel<OrderHeader>, OrderHeaderModelBuilder {
  /**
   * Bit 0 marks that setSpec has run. addTo requires it and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(5);
  /**
   * Optional lifecycle listeners. They take part in equality only through whether they are set.
   */
  private OnModelBoundListener<OrderHeaderModel, OrderHeader> onBoundListener_OrderHeader_OrderHeaderEpoxyHolder_;
  private OnModelUnboundListener<OrderHeaderModel, OrderHeader> onUnboundListener_OrderHeader_OrderHeaderEpoxyHolder_;
  private OnModelVisibilityStateChangedListener<OrderHeaderModel, OrderHeader> onModelVisibilityStateChangedListener_OrderHeader_OrderHeaderEpoxyHolder_;
  private OnModelVisibilityChangedListener<OrderHeaderModel, OrderHeader> onModelVisibilityChangedListener_OrderHeader_OrderHeaderEpoxyHolder_;
  /**
   * Required spec; addTo throws if it was never set.
   */
  @androidx.annotation.NonNull
  private OrderHeaderSpec spec;
  /**
   * Defaults to false, and reset restores false. bind passes it to the view's setBargainVisible.
   */
  private boolean couponIsVisible_Boolean = false;
  /**
   * The two click callbacks and the DiscountMethod callback are handed to the view by bind and
   * removed from it by unbind.
   */
  @androidx.annotation.Nullable
  private kotlin.jvm.functions.Function1<? super View, Unit> onCoinTipClicked = null;
  @androidx.annotation.Nullable
  private kotlin.jvm.functions.Function1<? super View, Unit> onUseCouponClicked = null;
  @androidx.annotation.Nullable
  private kotlin.jvm.functions.Function1<? super DiscountMethod, Unit> onCurrentMethodChanged = null;

  public OrderHeaderModel() {
    super();
  }

  /**
   * @param bargainVisible 是否显示使用优惠券等信息
   */
  @Override
  public OrderHeaderModel setCouponIsVisible(boolean bargainVisible) {
    this.onMutation();
    couponIsVisible_Boolean = bargainVisible;
    return this;
  }

  public boolean getCouponIsVisible() {
    return couponIsVisible_Boolean;
  }

  @Override
  public OrderHeaderModel setOnCoinTipClicked(@androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super View, Unit> spec) {
    this.onMutation();
    onCoinTipClicked = spec;
    return this;
  }

  @androidx.annotation.Nullable
  public kotlin.jvm.functions.Function1<? super View, Unit> getOnCoinTipClicked() {
    return onCoinTipClicked;
  }

  @Override
  public OrderHeaderModel setOnUseCouponClicked(@androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super View, Unit> spec) {
    this.onMutation();
    onUseCouponClicked = spec;
    return this;
  }

  @androidx.annotation.Nullable
  public kotlin.jvm.functions.Function1<? super View, Unit> getOnUseCouponClicked() {
    return onUseCouponClicked;
  }

  @Override
  public OrderHeaderModel setOnCurrentMethodChanged(@androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super DiscountMethod, Unit> spec) {
    this.onMutation();
    onCurrentMethodChanged = spec;
    return this;
  }

  @androidx.annotation.Nullable
  public kotlin.jvm.functions.Function1<? super DiscountMethod, Unit> getOnCurrentMethodChanged() {
    return onCurrentMethodChanged;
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
  public void onVisibilityChanged(float x, float y, int w, int h, OrderHeader object) {
    if (onModelVisibilityChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ != null) {
      onModelVisibilityChangedListener_OrderHeader_OrderHeaderEpoxyHolder_.onVisibilityChanged(this, object, x, y, w, h);
    }
    super.onVisibilityChanged(x, y, w, h, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, OrderHeader object) {
    if (onModelVisibilityStateChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ != null) {
      onModelVisibilityStateChangedListener_OrderHeader_OrderHeaderEpoxyHolder_.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public OrderHeaderModel setOnBindListener(
      OnModelBoundListener<OrderHeaderModel, OrderHeader> listener) {
    this.onMutation();
    onBoundListener_OrderHeader_OrderHeaderEpoxyHolder_ = listener;
    return this;
  }

  @Override
  public OrderHeaderModel setOnUnbindListener(
      OnModelUnboundListener<OrderHeaderModel, OrderHeader> listener) {
    this.onMutation();
    onUnboundListener_OrderHeader_OrderHeaderEpoxyHolder_ = listener;
    return this;
  }

  @Override
  public OrderHeaderModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<OrderHeaderModel, OrderHeader> listener) {
    this.onMutation();
    onModelVisibilityStateChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ = listener;
    return this;
  }

  /**
   * Stores the listener that onVisibilityChanged calls. The bind listener goes through
   * setOnBindListener instead.
   */
  @Override
  public OrderHeaderModel setOnBoundListener(
      OnModelVisibilityChangedListener<OrderHeaderModel, OrderHeader> listener) {
    this.onMutation();
    onModelVisibilityChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ = listener;
    return this;
  }

  @Override
  public OrderHeaderModel reset() {
    onBoundListener_OrderHeader_OrderHeaderEpoxyHolder_ = null;
    onUnboundListener_OrderHeader_OrderHeaderEpoxyHolder_ = null;
    onModelVisibilityStateChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ = null;
    onModelVisibilityChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ = null;
    assignedFlags.clear();
    spec = null;
    couponIsVisible_Boolean = false;
    onCoinTipClicked = null;
    onUseCouponClicked = null;
    onCurrentMethodChanged = null;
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
  public OrderHeaderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderHeaderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderHeaderModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderHeaderModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderHeaderModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderHeaderModel setIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderHeaderModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderHeaderModel show() {
    super.show();
    return this;
  }

  @Override
  public OrderHeaderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderHeaderModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback onMod) {
    super.spanSizeOverride(onMod);
    return this;
  }

  @Override
  public OrderHeaderModel setSpec(
      @androidx.annotation.NonNull OrderHeaderSpec spec) {
    if (spec == null) {
        throw new IllegalArgumentException("spec cannot be null");
    }
    assignedFlags.set(0);
    this.onMutation();
    this.spec = spec;
    return this;
  }

  @androidx.annotation.NonNull
  public OrderHeaderSpec getSpec() {
    return spec;
  }

  @Override
  public void unbind(OrderHeader object) {
    super.unbind(object);
    if (onUnboundListener_OrderHeader_OrderHeaderEpoxyHolder_ != null) {
      onUnboundListener_OrderHeader_OrderHeaderEpoxyHolder_.onModelUnbound(this, object);
    }
    object.setOnCoinTipClicked(null);
    object.setOnUseCouponClicked(null);
    object.setOnCurrentMethodChanged(null);
  }

  // Routes the base model's id(Number...) through the builder setter.
  @Override
  public EpoxyModel id(@Nullable Number[] ids) {
    return setIds(ids);
  }

  @Override
  public OrderHeaderModelBuilder setId(long id) {
    return id(id);
  }

  @Override
  public OrderHeaderModelBuilder setId(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public OrderHeaderModelBuilder setId(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public OrderHeaderModelBuilder setId(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public OrderHeaderModelBuilder setId(@Nullable CharSequence key1,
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
  public void bind(OrderHeader object) {
    super.bind(object);
    object.setOnCoinTipClicked(onCoinTipClicked);
    object.setOnUseCouponClicked(onUseCouponClicked);
    object.setOnCurrentMethodChanged(onCurrentMethodChanged);
    object.setSpec(spec);
    object.setBargainVisible(couponIsVisible_Boolean);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OrderHeader object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OrderHeader object, int position) {
    if (onBoundListener_OrderHeader_OrderHeaderEpoxyHolder_ != null) {
      onBoundListener_OrderHeader_OrderHeaderEpoxyHolder_.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Rebinds only the properties that differ from the previously bound model.
  @Override
  public void bind(OrderHeader object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared, so everything is bound in full.
    if (!(previousModel instanceof OrderHeaderModel)) {
      bind(object);
      return;
    }
    OrderHeaderModel that = (OrderHeaderModel) previousModel;
    // Each property below is sent only when it differs from the previous model. Callbacks are
    // judged by null-ness alone, so swapping one non-null callback for another sends nothing. For
    // example, if only the coupon flag went from false to true, only setBargainVisible(true) runs.
    super.bind(object);
    if ((onCoinTipClicked == null) != (that.onCoinTipClicked == null)) {
      object.setOnCoinTipClicked(onCoinTipClicked);
    }
    if ((onUseCouponClicked == null) != (that.onUseCouponClicked == null)) {
      object.setOnUseCouponClicked(onUseCouponClicked);
    }
    if ((onCurrentMethodChanged == null) != (that.onCurrentMethodChanged == null)) {
      object.setOnCurrentMethodChanged(onCurrentMethodChanged);
    }
    // Null-safe: two null specs count as equal; otherwise the spec's equals decides.
    if (spec != null ? !spec.equals(that.spec) : that.spec != null) {
      object.setSpec(spec);
    }
    if (couponIsVisible_Boolean != that.couponIsVisible_Boolean) {
      object.setBargainVisible(couponIsVisible_Boolean);
    }
  }

  @Override
  protected OrderHeader buildView(ViewGroup parent) {
    OrderHeader view = new OrderHeader(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderHeaderModel that = (OrderHeaderModel) o;
    if ((onBoundListener_OrderHeader_OrderHeaderEpoxyHolder_ == null) != (that.onBoundListener_OrderHeader_OrderHeaderEpoxyHolder_ == null)) {
      return false;
    }
    if ((onUnboundListener_OrderHeader_OrderHeaderEpoxyHolder_ == null) != (that.onUnboundListener_OrderHeader_OrderHeaderEpoxyHolder_ == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ == null) != (that.onModelVisibilityStateChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ == null) != (that.onModelVisibilityChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ == null)) {
      return false;
    }
    if (spec != null ? !spec.equals(that.spec) : that.spec != null) {
      return false;
    }
    if (couponIsVisible_Boolean != that.couponIsVisible_Boolean) {
      return false;
    }
    if ((onCoinTipClicked == null) != (that.onCoinTipClicked == null)) {
      return false;
    }
    if ((onUseCouponClicked == null) != (that.onUseCouponClicked == null)) {
      return false;
    }
    if ((onCurrentMethodChanged == null) != (that.onCurrentMethodChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_OrderHeader_OrderHeaderEpoxyHolder_ != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_OrderHeader_OrderHeaderEpoxyHolder_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_OrderHeader_OrderHeaderEpoxyHolder_ != null ? 1 : 0);
    result = 31 * result + (spec != null ? spec.hashCode() : 0);
    result = 31 * result + (couponIsVisible_Boolean ? 1 : 0);
    result = 31 * result + (onCoinTipClicked == null ? 0 : 1);
    result = 31 * result + (onUseCouponClicked == null ? 0 : 1);
    result = 31 * result + (onCurrentMethodChanged == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "OrderHeaderModel_{" +
        "spec_OrderHeaderSpec=" + spec +
        ", couponIsVisible_Boolean=" + couponIsVisible_Boolean +
        "}" + super.toString();
  }
}
// @formatter:on
