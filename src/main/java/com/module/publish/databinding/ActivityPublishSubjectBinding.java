/*
 * Abstract holder for the thirty-five views of the activity_publish_subject layout. These include
 * title and body text inputs, four RecyclerViews, several RelativeLayout rows with image and text
 * children, a check box and a MaterialButton. The constructor stores each view once in a final
 * field, and a subclass supplies them already cast. Static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_publish_subject. Those without
 * a component argument use DataBindingUtil's default component.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.module.publish.R;
import com.module.publish.ui.view.ScrollOptimizeEditText;

/**
 * 发布动态界面布局
 */
public abstract class ActivityPublishSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton mentionButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout moodContainer;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final RelativeLayout footContainer;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Declared with the module's own ScrollOptimizeEditText type, so members of that class are
   * reachable without a cast.
   */
  @NonNull
  public final ScrollOptimizeEditText bodyEditText;

  @NonNull
  public final EditText titleEditText;

  /**
   * A MaterialButton from the Material Components library rather than a plain Button.
   */
  @NonNull
  public final MaterialButton hideKeyboardButton;

  @NonNull
  public final ImageView addMoodImage;

  @NonNull
  public final ImageView addressIconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView gotoAddressImage;

  @NonNull
  public final ImageView gotoTopicImage;

  @NonNull
  public final ImageView moodArrowImage;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final LinearLayout bargainCommentLayout;

  /**
   * One of four RecyclerView fields. Each shows no items until the code using this binding sets a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView moodsList;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final RelativeLayout topicLayout;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final RecyclerView tipsList;

  /**
   * Also a plain View. In the subclass it fills the slot for the toolbar id, so any
   * toolbar-specific call needs a cast.
   */
  @NonNull
  public final View toolbarView;

  @NonNull
  public final TextView addMoodText;

  @NonNull
  public final TextView addressTitleText;

  @NonNull
  public final TextView bodyNumberText;

  @NonNull
  public final TextView commentAttentionText;

  @NonNull
  public final TextView commentContentText;

  @NonNull
  public final TextView draftText;

  @NonNull
  public final TextView titleNumberText;

  @NonNull
  public final TextView topicText;

  /**
   * Parameters arrive in field declaration order and are assigned one to one. If a subclass
   * reorders arguments of the same type, such as the many ImageView or TextView ones, the code
   * still compiles but binds the wrong views.
   */
  protected ActivityPublishSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton mentionButton, CheckBox checkBox,
      RelativeLayout moodContainer, RelativeLayout addressContainer, RelativeLayout footContainer,
      LinearLayout mainContainer, View divider, ScrollOptimizeEditText bodyEditText,
      EditText titleEditText, MaterialButton hideKeyboardButton, ImageView addMoodImage,
      ImageView addressIconImage, ImageView closeImage, ImageView gotoAddressImage,
      ImageView gotoTopicImage, ImageView moodArrowImage, ImageView topicImage,
      LinearLayout bargainCommentLayout, RecyclerView moodsList, RelativeLayout bodyLayout,
      RelativeLayout saveLayout, RelativeLayout topicLayout, RecyclerView imagesList,
      RecyclerView shopList, ScrollView mainScrollView, RecyclerView tipsList, View toolbarView,
      TextView addMoodText, TextView addressTitleText, TextView bodyNumberText,
      TextView commentAttentionText, TextView commentContentText, TextView draftText,
      TextView titleNumberText, TextView topicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mentionButton = mentionButton;
    this.checkBox = checkBox;
    this.moodContainer = moodContainer;
    this.addressContainer = addressContainer;
    this.footContainer = footContainer;
    this.mainContainer = mainContainer;
    this.divider = divider;
    this.bodyEditText = bodyEditText;
    this.titleEditText = titleEditText;
    this.hideKeyboardButton = hideKeyboardButton;
    this.addMoodImage = addMoodImage;
    this.addressIconImage = addressIconImage;
    this.closeImage = closeImage;
    this.gotoAddressImage = gotoAddressImage;
    this.gotoTopicImage = gotoTopicImage;
    this.moodArrowImage = moodArrowImage;
    this.topicImage = topicImage;
    this.bargainCommentLayout = bargainCommentLayout;
    this.moodsList = moodsList;
    this.bodyLayout = bodyLayout;
    this.saveLayout = saveLayout;
    this.topicLayout = topicLayout;
    this.imagesList = imagesList;
    this.shopList = shopList;
    this.mainScrollView = mainScrollView;
    this.tipsList = tipsList;
    this.toolbarView = toolbarView;
    this.addMoodText = addMoodText;
    this.addressTitleText = addressTitleText;
    this.bodyNumberText = bodyNumberText;
    this.commentAttentionText = commentAttentionText;
    this.commentContentText = commentContentText;
    this.draftText = draftText;
    this.titleNumberText = titleNumberText;
    this.topicText = topicText;
  }

  @NonNull
  public static ActivityPublishSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated two-argument overload, which inflates with no parent and
    // leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it also supplies the layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishSubjectBinding>inflateInternal(inflater, R.layout.activity_publish_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because null and false are passed, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityPublishSubjectBinding>inflateInternal(inflater, R.layout.activity_publish_subject, null, false, component);
  }

  public static ActivityPublishSubjectBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_publish_subject layout inflated through
    // data binding.
    return (ActivityPublishSubjectBinding)bind(component, view, R.layout.activity_publish_subject);
  }
}
