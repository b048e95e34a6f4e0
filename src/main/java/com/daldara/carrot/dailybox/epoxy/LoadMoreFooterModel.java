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

import kotlin.t1_2;

import n2.a_2;

/**
 * Epoxy model that renders a {@link LoadMoreFooter} created in code.
 */
public class LoadMoreFooterModel extends x_2<LoadMoreFooter> implements
        i0_2<LoadMoreFooter>,
        LoadMoreFooterModelBuilder {
  /**
   * Both properties are optional. These defaults are what K0 applies when nothing was set, and l1
   * restores them.
   */
  private boolean hasMore_Boolean = false;
  private com.airbnb.epoxy.x0_2<LoadMoreFooterModel, LoadMoreFooter> boundListener;
  private com.airbnb.epoxy.c1_2<LoadMoreFooterModel, LoadMoreFooter> attachedListener;
  private com.airbnb.epoxy.e1_2<LoadMoreFooterModel, LoadMoreFooter> visibilityStateChangedListener;
  private com.airbnb.epoxy.d1<LoadMoreFooterModel, LoadMoreFooter> visibilityChangedListener;

  @y2.e_2
  private a_2<t1_2> callback_Function0Unit = null;
  @Override
  public LoadMoreFooterModel U0() {
    super.U0();
    return this;
  }

  @Override
  public LoadMoreFooterModel W0(long id) {
    super.W0(id);
    return this;
  }

  @Override
  public LoadMoreFooterModelBuilder idValue(long id) {
    return W0(id);
  }

  @Override
  public LoadMoreFooterModel X0(long id1, long id2) {
    super.X0(id1, id2);
    return this;
  }

  @Override
  public LoadMoreFooterModelBuilder idPair(long id1, long id2) {
    return X0(id1, id2);
  }

  @Override
  public LoadMoreFooterModel Y0(@Nullable CharSequence key) {
    super.Y0(key);
    return this;
  }

  @Override
  public LoadMoreFooterModelBuilder key(@Nullable CharSequence key) {
    return Y0(key);
  }

  @Override
  public LoadMoreFooterModel Z0(@Nullable CharSequence key, long firstIdentifier) {
    super.Z0(key, firstIdentifier);
    return this;
  }

  @Override
  public LoadMoreFooterModelBuilder keyId(@Nullable CharSequence key, long firstIdentifier) {
    return Z0(key, firstIdentifier);
  }

  @Override
  public LoadMoreFooterModel a1(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    super.a1(key, extraKeys);
    return this;
  }

  @Override
  public LoadMoreFooterModelBuilder keyArray(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    return a1(key, extraKeys);
  }

  @Override
  public LoadMoreFooterModel idArray(@Nullable Number... ids) {
    // This calls super.b1, since b1 below delegates here; calling b1 would recurse without end.
    super.b1(ids);
    return this;
  }

  @Override
  public x_2 b1(@Nullable Number[] ids) {
    return idArray(ids);
  }

  /**
   * Views come from N0, not from a layout, so any layout resource is refused.
   */
  @Override
  public LoadMoreFooterModel e1(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void I0(s_2 holder) {
    super.I0(holder);
    J0(holder);
  }

  @Override
  public LoadMoreFooterModel setBoundListener(
      com.airbnb.epoxy.x0_2<LoadMoreFooterModel, LoadMoreFooter> boundListener) {
    g1();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public LoadMoreFooterModel setCallback(@y2.e_2 a_2<t1_2> callback) {
    g1();
    this.callback_Function0Unit = callback;
    return this;
  }


  @y2.e_2
  public a_2<t1_2> getCallback(
  ) {
    return callback_Function0Unit;
  }

  @Override
  public LoadMoreFooterModel setAttachedListener(
      com.airbnb.epoxy.c1_2<LoadMoreFooterModel, LoadMoreFooter> attachedListener) {
    g1();
    this.attachedListener = attachedListener;
    return this;
  }

  @Override
  public LoadMoreFooterModel setVisibilityChangedListener(
      com.airbnb.epoxy.d1<LoadMoreFooterModel, LoadMoreFooter> visibilityChangedListener) {
    g1();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void j1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoadMoreFooter loadMoreFooter) {
    // The listener sees the change before the superclass handles it.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, loadMoreFooter, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.j1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, loadMoreFooter);
  }


  @Override
  @LayoutRes
  protected int O0() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoadMoreFooterModel setVisibilityStateChangedListener(
      com.airbnb.epoxy.e1_2<LoadMoreFooterModel, LoadMoreFooter> visibilityStateChangedListener) {
    g1();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void k1(int visibilityState, LoadMoreFooter loadMoreFooter) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.a(this, loadMoreFooter, visibilityState);
    }

    super.k1(visibilityState, loadMoreFooter);
  }

  /**
   * Resets the listeners, hasMore and the callback to the defaults given at declaration.
   */
  @Override
  public LoadMoreFooterModel l1() {
    boundListener = null;
    attachedListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    hasMore_Boolean = false;
    callback_Function0Unit = null;
    super.l1();
    return this;
  }

  @Override
  public LoadMoreFooterModel n1() {
    super.n1();
    return this;
  }

  @Override
  public LoadMoreFooterModel o1(boolean show) {
    super.o1(show);
    return this;
  }

  @Override
  public LoadMoreFooterModel setSpanSizeOverride(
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
   * The span size is the full width passed in, so a width of 4 gives 4 whatever the paddings are.
   */
  @Override
  public int R0(int width, int widthPaddingPx, int heightPaddingPx) {
    return width;
  }

  @Override
  protected int S0() {
    return 0;
  }

  @Override
  public void r1(LoadMoreFooter view) {
    super.r1(view);
    if (attachedListener != null) {
      attachedListener.a(this, view);
    }
  }

  @Override
  public void K0(LoadMoreFooter object) {
    // The callback is applied before hasMore. Both are set on every full bind, even when they are
    // null or false.
    super.K0(object);
    object.setOnLoadMore(callback_Function0Unit);
    object.setHasMore(hasMore_Boolean);
  }

  @Override
  public void L0(LoadMoreFooter object,  x_2 previousModel) {
    // Any previous model of another type gets a full K0.
    if (!(previousModel instanceof LoadMoreFooterModel)) {
      K0(object);
      return;
    }
    LoadMoreFooterModel that = (LoadMoreFooterModel) previousModel;
    super.K0(object);
    // As in equals, callbacks are compared only by presence. Replacing one non-null callback with
    // another does not call setOnLoadMore on a view bound from the previous model.
    if ((callback_Function0Unit == null) != (that.callback_Function0Unit == null)) {
      object.setOnLoadMore(callback_Function0Unit);
    }
    if (hasMore_Boolean != that.hasMore_Boolean) {
      object.setHasMore(hasMore_Boolean);
    }
  }

  @Override
  protected LoadMoreFooter N0(ViewGroup parent) {
    LoadMoreFooter v = new LoadMoreFooter(parent.getContext());
    // Each view is created in code. It takes the full width of the parent and wraps its content in
    // height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public String toString() {
    // The callback is left out, and only hasMore is printed.
    return "LoadMoreFooterModel_{" +
        "hasMore_Boolean=" + hasMore_Boolean +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadMoreFooterModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadMoreFooterModel that = (LoadMoreFooterModel) o;
    // Listeners and the callback count only by presence, while hasMore is compared by value.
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
    if (hasMore_Boolean != that.hasMore_Boolean) {
      return false;
    }
    if ((callback_Function0Unit == null) != (that.callback_Function0Unit == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each present listener or callback adds 1, and hasMore adds 1 when true.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (attachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (hasMore_Boolean ? 1 : 0);
    result = 31 * result + (callback_Function0Unit != null ? 1 : 0);
    return result;
  }

  @Override
  public void s(LoadMoreFooter object, int position) {
    com.airbnb.epoxy.x0_2<LoadMoreFooterModel, LoadMoreFooter> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }

    // Called after the bound listener has run. Its message names changes made during the bind
    // call.
    s1("The model was changed during the bind call.", position);
  }

  @Override
  public void B0(EpoxyViewHolder holder, LoadMoreFooter object, int position) {
    s1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoadMoreFooterModel setHasMore(boolean hasMore) {
    g1();
    this.hasMore_Boolean = hasMore;
    return this;
  }


  public boolean isHasMore(
  ) {
    return hasMore_Boolean;
  }

}
