/*
 * Describes one full-width PaymentMethod row for an Epoxy controller. The model holds a required
 * PaymentMethodSpec and an optional callback that receives a PaymentMethodSpec, and copies both
 * onto a PaymentMethod view that it creates in code. Each setter records its value, calls
 * onMutation and returns the model so calls can be chained, and addTo rejects a model whose spec
 * was never set. Binding either pushes every value or, given the previously bound model, only what
 * differs, and unbinding detaches the callback from the view. Four optional Epoxy listeners run
 * around binding, unbinding and visibility changes.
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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class PaymentMethodModel extends EpoxyModel<PaymentMethod> implements GeneratedModel<PaymentMethod>, PaymentMethodModelBuilder {
   private OnModelBoundListener<PaymentMethodModel, PaymentMethod> onModelBoundListener;
   private OnModelUnboundListener<PaymentMethodModel, PaymentMethod> onModelUnboundListener;
   private OnModelVisibilityStateChangedListener<PaymentMethodModel, PaymentMethod> onModelVisibilityStateChangedListener;
   private OnModelVisibilityChangedListener<PaymentMethodModel, PaymentMethod> onModelVisibilityChangedListener;
   /**
    * Only bit 0 is read. setSpec sets it, addTo requires it and reset clears it, so a spec must be
    * supplied again after every reset.
    */
   private final BitSet setFlags = new BitSet(2);
   @NotNull
   private PaymentMethodSpec spec;
   @org.jetbrains.annotations.Nullable
   private Function1<? super PaymentMethodSpec, Unit> onPaymentMethodChanged = null;

   public PaymentMethodModel() {
   }

   /**
    * Each id overload hands its arguments to EpoxyModel and returns this model typed as
    * PaymentMethodModel, so a chain of calls can go on with this class's setters.
    */
   @Override
   public PaymentMethodModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public PaymentMethodModel id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public PaymentMethodModel id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public PaymentMethodModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public PaymentMethodModel setIds(@Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public PaymentMethodModel layout(@LayoutRes int id) {
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   @Override
   public PaymentMethodModel setOnBindListener(OnModelBoundListener<PaymentMethodModel, PaymentMethod> onModelBoundListener) {
      // onMutation comes before the assignment so Epoxy can report a model that is changed after
      // being added to a controller. Every setter below follows the same pattern.
      this.onMutation();
      this.onModelBoundListener = onModelBoundListener;
      return this;
   }

   @Override
   public PaymentMethodModel setOnPaymentMethodSpecChanged(@org.jetbrains.annotations.Nullable Function1<? super PaymentMethodSpec, Unit> onPaymentMethodChanged) {
      this.onMutation();
      this.onPaymentMethodChanged = onPaymentMethodChanged;
      return this;
   }

   @org.jetbrains.annotations.Nullable
   public Function1<? super PaymentMethodSpec, Unit> getOnPaymentMethodChanged() {
      return this.onPaymentMethodChanged;
   }

   /**
    * Adds the model first and only then checks that setSpec was called, so a missing spec is
    * reported with IllegalStateException as soon as the model is added.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registers the model for Epoxy's debug validation, which the validate calls in
      // handlePreBind and handlePostBind rely on.
      this.addWithDebugValidation(controller);
      if (!this.setFlags.get(0)) {
         throw new IllegalStateException("A value is required for setSpec");
      }
   }

   @Override
   public PaymentMethodModel setOnUnbindListener(OnModelUnboundListener<PaymentMethodModel, PaymentMethod> onModelUnboundListener) {
      this.onMutation();
      this.onModelUnboundListener = onModelUnboundListener;
      return this;
   }

   @Override
   public PaymentMethodModel setOnBoundListener(OnModelVisibilityChangedListener<PaymentMethodModel, PaymentMethod> onModelVisibilityChangedListener) {
      this.onMutation();
      this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PaymentMethod view) {
      // The registered listener hears about the change before the base class handles it. With no
      // listener, only the base class runs.
      OnModelVisibilityChangedListener<PaymentMethodModel, PaymentMethod> listener = this.onModelVisibilityChangedListener;
      if (listener != null) {
         listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
   }

   @Override
   public PaymentMethodModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<PaymentMethodModel, PaymentMethod> onModelVisibilityStateChangedListener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
      return this;
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, PaymentMethod view) {
      // As with onVisibilityChanged, the listener runs first and the base class second, with
      // visibilityState passed through unchanged.
      OnModelVisibilityStateChangedListener<PaymentMethodModel, PaymentMethod> listener = this.onModelVisibilityStateChangedListener;
      if (listener != null) {
         listener.onVisibilityStateChanged(this, view, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, view);
   }

   /**
    * Always throws. getViewType below returns a fixed 0 instead.
    */
   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   /**
    * Nulls all four listeners, the spec and the callback, and clears setFlags before the base
    * reset. addTo then fails until setSpec is called again.
    */
   @Override
   public PaymentMethodModel reset() {
      this.onModelBoundListener = null;
      this.onModelUnboundListener = null;
      this.onModelVisibilityStateChangedListener = null;
      this.onModelVisibilityChangedListener = null;
      this.setFlags.clear();
      this.spec = null;
      this.onPaymentMethodChanged = null;
      super.reset();
      return this;
   }

   /**
    * show and show(boolean) forward to EpoxyModel and return this typed model for chaining.
    */
   @Override
   public PaymentMethodModel show() {
      super.show();
      return this;
   }

   @Override
   public PaymentMethodModel show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * Stores the callback through EpoxyModel.spanSizeOverride and returns this model. The
    * spanSizeOverride override further down routes back here.
    */
   @Override
   public PaymentMethodModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public PaymentMethodModel setSpec(@NotNull PaymentMethodSpec spec) {
      // Rejects null with IllegalArgumentException despite the annotation, because a Java caller
      // can still pass null.
      if (spec == null) {
         throw new IllegalArgumentException("spec cannot be null");
      } else {
         // Marks the spec as supplied, which is the condition addTo checks.
         this.setFlags.set(0);
         this.onMutation();
         this.spec = spec;
         return this;
      }
   }

   @NotNull
   public PaymentMethodSpec getSpec() {
      return this.spec;
   }

   /**
    * Runs the base unbind and the unbound listener, then sets the view's callback to null so the
    * released view no longer holds this model's callback.
    */
   @Override
   public void unbind(PaymentMethod view) {
      super.unbind(view);
      OnModelUnboundListener<PaymentMethodModel, PaymentMethod> listener = this.onModelUnboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, view);
      }

      view.setOnPaymentMethodChanged(null);
   }

   /**
    * Takes the whole row. In a grid of 3 spans this returns 3 for every position, so the row is
    * never shared.
    */
   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   /**
    * A fixed 0 rather than a value from getDefaultLayout, which throws for this model.
    */
   @Override
   protected int getViewType() {
      return 0;
   }

   /**
    * Bridges the base id(Number...) signature to setIds, which returns this model.
    */
   @Override
   public EpoxyModel id(@Nullable Number[] ids) {
      return this.setIds(ids);
   }

   /**
    * The setId overloads map the builder's names onto the matching id overloads, so both routes
    * store the same id.
    */
   @Override
   public PaymentMethodModelBuilder setId(long id) {
      return this.id(id);
   }

   // Listeners only count by whether they are set, not by identity.
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof PaymentMethodModel)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      PaymentMethodModel that = (PaymentMethodModel) o;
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
      // Specs are compared with equals. Two null specs count as equal, and a null spec never
      // equals a set one.
      PaymentMethodSpec spec = this.spec;
      if (spec != null ? !spec.equals(that.spec) : that.spec != null) {
         return false;
      }
      return (this.onPaymentMethodChanged == null) == (that.onPaymentMethodChanged == null);
   }

   @Override
   public PaymentMethodModelBuilder setId(@Nullable CharSequence key) {
      return this.id(key);
   }

   @Override
   public PaymentMethodModelBuilder setId(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
      return this.id(key, otherKeys);
   }

   @Override
   public PaymentMethodModelBuilder setId(long id1, long id2) {
      return this.id(id1, id2);
   }

   /**
    * Mirrors equals: each listener and the callback add 1 if set and 0 if not, and the spec adds
    * its own hash. Example: with base hash s, no listeners, spec hash h and a callback set, the
    * result is s*31^6 + 31*h + 1.
    */
   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = result * 31 + (this.onModelBoundListener != null ? 1 : 0);
      result = result * 31 + (this.onModelUnboundListener != null ? 1 : 0);
      result = result * 31 + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
      result = result * 31 + (this.onModelVisibilityChangedListener != null ? 1 : 0);
      PaymentMethodSpec spec = this.spec;
      result = result * 31 + (spec != null ? spec.hashCode() : 0);
      return result * 31 + (this.onPaymentMethodChanged == null ? 0 : 1);
   }

   @Override
   public PaymentMethodModelBuilder setId(@Nullable CharSequence key, long id) {
      return this.id(key, id);
   }

   @Override
   public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
      return this.setSpanSizeOverride(callback);
   }

   @Override
   public String toString() {
      // Puts the spec's string first and appends the base class's description.
      String var1 = "PaymentMethodModel_{spec_PaymentMethodSpec=" + this.spec + "}";
      String var2 = super.toString();
      return var1 + var2;
   }

   /**
    * Full bind: after the base bind, pushes the spec and the callback whatever the view held
    * before.
    */
   @Override
   public void bind(PaymentMethod view) {
      super.bind(view);
      view.setSpec(this.spec);
      view.setOnPaymentMethodChanged(this.onPaymentMethodChanged);
   }

   // Only pushes the attributes that differ from the previously bound model.
   @Override
   public void bind(PaymentMethod view, EpoxyModel previousModel) {
      // A previous model of another type gives nothing to compare, so every value is pushed.
      if (!(previousModel instanceof PaymentMethodModel)) {
         this.bind(view);
         return;
      }
      PaymentMethodModel that = (PaymentMethodModel) previousModel;
      // Calls the base bind directly rather than this.bind(view), which would push every value and
      // make the comparisons below pointless.
      super.bind(view);
      PaymentMethodSpec spec = this.spec;
      // Example: if both models hold equal specs, setSpec is skipped. If the specs differ, or only
      // one side is null, the view gets this.spec.
      if (spec != null ? !spec.equals(that.spec) : that.spec != null) {
         view.setSpec(this.spec);
      }

      Function1<? super PaymentMethodSpec, Unit> onPaymentMethodChanged = this.onPaymentMethodChanged;
      // The callback is pushed only when it changes between set and unset, which is the same
      // presence test equals uses.
      if ((onPaymentMethodChanged == null) != (that.onPaymentMethodChanged == null)) {
         view.setOnPaymentMethodChanged(onPaymentMethodChanged);
      }
   }

   @Override
   protected PaymentMethod buildView(ViewGroup parent) {
      // Creates the view from the parent's context. The values -1 and -2 are the MATCH_PARENT and
      // WRAP_CONTENT constants, so the row is as wide as the list and as tall as its content.
      PaymentMethod view = new PaymentMethod(parent.getContext());
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public void handlePostBind(PaymentMethod view, int position) {
      // Runs after binding. The bound listener gets the adapter position, and then the model is
      // checked for changes made during the bind, including any made by that listener.
      OnModelBoundListener<PaymentMethodModel, PaymentMethod> listener = this.onModelBoundListener;
      if (listener != null) {
         listener.onModelBound(this, view, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, PaymentMethod view, int position) {
      // Runs before binding and fails if the model changed between addTo and this bind. The holder
      // argument is not used.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * hide and id(long) forward to EpoxyModel and return this model so chains keep their type.
    */
   @Override
   public PaymentMethodModel hide() {
      super.hide();
      return this;
   }

   @Override
   public PaymentMethodModel id(long id) {
      super.id(id);
      return this;
   }
}
