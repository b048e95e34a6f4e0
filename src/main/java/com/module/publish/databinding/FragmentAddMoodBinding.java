/*
 * Holds direct references to the seven child views of the fragment_add_mood layout so callers
 * reach them as fields instead of looking each one up again. A binding comes either from inflate,
 * which inflates the layout and passes its root to bind, or from bind on a root the caller already
 * has. bind looks up every required ID in a fixed order and builds the object only when all seven
 * are found; otherwise it throws and names the first missing view. The fields are final and set
 * once, in the private constructor.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.publish.R;
import com.vanniktech.emoji.material.EmojiMaterialButton;

public final class FragmentAddMoodBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out through getRoot; bind casts the root to ConstraintLayout,
   * so a layout whose root is another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final EmojiMaterialButton emoji;

  @NonNull
  public final AppCompatEditText etWhisper;

  @NonNull
  public final ImageButton exit;

  @NonNull
  public final LinearLayout moodAddingContainer;

  @NonNull
  public final RecyclerView moods;

  @NonNull
  public final AppCompatTextView whisperCounter;

  private FragmentAddMoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull EmojiMaterialButton emoji, @NonNull AppCompatEditText etWhisper,
      @NonNull ImageButton exit, @NonNull LinearLayout moodAddingContainer,
      @NonNull RecyclerView moods, @NonNull AppCompatTextView whisperCounter) {
    this.rootView = rootView;
    this.bg = bg;
    this.emoji = emoji;
    this.etWhisper = etWhisper;
    this.exit = exit;
    this.moodAddingContainer = moodAddingContainer;
    this.moods = moods;
    this.whisperCounter = whisperCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when a parent is given: the parent only supplies layout
    // params, and adding the view by hand keeps root as the inflated view rather than the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_add_mood, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMoodBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, which
    // skips the return and falls through to the exception; for example, if emoji is absent, id is
    // R.id.emoji and etWhisper and the later views are never searched.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.emoji;
      EmojiMaterialButton emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.etWhisper;
      AppCompatEditText etWhisper = ViewBindings.findChildViewById(rootView, id);
      if (etWhisper == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.moodAddingContainer;
      LinearLayout moodAddingContainer = ViewBindings.findChildViewById(rootView, id);
      if (moodAddingContainer == null) {
        break missingId;
      }

      id = R.id.moods;
      RecyclerView moods = ViewBindings.findChildViewById(rootView, id);
      if (moods == null) {
        break missingId;
      }

      id = R.id.whisperCounter;
      AppCompatTextView whisperCounter = ViewBindings.findChildViewById(rootView, id);
      if (whisperCounter == null) {
        break missingId;
      }

      return new FragmentAddMoodBinding((ConstraintLayout) rootView, bg, emoji, etWhisper, exit,
          moodAddingContainer, moods, whisperCounter);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
