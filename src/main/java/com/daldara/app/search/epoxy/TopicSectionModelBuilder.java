/*
 * Declares the chained setters used to configure a TopicSectionViewModel, each returning the
 * builder so calls can follow one another. The content setters take a nullable list of tags and a
 * nullable Kotlin function called with a TagItem. The remaining setters take Epoxy ids, keys, a
 * span size callback and lifecycle listeners typed to TopicSectionViewModel and TopicSectionView.
 */
package com.daldara.app.search.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.daldara.api.search.TopicSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TopicSectionModelBuilder {
    TopicSectionModelBuilder setTags(@org.jetbrains.annotations.Nullable List<TopicSection.TagItem> tags);

    /**
     * The function returns Kotlin Unit, so a Java caller has to return Unit.INSTANCE from it.
     */
    TopicSectionModelBuilder setTagClickedListener(@org.jetbrains.annotations.Nullable Function1<? super TopicSection.TagItem, Unit> tagClicked);

    TopicSectionModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicSectionViewModel, TopicSectionView> listener);

    TopicSectionModelBuilder setIds(@Nullable Number... ids);

    TopicSectionModelBuilder setOnUnbindListener(OnModelUnboundListener<TopicSectionViewModel, TopicSectionView> listener);

    TopicSectionModelBuilder setId(long id);

    TopicSectionModelBuilder setOnBindListener(OnModelBoundListener<TopicSectionViewModel, TopicSectionView> listener);

    TopicSectionModelBuilder setKey(@Nullable CharSequence key);

    TopicSectionModelBuilder setKeys(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicSectionModelBuilder setIdPair(long id1, long id2);

    TopicSectionModelBuilder setSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicSectionModelBuilder setKeyAndId(@Nullable CharSequence key, long id);

    TopicSectionModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicSectionViewModel, TopicSectionView> listener);
}
