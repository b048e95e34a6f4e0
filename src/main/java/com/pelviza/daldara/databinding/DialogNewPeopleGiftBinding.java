/*
 * Wraps the dialog_new_people_gift view tree in typed, final references to six child views plus
 * the RelativeLayout root. Callers either inflate the layout through an inflate overload or pass
 * an existing root to bind. Both paths end in bind, which looks up every required child by id and
 * throws if any is absent, so a returned instance always has all of its views present.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class DialogNewPeopleGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout containerBody;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoldNum;

  private DialogNewPeopleGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout containerBody, @NonNull CardView cvItem,
      @NonNull ImageView ivTitle, @NonNull TextView tvContent, @NonNull TextView tvGoldNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerBody = containerBody;
    this.cvItem = cvItem;
    this.ivTitle = ivTitle;
    this.tvContent = tvContent;
    this.tvGoldNum = tvGoldNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPeopleGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPeopleGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params, with attaching turned off;
    // attaching happens below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_people_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPeopleGiftBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if btn_confirm and container_body exist but cv_item does not, the break
    // happens with id equal to R.id.cv_item.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container_body;
      LinearLayout containerBody = ViewBindings.findChildViewById(rootView, id);
      if (containerBody == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires rootView to be a
      // RelativeLayout.
      return new DialogNewPeopleGiftBinding((RelativeLayout) rootView, btnConfirm, containerBody,
          cvItem, ivTitle, tvContent, tvGoldNum);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
