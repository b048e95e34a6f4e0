/*
 * Declares the chainable configuration calls for a ReservationInfo row: identity setters, the
 * required ReservationSpec, three optional callbacks, four Epoxy lifecycle and visibility
 * listeners and a span-size override. Every method returns the builder, and ReservationInfoModel
 * implements each one by returning itself.
 */
package com.module.index.order.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ReservationInfoModelBuilder {
   ReservationInfoModelBuilder setId(long id);

   ReservationInfoModelBuilder setIdPair(long id1, long id2);

   ReservationInfoModelBuilder setIdString(@Nullable CharSequence key);

   ReservationInfoModelBuilder setIdAndSuffix(@Nullable CharSequence key, long id);

   /**
    * Takes one key plus any number of further keys. ReservationInfoModel passes them on to
    * EpoxyModel.id(key, otherKeys).
    */
   ReservationInfoModelBuilder setIdWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

   ReservationInfoModelBuilder setIds(@Nullable Number... ids);

   ReservationInfoModelBuilder setOnCustomerNameChanged(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onCustomerNameChanged);

   ReservationInfoModelBuilder setOnCustomerPhoneChanged(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onCustomerPhoneChanged);

   ReservationInfoModelBuilder onReservationClick(@org.jetbrains.annotations.Nullable Function0<Unit> onReservationClick);

   ReservationInfoModelBuilder setOnModelBoundListener(OnModelBoundListener<ReservationInfoModel, ReservationInfo> listener);

   ReservationInfoModelBuilder setOnModelUnboundListener(OnModelUnboundListener<ReservationInfoModel, ReservationInfo> listener);

   ReservationInfoModelBuilder setOnVisibilityChanged(OnModelVisibilityChangedListener<ReservationInfoModel, ReservationInfo> listener);

   ReservationInfoModelBuilder setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReservationInfoModel, ReservationInfo> listener);

   ReservationInfoModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

   /**
    * Required. ReservationInfoModel throws IllegalArgumentException for null here, and
    * IllegalStateException in addTo if this was never called.
    */
   ReservationInfoModelBuilder setSpec(@NotNull ReservationSpec spec);
}
