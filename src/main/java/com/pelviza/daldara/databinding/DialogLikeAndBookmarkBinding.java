/*
 * Binds the dialog_like_and_bookmark layout to typed fields for two LinearLayout rows and two
 * TextViews. Callers get an instance from inflate, which inflates the layout and passes its top
 * view to bind, or from bind directly with a view inflated elsewhere. bind looks up the four ids
 * in a fixed order. It either returns a binding holding all four views or throws naming the first
 * id it could not find; the fields are set once and never change.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class DialogLikeAndBookmarkBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout by bind and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final TextView bookmarkText;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeText;

  private DialogLikeAndBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bookmark, @NonNull TextView bookmarkText,
      @NonNull LinearLayout like, @NonNull TextView likeText) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.bookmarkText = bookmarkText;
    this.like = like;
    this.likeText = likeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeAndBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeAndBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout params for the root, and
    // addView then runs only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_like_and_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeAndBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bookmark;
      LinearLayout bookmark = rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.bookmarkText;
      TextView bookmarkText = rootView.findViewById(id);
      if (bookmarkText == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      return new DialogLikeAndBookmarkBinding((ConstraintLayout) rootView, bookmark, bookmarkText,
          like, likeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
