/*
 * Gives typed access to R.layout.diary_barrage_emoji: a FrameLayout root holding one EmojiChip,
 * barrage. The inflate overloads create the layout and call bind, which finds the chip by id and
 * stores both views in the binding.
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
 * View binding for R.layout.diary_barrage_emoji, written by hand: the build runs no binding compiler.
 */
public final class DiaryBarrageEmojiBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.daldara.core.widget.EmojiChip barrage;

  private DiaryBarrageEmojiBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.daldara.core.widget.EmojiChip barrage) {
    this.rootView = rootView;
    this.barrage = barrage;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryBarrageEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryBarrageEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_barrage_emoji, parent, false);
    // When attachToParent is true the root is added to parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryBarrageEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrage;
      // The result is cast to the variable's type, so a view with this id that is not an EmojiChip
      // fails with ClassCastException.
      com.daldara.core.widget.EmojiChip barrage = ViewBindings.findChildViewById(rootView, id);
      if (barrage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new DiaryBarrageEmojiBinding((android.widget.FrameLayout) rootView, barrage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
