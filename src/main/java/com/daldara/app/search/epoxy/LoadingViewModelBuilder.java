/*
 * Declares the chainable setters for a loading list item whose listeners are typed on
 * LoadingViewModel and LoadingView. Beyond the id, key, span and listener setters, it adds a
 * required load state and an int layout value. Every method returns the builder, so calls can be
 * strung together.
 */
package com.daldara.app.search.epoxy;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on an instance of {@link LoadingViewModel}.
 */
public interface LoadingViewModelBuilder {
  LoadingViewModelBuilder withState(
      @NonNull LoadState state);

  /**
   * The other model builders in this package have no such setter.
   */
  LoadingViewModelBuilder withLayoutRes(int value);

  LoadingViewModelBuilder onVisibilityListener(
      OnModelVisibilityChangedListener<LoadingViewModel, LoadingView> lis);

  /**
   * Takes any number of Number ids, including none.
   */
  LoadingViewModelBuilder withNumberIds(@Nullable Number... value);

  LoadingViewModelBuilder onUnboundListener(
      OnModelUnboundListener<LoadingViewModel, LoadingView> lis);

  LoadingViewModelBuilder withIdBuilder(long id);

  LoadingViewModelBuilder onModelBoundListener(
      OnModelBoundListener<LoadingViewModel, LoadingView> lis);

  LoadingViewModelBuilder withKeyBuilder(@Nullable CharSequence key);

  /**
   * otherKeys is varargs, so extra keys can be passed inline or as an array.
   */
  LoadingViewModelBuilder withKeysBuilder(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * The pair of longs forms one id.
   */
  LoadingViewModelBuilder withIdPairBuilder(long id1, long id2);

  /**
   * Sets a callback that decides how many grid spans this model occupies.
   */
  LoadingViewModelBuilder withSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback lis);

  /**
   * Joins a key and a numeric id into one identity.
   */
  LoadingViewModelBuilder withKeyAndIdBuilder(@Nullable CharSequence key, long id);

  LoadingViewModelBuilder onVisibilityStateListener(
      OnModelVisibilityStateChangedListener<LoadingViewModel, LoadingView> lis);
}
