/*
 * Declares the chainable configuration calls for LoadMoreFooterModel. The model implements each
 * one by returning itself, so calls like setHasMore(true) followed by setCallback can be chained
 * before adding it to a controller. None of them is required: hasMore starts false and the
 * callback starts null.
 */
package com.daldara.carrot.dailybox.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link LoadMoreFooterModel}.
 */
public interface LoadMoreFooterModelBuilder {
  /**
   * The six id calls correspond to the model's id overloads: a long, a pair of longs, a key, a key
   * with a long, a key with extra keys, and an array of numbers.
   */
  LoadMoreFooterModelBuilder idValue(long id);

  LoadMoreFooterModelBuilder idPair(long id1, long id2);

  LoadMoreFooterModelBuilder key(@Nullable CharSequence key);

  LoadMoreFooterModelBuilder keyId(@Nullable CharSequence key, long id);

  LoadMoreFooterModelBuilder keyArray(@Nullable CharSequence key, @Nullable CharSequence... extraKeys);

  LoadMoreFooterModelBuilder idArray(@Nullable Number... ids);

  LoadMoreFooterModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener setters take null to remove a listener. Only the presence of a listener affects
   * equality.
   */
  LoadMoreFooterModelBuilder setBoundListener(
      OnModelBoundListener<LoadMoreFooterModel, LoadMoreFooter> boundListener);

  LoadMoreFooterModelBuilder setAttachedListener(
      OnModelUnboundListener<LoadMoreFooterModel, LoadMoreFooter> attachedListener);

  LoadMoreFooterModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener<LoadMoreFooterModel, LoadMoreFooter> visibilityChangedListener);

  LoadMoreFooterModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<LoadMoreFooterModel, LoadMoreFooter> visibilityStateChangedListener);
  /**
   * Null removes the handler. On bind the footer receives it through setOnLoadMore, and a rebind
   * reapplies it only when its presence changes.
   */
  LoadMoreFooterModelBuilder setCallback(@Nullable Function0<Unit> callback);

  /**
   * Passed to the footer's setHasMore on bind. It stays false unless set, and reset restores
   * false.
   */
  LoadMoreFooterModelBuilder setHasMore(boolean hasMore);
}
