/*
 * Gives typed access to the seven views of the chat screen layout and offers three ways to get it:
 * inflate the layout alone, inflate it into an optional parent, or bind a hierarchy that is
 * already inflated. Each short factory supplies the library's default binding component and
 * forwards to a deprecated variant that takes the component explicitly. Those variants call into
 * ViewDataBinding, which builds the concrete subclass, and that subclass passes the located views
 * to the protected constructor. The view fields are final, so they refer to the same views for the
 * binding's whole life.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.module.message.R;

/**
 * Abstract so that only a subclass that has already found the views can create it; callers hold
 * this type and reach each view through its public field.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFoot;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeChatLayout;

  /**
   * Hands the component, root and observable field count to ViewDataBinding, then stores each view
   * as given; arguments are matched by position only, so the two LinearLayout parameters could be
   * swapped without any compile or runtime error.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFoot, EditText etInput, ImageView ivSelectImg, LinearLayout rootLayout,
      RecyclerView rvChatList, MaterialButton sendButton, SwipeRefreshLayout swipeChatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFoot = containerFoot;
    this.etInput = etInput;
    this.ivSelectImg = ivSelectImg;
    this.rootLayout = rootLayout;
    this.rvChatList = rvChatList;
    this.sendButton = sendButton;
    this.swipeChatLayout = swipeChatLayout;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a window or parent itself.
   */
  @NonNull
  public static ActivityChatBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, a non-null root with attachToRoot true receives the inflated hierarchy
   * as a child; with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChatBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Intended for a view inflated from activity_chat, since the layout id passed further down
   * decides which binding is produced.
   */
  public static ActivityChatBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One-off method to inflate a view hierarchy based on a layout.
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Casts the library's result to this type; the layout id fixes which concrete binding the
    // library creates, so the cast matches it.
    return (ActivityChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent);
  }

  /**
   * One-off method to inflate a view hierarchy based on a layout.
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Same as the unattached variant except that root and attachToRoot are passed through to the
    // inflater.
    return (ActivityChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind the view to an already inflated layout hierarchy
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  public static ActivityChatBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds instead of inflating, so no new views are created; the given view must be the root of
    // this layout.
    return (ActivityChatBinding)bind(bindingComponent, view, R.layout.activity_chat);
  }
}
