package com.daldara.carrot.dailybox.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.c1_2;
import com.airbnb.epoxy.d1;
import com.airbnb.epoxy.e1_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;

import kotlin.t1_2;

import n2.a_2;

/**
 * Builder interface for {@link LoadMoreFooterModel}.
 */
public interface LoadMoreFooterModelBuilder {
  /**
   * Each setter returns the builder so calls can be chained. The id and key setters pass their
   * values through to the inherited model.
   */
  LoadMoreFooterModelBuilder idValue(long id);

  LoadMoreFooterModelBuilder idPair(long id1, long id2);

  LoadMoreFooterModelBuilder key(@Nullable CharSequence key);

  LoadMoreFooterModelBuilder keyId(@Nullable CharSequence key, long id);

  LoadMoreFooterModelBuilder keyArray(@Nullable CharSequence key, @Nullable CharSequence... extraKeys);

  LoadMoreFooterModelBuilder idArray(@Nullable Number... ids);

  LoadMoreFooterModelBuilder setSpanSizeOverride(
      @Nullable x_2.c_2 spanSizeOverride);

  LoadMoreFooterModelBuilder setBoundListener(
      x0_2<LoadMoreFooterModel, LoadMoreFooter> boundListener);

  LoadMoreFooterModelBuilder setAttachedListener(
      c1_2<LoadMoreFooterModel, LoadMoreFooter> attachedListener);

  LoadMoreFooterModelBuilder setVisibilityChangedListener(
      d1<LoadMoreFooterModel, LoadMoreFooter> visibilityChangedListener);

  LoadMoreFooterModelBuilder setVisibilityStateChangedListener(
      e1_2<LoadMoreFooterModel, LoadMoreFooter> visibilityStateChangedListener);
  /**
   * Optional and may be null. A model left unset passes null to the footer.
   */
  LoadMoreFooterModelBuilder setCallback(@y2.e_2 a_2<t1_2> callback);

  /**
   * Optional. Defaults to false, and returns to false after a reset.
   */
  LoadMoreFooterModelBuilder setHasMore(boolean hasMore);
}
