/*
 * Binds the children of R.layout.activity_edit_profile to public final fields and keeps the
 * LinearLayout root privately for getRoot. The inflate overloads create the tree and pass it to
 * bind. bind can also be called directly on a tree that was inflated elsewhere. bind calls the
 * constructor only after every lookup has returned a view, so every field of a returned binding is
 * non-null. No state is shared between instances; each binding refers only to the views of the
 * tree it was built from.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatar is a Fresco SimpleDraweeView rather than a plain ImageView, so its picture is loaded
   * through that library's view API.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final TextView cover;

  @NonNull
  public final LinearLayout coverContainer;

  /**
   * desc and nickname are the only EditText fields here; cover, gender and userCity are plain
   * TextViews.
   */
  @NonNull
  public final EditText desc;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderContainer;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView userCity;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull ConstraintLayout avatarContainer,
      @NonNull LinearLayout cityContainer, @NonNull TextView cover,
      @NonNull LinearLayout coverContainer, @NonNull EditText desc, @NonNull ImageView exit,
      @NonNull TextView gender, @NonNull LinearLayout genderContainer, @NonNull EditText nickname,
      @NonNull ImageView save, @NonNull TextView userCity) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.cityContainer = cityContainer;
    this.cover = cover;
    this.coverContainer = coverContainer;
    this.desc = desc;
    this.exit = exit;
    this.gender = gender;
    this.genderContainer = genderContainer;
    this.nickname = nickname;
    this.save = save;
    this.userCity = userCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below, so the tree is
    // never added twice.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    // Each step stores the id before its lookup. When a break leaves the block, id holds the first
    // view found missing in this fixed order. For example, if avatar is found but avatarContainer
    // is not, the exception reports the resource name of R.id.avatarContainer, and the later
    // lookups never run.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      ConstraintLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.cityContainer;
      LinearLayout cityContainer = rootView.findViewById(id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      TextView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverContainer;
      LinearLayout coverContainer = rootView.findViewById(id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderContainer;
      LinearLayout genderContainer = rootView.findViewById(id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.userCity;
      TextView userCity = rootView.findViewById(id);
      if (userCity == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, which matches the return type of getRoot.
      return new ActivityEditProfileBinding((LinearLayout) rootView, avatar, avatarContainer,
          cityContainer, cover, coverContainer, desc, exit, gender, genderContainer, nickname, save,
          userCity);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
