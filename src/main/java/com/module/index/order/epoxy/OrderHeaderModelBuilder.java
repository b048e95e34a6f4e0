/*
 * Declares the chainable setters of OrderHeaderModel: id variants, a span override, the required
 * spec, the coupon visibility flag, two click callbacks taking the clicked View, a DiscountMethod
 * callback and four lifecycle listeners. Every setter returns the builder, so a caller can
 * configure a row in one chain before adding it to a controller.
 */
package com.module.index.order.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

public interface OrderHeaderModelBuilder {

  OrderHeaderModelBuilder setId(long id);

  OrderHeaderModelBuilder setId(@Nullable CharSequence id);

  OrderHeaderModelBuilder setId(long id1, long id2);

  OrderHeaderModelBuilder setId(
      @Nullable CharSequence id, long idSuffix);

  OrderHeaderModelBuilder setId(
      @Nullable CharSequence key1, @Nullable CharSequence... key2);

  OrderHeaderModelBuilder setIds(@Nullable Number... ids);

  /**
   * Sets the callback that overrides this model's span size.
   */
  OrderHeaderModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback onMod);

  /**
   * Needed before the model is added. OrderHeaderModel throws IllegalArgumentException for null,
   * and addTo throws when this was never called.
   */
  OrderHeaderModelBuilder setSpec(
      @androidx.annotation.NonNull OrderHeaderSpec spec);

  /**
   * @param bargainVisible 是否显示使用优惠券等信息
   */
  OrderHeaderModelBuilder setCouponIsVisible(
      boolean bargainVisible);

  OrderHeaderModelBuilder setOnCoinTipClicked(
      @androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super View, Unit> spec);

  OrderHeaderModelBuilder setOnUseCouponClicked(
      @androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super View, Unit> spec);

  /**
   * Nullable. OrderHeaderModel passes it to the view's setOnCurrentMethodChanged on bind and
   * clears it on unbind.
   */
  OrderHeaderModelBuilder setOnCurrentMethodChanged(
      @androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super DiscountMethod, Unit> spec);

  OrderHeaderModelBuilder setOnBindListener(
      OnModelBoundListener<OrderHeaderModel, OrderHeader> listener);

  OrderHeaderModelBuilder setOnUnbindListener(
      OnModelUnboundListener<OrderHeaderModel, OrderHeader> listener);

  OrderHeaderModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<OrderHeaderModel, OrderHeader> listener);

  /**
   * Takes a visibility-changed listener, as its parameter type shows. OrderHeaderModel calls it
   * from onVisibilityChanged.
   */
  OrderHeaderModelBuilder setOnBoundListener(
      OnModelVisibilityChangedListener<OrderHeaderModel, OrderHeader> listener);
}
