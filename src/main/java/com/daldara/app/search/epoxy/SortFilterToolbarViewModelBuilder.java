/*
 * Declares the chainable setters that SortFilterToolbarViewModel implements, each returning the
 * builder so configuration reads as one chain; setState is the one value that model's addTo
 * requires.
 */
package com.daldara.app.search.epoxy;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.daldara.api.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SortFilterToolbarViewModelBuilder {
    SortFilterToolbarViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<SortFilterToolbarViewModel, SortFilterToolbarView> listener);

    /**
     * The model passes these numbers on to Epoxy's id(Number...).
     */
    SortFilterToolbarViewModelBuilder setIds(@Nullable Number... ids);

    SortFilterToolbarViewModelBuilder setOnUnboundListener(OnModelUnboundListener<SortFilterToolbarViewModel, SortFilterToolbarView> listener);

    SortFilterToolbarViewModelBuilder setId(long id);

    /**
     * The listener is called after each bind with the model, view and adapter position.
     */
    SortFilterToolbarViewModelBuilder setOnBoundListener(OnModelBoundListener<SortFilterToolbarViewModel, SortFilterToolbarView> listener);

    SortFilterToolbarViewModelBuilder setKey(@Nullable CharSequence key);

    SortFilterToolbarViewModelBuilder setKeys(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Alternative id forms such as a pair of longs or a key with a long; the model forwards each
     * to the matching id overload.
     */
    SortFilterToolbarViewModelBuilder setIdPair(long id1, long id2);

    SortFilterToolbarViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SortFilterToolbarViewModelBuilder setKeyId(@Nullable CharSequence key, long id);

    SortFilterToolbarViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SortFilterToolbarViewModel, SortFilterToolbarView> listener);

    /**
     * Required before the model is added; the model's setState throws IllegalArgumentException on
     * null.
     */
    SortFilterToolbarViewModelBuilder setState(@NonNull SortFilterToolbarView.SortFilterToolbarState state);

    /**
     * Add a function that will be executed whenever a button inside the toolbar is clicked.
     */
    SortFilterToolbarViewModelBuilder setOnButtonClicked(@Nullable Function1<? super Button, Unit> onButtonClicked);
}
