/*
 * Chainable setter contract for ShopResultViewModel: the title, subtitle, address, tag list and
 * query text are all marked non-null, alongside the id and key variants, the span-size callback,
 * the four lifecycle listeners and two click setters. Each method returns the builder so calls
 * chain.
 */
package com.daldara.app.search.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ShopResultViewModelBuilder {

  ShopResultViewModelBuilder withTitle(@NonNull String title);

  ShopResultViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShopResultViewModel, ShopResultView> listener);

  ShopResultViewModelBuilder withIds(@Nullable Number... ids);

  ShopResultViewModelBuilder onUnbind(
      OnModelUnboundListener<ShopResultViewModel, ShopResultView> listener);

  ShopResultViewModelBuilder withId(long id);

  ShopResultViewModelBuilder onBind(
      OnModelBoundListener<ShopResultViewModel, ShopResultView> listener);

  ShopResultViewModelBuilder withKey(@Nullable CharSequence key);

  ShopResultViewModelBuilder withKeys(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ShopResultViewModelBuilder withIdPair(long id1, long id2);

  ShopResultViewModelBuilder setSpanSizeLookup(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ShopResultViewModelBuilder withKeyAndId(@Nullable CharSequence key, long id);

  ShopResultViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShopResultViewModel, ShopResultView> listener);

  /**
   * Takes an Epoxy model click listener, which receives the model along with the clicked view; it
   * is nullable, so passing null is allowed.
   */
  ShopResultViewModelBuilder onModelClick(
      @Nullable final OnModelClickListener<ShopResultViewModel, ShopResultView> listener
  );

  /**
   * Plain view click listener, also nullable.
   */
  ShopResultViewModelBuilder onClick(
      @Nullable View.OnClickListener listener
  );

  ShopResultViewModelBuilder withSubtitle(@NonNull String subtitle);

  ShopResultViewModelBuilder withAddress(@NonNull String address);

  /**
   * Takes the tags as a list of strings, marked non-null.
   */
  ShopResultViewModelBuilder withTags(@NonNull List<String> tags);

  /**
   * Query string, marked non-null like the other text fields.
   */
  ShopResultViewModelBuilder withQuery(@NonNull String query);
}
