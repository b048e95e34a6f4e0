package com.daldara.app.search.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on an instance of {@link ErrorViewModel}. Each method
 * returns the builder so calls chain. The listener methods are typed to ErrorViewModel and
 * ErrorView, and the id, key and ids variants set the model identity.
 */
public interface ErrorViewModelBuilder {
  /**
   * Passing null to any listener setter clears that listener, and the model then skips that
   * callback. Every method returns the builder so calls can be chained.
   */
  ErrorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorViewModel, ErrorView> onVisibilityChanged);

  /**
   * Each id variant below ends in the matching superclass id overload of ErrorViewModel, which
   * returns the same instance.
   */
  ErrorViewModelBuilder ids(@Nullable Number... value);

  ErrorViewModelBuilder onModelUnbound(
      OnModelUnboundListener<ErrorViewModel, ErrorView> onModelUnbound);

  ErrorViewModelBuilder withId(long id);

  ErrorViewModelBuilder onModelBound(
      OnModelBoundListener<ErrorViewModel, ErrorView> onModelBound);

  ErrorViewModelBuilder key(@Nullable CharSequence key);

  ErrorViewModelBuilder keyWithOtherKeys(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ErrorViewModelBuilder idPair(long id1, long id2);

  /**
   * Sets a callback that decides how many grid spans this model occupies.
   */
  ErrorViewModelBuilder spanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ErrorViewModelBuilder keyWithId(@Nullable CharSequence key, long id);

  ErrorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorViewModel, ErrorView> onVisibilityStateChanged);
}
