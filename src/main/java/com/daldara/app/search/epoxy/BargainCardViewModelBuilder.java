/*
 * Declares the chainable setter contract for an epoxy model that shows a BargainCardView. Every
 * method returns the builder, so calls can be chained. The setters cover the model's identity, its
 * text and image fields, whether it is shown, its layout resource, span sizing, click callbacks,
 * and lifecycle and visibility listeners. The interface holds no state, so any ordering or
 * validation rules belong to the class that implements it.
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

import org.jetbrains.annotations.NotNull;

/**
 * Builder for epoxy models showing a {@link BargainCardView}.
 */
public interface BargainCardViewModelBuilder {
    BargainCardViewModelBuilder setId(long id);

    /**
     * Identity from two longs, for items whose key is naturally a pair of numbers.
     */
    BargainCardViewModelBuilder setIdPair(long id1, long id2);

    BargainCardViewModelBuilder setKey(@Nullable CharSequence key);

    BargainCardViewModelBuilder setKeyId(@Nullable CharSequence key, long id);

    /**
     * Builds the identity from one key plus any number of further keys; the annotations allow the
     * first key and the extra keys to be null.
     */
    BargainCardViewModelBuilder setKeys(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Takes the identity as a varargs list of numbers, which the annotation allows to be null.
     */
    BargainCardViewModelBuilder setIds(@Nullable Number... ids);

    BargainCardViewModelBuilder setName(@NotNull String name);

    /**
     * Long-click callback typed on the model and view, so the callback can receive both; the
     * annotation allows null.
     */
    BargainCardViewModelBuilder setOnItemLongClickedListener(@org.jetbrains.annotations.Nullable OnModelClickListener<BargainCardViewModel, BargainCardView> listener);

    BargainCardViewModelBuilder setShown(boolean shown);

    BargainCardViewModelBuilder setPrice(@NotNull String price);

    /**
     * Item clicks have two setters: this one takes a model-aware OnModelClickListener, while
     * setItemClickedListener takes a plain View.OnClickListener.
     */
    BargainCardViewModelBuilder setOnItemClickedListener(@org.jetbrains.annotations.Nullable OnModelClickListener<BargainCardViewModel, BargainCardView> listener);

    BargainCardViewModelBuilder setSubtitle(@NotNull String subtitle);

    BargainCardViewModelBuilder setItemClickedListener(@org.jetbrains.annotations.Nullable View.OnClickListener itemClickedListener);

    BargainCardViewModelBuilder setImageUrl(@NotNull String imageUrl);

    BargainCardViewModelBuilder setLayoutRes(int layoutRes);

    BargainCardViewModelBuilder setAvt(@NotNull String avt);

    /**
     * Button clicks also come in both forms, pairing with setButtonClickedListener.
     */
    BargainCardViewModelBuilder setOnButtonClickedListener(@org.jetbrains.annotations.Nullable OnModelClickListener<BargainCardViewModel, BargainCardView> listener);

    /**
     * The lifecycle and visibility listener setters carry no nullability annotation, unlike the
     * click setters.
     */
    BargainCardViewModelBuilder setOnBindListener(OnModelBoundListener<BargainCardViewModel, BargainCardView> onBind);

    BargainCardViewModelBuilder setOnUnbindListener(OnModelUnboundListener<BargainCardViewModel, BargainCardView> onUnbind);

    BargainCardViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<BargainCardViewModel, BargainCardView> onVisibilityStateChanged);

    BargainCardViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<BargainCardViewModel, BargainCardView> onVisibilityChanged);

    BargainCardViewModelBuilder setLabel(@NotNull String label);

    BargainCardViewModelBuilder setInfo(@NotNull String info);

    BargainCardViewModelBuilder setTitle(@NotNull String title);

    BargainCardViewModelBuilder setTag(@NotNull String tag);

    BargainCardViewModelBuilder setOnClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener);

    BargainCardViewModelBuilder setButtonClickedListener(@org.jetbrains.annotations.Nullable View.OnClickListener buttonClickedListener);

    /**
     * Accepts an EpoxyModel.SpanSizeOverrideCallback for grid span sizing, or null per its
     * annotation.
     */
    BargainCardViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
