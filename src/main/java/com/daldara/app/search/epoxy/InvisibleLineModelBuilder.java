/*
 * Lists the chainable setters for InvisibleLineModel: id and key forms, a span size callback, and
 * the bound, unbound and visibility listeners. Each returns the builder, and the model's
 * implementations narrow the return to the model itself so chains keep its type.
 */
package com.daldara.app.search.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on an instance of {@link InvisibleLineModel}.
 */
public interface InvisibleLineModelBuilder {
  InvisibleLineModelBuilder onVisibilityListener(
      OnModelVisibilityChangedListener<InvisibleLineModel, InvisibleLine> lis);

  /**
   * Accepts zero or more Number ids.
   */
  InvisibleLineModelBuilder withNumberIds(@Nullable Number... value);

  InvisibleLineModelBuilder onUnboundListener(
      OnModelUnboundListener<InvisibleLineModel, InvisibleLine> lis);

  InvisibleLineModelBuilder withIdBuilder(long id);

  InvisibleLineModelBuilder onModelBoundListener(
      OnModelBoundListener<InvisibleLineModel, InvisibleLine> lis);

  InvisibleLineModelBuilder withKeyBuilder(@Nullable CharSequence key);

  /**
   * Declared as varargs; the model's override takes a plain array, which Java counts as the same
   * signature.
   */
  InvisibleLineModelBuilder withKeysBuilder(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * The two longs make up one id.
   */
  InvisibleLineModelBuilder withIdPairBuilder(long id1, long id2);

  /**
   * Sets a callback that decides how many grid spans this model occupies.
   */
  InvisibleLineModelBuilder withSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback lis);

  /**
   * A key and a number are joined into one identity.
   */
  InvisibleLineModelBuilder withKeyAndIdBuilder(@Nullable CharSequence key, long id);

  InvisibleLineModelBuilder onVisibilityStateListener(
      OnModelVisibilityStateChangedListener<InvisibleLineModel, InvisibleLine> lis);
}
