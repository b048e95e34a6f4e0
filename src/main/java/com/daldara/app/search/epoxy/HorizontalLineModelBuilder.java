/*
 * Declares the chainable setters for HorizontalLineModel: numeric, key and pair ids, a span size
 * callback, and the bound, unbound and visibility listeners. Every method returns the builder, so
 * calls can be strung together, and the model's own overrides return the concrete model type.
 */
package com.daldara.app.search.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on an instance of {@link HorizontalLineModel}.
 */
public interface HorizontalLineModelBuilder {
  HorizontalLineModelBuilder onVisibilityListener(
      OnModelVisibilityChangedListener<HorizontalLineModel, HorizontalLine> lis);

  /**
   * Takes any number of Number ids, including none.
   */
  HorizontalLineModelBuilder withNumberIds(@Nullable Number... value);

  HorizontalLineModelBuilder onUnboundListener(
      OnModelUnboundListener<HorizontalLineModel, HorizontalLine> lis);

  HorizontalLineModelBuilder withIdBuilder(long id);

  HorizontalLineModelBuilder onModelBoundListener(
      OnModelBoundListener<HorizontalLineModel, HorizontalLine> lis);

  HorizontalLineModelBuilder withKeyBuilder(@Nullable CharSequence key);

  /**
   * otherKeys is varargs here, while the model overrides this method with a plain array parameter,
   * which Java accepts as the same signature.
   */
  HorizontalLineModelBuilder withKeysBuilder(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * The two longs together form one id.
   */
  HorizontalLineModelBuilder withIdPairBuilder(long id1, long id2);

  /**
   * Sets a callback that decides how many grid spans this model occupies.
   */
  HorizontalLineModelBuilder withSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback lis);

  /**
   * Combines a key with a numeric id to form one identity.
   */
  HorizontalLineModelBuilder withKeyAndIdBuilder(@Nullable CharSequence key, long id);

  HorizontalLineModelBuilder onVisibilityStateListener(
      OnModelVisibilityStateChangedListener<HorizontalLineModel, HorizontalLine> lis);
}
