package com.daldara.app.search.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.a1;
import com.airbnb.epoxy.c1_2;
import com.airbnb.epoxy.d1;
import com.airbnb.epoxy.e1_2;
import com.airbnb.epoxy.x0_2;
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

    ShopSectionViewModelBuilder setSpanSizeOverride(@Nullable com.airbnb.epoxy.x_2.c_2 spanSizeOverride);

    ShopSectionViewModelBuilder setOnModelBoundListener(
            x0_2<ShopSectionViewModel, ShopSectionView> onModelBoundListener
    );

    ShopSectionViewModelBuilder setOnModelUnboundListener(
            c1_2<ShopSectionViewModel, ShopSectionView> onModelUnboundListener
    );

    ShopSectionViewModelBuilder setOnVisibilityStateChangedListener(
            e1_2<ShopSectionViewModel, ShopSectionView> onVisibilityStateChanged
    );

    ShopSectionViewModelBuilder setOnVisibilityChangedListener(
            d1<ShopSectionViewModel, ShopSectionView> onVisibilityChanged
    );

    /**
     * setItemClickedListener has both an a1 overload and a View.OnClickListener overload, so a
     * bare null argument does not compile. Pass a typed null to clear it.
     */
    ShopSectionViewModelBuilder setItemClickedListener(@y2.e_2 a1<ShopSectionViewModel, ShopSectionView> itemClickedListener);

    ShopSectionViewModelBuilder setItemClickedListener(@y2.e_2 View.OnClickListener itemClickedListener);

    ShopSectionViewModelBuilder setItemClickedListenerWithModel(@y2.e_2 a1<ShopSectionViewModel, ShopSectionView> itemClickedListener);

    ShopSectionViewModelBuilder setClickListener(@y2.e_2 View.OnClickListener itemClickedListener);

    ShopSectionViewModelBuilder setSection(@y2.d_2 ShopSection section);
}
