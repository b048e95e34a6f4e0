/*
 * Binds the activity_publish_create_shop layout by looking up seventeen child views by id and
 * keeping them as final fields beside the root RelativeLayout. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and then call bind. bind is the only
 * place an instance is built. It checks the views one after another and fails with a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null view.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelviza.daldara.R;

public final class ActivityPublishCreateShopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final RelativeLayout categoryContainer;

  @NonNull
  public final RelativeLayout cityContainer;

  @NonNull
  public final AppBarLayout headContainer;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView categoryDisplayText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView cityDisplayText;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so bind is the only way in, and every view it receives has already passed a null
   * check.
   */
  private ActivityPublishCreateShopBinding(@NonNull RelativeLayout rootView,
      @NonNull Button createButton, @NonNull RelativeLayout addressContainer,
      @NonNull RelativeLayout categoryContainer, @NonNull RelativeLayout cityContainer,
      @NonNull AppBarLayout headContainer, @NonNull RelativeLayout nameContainer,
      @NonNull EditText addressInput, @NonNull EditText nameInput, @NonNull ImageView addressIcon,
      @NonNull ImageView categoryIcon, @NonNull ImageView cityIcon, @NonNull TextView addressText,
      @NonNull TextView categoryText, @NonNull TextView categoryDisplayText,
      @NonNull TextView cityText, @NonNull TextView cityDisplayText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.addressContainer = addressContainer;
    this.categoryContainer = categoryContainer;
    this.cityContainer = cityContainer;
    this.headContainer = headContainer;
    this.nameContainer = nameContainer;
    this.addressInput = addressInput;
    this.nameInput = nameInput;
    this.addressIcon = addressIcon;
    this.categoryIcon = categoryIcon;
    this.cityIcon = cityIcon;
    this.addressText = addressText;
    this.categoryText = categoryText;
    this.categoryDisplayText = categoryDisplayText;
    this.cityText = cityText;
    this.cityDisplayText = cityDisplayText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCreateShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCreateShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent. parent, if given, still supplies layout parameters, and attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.activity_publish_create_shop, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    // A missing view fails here even when the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCreateShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.btn_create;
      // findChildViewById searches rootView's children and their descendants, and returns null
      // when no view has the id.
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.container_address;
      RelativeLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.container_category;
      RelativeLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.container_city;
      RelativeLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.container_head;
      // The head container must be a Material AppBarLayout. A view of another type under this id
      // fails the cast instead of the null check.
      AppBarLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.container_name;
      RelativeLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.et_address;
      // Both inputs are EditText views; nothing here reads or checks their content.
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tv_category_display;
      TextView categoryDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (categoryDisplayText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_city_display;
      TextView cityDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (cityDisplayText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown after every lookup has succeeded.
      return new ActivityPublishCreateShopBinding((RelativeLayout) rootView, createButton,
          addressContainer, categoryContainer, cityContainer, headContainer, nameContainer,
          addressInput, nameInput, addressIcon, categoryIcon, cityIcon, addressText, categoryText,
          categoryDisplayText, cityText, cityDisplayText, nameText);
    }
    // Reached only through break, with id left at the first lookup that returned null.
    // getResourceName turns that id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
