package com.daldara.carrot.dailybox.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.c1_2;
import com.airbnb.epoxy.d1;
import com.airbnb.epoxy.e1_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.x_2;
import com.daldara.api.shop.DailyBoxResource;

import java.util.BitSet;

/**
 * Epoxy model that renders a {@link DailyBoxItem} created in code.
 */
public class DailyBoxItemModel extends x_2<DailyBoxItem> implements
        i0_2<DailyBoxItem>,
        DailyBoxItemModelBuilder {
  /**
   * Bit 0 records that setResource was called. I0 checks it and l1 clears it, so a model that has
   * been reset must get a resource again before it can pass I0.
   */
  private final BitSet assignedFlags = new BitSet(1);
  private com.airbnb.epoxy.x0_2<DailyBoxItemModel, DailyBoxItem> boundListener;
  private com.airbnb.epoxy.c1_2<DailyBoxItemModel, DailyBoxItem> attachedListener;
  private com.airbnb.epoxy.e1_2<DailyBoxItemModel, DailyBoxItem> visibilityStateChangedListener;
  private com.airbnb.epoxy.d1<DailyBoxItemModel, DailyBoxItem> visibilityChangedListener;

  @y2.d_2
  private DailyBoxResource wrapData;

  @Override
  public DailyBoxItemModel X0(long id1, long id2) {
    super.X0(id1, id2);
    return this;
  }

  @Override
  public DailyBoxItemModelBuilder idPair(long id1, long id2) {
    return X0(id1, id2);
  }

  @Override
  public DailyBoxItemModel Y0(@Nullable CharSequence key) {
    super.Y0(key);
    return this;
  }

  @Override
  public DailyBoxItemModelBuilder key(@Nullable CharSequence key) {
    return Y0(key);
  }

  @Override
  public DailyBoxItemModel Z0(@Nullable CharSequence key, long firstIdentifier) {
    super.Z0(key, firstIdentifier);
    return this;
  }

  @Override
  public DailyBoxItemModelBuilder keyId(@Nullable CharSequence key, long firstIdentifier) {
    return Z0(key, firstIdentifier);
  }

  @Override
  public DailyBoxItemModel a1(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    super.a1(key, extraKeys);
    return this;
  }

  @Override
  public DailyBoxItemModelBuilder keyArray(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    return a1(key, extraKeys);
  }

  /**
   * This calls super.b1 rather than b1, because b1 below delegates here; calling b1 would recurse
   * without end.
   */
  @Override
  public DailyBoxItemModel idArray(@Nullable Number... ids) {
    super.b1(ids);
    return this;
  }

  @Override
  public x_2 b1(@Nullable Number[] ids) {
    return idArray(ids);
  }

  @Override
  public DailyBoxItemModel U0() {
    super.U0();
    return this;
  }

  /**
   * Views come from N0, not from a layout, so any layout resource is refused.
   */
  @Override
  public DailyBoxItemModel e1(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DailyBoxItemModel setBoundListener(
      com.airbnb.epoxy.x0_2<DailyBoxItemModel, DailyBoxItem> boundListener) {
    g1();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public DailyBoxItemModel setAttachedListener(
      com.airbnb.epoxy.c1_2<DailyBoxItemModel, DailyBoxItem> attachedListener) {
    g1();
    this.attachedListener = attachedListener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void I0(s_2 holder) {
    super.I0(holder);
    J0(holder);
    // The check runs after the superclass and J0 steps. A model without a resource fails here
    // instead of binding a null resource.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for wrapData");
    }
  }

  @Override
  public DailyBoxItemModel setVisibilityChangedListener(
      com.airbnb.epoxy.d1<DailyBoxItemModel, DailyBoxItem> visibilityChangedListener) {
    g1();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void j1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DailyBoxItem dailyBoxItem) {
    // The listener sees the change before the superclass handles it.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, dailyBoxItem, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.j1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dailyBoxItem);
  }

  @Override
  public DailyBoxItemModel setVisibilityStateChangedListener(
      com.airbnb.epoxy.e1_2<DailyBoxItemModel, DailyBoxItem> visibilityStateChangedListener) {
    g1();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void k1(int visibilityState, DailyBoxItem dailyBoxItem) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.a(this, dailyBoxItem, visibilityState);
    }

    super.k1(visibilityState, dailyBoxItem);
  }

  /**
   * Returns every field to its unset state, including the required-resource flag.
   */
  @Override
  public DailyBoxItemModel l1() {
    boundListener = null;
    attachedListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedFlags.clear();
    wrapData = null;
    super.l1();
    return this;
  }

  @Override
  public DailyBoxItemModel n1() {
    super.n1();
    return this;
  }

  @Override
  @LayoutRes
  protected int O0() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DailyBoxItemModel o1(boolean show) {
    super.o1(show);
    return this;
  }

  @Override
  public DailyBoxItemModel setSpanSizeOverride(
      @Nullable x_2.c_2 spanSizeOverride) {
    // This goes to super.q1, since q1 below delegates here.
    super.q1(spanSizeOverride);
    return this;
  }

  @Override
  public x_2 q1(@Nullable x_2.c_2 spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  /**
   * The span size is the full width passed in, and both paddings are ignored. For example, R0(4,
   * 8, 8) returns 4.
   */
  @Override
  public int R0(int width, int widthPaddingPx, int heightPaddingPx) {
    return width;
  }

  @Override
  public DailyBoxItemModel W0(long id) {
    super.W0(id);
    return this;
  }

  @Override
  public DailyBoxItemModelBuilder idValue(long id) {
    return W0(id);
  }

  @Override
  protected int S0() {
    return 0;
  }

  @Override
  public void r1(DailyBoxItem view) {
    super.r1(view);
    if (attachedListener != null) {
      attachedListener.a(this, view);
    }
  }

  @y2.d_2
  public DailyBoxResource getResource() {
    return wrapData;
  }

  @Override
  public DailyBoxItemModel setResource(@y2.d_2 DailyBoxResource wrapData) {
    // Null is rejected before the flag is set, so a failed call leaves the model still without its
    // resource.
    if (wrapData == null) {
      throw new IllegalArgumentException("wrapData cannot be null");
    }
    this.assignedFlags.set(0);
    g1();
    this.wrapData = wrapData;
    return this;
  }

  @Override
  public void K0(DailyBoxItem object) {
    super.K0(object);
    object.setData(wrapData);
  }

  /**
   * If the previous model is of this type, the resource is pushed again only when it differs by
   * equals. Any other previous model gets a full K0.
   */
  @Override
  public void L0(DailyBoxItem object,  x_2 previousModel) {
    if (!(previousModel instanceof DailyBoxItemModel)) {
      K0(object);
      return;
    }
    DailyBoxItemModel that = (DailyBoxItemModel) previousModel;
    super.K0(object);
    if (wrapData != null ? !wrapData.equals(that.wrapData) : that.wrapData != null) {
      object.setData(wrapData);
    }
  }

  @Override
  protected DailyBoxItem N0(ViewGroup parent) {
    DailyBoxItem v = new DailyBoxItem(parent.getContext());
    // Each view is created in code. It takes the full width of the parent and wraps its content in
    // height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public String toString() {
    return "DailyBoxItemModel_{" +
        "wrapData_" + "DailyBoxResource" + "=" + wrapData +
        "}" + super.toString();
  }

  /**
   * Listeners count only by presence, not identity. Two models that differ only in which listener
   * object they hold are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DailyBoxItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DailyBoxItemModel that = (DailyBoxItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((attachedListener == null) != (that.attachedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (wrapData != null ? !wrapData.equals(that.wrapData) : that.wrapData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, so the hash matches the presence-only comparison.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (attachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (wrapData != null ? wrapData.hashCode() : 0);
    return result;
  }

  @Override
  public void s(DailyBoxItem object, int position) {
    com.airbnb.epoxy.x0_2<DailyBoxItemModel, DailyBoxItem> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }

    // Called after the bound listener has run. Its message names changes made during the bind
    // call.
    s1("The model was changed during the bind call.", position);
  }

  @Override
  public void B0(EpoxyViewHolder holder, DailyBoxItem object, int position) {
    s1("The model was changed between being added to the controller and being bound.", position);
  }
}
