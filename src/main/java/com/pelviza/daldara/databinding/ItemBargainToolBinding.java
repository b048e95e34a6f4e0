/*
 * Binds the item_bargain_tool layout, rooted at a ConstraintLayout, to typed child fields. inflate
 * creates the tree and calls bind, which looks up each child by id in a fixed order. bind throws a
 * NullPointerException naming the first id it does not find, and only when every lookup succeeds
 * does the private constructor run.
 */
package com.pelviza.daldara.databinding;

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

import com.pelviza.daldara.R;

public final class ItemBargainToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final LinearLayout hintContainer;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any view class under this
   * id.
   */
  @NonNull
  public final View pointer;

  @NonNull
  public final TextView pointerText;

  @NonNull
  public final AppCompatTextView title;

  private ItemBargainToolBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView hint,
      @NonNull LinearLayout hintContainer, @NonNull ImageView hintIcon,
      @NonNull AppCompatImageView icon, @NonNull View pointer, @NonNull TextView pointerText,
      @NonNull AppCompatTextView title) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's ConstraintLayout root, which
    // bind casts; attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_bargain_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainToolBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, e.g. a missing pointerText reports pointerText
    // even if title is also absent.
    missingId: {
      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintContainer;
      LinearLayout hintContainer = (LinearLayout) rootView.findViewById(id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.hintIcon;
      ImageView hintIcon = (ImageView) rootView.findViewById(id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pointer;
      // No cast here, so only absence, not a type mismatch, can fail this lookup.
      View pointer = rootView.findViewById(id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.pointerText;
      TextView pointerText = (TextView) rootView.findViewById(id);
      if (pointerText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only if all seven lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemBargainToolBinding((ConstraintLayout) rootView, hint, hintContainer, hintIcon,
          icon, pointer, pointerText, title);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
