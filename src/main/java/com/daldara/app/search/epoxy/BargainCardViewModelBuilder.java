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
    /**
     * Each id overload returns the builder so further setters can be chained.
     */
    BargainCardViewModelBuilder id(long id);

    BargainCardViewModelBuilder id(long id1, long id2);

    BargainCardViewModelBuilder id(@Nullable CharSequence key);

    BargainCardViewModelBuilder id(@Nullable CharSequence key, long id);

    BargainCardViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BargainCardViewModelBuilder id(@Nullable Number... ids);

    BargainCardViewModelBuilder name(@NotNull String name);

    /**
     * Takes a listener that receives the model and the view. Null is allowed.
     */
    BargainCardViewModelBuilder onItemLongClickedListener(@org.jetbrains.annotations.Nullable OnModelClickListener<BargainCardViewModel, BargainCardView> listener);

    BargainCardViewModelBuilder shown(boolean shown);

    BargainCardViewModelBuilder price(@NotNull String price);

    BargainCardViewModelBuilder onItemClickedListener(@org.jetbrains.annotations.Nullable OnModelClickListener<BargainCardViewModel, BargainCardView> listener);

    BargainCardViewModelBuilder subtitle(@NotNull String subtitle);

    /**
     * Plain View listener counterpart to onItemClickedListener. Null is allowed.
     */
    BargainCardViewModelBuilder itemClickedListener(@org.jetbrains.annotations.Nullable View.OnClickListener itemClickedListener);

    BargainCardViewModelBuilder imageUrl(@NotNull String imageUrl);

    /**
     * Sets a layout resource id.
     */
    BargainCardViewModelBuilder layout(int layoutRes);

    BargainCardViewModelBuilder avt(@NotNull String avt);

    /**
     * Model-aware button listener; buttonClickedListener is the plain View form. Both accept null.
     */
    BargainCardViewModelBuilder onButtonClickedListener(@org.jetbrains.annotations.Nullable OnModelClickListener<BargainCardViewModel, BargainCardView> listener);

    BargainCardViewModelBuilder onBind(OnModelBoundListener<BargainCardViewModel, BargainCardView> onBind);

    BargainCardViewModelBuilder onUnbind(OnModelUnboundListener<BargainCardViewModel, BargainCardView> onUnbind);

    BargainCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BargainCardViewModel, BargainCardView> onVisibilityStateChanged);

    BargainCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BargainCardViewModel, BargainCardView> onVisibilityChanged);

    BargainCardViewModelBuilder label(@NotNull String label);

    BargainCardViewModelBuilder info(@NotNull String info);

    BargainCardViewModelBuilder title(@NotNull String title);

    BargainCardViewModelBuilder tag(@NotNull String tag);

    BargainCardViewModelBuilder onClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener);

    BargainCardViewModelBuilder buttonClickedListener(@org.jetbrains.annotations.Nullable View.OnClickListener buttonClickedListener);

    /**
     * Null is allowed.
     */
    BargainCardViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
