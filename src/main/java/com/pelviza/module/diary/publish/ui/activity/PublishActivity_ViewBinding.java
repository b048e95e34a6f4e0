/*
 * Looks up each view that PublishActivity uses, by resource id, and stores it in the matching
 * field of that activity, then clears those fields again on unbind. The constructor fills the
 * fields before any later code can read them, and unbind is the only method here that nulls them,
 * so the activity's fields hold views between the two calls. Each binder instance serves one
 * target: unbind drops the target reference, and that is also what makes a second unbind fail.
 */
package com.pelviza.module.diary.publish.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;
import com.pelviza.library.view.CustomRatingBar;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private PublishActivity target;

  /**
   * Use this constructor for an activity whose content view is already set: it searches the whole
   * window from its decor view, so it must run after the layout is attached or the lookups find
   * nothing.
   */
  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the quoted field when the id is absent
   * under source or the view there is not of the requested class, so a layout missing any of these
   * views fails here instead of later with a null field.
   */
  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target, View source) {
    this.target = target;

    target.btPush = Utils.findRequiredViewAsType(source, R.id.bt_push, "field 'btPush'", ImageButton.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etPublishTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etPublishTitle'", EditText.class);
    target.etPublishBody = Utils.findRequiredViewAsType(source, R.id.et_body, "field 'etPublishBody'", EditText.class);
    target.rvPublishPics = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvPublishPics'", RecyclerView.class);
    target.btPublish = Utils.findRequiredViewAsType(source, R.id.bt_publish, "field 'btPublish'", Button.class);
    target.shareCircle = Utils.findRequiredViewAsType(source, R.id.iv_wecircle, "field 'shareCircle'", ImageView.class);
    target.diarySharetoweibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'diarySharetoweibo'", ImageView.class);
    target.btnAtPublish = Utils.findRequiredViewAsType(source, R.id.btn_at, "field 'btnAtPublish'", ImageButton.class);
    target.btnTagPublish = Utils.findRequiredViewAsType(source, R.id.btn_tag, "field 'btnTagPublish'", ImageButton.class);
    target.containerFoot = Utils.findRequiredViewAsType(source, R.id.container_foot, "field 'containerFoot'", RelativeLayout.class);
    target.containerDelete = Utils.findRequiredViewAsType(source, R.id.container_delete, "field 'containerDelete'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.containerShare = Utils.findRequiredViewAsType(source, R.id.container_share, "field 'containerShare'", LinearLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    // Fields are assigned in the order listed, so a throw partway through leaves the earlier
    // fields set and the later ones unset.
    target.ivQqZone = Utils.findRequiredViewAsType(source,R.id.iv_qq_zone,"field 'ivQqZone'", ImageView.class);
    target.tvTitleNumber = Utils.findRequiredViewAsType(source, R.id.tv_title_number, "field 'tvTitleNumber'", TextView.class);
    target.containerScorePublish=Utils.findRequiredViewAsType(source,R.id.container_score_publish,"field 'containerScorePublish'", RelativeLayout.class);
    target.containerAddressPublish=Utils.findRequiredViewAsType(source,R.id.container_address_publish,"field 'containerAddressPublish'",RelativeLayout.class);
    // The view at rb_score_publish must be a CustomRatingBar or a subclass of it, otherwise the
    // type check in the lookup throws.
    target.rbScorePublish=Utils.findRequiredViewAsType(source,R.id.rb_score_publish,"field 'rbScorePublish'", CustomRatingBar.class);
    target.tvNumPublish=Utils.findRequiredViewAsType(source,R.id.tv_num_publish,"field 'tvNumPublish'", TextView.class);
    target.llQuestion=Utils.findRequiredViewAsType(source,R.id.ll_question,"field 'llQuestion'",LinearLayout.class);
    target.rlTopic=Utils.findRequiredViewAsType(source,R.id.rl_topic,"field 'rlTopic'",RelativeLayout.class);
    target.ivTopic=Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'ivTopic'", ImageView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.ivTopicHint = Utils.findRequiredViewAsType(source, R.id.iv_topic_hint, "field 'ivTopicHint'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'ivAddress'", ImageView.class);
    target.tvQuestion= Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // Despite the tv prefix, this field is looked up as an ImageView, so the view with id
    // tv_question_tips must be an ImageView or a subclass.
    target.tvQuestionTips = Utils.findRequiredViewAsType(source, R.id.tv_question_tips, "field 'tvQuestionTips'", ImageView.class);
    target.ivQuestion= Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    target.ivScoreIcon= Utils.findRequiredViewAsType(source, R.id.iv_score_icon, "field 'ivScoreIcon'", ImageView.class);
    target.tvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'tvScoreTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binder itself no longer holds the activity once
    // unbind returns, and the check above sees null on any later call.
    this.target = null;

    // Nulling each view field lets the views, and the old window through them, be collected while
    // the activity object is still referenced; code that reads these fields after unbind gets
    // null.
    target.btPush = null;
    target.ivBack = null;
    target.etPublishTitle = null;
    target.etPublishBody = null;
    target.rvPublishPics = null;
    target.btPublish=null;
    target.shareCircle=null;
    target.diarySharetoweibo=null;
    target.btnAtPublish=null;
    target.btnTagPublish=null;
    target.containerFoot=null;
    target.containerDelete=null;
    target.tvDelete=null;
    target.containerShare=null;
    target.svMain=null;
    target.ivQqZone=null;
    target.tvTitleNumber=null;
    target.containerScorePublish=null;
    target.containerAddressPublish=null;
    target.rbScorePublish=null;
    target.tvNumPublish=null;
    target.llQuestion=null;
    target.rlTopic=null;
    target.ivTopic = null;
    target.tvTopic = null;
    target.ivTopicHint = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.tvQuestion = null;
    target.tvQuestionTips = null;
    target.ivQuestion=null;
    target.ivScoreIcon=null;
    target.tvScoreTitle = null;

  }
}
