/*
 * Declares the chained setters for a shop section row model: identity keys and ids, a span
 * override, bound, unbound and visibility listeners, click listeners for the row and for a "more"
 * button, each in a model-aware and a plain View form, and the ShopSection to display. Every
 * method returns the builder so calls can be chained.
 */
package com.daldara.app.search.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.daldara.api.search.ShopSection;

public interface ShopSectionViewModelBuilder {

    /**
     * The identity setters take one long, a pair of longs, a key, a key with a long, several keys,
     * or several numbers.
     */
    ShopSectionViewModelBuilder setId(long id);

    ShopSectionViewModelBuilder setIdPair(long id1, long id2);

    ShopSectionViewModelBuilder setKey(@Nullable CharSequence key);

    ShopSectionViewModelBuilder setKeyAndId(@Nullable CharSequence key, long id);

    ShopSectionViewModelBuilder setKeys(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ShopSectionViewModelBuilder setIds(@Nullable Number... ids);

    ShopSectionViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The lifecycle and visibility listeners are typed to the section model and view, so they
     * receive a ShopSectionViewModel and a ShopSectionView.
     */
    ShopSectionViewModelBuilder setOnModelBoundListener(
            OnModelBoundListener<ShopSectionViewModel, ShopSectionView> onModelBoundListener
    );

    ShopSectionViewModelBuilder setOnModelUnboundListener(
            OnModelUnboundListener<ShopSectionViewModel, ShopSectionView> onModelUnboundListener
    );

    ShopSectionViewModelBuilder setOnVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<ShopSectionViewModel, ShopSectionView> onVisibilityStateChanged
    );

    ShopSectionViewModelBuilder setOnVisibilityChangedListener(
            OnModelVisibilityChangedListener<ShopSectionViewModel, ShopSectionView> onVisibilityChanged
    );

    /**
     * The "more" button takes either an OnModelClickListener or a View.OnClickListener; the item
     * click listener below has the same two forms.
     */
    ShopSectionViewModelBuilder setMoreButtonClickedListenerWithModel(@Nullable OnModelClickListener<ShopSectionViewModel, ShopSectionView> moreButtonClickedListener);

    ShopSectionViewModelBuilder setMoreButtonClickListener(@Nullable View.OnClickListener moreButtonClickedListener);

    ShopSectionViewModelBuilder setItemClickedListenerWithModel(@Nullable OnModelClickListener<ShopSectionViewModel, ShopSectionView> itemClickedListener);

    /**
     * This is the plain View form of the row click listener, and null is allowed.
     */
    ShopSectionViewModelBuilder setClickListener(@Nullable View.OnClickListener itemClickedListener);

    ShopSectionViewModelBuilder setSection(@NonNull ShopSection section);
}
