/*
 * Describes one full-width ReservationInfo row for an Epoxy controller. The model holds a required
 * ReservationSpec and three optional callbacks, one taking no argument and two taking a String,
 * and copies them onto a ReservationInfo view that it builds in code. Each setter calls
 * onMutation, stores its value and returns the model for chaining. addTo refuses a model whose
 * spec was never set, and reset empties every field. bind pushes all four values, while bind with
 * a previous model of the same type pushes only what changed, and unbind nulls the three callbacks
 * on the view.
 */
package com.module.index.order.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class ReservationInfoModel extends EpoxyModel<ReservationInfo> implements GeneratedModel<ReservationInfo>, ReservationInfoModelBuilder {
   private OnModelBoundListener<ReservationInfoModel, ReservationInfo> onModelBoundListener;
   private OnModelUnboundListener<ReservationInfoModel, ReservationInfo> onModelUnboundListener;
   private OnModelVisibilityStateChangedListener<ReservationInfoModel, ReservationInfo> onModelVisibilityStateChangedListener;
   private OnModelVisibilityChangedListener<ReservationInfoModel, ReservationInfo> onModelVisibilityChangedListener;
   /**
    * Only bit 0 is used, for the spec. setSpec sets it, addTo demands it and reset clears it.
    */
   private final BitSet setFlags = new BitSet(4);
   @NotNull
   private ReservationSpec spec;
   @org.jetbrains.annotations.Nullable
   private Function0<Unit> onReservationClick = null;
   @org.jetbrains.annotations.Nullable
   private Function1<? super String, Unit> onCustomerNameChanged = null;
   @org.jetbrains.annotations.Nullable
   private Function1<? super String, Unit> onCustomerPhoneChanged = null;

   public ReservationInfoModel() {
   }

   /**
    * Each id overload hands its arguments to EpoxyModel and returns this model typed as
    * ReservationInfoModel, so chained calls keep access to this class's setters.
    */
   @Override
   public ReservationInfoModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public ReservationInfoModel id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public ReservationInfoModel id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public ReservationInfoModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public ReservationInfoModel setIds(@Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public ReservationInfoModel layout(@LayoutRes int id) {
      // Always throws, because buildView creates the view in code and there is no layout resource
      // to set.
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   @Override
   public ReservationInfoModel setOnModelBoundListener(OnModelBoundListener<ReservationInfoModel, ReservationInfo> onModelBoundListener) {
      // onMutation runs before the field changes so Epoxy can flag a model altered after it was
      // added to a controller. Every setter in this class follows this order.
      this.onMutation();
      this.onModelBoundListener = onModelBoundListener;
      return this;
   }

   @Override
   public ReservationInfoModel setOnCustomerNameChanged(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onCustomerNameChanged) {
      this.onMutation();
      this.onCustomerNameChanged = onCustomerNameChanged;
      return this;
   }

   /**
    * The spec check comes after the add, so a model added without setSpec fails with
    * IllegalStateException at add time.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registers the model for Epoxy's debug validation, on which both validate calls in
      // handlePreBind and handlePostBind depend.
      this.addWithDebugValidation(controller);
      if (!this.setFlags.get(0)) {
         throw new IllegalStateException("A value is required for setSpec");
      }
   }

   @org.jetbrains.annotations.Nullable
   public Function1<? super String, Unit> getOnCustomerNameChanged() {
      return this.onCustomerNameChanged;
   }

   @Override
   public ReservationInfoModel setOnCustomerPhoneChanged(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onCustomerPhoneChanged) {
      this.onMutation();
      this.onCustomerPhoneChanged = onCustomerPhoneChanged;
      return this;
   }

   @org.jetbrains.annotations.Nullable
   public Function1<? super String, Unit> getOnCustomerPhoneChanged() {
      return this.onCustomerPhoneChanged;
   }

   /**
    * Uses the same onMutation, store, return-this pattern as the setters, though its name lacks
    * the set prefix.
    */
   @Override
   public ReservationInfoModel onReservationClick(@org.jetbrains.annotations.Nullable Function0<Unit> onReservationClick) {
      this.onMutation();
      this.onReservationClick = onReservationClick;
      return this;
   }

   @org.jetbrains.annotations.Nullable
   public Function0<Unit> getOnReservationClick() {
      return this.onReservationClick;
   }

   @Override
   public ReservationInfoModel setOnModelUnboundListener(OnModelUnboundListener<ReservationInfoModel, ReservationInfo> onModelUnboundListener) {
      this.onMutation();
      this.onModelUnboundListener = onModelUnboundListener;
      return this;
   }

   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      // Always throws. getViewType returns a fixed 0, so this layout is not needed.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   /**
    * Stores the listener that onVisibilityChanged calls before handing the event to the base
    * class.
    */
   @Override
   public ReservationInfoModel setOnVisibilityChanged(OnModelVisibilityChangedListener<ReservationInfoModel, ReservationInfo> onModelVisibilityChangedListener) {
      this.onMutation();
      this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReservationInfo view) {
      // Listener first, base class second. With no listener registered, only the base class runs.
      OnModelVisibilityChangedListener<ReservationInfoModel, ReservationInfo> listener = this.onModelVisibilityChangedListener;
      if (listener != null) {
         listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
   }

   @Override
   public ReservationInfoModel setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReservationInfoModel, ReservationInfo> onModelVisibilityStateChangedListener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
      return this;
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, ReservationInfo view) {
      // The state listener runs before the base class, and visibilityState is passed through
      // unchanged.
      OnModelVisibilityStateChangedListener<ReservationInfoModel, ReservationInfo> listener = this.onModelVisibilityStateChangedListener;
      if (listener != null) {
         listener.onVisibilityStateChanged(this, view, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, view);
   }

   /**
    * Clears all four listeners, setFlags, the spec and the three callbacks before the base reset.
    * A reset model therefore cannot be added until setSpec is called again.
    */
   @Override
   public ReservationInfoModel reset() {
      this.onModelBoundListener = null;
      this.onModelUnboundListener = null;
      this.onModelVisibilityStateChangedListener = null;
      this.onModelVisibilityChangedListener = null;
      this.setFlags.clear();
      this.spec = null;
      this.onReservationClick = null;
      this.onCustomerNameChanged = null;
      this.onCustomerPhoneChanged = null;
      super.reset();
      return this;
   }

   /**
    * show and show(boolean) forward to EpoxyModel and return the typed model so chains continue.
    */
   @Override
   public ReservationInfoModel show() {
      super.show();
      return this;
   }

   @Override
   public ReservationInfoModel show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * Stores the callback through EpoxyModel.spanSizeOverride. The spanSizeOverride method further
    * down forwards here.
    */
   @Override
   public ReservationInfoModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
      return this;
   }

   @Override
   public ReservationInfoModel setSpec(@NotNull ReservationSpec spec) {
      // Null is rejected with IllegalArgumentException because a Java caller can pass it despite
      // the annotation.
      if (spec == null) {
         throw new IllegalArgumentException("spec cannot be null");
      } else {
         // Records that the spec was supplied, which is the condition addTo enforces.
         this.setFlags.set(0);
         this.onMutation();
         this.spec = spec;
         return this;
      }
   }

   @NotNull
   public ReservationSpec getSpec() {
      return this.spec;
   }

   /**
    * Always the full row. With 2 spans this returns 2 at any position, so no other item shares the
    * row.
    */
   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   @Override
   public void unbind(ReservationInfo view) {
      // After the base unbind and the unbound listener, the view's three callbacks are set to null
      // so the released view keeps none of this model's callbacks.
      super.unbind(view);
      OnModelUnboundListener<ReservationInfoModel, ReservationInfo> listener = this.onModelUnboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, view);
      }

      view.setOnReservationClick(null);
      view.setOnCustomerNameChanged(null);
      view.setOnCustomerPhoneChanged(null);
   }

   /**
    * Returns 0 instead of deriving a type from getDefaultLayout, which throws here.
    */
   @Override
   protected int getViewType() {
      return 0;
   }

   /**
    * Bridges the base id(Number...) signature to setIds so the typed model is returned.
    */
   @Override
   public EpoxyModel id(@Nullable Number[] ids) {
      return this.setIds(ids);
   }

   /**
    * setId stores the id through id(long), so the builder name and the id overload give the same
    * result.
    */
   @Override
   public ReservationInfoModelBuilder setId(long id) {
      return this.id(id);
   }

   // Listeners only count by whether they are set, not by identity.
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ReservationInfoModel)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      ReservationInfoModel that = (ReservationInfoModel) o;
      if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
         return false;
      }
      if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
         return false;
      }
      if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
         return false;
      }
      if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
         return false;
      }
      // The spec is compared by value. Null matches only null.
      ReservationSpec spec = this.spec;
      if (spec != null ? !spec.equals(that.spec) : that.spec != null) {
         return false;
      }
      // The three callbacks, like the listeners, match when both are set or both are null.
      if ((this.onReservationClick == null) != (that.onReservationClick == null)) {
         return false;
      }
      if ((this.onCustomerNameChanged == null) != (that.onCustomerNameChanged == null)) {
         return false;
      }
      return (this.onCustomerPhoneChanged == null) == (that.onCustomerPhoneChanged == null);
   }

   /**
    * setIdString, setIdWithSuffixes, setIdPair and setIdAndSuffix route the builder's names to the
    * matching id overloads.
    */
   @Override
   public ReservationInfoModelBuilder setIdString(@Nullable CharSequence key) {
      return this.id(key);
   }

   @Override
   public ReservationInfoModelBuilder setIdWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
      return this.id(key, otherKeys);
   }

   @Override
   public ReservationInfoModelBuilder setIdPair(long id1, long id2) {
      return this.id(id1, id2);
   }

   /**
    * Mirrors equals: each listener and callback adds 1 if set and 0 if not, and the spec adds its
    * hash. Example: with base hash s, no listeners, spec hash h and all three callbacks set, the
    * result is s*31^8 + 29791*h + 993.
    */
   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = result * 31 + (this.onModelBoundListener != null ? 1 : 0);
      result = result * 31 + (this.onModelUnboundListener != null ? 1 : 0);
      result = result * 31 + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
      result = result * 31 + (this.onModelVisibilityChangedListener != null ? 1 : 0);
      ReservationSpec spec = this.spec;
      result = result * 31 + (spec != null ? spec.hashCode() : 0);
      result = result * 31 + (this.onReservationClick != null ? 1 : 0);
      result = result * 31 + (this.onCustomerNameChanged != null ? 1 : 0);
      return result * 31 + (this.onCustomerPhoneChanged == null ? 0 : 1);
   }

   @Override
   public ReservationInfoModelBuilder setIdAndSuffix(@Nullable CharSequence key, long id) {
      return this.id(key, id);
   }

   @Override
   public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      return this.setSpanSizeOverride(spanSizeOverride);
   }

   @Override
   public String toString() {
      // Puts the spec's string first and appends the base class's description.
      String var1 = "ReservationInfoModel_{spec_ReservationSpec=" + this.spec + "}";
      String var2 = super.toString();
      return var1 + var2;
   }

   @Override
   public void bind(ReservationInfo view) {
      // Full bind in a fixed order: click callback, phone callback, spec, then name callback,
      // whatever the view held before.
      super.bind(view);
      view.setOnReservationClick(this.onReservationClick);
      view.setOnCustomerPhoneChanged(this.onCustomerPhoneChanged);
      view.setSpec(this.spec);
      view.setOnCustomerNameChanged(this.onCustomerNameChanged);
   }

   // Only pushes the attributes that differ from the previously bound model.
   @Override
   public void bind(ReservationInfo view, EpoxyModel previousModel) {
      // A previous model of another type gives nothing to compare, so every value is pushed.
      if (!(previousModel instanceof ReservationInfoModel)) {
         this.bind(view);
         return;
      }
      ReservationInfoModel that = (ReservationInfoModel) previousModel;
      // Calls the base bind directly rather than this.bind(view), which would push every value
      // regardless of the comparisons below.
      super.bind(view);
      Function0<Unit> onReservationClick = this.onReservationClick;
      // Example: if the previous model had no click callback and this one has one, the view
      // receives it. If both have one, or neither has one, nothing is pushed.
      if ((onReservationClick == null) != (that.onReservationClick == null)) {
         view.setOnReservationClick(onReservationClick);
      }

      Function1<? super String, Unit> onCustomerPhoneChanged = this.onCustomerPhoneChanged;
      if ((onCustomerPhoneChanged == null) != (that.onCustomerPhoneChanged == null)) {
         view.setOnCustomerPhoneChanged(onCustomerPhoneChanged);
      }

      ReservationSpec spec = this.spec;
      // Pushed only when the specs differ by equals or only one of them is null.
      if (spec != null ? !spec.equals(that.spec) : that.spec != null) {
         view.setSpec(this.spec);
      }

      Function1<? super String, Unit> onCustomerNameChanged = this.onCustomerNameChanged;
      if ((onCustomerNameChanged == null) != (that.onCustomerNameChanged == null)) {
         view.setOnCustomerNameChanged(onCustomerNameChanged);
      }
   }

   @Override
   protected ReservationInfo buildView(ViewGroup parent) {
      // Creates the view from the parent's context. The values -1 and -2 are MATCH_PARENT and
      // WRAP_CONTENT, so the row spans the list's width and takes its content's height.
      ReservationInfo view = new ReservationInfo(parent.getContext());
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public void handlePostBind(ReservationInfo view, int position) {
      // Runs after binding. The bound listener receives the adapter position, and then any change
      // made during the bind, including one made by that listener, is reported.
      OnModelBoundListener<ReservationInfoModel, ReservationInfo> listener = this.onModelBoundListener;
      if (listener != null) {
         listener.onModelBound(this, view, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, ReservationInfo view, int position) {
      // Runs before binding and fails if the model changed after addTo. The holder argument is not
      // used.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * hide and id(long) forward to EpoxyModel and return this model for chaining.
    */
   @Override
   public ReservationInfoModel hide() {
      super.hide();
      return this;
   }

   @Override
   public ReservationInfoModel id(long id) {
      super.id(id);
      return this;
   }
}
