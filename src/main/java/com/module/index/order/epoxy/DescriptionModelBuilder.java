/*
 * Declares the chainable setters of DescriptionModel: id variants, a span override, the required
 * spec, the agree-changed callback and four lifecycle listeners. Each setter returns the builder,
 * so calls can be strung together.
 */
package com.module.index.order.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

public interface DescriptionModelBuilder {

  DescriptionModelBuilder setId(long id);

  DescriptionModelBuilder setId(@Nullable CharSequence id);

  DescriptionModelBuilder setId(long id1, long id2);

  DescriptionModelBuilder setId(
      @Nullable CharSequence id, long idSuffix);

  /**
   * Builds one id from the first key together with any further keys.
   */
  DescriptionModelBuilder setId(
      @Nullable CharSequence key1, @Nullable CharSequence... key2);

  DescriptionModelBuilder setIds(@Nullable Number... ids);

  /**
   * Sets the callback that overrides this model's span size.
   */
  DescriptionModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback onMod);

  /**
   * Must be called before the model is added to a controller. DescriptionModel rejects null with
   * an IllegalArgumentException.
   */
  DescriptionModelBuilder setSpec(
      @androidx.annotation.NonNull DescriptionSpec spec);

  DescriptionModelBuilder setOnAgreeChanged(
      @androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super Boolean, Unit> spec);

  DescriptionModelBuilder setOnBindListener(
      OnModelBoundListener<DescriptionModel, Description> listener);

  DescriptionModelBuilder setOnUnbindListener(
      OnModelUnboundListener<DescriptionModel, Description> listener);

  DescriptionModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<DescriptionModel, Description> listener);

  /**
   * Takes a visibility-changed listener, as its parameter type shows. DescriptionModel calls it
   * from onVisibilityChanged.
   */
  DescriptionModelBuilder setOnBoundListener(
      OnModelVisibilityChangedListener<DescriptionModel, Description> listener);
}
