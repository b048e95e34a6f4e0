package com.daldara.carrot.dailybox.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.c1_2;
import com.airbnb.epoxy.d1;
import com.airbnb.epoxy.e1_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.daldara.api.shop.DailyBoxResource;

/**
 * Builder interface for {@link DailyBoxItemModel}.
 */
public interface DailyBoxItemModelBuilder {
  /**
   * Each setter returns the builder so calls can be chained. The id and key setters only pass
   * their values through to the inherited model.
   */
  DailyBoxItemModelBuilder idValue(long id);

  DailyBoxItemModelBuilder idPair(long id1, long id2);

  DailyBoxItemModelBuilder key(@Nullable CharSequence key);

  DailyBoxItemModelBuilder keyId(@Nullable CharSequence key, long id);

  DailyBoxItemModelBuilder keyArray(@Nullable CharSequence key, @Nullable CharSequence... extraKeys);

  DailyBoxItemModelBuilder idArray(@Nullable Number... ids);

  DailyBoxItemModelBuilder setSpanSizeOverride(
      @Nullable x_2.c_2 spanSizeOverride);

  DailyBoxItemModelBuilder setBoundListener(
      x0_2<DailyBoxItemModel, DailyBoxItem> boundListener);

  DailyBoxItemModelBuilder setAttachedListener(
      c1_2<DailyBoxItemModel, DailyBoxItem> attachedListener);

  DailyBoxItemModelBuilder setVisibilityChangedListener(
      d1<DailyBoxItemModel, DailyBoxItem> visibilityChangedListener);

  DailyBoxItemModelBuilder setVisibilityStateChangedListener(
      e1_2<DailyBoxItemModel, DailyBoxItem> visibilityStateChangedListener);
  /**
   * Required and non-null. A null resource is rejected at once, and binding a model that never
   * received one throws IllegalStateException.
   */
  DailyBoxItemModelBuilder setResource(@y2.d_2 DailyBoxResource resource);
}
