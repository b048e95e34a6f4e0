/*
 * Declares the chainable configuration calls for DailyBoxItemModel, which implements each one by
 * returning itself. setResource is the call that must be made before the model is added to a
 * controller. The others assign an id, a span size override or optional lifecycle listeners.
 */
package com.daldara.carrot.dailybox.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.daldara.api.shop.DailyBoxResource;

/**
 * Builder interface for {@link DailyBoxItemModel}.
 */
public interface DailyBoxItemModelBuilder {
  /**
   * These six id calls map to the model's id overloads: a single long, a pair of longs, a key, a
   * key with a long, a key with extra keys, and an array of numbers.
   */
  DailyBoxItemModelBuilder idValue(long id);

  DailyBoxItemModelBuilder idPair(long id1, long id2);

  DailyBoxItemModelBuilder key(@Nullable CharSequence key);

  DailyBoxItemModelBuilder keyId(@Nullable CharSequence key, long id);

  DailyBoxItemModelBuilder keyArray(@Nullable CharSequence key, @Nullable CharSequence... extraKeys);

  DailyBoxItemModelBuilder idArray(@Nullable Number... ids);

  DailyBoxItemModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener setters accept null. A listener's presence, not its identity, affects the model's
   * equality.
   */
  DailyBoxItemModelBuilder setBoundListener(
      OnModelBoundListener<DailyBoxItemModel, DailyBoxItem> boundListener);

  DailyBoxItemModelBuilder setAttachedListener(
      OnModelUnboundListener<DailyBoxItemModel, DailyBoxItem> attachedListener);

  DailyBoxItemModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener<DailyBoxItemModel, DailyBoxItem> visibilityChangedListener);

  DailyBoxItemModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<DailyBoxItemModel, DailyBoxItem> visibilityStateChangedListener);
  /**
   * Must be called before addTo, which otherwise throws IllegalStateException. A null resource is
   * rejected at once with IllegalArgumentException.
   */
  DailyBoxItemModelBuilder setResource(@NonNull DailyBoxResource resource);
}
