/*
 * Binds the tool item layout: a ConstraintLayout root with a title, an icon, a hint row made of a
 * container, an icon and text, and a pointer view with its own text. inflate creates the tree and
 * passes the root to bind. bind looks up all seven children in turn and throws on the first one
 * absent, naming its id. The binding object is built only after every lookup succeeds, so none of
 * its fields is ever null.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ItemBargainToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must give this id an AppCompatTextView or a subclass of it; any other view type
   * makes the assignment in bind throw ClassCastException. The same holds for title.
   */
  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final LinearLayout hintContainer;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as a plain View, so any kind of view with the pointer id satisfies bind.
   */
  @NonNull
  public final View pointer;

  @NonNull
  public final TextView pointerText;

  @NonNull
  public final AppCompatTextView title;

  private ItemBargainToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hint, @NonNull LinearLayout hintContainer,
      @NonNull ImageView hintIcon, @NonNull AppCompatImageView icon, @NonNull View pointer,
      @NonNull TextView pointerText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.hint = hint;
    this.hintContainer = hintContainer;
    this.hintIcon = hintIcon;
    this.icon = icon;
    this.pointer = pointer;
    this.pointerText = pointerText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no layout params taken from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create matching layout params without attaching. The
    // root is added by hand below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bargain_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is hint, hintContainer, hintIcon, icon, pointer, pointerText, title. If both hint
   * and title are missing, the exception names hint, since the first failure ends the labelled
   * block.
   */
  @NonNull
  public static ItemBargainToolBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintContainer;
      LinearLayout hintContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.hintIcon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pointer;
      View pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.pointerText;
      TextView pointerText = ViewBindings.findChildViewById(rootView, id);
      if (pointerText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException, and
      // only after all seven lookups have already passed.
      return new ItemBargainToolBinding((ConstraintLayout) rootView, hint, hintContainer, hintIcon,
          icon, pointer, pointerText, title);
    }
    // The resource name comes from the id assigned last, for example one ending in
    // "id/pointerText" when the first four views exist and pointerText does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
