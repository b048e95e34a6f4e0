/*
 * A fluent builder contract for a user search-result row model, in which every setter returns the
 * builder so that calls can be chained. It takes two click handlers, one for the row and one for
 * its button, each either as a plain view listener or as one typed on the model and the view. It
 * also takes the avt, name and info strings and a follow state, all declared non-null. The setId
 * overloads cover numeric, paired, keyed and varargs ids, and the on methods register listeners
 * for binding, unbinding and visibility.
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
import com.daldara.api.user.FollowService;

public interface UserResultViewModelBuilder {
    UserResultViewModelBuilder setItemClickedListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener);

    /**
     * Overload whose listener is typed on UserResultViewModel and UserResultView rather than
     * taking a bare View.OnClickListener.
     */
    UserResultViewModelBuilder setItemClickedListener(@org.jetbrains.annotations.Nullable final OnModelClickListener<com.daldara.app.search.epoxy.UserResultViewModel,
            com.daldara.app.search.epoxy.UserResultView> listener);

    UserResultViewModelBuilder setButtonClickedListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener);

    UserResultViewModelBuilder setButtonClickedListener(@org.jetbrains.annotations.Nullable final OnModelClickListener<com.daldara.app.search.epoxy.UserResultViewModel,
            com.daldara.app.search.epoxy.UserResultView> listener);

    UserResultViewModelBuilder setAvt(@org.jetbrains.annotations.NotNull String avt);

    UserResultViewModelBuilder setName(@org.jetbrains.annotations.NotNull String name);

    UserResultViewModelBuilder setInfo(@org.jetbrains.annotations.NotNull String info);

    UserResultViewModelBuilder setFollowState(@org.jetbrains.annotations.NotNull FollowService.State state);

    /**
     * Each overload sets one model id from a different input: one long, two longs, a key, a key
     * with a long, several keys, or any number of numbers.
     */
    UserResultViewModelBuilder setId(long id);

    UserResultViewModelBuilder setId(long id1, long id2);

    UserResultViewModelBuilder setId(@Nullable CharSequence key);

    UserResultViewModelBuilder setId(@Nullable CharSequence key1, long id2);

    UserResultViewModelBuilder setId(@Nullable CharSequence key,
                                     @Nullable CharSequence... otherKeys);

    UserResultViewModelBuilder setId(@Nullable Number... ids);

    UserResultViewModelBuilder setSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Each of these registers a listener typed on UserResultViewModel and UserResultView, called
     * when the view is bound or unbound or when its visibility changes.
     */
    UserResultViewModelBuilder onBind(
            OnModelBoundListener<com.daldara.app.search.epoxy.UserResultViewModel, com.daldara.app.search.epoxy.UserResultView> listener);

    UserResultViewModelBuilder onUnbind(
            OnModelUnboundListener<com.daldara.app.search.epoxy.UserResultViewModel, com.daldara.app.search.epoxy.UserResultView> listener);

    UserResultViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<com.daldara.app.search.epoxy.UserResultViewModel, com.daldara.app.search.epoxy.UserResultView> listener);

    UserResultViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<com.daldara.app.search.epoxy.UserResultViewModel, com.daldara.app.search.epoxy.UserResultView> listener);
}
