/*
 * Binds the bargain props card layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate requires a non-null parent, inflates
 * R.layout.view_bargain_props_card into it, and then binds the parent itself, so getRoot returns
 * that parent. bind looks up fifteen child views by id in a fixed order and fails with
 * NullPointerException naming the first id that is absent.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

import java.util.Objects;

public final class ViewBargainPropsCardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind receives, which from inflate is the
   * caller's parent; no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final LinearLayout countBox;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final ImageView toHelpIcon;

  @NonNull
  public final ImageView toUseIcon;

  @NonNull
  public final TextView toolHelpDetail;

  @NonNull
  public final TextView toolHelpHeader;

  @NonNull
  public final TextView toolHelpSubtitle;

  @NonNull
  public final ImageView toolImage;

  @NonNull
  public final TextView toolName;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final Button useButton;

  @NonNull
  public final TextView usedText;

  /**
   * Private, so instances come only from bind after every one of the fifteen views has been found
   * non-null.
   */
  private ViewBargainPropsCardBinding(@NonNull View rootView, @NonNull ImageView addIcon,
      @NonNull LinearLayout countBox, @NonNull TextView dateText, @NonNull ImageView minusIcon,
      @NonNull SeekBar seek, @NonNull ImageView toHelpIcon, @NonNull ImageView toUseIcon,
      @NonNull TextView toolHelpDetail, @NonNull TextView toolHelpHeader,
      @NonNull TextView toolHelpSubtitle, @NonNull ImageView toolImage, @NonNull TextView toolName,
      @NonNull TextView totalText, @NonNull Button useButton, @NonNull TextView usedText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.countBox = countBox;
    this.dateText = dateText;
    this.minusIcon = minusIcon;
    this.seek = seek;
    this.toHelpIcon = toHelpIcon;
    this.toUseIcon = toUseIcon;
    this.toolHelpDetail = toolHelpDetail;
    this.toolHelpHeader = toolHelpHeader;
    this.toolHelpSubtitle = toolHelpSubtitle;
    this.toolImage = toolImage;
    this.toolName = toolName;
    this.totalText = totalText;
    this.useButton = useButton;
    this.usedText = usedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBargainPropsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent before inflating, so a null parent fails here with the message "parent" before
    // the inflater or bind uses it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new children to parent. The lookups below then search
    // all of parent's children, not only the ones just added.
    inflater.inflate(R.layout.view_bargain_props_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBargainPropsCardBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that, after any break, it still holds the id of the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block, and the return inside it runs only when all
    // fifteen succeed. The code after the block is therefore reached only on failure.
    missingId: {
      // Field names differ from some ids: R.id.add feeds addIcon, R.id.date feeds dateText,
      // R.id.use feeds useButton and R.id.used feeds usedText.
      id = R.id.add;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.countBox;
      LinearLayout countBox = ViewBindings.findChildViewById(rootView, id);
      if (countBox == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minusIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.toHelp;
      ImageView toHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (toHelpIcon == null) {
        break missingId;
      }

      id = R.id.toUse;
      ImageView toUseIcon = ViewBindings.findChildViewById(rootView, id);
      if (toUseIcon == null) {
        break missingId;
      }

      id = R.id.toolHelpDetail;
      TextView toolHelpDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolHelpDetail == null) {
        break missingId;
      }

      id = R.id.toolHelpHeader;
      TextView toolHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolHelpHeader == null) {
        break missingId;
      }

      id = R.id.toolHelpSubtitle;
      TextView toolHelpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolHelpSubtitle == null) {
        break missingId;
      }

      id = R.id.toolImage;
      ImageView toolImage = ViewBindings.findChildViewById(rootView, id);
      if (toolImage == null) {
        break missingId;
      }

      id = R.id.toolName;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.use;
      Button useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.used;
      TextView usedText = ViewBindings.findChildViewById(rootView, id);
      if (usedText == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View subtype is accepted as the root.
      return new ViewBargainPropsCardBinding(rootView, addIcon, countBox, dateText, minusIcon, seek, toHelpIcon,
          toUseIcon, toolHelpDetail, toolHelpHeader, toolHelpSubtitle, toolImage, toolName, totalText, useButton,
          usedText);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing seek bar makes the message carry the name of R.id.seek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
