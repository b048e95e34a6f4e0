/*
 * Binds the view_bargain_code_dialog resource. Its CardView root also serves as the card field,
 * alongside an image view and a title text view found by id. bind rejects the layout with an
 * exception naming the first id it cannot find.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ViewBargainCodeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root. bind takes it from rootView with a cast instead of an id lookup.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView code;

  @NonNull
  public final TextView title;

  private ViewBargainCodeDialogBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull ImageView code, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.code = code;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBargainCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBargainCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only shapes layout params. With attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_bargain_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBargainCodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // If the root is not a CardView, this throws ClassCastException before any id lookup runs.
      CardView cardItem = (CardView) rootView;

      id = R.id.iv_code;
      ImageView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // tv_title is also looked up by ViewAmapInfoWindowBinding. This search covers only this
      // root's tree, so a view with that id in another layout is never returned here.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so code and title satisfy their non-null
      // annotations.
      return new ViewBargainCodeDialogBinding((CardView) rootView, cardItem, code, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
