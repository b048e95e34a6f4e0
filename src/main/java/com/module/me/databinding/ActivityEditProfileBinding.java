/*
 * View binding for activity_edit_profile. It looks up ten child views by id under a LinearLayout
 * root and keeps them in public final fields. Unlike the data-binding types, it has no dirty flags
 * or rebind cycle. The inflate overloads inflate the layout and delegate to bind, which either
 * returns a full binding or throws, naming the first id it could not find.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.me.R;

/**
 * View binding for R.layout.activity_edit_profile, written by hand: the build runs no binding compiler.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView exitButton;

  @NonNull
  public final android.widget.TextView saveButton;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;

  @NonNull
  public final android.widget.EditText nickname;

  @NonNull
  public final android.widget.LinearLayout genderContainer;

  @NonNull
  public final android.widget.TextView genderText;

  @NonNull
  public final android.widget.LinearLayout cityContainer;

  @NonNull
  public final android.widget.TextView userCityText;

  @NonNull
  public final android.widget.EditText desc;

  @NonNull
  public final android.widget.LinearLayout coverContainer;

  private ActivityEditProfileBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView exitButton, @NonNull android.widget.TextView saveButton, @NonNull com.facebook.drawee.view.SimpleDraweeView avatar, @NonNull android.widget.EditText nickname, @NonNull android.widget.LinearLayout genderContainer, @NonNull android.widget.TextView genderText, @NonNull android.widget.LinearLayout cityContainer, @NonNull android.widget.TextView userCityText, @NonNull android.widget.EditText desc, @NonNull android.widget.LinearLayout coverContainer) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.saveButton = saveButton;
    this.avatar = avatar;
    this.nickname = nickname;
    this.genderContainer = genderContainer;
    this.genderText = genderText;
    this.cityContainer = cityContainer;
    this.userCityText = userCityText;
    this.desc = desc;
    this.coverContainer = coverContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach, so parent only supplies layout
    // parameters; the view is added by hand below. parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path with id still holding the id
    // that failed. The label and the String below share a name, which Java allows because labels
    // have their own namespace.
    missingId: {
      // id is set before each lookup, so at any break it names the view being searched for.
      // Lookups run in field order, so the first missing view is the one reported.
      id = R.id.exit_button;
      android.widget.ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      android.widget.TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      com.facebook.drawee.view.SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      android.widget.EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.gender_container;
      android.widget.LinearLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.gender_text;
      android.widget.TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.city_container;
      android.widget.LinearLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.user_city_text;
      android.widget.TextView userCityText = ViewBindings.findChildViewById(rootView, id);
      if (userCityText == null) {
        break missingId;
      }

      id = R.id.desc;
      android.widget.EditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.cover_container;
      android.widget.LinearLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityEditProfileBinding((android.widget.LinearLayout) rootView, exitButton, saveButton, avatar, nickname, genderContainer, genderText, cityContainer, userCityText, desc, coverContainer);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing desc
    // view is reported under the name of R.id.desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
