package com.daldara.app.search.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.daldara.api.search.ShopSection;

/**
 * Builder for ShopSectionViewModel. Every setter returns the builder, so calls can be chained.
 */
public interface ShopSectionViewModelBuilder {

    ShopSectionViewModelBuilder setId(long id);

    ShopSectionViewModelBuilder setId(long id1, long id2);

    ShopSectionViewModelBuilder setId(@Nullable CharSequence key);

    ShopSectionViewModelBuilder setId(@Nullable CharSequence key, long id);

    ShopSectionViewModelBuilder setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * setId(null) resolves to the single CharSequence overload before any varargs form is
     * considered.
     */
    ShopSectionViewModelBuilder setId(@Nullable Number... ids);

    ShopSectionViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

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
     * setItemClickedListener has both an a1 overload and a View.OnClickListener overload, so a
     * bare null argument does not compile. Pass a typed null to clear it.
     */
    ShopSectionViewModelBuilder setItemClickedListener(@Nullable OnModelClickListener<ShopSectionViewModel, ShopSectionView> itemClickedListener);

    ShopSectionViewModelBuilder setItemClickedListener(@Nullable View.OnClickListener itemClickedListener);

    ShopSectionViewModelBuilder setItemClickedListenerWithModel(@Nullable OnModelClickListener<ShopSectionViewModel, ShopSectionView> itemClickedListener);

    ShopSectionViewModelBuilder setClickListener(@Nullable View.OnClickListener itemClickedListener);

    ShopSectionViewModelBuilder setSection(@NonNull ShopSection section);
}
