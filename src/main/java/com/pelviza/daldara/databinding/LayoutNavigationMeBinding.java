/*
 * Binds the views of the layout_navigation_me layout to typed, final fields so callers can reach
 * the icon, row, label and divider of each entry without looking them up again. Callers get an
 * instance from an inflate overload, which inflates the layout and hands its root to bind, or from
 * bind directly on a view tree that already exists. bind looks up every required id in a fixed
 * order and builds the object only if all are present. If one is absent it throws with that id's
 * resource name. getRoot returns the ScrollView that holds the whole tree.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

/**
 * Instances are immutable holders of view references. The constructor is private, so bind is the
 * only place that creates one, and every field is set once from a view that bind has checked to be
 * non-null.
 */
public final class LayoutNavigationMeBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind gets it by casting the view it was given, so the layout's top
   * element has to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootScrollView;

  /**
   * The thirteen ImageView fields come from ids prefixed iv_, one per entry. They share their
   * entry name with a row, a label and, for all but order, a divider.
   */
  @NonNull
  public final ImageView bindIcon;

  @NonNull
  public final ImageView cooperationIcon;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final ImageView invitationIcon;

  @NonNull
  public final ImageView kabawIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView userDraftIcon;

  @NonNull
  public final ImageView userInfoIcon;

  @NonNull
  public final ImageView visitIcon;

  /**
   * The thirteen RelativeLayout fields come from ids prefixed rl_. Each row is the container for
   * one entry, and a caller usually attaches its click handling here.
   */
  @NonNull
  public final RelativeLayout bindRow;

  @NonNull
  public final RelativeLayout cooperationRow;

  @NonNull
  public final RelativeLayout feedbackRow;

  @NonNull
  public final RelativeLayout goldRow;

  @NonNull
  public final RelativeLayout invitationRow;

  @NonNull
  public final RelativeLayout kabawRow;

  @NonNull
  public final RelativeLayout levelRow;

  @NonNull
  public final RelativeLayout orderRow;

  @NonNull
  public final RelativeLayout privacyRow;

  @NonNull
  public final RelativeLayout settingRow;

  @NonNull
  public final RelativeLayout userDraftRow;

  @NonNull
  public final RelativeLayout userInfoRow;

  @NonNull
  public final RelativeLayout visitRow;

  /**
   * The thirteen TextView fields come from ids prefixed tv_, following the same entry order as the
   * icons and rows.
   */
  @NonNull
  public final TextView bindLabel;

  @NonNull
  public final TextView cooperationLabel;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final TextView goldLabel;

  @NonNull
  public final TextView invitationLabel;

  @NonNull
  public final TextView kabawLabel;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final TextView privacyLabel;

  @NonNull
  public final TextView settingLabel;

  @NonNull
  public final TextView userDraftLabel;

  @NonNull
  public final TextView userInfoLabel;

  @NonNull
  public final TextView visitLabel;

  /**
   * The divider fields are plain View references from ids prefixed v_. There are twelve, because
   * bind never looks up an order divider, so the layout needs none for that entry.
   */
  @NonNull
  public final View bindDivider;

  @NonNull
  public final View cooperationDivider;

  @NonNull
  public final View feedbackDivider;

  @NonNull
  public final View goldDivider;

  @NonNull
  public final View invitationDivider;

  @NonNull
  public final View kabawDivider;

  @NonNull
  public final View levelDivider;

  @NonNull
  public final View privacyDivider;

  @NonNull
  public final View settingDivider;

  @NonNull
  public final View userDraftDivider;

  @NonNull
  public final View userInfoDivider;

  @NonNull
  public final View visitDivider;

  private LayoutNavigationMeBinding(@NonNull ScrollView rootScrollView, @NonNull ImageView bindIcon,
      @NonNull ImageView cooperationIcon, @NonNull ImageView feedbackIcon,
      @NonNull ImageView goldIcon, @NonNull ImageView invitationIcon, @NonNull ImageView kabawIcon,
      @NonNull ImageView levelIcon, @NonNull ImageView orderIcon, @NonNull ImageView privacyIcon,
      @NonNull ImageView settingIcon, @NonNull ImageView userDraftIcon,
      @NonNull ImageView userInfoIcon, @NonNull ImageView visitIcon,
      @NonNull RelativeLayout bindRow, @NonNull RelativeLayout cooperationRow,
      @NonNull RelativeLayout feedbackRow, @NonNull RelativeLayout goldRow,
      @NonNull RelativeLayout invitationRow, @NonNull RelativeLayout kabawRow,
      @NonNull RelativeLayout levelRow, @NonNull RelativeLayout orderRow,
      @NonNull RelativeLayout privacyRow, @NonNull RelativeLayout settingRow,
      @NonNull RelativeLayout userDraftRow, @NonNull RelativeLayout userInfoRow,
      @NonNull RelativeLayout visitRow, @NonNull TextView bindLabel,
      @NonNull TextView cooperationLabel, @NonNull TextView feedbackLabel,
      @NonNull TextView goldLabel, @NonNull TextView invitationLabel, @NonNull TextView kabawLabel,
      @NonNull TextView levelLabel, @NonNull TextView orderLabel, @NonNull TextView privacyLabel,
      @NonNull TextView settingLabel, @NonNull TextView userDraftLabel,
      @NonNull TextView userInfoLabel, @NonNull TextView visitLabel, @NonNull View bindDivider,
      @NonNull View cooperationDivider, @NonNull View feedbackDivider, @NonNull View goldDivider,
      @NonNull View invitationDivider, @NonNull View kabawDivider, @NonNull View levelDivider,
      @NonNull View privacyDivider, @NonNull View settingDivider, @NonNull View userDraftDivider,
      @NonNull View userInfoDivider, @NonNull View visitDivider) {
    this.rootScrollView = rootScrollView;
    this.bindIcon = bindIcon;
    this.cooperationIcon = cooperationIcon;
    this.feedbackIcon = feedbackIcon;
    this.goldIcon = goldIcon;
    this.invitationIcon = invitationIcon;
    this.kabawIcon = kabawIcon;
    this.levelIcon = levelIcon;
    this.orderIcon = orderIcon;
    this.privacyIcon = privacyIcon;
    this.settingIcon = settingIcon;
    this.userDraftIcon = userDraftIcon;
    this.userInfoIcon = userInfoIcon;
    this.visitIcon = visitIcon;
    this.bindRow = bindRow;
    this.cooperationRow = cooperationRow;
    this.feedbackRow = feedbackRow;
    this.goldRow = goldRow;
    this.invitationRow = invitationRow;
    this.kabawRow = kabawRow;
    this.levelRow = levelRow;
    this.orderRow = orderRow;
    this.privacyRow = privacyRow;
    this.settingRow = settingRow;
    this.userDraftRow = userDraftRow;
    this.userInfoRow = userInfoRow;
    this.visitRow = visitRow;
    this.bindLabel = bindLabel;
    this.cooperationLabel = cooperationLabel;
    this.feedbackLabel = feedbackLabel;
    this.goldLabel = goldLabel;
    this.invitationLabel = invitationLabel;
    this.kabawLabel = kabawLabel;
    this.levelLabel = levelLabel;
    this.orderLabel = orderLabel;
    this.privacyLabel = privacyLabel;
    this.settingLabel = settingLabel;
    this.userDraftLabel = userDraftLabel;
    this.userInfoLabel = userInfoLabel;
    this.visitLabel = visitLabel;
    this.bindDivider = bindDivider;
    this.cooperationDivider = cooperationDivider;
    this.feedbackDivider = feedbackDivider;
    this.goldDivider = goldDivider;
    this.invitationDivider = invitationDivider;
    this.kabawDivider = kabawDivider;
    this.levelDivider = levelDivider;
    this.privacyDivider = privacyDivider;
    this.settingDivider = settingDivider;
    this.userDraftDivider = userDraftDivider;
    this.userInfoDivider = userInfoDivider;
    this.visitDivider = visitDivider;
  }

  /**
   * Satisfies ViewBinding by returning the stored ScrollView rather than a generic View, so
   * callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates with no parent and no attaching. The result has to be added to a hierarchy by the
   * caller, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static LayoutNavigationMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it. When attachToParent is
   * true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutNavigationMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so inflate returns the layout's own root rather
    // than parent. A non-null parent still supplies the layout params the root gets.
    View root = inflater.inflate(R.layout.layout_navigation_me, parent, false);
    // Attaching is done by hand after inflation so that root stays the view bound below, whatever
    // the flag says.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached, so a missing id throws even after
    // the view has been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree, either one made by inflate or one inflated
   * elsewhere, such as a fragment's view. It throws NullPointerException for the first missing id
   * and ClassCastException if rootView is not a ScrollView.
   */
  @NonNull
  public static LayoutNavigationMeBinding bind(@NonNull View rootView) {
    // On the first view not found, leave the block with its id to report it.
    int id;
    // All found views are locals scoped to this block, and the only normal exit is the return at
    // its end. Code after the block therefore runs only after a break, with id still holding the
    // lookup that failed.
    missingId: {
      // Lookups go icons, rows, labels, then dividers, and entries run in the same order within
      // each group. Reordering these steps changes which id gets reported when several are
      // missing. For example, if both iv_bind and tv_bind are absent, iv_bind is named.
      id = R.id.iv_bind;
      // findViewById checks rootView itself and then its descendants, and returns the first match.
      // If the id occurs twice in the tree, only that first view is bound.
      ImageView bindIcon = rootView.findViewById(id);
      if (bindIcon == null) {
        break missingId;
      }

      id = R.id.iv_cooperation;
      ImageView cooperationIcon = rootView.findViewById(id);
      if (cooperationIcon == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView feedbackIcon = rootView.findViewById(id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView goldIcon = rootView.findViewById(id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.iv_invitation;
      ImageView invitationIcon = rootView.findViewById(id);
      if (invitationIcon == null) {
        break missingId;
      }

      // The icon, row and label ids for this entry use a capital K, as written here. Resource ids
      // are matched exactly, so the layout must define them with that spelling.
      id = R.id.iv_Kabaw;
      ImageView kabawIcon = rootView.findViewById(id);
      if (kabawIcon == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView levelIcon = rootView.findViewById(id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView orderIcon = rootView.findViewById(id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView privacyIcon = rootView.findViewById(id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_draft;
      ImageView userDraftIcon = rootView.findViewById(id);
      if (userDraftIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView userInfoIcon = rootView.findViewById(id);
      if (userInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_visit;
      ImageView visitIcon = rootView.findViewById(id);
      if (visitIcon == null) {
        break missingId;
      }

      // Rows are looked up only after all thirteen icons have been found. A missing row is
      // reported only when no icon is missing.
      id = R.id.rl_bind;
      RelativeLayout bindRow = rootView.findViewById(id);
      if (bindRow == null) {
        break missingId;
      }

      id = R.id.rl_cooperation;
      RelativeLayout cooperationRow = rootView.findViewById(id);
      if (cooperationRow == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout feedbackRow = rootView.findViewById(id);
      if (feedbackRow == null) {
        break missingId;
      }

      id = R.id.rl_gold;
      RelativeLayout goldRow = rootView.findViewById(id);
      if (goldRow == null) {
        break missingId;
      }

      id = R.id.rl_invitation;
      RelativeLayout invitationRow = rootView.findViewById(id);
      if (invitationRow == null) {
        break missingId;
      }

      id = R.id.rl_Kabaw;
      RelativeLayout kabawRow = rootView.findViewById(id);
      if (kabawRow == null) {
        break missingId;
      }

      id = R.id.rl_level;
      RelativeLayout levelRow = rootView.findViewById(id);
      if (levelRow == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout orderRow = rootView.findViewById(id);
      if (orderRow == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout privacyRow = rootView.findViewById(id);
      if (privacyRow == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout settingRow = rootView.findViewById(id);
      if (settingRow == null) {
        break missingId;
      }

      id = R.id.rl_user_draft;
      RelativeLayout userDraftRow = rootView.findViewById(id);
      if (userDraftRow == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout userInfoRow = rootView.findViewById(id);
      if (userInfoRow == null) {
        break missingId;
      }

      id = R.id.rl_visit;
      RelativeLayout visitRow = rootView.findViewById(id);
      if (visitRow == null) {
        break missingId;
      }

      // Labels are checked after every icon and row, so the tv_ ids can be reported only when all
      // iv_ and rl_ ids resolved.
      id = R.id.tv_bind;
      TextView bindLabel = rootView.findViewById(id);
      if (bindLabel == null) {
        break missingId;
      }

      id = R.id.tv_cooperation;
      TextView cooperationLabel = rootView.findViewById(id);
      if (cooperationLabel == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView feedbackLabel = rootView.findViewById(id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView goldLabel = rootView.findViewById(id);
      if (goldLabel == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView invitationLabel = rootView.findViewById(id);
      if (invitationLabel == null) {
        break missingId;
      }

      id = R.id.tv_Kabaw;
      TextView kabawLabel = rootView.findViewById(id);
      if (kabawLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelLabel = rootView.findViewById(id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderLabel = rootView.findViewById(id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacyLabel = rootView.findViewById(id);
      if (privacyLabel == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView settingLabel = rootView.findViewById(id);
      if (settingLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_draft;
      TextView userDraftLabel = rootView.findViewById(id);
      if (userDraftLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView userInfoLabel = rootView.findViewById(id);
      if (userInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView visitLabel = rootView.findViewById(id);
      if (visitLabel == null) {
        break missingId;
      }

      // Divider lookups skip the order entry and go straight from level to privacy. Adding an
      // order divider to this class would also need a lookup here, a constructor parameter and a
      // field.
      id = R.id.v_bind;
      View bindDivider = rootView.findViewById(id);
      if (bindDivider == null) {
        break missingId;
      }

      id = R.id.v_cooperation;
      View cooperationDivider = rootView.findViewById(id);
      if (cooperationDivider == null) {
        break missingId;
      }

      id = R.id.v_feedback;
      View feedbackDivider = rootView.findViewById(id);
      if (feedbackDivider == null) {
        break missingId;
      }

      id = R.id.v_gold;
      View goldDivider = rootView.findViewById(id);
      if (goldDivider == null) {
        break missingId;
      }

      id = R.id.v_invitation;
      View invitationDivider = rootView.findViewById(id);
      if (invitationDivider == null) {
        break missingId;
      }

      // Unlike the three other ids for this entry, the divider id is lower case. The layout has to
      // provide both spellings exactly as they are used here.
      id = R.id.v_kabaw;
      View kabawDivider = rootView.findViewById(id);
      if (kabawDivider == null) {
        break missingId;
      }

      id = R.id.v_level;
      View levelDivider = rootView.findViewById(id);
      if (levelDivider == null) {
        break missingId;
      }

      id = R.id.v_privacy;
      View privacyDivider = rootView.findViewById(id);
      if (privacyDivider == null) {
        break missingId;
      }

      id = R.id.v_setting;
      View settingDivider = rootView.findViewById(id);
      if (settingDivider == null) {
        break missingId;
      }

      id = R.id.v_user_draft;
      View userDraftDivider = rootView.findViewById(id);
      if (userDraftDivider == null) {
        break missingId;
      }

      id = R.id.v_user_info;
      View userInfoDivider = rootView.findViewById(id);
      if (userInfoDivider == null) {
        break missingId;
      }

      id = R.id.v_visit;
      View visitDivider = rootView.findViewById(id);
      if (visitDivider == null) {
        break missingId;
      }

      // The cast is not checked before it runs. If the root is another ViewGroup, such as a
      // LinearLayout, it throws ClassCastException even though every child id was found.
      return new LayoutNavigationMeBinding((ScrollView) rootView, bindIcon, cooperationIcon,
          feedbackIcon, goldIcon, invitationIcon, kabawIcon, levelIcon, orderIcon, privacyIcon,
          settingIcon, userDraftIcon, userInfoIcon, visitIcon, bindRow, cooperationRow, feedbackRow,
          goldRow, invitationRow, kabawRow, levelRow, orderRow, privacyRow, settingRow,
          userDraftRow, userInfoRow, visitRow, bindLabel, cooperationLabel, feedbackLabel, goldLabel,
          invitationLabel, kabawLabel, levelLabel, orderLabel, privacyLabel, settingLabel,
          userDraftLabel, userInfoLabel, visitLabel, bindDivider, cooperationDivider, feedbackDivider,
          goldDivider, invitationDivider, kabawDivider, levelDivider, privacyDivider, settingDivider,
          userDraftDivider, userInfoDivider, visitDivider);
    }
    // getResourceName gives the full package:type/entry form. A missing iv_bind, for instance, is
    // reported as the message ending in com.pelviza.daldara:id/iv_bind. It needs id to be a
    // resource of this app, which holds because every value assigned to id comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than returning null, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
