/*
 * Gives typed access to R.layout.diary_barrage_community, a ConstraintLayout root with one
 * TextView, barrage. inflate creates the layout and passes its root to bind, which looks up that
 * child by id and wraps both in a binding whose views stay fixed.
 */
package com.comm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.core.R;

/**
 * View binding for R.layout.diary_barrage_community, written by hand: the build runs no binding compiler.
 */
public final class DiaryBarrageCommunityBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView barrage;

  private DiaryBarrageCommunityBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView barrage) {
    this.rootView = rootView;
    this.barrage = barrage;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryBarrageCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryBarrageCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.diary_barrage_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryBarrageCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrage;
      android.widget.TextView barrage = ViewBindings.findChildViewById(rootView, id);
      if (barrage == null) {
        break missingId;
      }

      return new DiaryBarrageCommunityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, barrage);
    }
    // The message carries the full resource name, in package:id/barrage form, the only view this
    // layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
