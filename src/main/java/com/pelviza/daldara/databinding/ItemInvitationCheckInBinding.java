/*
 * Holds typed references to the avatar image and content text of the item_invitation_check_in
 * layout, with static factories to inflate that layout or bind an existing view. The overloads
 * without a component supply DataBindingUtil's default one and delegate to the deprecated
 * overloads. Those deprecated overloads call ViewDataBinding.inflateInternal or the inherited bind
 * with this layout id and cast the result. The root LinearLayout is not exposed here, so callers
 * reach it through the base class.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class ItemInvitationCheckInBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView content;

  /**
   * Subclasses pass the avatar first and the content second. The base constructor receives the
   * component, root and local field count unchanged.
   */
  protected ItemInvitationCheckInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
  }

  @NonNull
  public static ItemInvitationCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and without attaching, so the returned root carries no
    // parent layout params.
    return (ItemInvitationCheckInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_invitation_check_in, null, false, bindingComponent);
  }

  @NonNull
  public static ItemInvitationCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the inflated layout is added to root.
    return (ItemInvitationCheckInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_invitation_check_in, root, attachToRoot, bindingComponent);
  }

  public static ItemInvitationCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationCheckInBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the layout id matching this binding type.
    return (ItemInvitationCheckInBinding)bind(bindingComponent, view, R.layout.item_invitation_check_in);
  }
}
