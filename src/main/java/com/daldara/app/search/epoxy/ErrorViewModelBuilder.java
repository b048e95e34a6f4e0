package com.daldara.app.search.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for ErrorViewModel. Each method returns the builder so calls chain. The listener methods
 * are typed to ErrorViewModel and ErrorView, and the id, key and ids variants set the model
 * identity.
 */
public interface ErrorViewModelBuilder {
  ErrorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorViewModel, ErrorView> listener);

  ErrorViewModelBuilder ids(@Nullable Number... ids);

  ErrorViewModelBuilder onModelUnbound(
      OnModelUnboundListener<ErrorViewModel, ErrorView> listener);

  ErrorViewModelBuilder id(long id);

  ErrorViewModelBuilder spanSizeCallback(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  ErrorViewModelBuilder id(long id1, long id2);

  ErrorViewModelBuilder keyWithOtherKeys(@Nullable CharSequence charSequence,
      @Nullable CharSequence... charSequences2);

  ErrorViewModelBuilder onModelBound(
      OnModelBoundListener<ErrorViewModel, ErrorView> listener);

  ErrorViewModelBuilder keyWithId(@Nullable CharSequence charSequence, long l);

  ErrorViewModelBuilder key(@Nullable CharSequence key);

  ErrorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorViewModel, ErrorView> listener);
}
