/*
 * Declares the chainable setters for configuring a SubjectCardViewModel that renders a
 * SubjectCardView: text and image content, a selection flag, a position, several click handlers,
 * and Epoxy's id, span and lifecycle options. Every method returns the builder so calls can be
 * chained.
 */
package com.daldara.app.search.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.daldara.api.subject.AssetResource;

public interface SubjectCardViewModelBuilder {
    SubjectCardViewModelBuilder setSelected(boolean selected);

    /**
     * Takes a plain View.OnClickListener, while setLikeButtonClickedListener takes a model-aware
     * listener.
     */
    SubjectCardViewModelBuilder setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Epoxy's OnModelClickListener receives the model, the parent view, the clicked view and the
     * position, unlike a plain View.OnClickListener.
     */
    SubjectCardViewModelBuilder setLikeButtonClickedListener(@Nullable final OnModelClickListener<SubjectCardViewModel, SubjectCardView> likeButtonClickedListener);

    SubjectCardViewModelBuilder setSubtitle(@Nullable String subtitle);

    SubjectCardViewModelBuilder setPosition(int position);

    /**
     * Title, description and asset id are annotated NonNull, while subtitle, asset and image URL
     * accept null.
     */
    SubjectCardViewModelBuilder setTitle(@NonNull String title);

    SubjectCardViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<SubjectCardViewModel, SubjectCardView> listener);

    /**
     * The id setters follow the other builders: several numbers, one long, keys, a pair of longs
     * or a key with a long.
     */
    SubjectCardViewModelBuilder setIds(@Nullable Number... ids);

    SubjectCardViewModelBuilder setOnUnboundListener(OnModelUnboundListener<SubjectCardViewModel, SubjectCardView> listener);

    SubjectCardViewModelBuilder setId(long id);

    SubjectCardViewModelBuilder setOnBoundListener(OnModelBoundListener<SubjectCardViewModel, SubjectCardView> listener);

    SubjectCardViewModelBuilder setKey(@Nullable CharSequence key);

    /**
     * Plain-listener form; setMoreButtonClickedListener below takes the model-aware form.
     */
    SubjectCardViewModelBuilder setMoreClickListener(@Nullable View.OnClickListener moreClickListener);

    SubjectCardViewModelBuilder setKeys(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SubjectCardViewModelBuilder setAsset(@Nullable AssetResource asset);

    SubjectCardViewModelBuilder setIdPair(long id1, long id2);

    SubjectCardViewModelBuilder setMoreButtonClickedListener(@Nullable final OnModelClickListener<SubjectCardViewModel, SubjectCardView> moreButtonClickedListener);

    SubjectCardViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SubjectCardViewModelBuilder setKeyId(@Nullable CharSequence key, long id);

    SubjectCardViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SubjectCardViewModel, SubjectCardView> listener);

    /**
     * Takes the model-aware listener type, like the like-button and more-button setters.
     */
    SubjectCardViewModelBuilder setActionClickedListener(@Nullable final OnModelClickListener<SubjectCardViewModel, SubjectCardView> actionClickedListener);

    /**
     * Takes the same View.OnClickListener type as setClickListener.
     */
    SubjectCardViewModelBuilder setOnClickListener(@Nullable View.OnClickListener clickListener);

    SubjectCardViewModelBuilder setAssetId(@NonNull String assetId);

    SubjectCardViewModelBuilder setDescription(@NonNull String description);

    SubjectCardViewModelBuilder setImageUrl(@Nullable String imageUrl);
}
