/*
 * Gives typed access to R.layout.diary_barrage_user, a LinearLayout root with an avatar ImageView
 * and a content TextView. inflate creates the layout and hands its root to bind, which finds both
 * children by id, avatar first, and builds the binding from them.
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
 * View binding for R.layout.diary_barrage_user, written by hand: the build runs no binding compiler.
 */
public final class DiaryBarrageUserBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView content;

  private DiaryBarrageUserBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView avatar, @NonNull android.widget.TextView content) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryBarrageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryBarrageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root. The root is
    // added to parent only afterwards.
    View root = inflater.inflate(R.layout.diary_barrage_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryBarrageUserBinding bind(@NonNull View rootView) {
    int id;
    // If avatar is missing, the break leaves id on R.id.avatar and content is not searched. If
    // only content is missing, the exception names content.
    missingId: {
      id = R.id.avatar;
      android.widget.ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      android.widget.TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new DiaryBarrageUserBinding((android.widget.LinearLayout) rootView, avatar, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
