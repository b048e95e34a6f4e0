/*
 * Binds the epoxy_load_more_footer layout's finished and loading views. Unlike a detached-inflate
 * binding, its views are placed into a caller-supplied parent. inflate needs a non-null parent and
 * returns a binding whose root is that parent. bind looks up both views beneath whatever root it
 * is given and throws a NullPointerException naming the first one it cannot find.
 */
package com.daldara.carrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldara.carrot.R;

import java.util.Objects;

public final class EpoxyLoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout finished;

  @NonNull
  public final LinearLayout loading;

  private EpoxyLoadMoreFooterBinding(@NonNull View rootView, @NonNull FrameLayout finished,
      @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.finished = finished;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, and a null one stops here with a NullPointerException
    // whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // The layout's views are inflated straight into the parent, which then serves as root.
    inflater.inflate(R.layout.epoxy_load_more_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static EpoxyLoadMoreFooterBinding bind(@NonNull View rootView) {
    int id;
    // finished is searched first, so if both views are absent, the message names finished.
    missingId: {
      id = R.id.finished;
      FrameLayout finished = ViewBindings.findChildViewById(rootView, id);
      if (finished == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is not cast, so any View can serve as the root as long as both children exist
      // beneath it.
      return new EpoxyLoadMoreFooterBinding(rootView, finished, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
