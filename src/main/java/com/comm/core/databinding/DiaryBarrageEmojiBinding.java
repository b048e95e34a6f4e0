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
 * View binding for R.layout.diary_barrage_emoji, written by hand: the build runs no binding compiler.
 */
public final class DiaryBarrageEmojiBinding implements ViewBinding {
  @NonNull
  private final android.widget.TextView rootView;

  private DiaryBarrageEmojiBinding(@NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryBarrageEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryBarrageEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_barrage_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryBarrageEmojiBinding bind(@NonNull View rootView) {
    return new DiaryBarrageEmojiBinding((android.widget.TextView) rootView);
  }
}
