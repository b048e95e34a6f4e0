/*
 * Wraps the holder_detail_user_info layout in a ViewBinding exposing an avatar, a level image, two
 * text views and a nested binding for an included follow button. inflate creates the view tree and
 * passes its root to bind. bind resolves each child by id in a fixed order, wraps the include in
 * its own binding, and only then calls the private constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderDetailUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final IncludeButtonFollowBinding btnConcentrate;

  @NonNull
  public final SimpleDraweeView sdvAvatarIcon;

  @NonNull
  public final SimpleDraweeView sdvLevel;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUsername;

  private HolderDetailUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeButtonFollowBinding btnConcentrate,
      @NonNull SimpleDraweeView sdvAvatarIcon, @NonNull SimpleDraweeView sdvLevel,
      @NonNull TextView tvSign, @NonNull TextView tvUsername) {
    this.root = rootView;
    this.btnConcentrate = btnConcentrate;
    this.sdvAvatarIcon = sdvAvatarIcon;
    this.sdvLevel = sdvLevel;
    this.tvSign = tvSign;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root. The optional addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_detail_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after a break it names the first view
    // that could not be found.
    missingId: {
      id = R.id.btn_concentrate;
      View btnConcentrate = ViewBindings.findChildViewById(rootView, id);
      if (btnConcentrate == null) {
        break missingId;
      }
      // The included view is passed to IncludeButtonFollowBinding.bind, so the btnConcentrate
      // field holds that nested binding rather than a plain View. Any exception thrown by that
      // call is not caught here.
      IncludeButtonFollowBinding binding_btnConcentrate = IncludeButtonFollowBinding.bind(btnConcentrate);

      id = R.id.sdv_avatar_icon;
      SimpleDraweeView sdvAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatarIcon == null) {
        break missingId;
      }

      id = R.id.sdv_level;
      SimpleDraweeView sdvLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdvLevel == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new HolderDetailUserInfoBinding((LinearLayout) rootView, binding_btnConcentrate,
          sdvAvatarIcon, sdvLevel, tvSign, tvUsername);
    }
    // Converts the failed id to its resource name so the thrown NullPointerException names the
    // absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
