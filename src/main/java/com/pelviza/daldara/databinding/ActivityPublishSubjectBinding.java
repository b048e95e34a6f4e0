/*
 * Connects R.layout.activity_publish_subject to code through 33 public final fields and a private
 * RelativeLayout root that getRoot returns. inflate builds the tree and calls bind. bind looks up
 * each child in a fixed order, and for the included toolbar it builds a nested
 * BaseTitleLayoutBinding. The constructor runs only after every lookup has succeeded, so all
 * fields of a returned binding are non-null. The first child that cannot be found ends bind with a
 * NullPointerException that names its resource id.
 */
package com.pelviza.daldara.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;
import com.module.publish.ui.view.ScrollOptimizeEditText;

public final class ActivityPublishSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Some fields are named differently from their XML ids, such as atButton for btn_at and check
   * for cb_check. Renaming an id in the layout means changing the lookup in bind, not the field.
   */
  @NonNull
  public final ImageButton atButton;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final RelativeLayout containerAddMood;

  @NonNull
  public final RelativeLayout containerAddressPublish;

  @NonNull
  public final RelativeLayout containerFoot;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final View divider;

  /**
   * etBody is ScrollOptimizeEditText from another module; the layout must declare that exact
   * class, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ScrollOptimizeEditText etBody;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddMood;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGotoAddress;

  @NonNull
  public final ImageView ivGotoTopic;

  @NonNull
  public final ImageView ivMoodArrow;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final LinearLayout llBargainComment;

  /**
   * moodsList, rvImages and rvShop are RecyclerViews. The binding only finds them and attaches no
   * adapter, so the caller has to supply one before any items can appear.
   */
  @NonNull
  public final RecyclerView moodsList;

  @NonNull
  public final RelativeLayout rlEtBody;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final ScrollView svMain;

  /**
   * Unlike the other fields, toolbar holds a nested binding for an included layout, not a View, so
   * its children are reached through that binding's own fields.
   */
  @NonNull
  public final BaseTitleLayoutBinding toolbar;

  @NonNull
  public final TextView tvAddMood;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBodyNumber;

  @NonNull
  public final TextView tvCommentAttention;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvTopic;

  /**
   * The constructor is private, so instances come only from bind, which passes arguments it has
   * already checked.
   */
  private ActivityPublishSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton atButton, @NonNull CheckBox check,
      @NonNull RelativeLayout containerAddMood, @NonNull RelativeLayout containerAddressPublish,
      @NonNull RelativeLayout containerFoot, @NonNull LinearLayout containerMain,
      @NonNull View divider, @NonNull ScrollOptimizeEditText etBody, @NonNull EditText etTitle,
      @NonNull ImageView ivAddMood, @NonNull ImageView ivAddressIcon, @NonNull ImageView ivClose,
      @NonNull ImageView ivGotoAddress, @NonNull ImageView ivGotoTopic,
      @NonNull ImageView ivMoodArrow, @NonNull ImageView ivTopic,
      @NonNull LinearLayout llBargainComment, @NonNull RecyclerView moodsList,
      @NonNull RelativeLayout rlEtBody, @NonNull RelativeLayout rlSave,
      @NonNull RelativeLayout rlTopic, @NonNull RecyclerView rvImages, @NonNull RecyclerView rvShop,
      @NonNull ScrollView svMain, @NonNull BaseTitleLayoutBinding toolbar,
      @NonNull TextView tvAddMood, @NonNull TextView tvAddressTitle, @NonNull TextView tvBodyNumber,
      @NonNull TextView tvCommentAttention, @NonNull TextView tvCommentContent,
      @NonNull TextView tvDraft, @NonNull TextView tvTitleNumber, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.atButton = atButton;
    this.check = check;
    this.containerAddMood = containerAddMood;
    this.containerAddressPublish = containerAddressPublish;
    this.containerFoot = containerFoot;
    this.containerMain = containerMain;
    this.divider = divider;
    this.etBody = etBody;
    this.etTitle = etTitle;
    this.ivAddMood = ivAddMood;
    this.ivAddressIcon = ivAddressIcon;
    this.ivClose = ivClose;
    this.ivGotoAddress = ivGotoAddress;
    this.ivGotoTopic = ivGotoTopic;
    this.ivMoodArrow = ivMoodArrow;
    this.ivTopic = ivTopic;
    this.llBargainComment = llBargainComment;
    this.moodsList = moodsList;
    this.rlEtBody = rlEtBody;
    this.rlSave = rlSave;
    this.rlTopic = rlTopic;
    this.rvImages = rvImages;
    this.rvShop = rvShop;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvAddMood = tvAddMood;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBodyNumber = tvBodyNumber;
    this.tvCommentAttention = tvCommentAttention;
    this.tvCommentContent = tvCommentContent;
    this.tvDraft = tvDraft;
    this.tvTitleNumber = tvTitleNumber;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below is the single place where
    // attaching happens, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_publish_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSubjectBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    // Each step sets id before it looks the view up, so when a break exits the block, id holds the
    // first missing view in this order. For example, if both iv_close and tv_draft are absent,
    // iv_close is reported, because its check runs first and the break skips the rest.
    missingId: {
      id = R.id.btn_at;
      ImageButton atButton = rootView.findViewById(id);
      if (atButton == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container_add_mood;
      RelativeLayout containerAddMood = rootView.findViewById(id);
      if (containerAddMood == null) {
        break missingId;
      }

      id = R.id.container_address_publish;
      RelativeLayout containerAddressPublish = rootView.findViewById(id);
      if (containerAddressPublish == null) {
        break missingId;
      }

      id = R.id.container_foot;
      RelativeLayout containerFoot = rootView.findViewById(id);
      if (containerFoot == null) {
        break missingId;
      }

      id = R.id.container_main;
      LinearLayout containerMain = rootView.findViewById(id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_body;
      ScrollOptimizeEditText etBody = rootView.findViewById(id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_mood;
      ImageView ivAddMood = rootView.findViewById(id);
      if (ivAddMood == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goto_address;
      ImageView ivGotoAddress = rootView.findViewById(id);
      if (ivGotoAddress == null) {
        break missingId;
      }

      id = R.id.iv_goto_topic;
      ImageView ivGotoTopic = rootView.findViewById(id);
      if (ivGotoTopic == null) {
        break missingId;
      }

      id = R.id.iv_mood_arrow;
      ImageView ivMoodArrow = rootView.findViewById(id);
      if (ivMoodArrow == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.ll_bargain_comment;
      LinearLayout llBargainComment = rootView.findViewById(id);
      if (llBargainComment == null) {
        break missingId;
      }

      id = R.id.moodsList;
      RecyclerView moodsList = rootView.findViewById(id);
      if (moodsList == null) {
        break missingId;
      }

      id = R.id.rl_et_body;
      RelativeLayout rlEtBody = rootView.findViewById(id);
      if (rlEtBody == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = rootView.findViewById(id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = rootView.findViewById(id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is looked up as a plain View, because its concrete type comes from
      // the included layout, not from this one.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs partway through the sequence, before the tv_ lookups. If one of those
      // later lookups breaks out, the nested binding just built is thrown away.
      BaseTitleLayoutBinding binding_toolbar = BaseTitleLayoutBinding.bind(toolbar);

      id = R.id.tv_add_mood;
      TextView tvAddMood = rootView.findViewById(id);
      if (tvAddMood == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_body_number;
      TextView tvBodyNumber = rootView.findViewById(id);
      if (tvBodyNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_attention;
      TextView tvCommentAttention = rootView.findViewById(id);
      if (tvCommentAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_title_number;
      TextView tvTitleNumber = rootView.findViewById(id);
      if (tvTitleNumber == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The call passes binding_toolbar instead of the toolbar View so that the argument matches
      // the field type. The cast requires a RelativeLayout root.
      return new ActivityPublishSubjectBinding((RelativeLayout) rootView, atButton, check,
          containerAddMood, containerAddressPublish, containerFoot, containerMain, divider, etBody,
          etTitle, ivAddMood, ivAddressIcon, ivClose, ivGotoAddress, ivGotoTopic, ivMoodArrow,
          ivTopic, llBargainComment, moodsList, rlEtBody, rlSave, rlTopic, rvImages, rvShop, svMain,
          binding_toolbar, tvAddMood, tvAddressTitle, tvBodyNumber, tvCommentAttention,
          tvCommentContent, tvDraft, tvTitleNumber, tvTopic);
    }
    // getResourceName converts the stored id into its package:type/name form, so the message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
