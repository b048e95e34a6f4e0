/*
 * Chainable setter contract for NoMoreContentViewModel covering ids, keys, the span-size callback
 * and the four lifecycle listeners, each returning the builder so calls can be chained.
 */
package com.daldara.app.search.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NoMoreContentViewModelBuilder {

  NoMoreContentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoMoreContentViewModel, NoMoreContentView> listener);

  /**
   * The model's id(Number...) override calls this, so an implementation must set the id without
   * routing back through that overload.
   */
  NoMoreContentViewModelBuilder withIds(@Nullable Number... ids);

  NoMoreContentViewModelBuilder onUnbind(
      OnModelUnboundListener<NoMoreContentViewModel, NoMoreContentView> listener);

  NoMoreContentViewModelBuilder withId(long id);

  NoMoreContentViewModelBuilder onBind(
      OnModelBoundListener<NoMoreContentViewModel, NoMoreContentView> listener);

  NoMoreContentViewModelBuilder withKey(@Nullable CharSequence key);

  /**
   * Declared varargs here, while the model overrides it with an array parameter; Java treats both
   * as the same signature.
   */
  NoMoreContentViewModelBuilder withKeys(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  NoMoreContentViewModelBuilder withIdPair(long id1, long id2);

  NoMoreContentViewModelBuilder setSpanSizeLookup(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NoMoreContentViewModelBuilder withKeyAndId(@Nullable CharSequence key, long id);

  NoMoreContentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoMoreContentViewModel, NoMoreContentView> listener);
}
