/*
 * Wraps an inflated item_community_comment layout. inflate creates the view tree and hands it to
 * bind, which looks up the two TextViews by id and only then builds the binding with the root cast
 * to LinearLayout. A missing child view makes bind throw a NullPointerException naming the missing
 * id, so a returned binding never holds a null view.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelviza.daldara.R;

/**
 * View binding for item_community_comment, written by hand in the shape of the generated ones: bind throws when a
 * listed view is missing.
 */
public final class ItemCommunityCommentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView commentTextView;

  @NonNull
  public final android.widget.TextView userTextView;

  private ItemCommunityCommentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView commentTextView, @NonNull android.widget.TextView userTextView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.userTextView = userTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done by hand below, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_community_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed. For example, when user_text_view is absent, id is
    // R.id.user_text_view and its resource name goes into the message.
    missingId: {
      id = R.id.comment_text_view;
      android.widget.TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.user_text_view;
      android.widget.TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemCommunityCommentBinding((android.widget.LinearLayout) rootView, commentTextView, userTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
