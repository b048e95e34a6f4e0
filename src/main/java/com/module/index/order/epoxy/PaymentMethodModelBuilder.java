/*
 * Declares chainable setters for a payment-method row model: id variants, a span override, a
 * non-null PaymentMethodSpec, and four lifecycle listeners typed to PaymentMethodModel and
 * PaymentMethod. It also declares a nullable callback that receives a PaymentMethodSpec. Each
 * setter returns the builder, so calls can be chained.
 */
package com.module.index.order.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

public interface PaymentMethodModelBuilder {

  PaymentMethodModelBuilder setId(long id);

  PaymentMethodModelBuilder setId(@Nullable CharSequence id);

  PaymentMethodModelBuilder setId(long id1, long id2);

  PaymentMethodModelBuilder setId(
      @Nullable CharSequence id, long idSuffix);

  PaymentMethodModelBuilder setId(
      @Nullable CharSequence key1, @Nullable CharSequence... key2);

  PaymentMethodModelBuilder setIds(@Nullable Number... ids);

  /**
   * Sets the callback that overrides this model's span size.
   */
  PaymentMethodModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback onMod);

  /**
   * @param spec 支付方式
   */
  PaymentMethodModelBuilder setSpec(
      @androidx.annotation.NonNull PaymentMethodSpec spec);

  PaymentMethodModelBuilder setOnBindListener(
      OnModelBoundListener<PaymentMethodModel, PaymentMethod> listener);

  PaymentMethodModelBuilder setOnUnbindListener(
      OnModelUnboundListener<PaymentMethodModel, PaymentMethod> listener);

  PaymentMethodModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<PaymentMethodModel, PaymentMethod> listener);

  /**
   * Takes a visibility-changed listener, as its parameter type shows, not a bound listener.
   */
  PaymentMethodModelBuilder setOnBoundListener(
      OnModelVisibilityChangedListener<PaymentMethodModel, PaymentMethod> listener);

  /**
   * Takes a callback that receives a PaymentMethodSpec and returns Unit; its annotation allows
   * null.
   */
  PaymentMethodModelBuilder setOnPaymentMethodSpecChanged(
      @androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super PaymentMethodSpec, Unit> spec);
}
