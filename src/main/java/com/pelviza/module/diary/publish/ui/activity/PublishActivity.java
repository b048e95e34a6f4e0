/*
 * Edits and publishes a post made of a title, a body, images or a video, an optional address,
 * score, question, topic, mentioned users and share targets. readIntentExtras fills the state from
 * an edited subject, a draft or order extras, and createContentView then binds the views, fills
 * them and wires every listener. While editing, the media list normally ends with one RESOURCE
 * item that acts as the add button; the publish buttons strip it, open a progress dialog, upload
 * through AliOSSUtil and hand buildPostBody's result to the presenter. Presenter callbacks and
 * PublishStateMessage events on EventBus drive retry, cancel, sharing and finishing, and a back
 * press can save a draft through the presenter.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.comm.ui.bean.ImageBean;
import com.pelviza.base.model.bean.ImageLabelBean;
import com.pelviza.base.model.bean.MediaBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.SubjectPublishPostBody;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraft;
import com.pelviza.base.model.event.PublishDoneMessage;
import com.pelviza.base.model.event.PublishStateMessage;
import com.pelviza.base.ui.activity.BaseDaggerActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.others.RecyclerItemClickListener;
import com.pelviza.library.utils.AliOSSUtil;
import com.pelviza.library.utils.FileSizeUtils;
import com.pelviza.library.utils.ViewUtils;
import com.comm.core.utils.PermissionUtils;
import com.pelviza.library.utils.ShareHelper;
import com.pelviza.library.utils.TextLimitUtils;
import com.comm.core.utils.statusbar.StatusBarUtils;
import com.comm.core.utils.onresult.ActivityResultHelper;
import com.pelviza.library.view.CustomRatingBar;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.library.view.dialog.ChoosePublishTypeDialog;
import com.pelviza.library.view.dialog.PublishProgressDialog;
import com.pelviza.library.view.dialog.SaveDraftAlertDialog;
import com.pelviza.module.diary.detail.ui.activity.ShopVisitSubjectActivity;
import com.pelviza.module.diary.publish.contract.PublishContract;
import com.pelviza.module.diary.publish.presenter.PublishPresenter;
import com.pelviza.module.diary.publish.helper.ItemTouchCallback;
import com.pelviza.module.diary.publish.ui.adapter.ChooseMediaAdapter;
import com.module.publish.ui.activity.EditImageActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishActivity extends BaseDaggerActivity implements
    SaveDraftAlertDialog.SaveDraftListener, PublishContract.PublishView {

  /**
   * Request codes for onActivityResult. REQUEST_PICK_MEDIA has the value 1, the same as
   * REQUEST_CODE_ONE, but this class passes REQUEST_CODE_ONE only to the storage permission
   * request, so the two values arrive in different callbacks.
   */
  public static final int REQUEST_PICK_MEDIA = 0x01;
  public static final int REQUEST_INPUT_TAG = 0x02;
  public static final int REQUEST_MENTION = 0x03;
  public static final int REQUEST_EDIT_MEDIA = 99;
  /**
   * Intent extra keys that readIntentExtras reads when the screen opens.
   */
  public static final String EXTRA_EDIT_DATA = "EDIT_DATA";
  public static final String EXTRA_DRAFT_DATA = "DRAFT_DATA";
  public static final String EXTRA_CARROT_ALIAS = "CARROT_ALIAS";
  public static final String EXTRA_TOPIC_NAME = "TOPIC_NAME";
  public static final String EXTRA_ORDER_SHOP_ID = "ORDER_SHOP_ID";
  public static final String EXTRA_ORDER_SHOP_NAME = "ORDER_SHOP_NAME";
  public static final String EXTRA_ORDER_NUMBER = "ORDER_NUMBER";
  public static final String EXTRA_VISIT_ID = "VISIT_ID";
  /**
   * Result keys read from the image editor and address search results in onActivityResult.
   */
  public static final String RESULT_KEYWORDS = "RESULT_KEYWORDS";
  public static final String RESULT_SHOP_DRAFT_ID = "RESULT_SHOP_DRAFT_ID";
  public static final String RESULT_SHOP_ADDRESS_NAME = "RESULT_SHOP_ADDRESS_NAME";
  public static final String RESULT_SHOP_AMAP_ID = "RESULT_SHOP_AMAP_ID";
  public static final String RESULT_EDIT_MEDIA_LIST = "RESULT_EDIT_MEDIA_LIST";
  /**
   * Has the value 2, the same code that onMessageEvent passes to setResult when it finishes after
   * a visit post.
   */
  public static final int RESULT_ADD_TAG = 0x02;
  private static final int REQUEST_CODE_ONE = 0x01;
  /**
   * Question and topic codes are used with ActivityResultHelper callbacks, so their results never
   * reach onActivityResult's switch.
   */
  private static final int REQUEST_QUESTION = 0xC9;

  private static final int REQUEST_TOPIC = 0xCA;
  /**
   * Injected; hideLoading falls back to initInjector while this is still null.
   */
  @Inject
  PublishPresenter presenter;
  /**
   * 移除列表中最后一个添加图片按钮
   */
  public static synchronized void removeLastResource(ArrayList<MediaBean> mediaList) {
    // Scans from the end for the last RESOURCE item and removes only that one; the MIN_VALUE
    // sentinel leaves the list unchanged when none exists. Example: [img, img, add] becomes [img,
    // img].
    int addImageIndex = Integer.MIN_VALUE;
    for (int i = mediaList.size() - 1; i >= 0; i--) {
      if (mediaList.get(i).pathType == MediaBean.PATH_TYPE.RESOURCE) {
        addImageIndex = i;
        break;
      }
    }
    if (addImageIndex != Integer.MIN_VALUE)
      mediaList.remove(addImageIndex);
  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  /**
   * 确保末尾的增加图片按钮
   */
  public static synchronized void ensureAddImage(ArrayList<MediaBean> mediaList) {
    // Leaves exactly one add item at the end when the list held at most one before. Example: [add,
    // img] finds index 0, which is not 1, so the add is removed and a new one appended, giving
    // [img, add]; an empty list gets [add]; [img, add] is left as it is.
    int index = Integer.MIN_VALUE;
    for (int i = mediaList.size() - 1; i >= 0; i--) {
      if (mediaList.get(i).pathType == MediaBean.PATH_TYPE.RESOURCE) {
        index = i;
        break;
      }
    }
    if (index != mediaList.size() - 1) {
      if (index != Integer.MIN_VALUE)
        mediaList.remove(index);
      mediaList.add(MediaBean.addAddImage());
    }
  }

  /**
   * True if any item is a RESOURCE. Callers test "!hasResourceMedia || size != 1", which is false
   * only for a list holding just the add item, meaning no media was chosen.
   */
  public static boolean hasResourceMedia(ArrayList<MediaBean> mediaList) {
    int j = -1;
    for (int i = mediaList.size() - 1; i >= 0; i--) {
      if (mediaList.get(i).pathType == MediaBean.PATH_TYPE.RESOURCE) {
        j = i;
        break;
      }
    }
    return j != -1;
  }

  @Override
  public void hideSoftInput() {
    super.hideSoftInput();
  }

  //内容视图区域
  @BindView(R.id.sv_main)
  ScrollView svMain;
  //标题和文字
  @BindView(R.id.et_title)
  EditText etPublishTitle;
  @BindView(R.id.tv_title_number)
  TextView tvTitleNumber;
  @BindView(R.id.et_body)
  EditText etPublishBody;
  //图片和选项
  @BindView(R.id.rv_images)
  RecyclerView rvPublishPics;
  //地址
  @BindView(R.id.container_address_publish)
  RelativeLayout containerAddressPublish;
  @BindView(R.id.tv_address_title)
  TextView tvAddress;
  @BindView(R.id.iv_address_icon)
  ImageView ivAddress;
  //评分
  @BindView(R.id.container_score_publish)
  RelativeLayout containerScorePublish;
  @BindView(R.id.rb_score_publish)
  CustomRatingBar rbScorePublish;
  @BindView(R.id.iv_score_icon)
  ImageView ivScoreIcon;
  @BindView(R.id.tv_score_title)
  TextView tvScoreTitle;
  @BindView(R.id.tv_num_publish)
  TextView tvNumPublish;
  /**
   * Delete drop zone, shown only while an item is being dragged.
   */
  @BindView(R.id.container_delete)
  RelativeLayout containerDelete;
  @BindView(R.id.tv_delete)
  TextView tvDelete;
  /**
   * Toolbar with the @ and # buttons; the keyboard listener shows it only while the keyboard is
   * open and the body has focus.
   */
  @BindView(R.id.container_foot)
  RelativeLayout containerFoot;
  @BindView(R.id.bt_publish)
  Button btPublish;
  /**
   * Second publish trigger; its listener returns early while btPublish is unclickable, that is
   * while a publish is in flight.
   */
  @BindView(R.id.bt_push)
  ImageButton btPush;
  @BindView(R.id.btn_at)
  ImageButton btnAtPublish;
  @BindView(R.id.btn_tag)
  ImageButton btnTagPublish;
  @BindView(R.id.container_share)
  LinearLayout containerShare;
  @BindView(R.id.iv_wecircle)
  ImageView shareCircle;
  @BindView(R.id.iv_weibo)
  ImageView diarySharetoweibo;
  @BindView(R.id.iv_qq_zone)
  ImageView ivQqZone;
  @BindView(R.id.iv_back)
  ImageView ivBack;

  @BindView(R.id.ll_question)
  LinearLayout llQuestion;
  @BindView(R.id.tv_question)
  TextView tvQuestion;
  @BindView(R.id.iv_question)
  ImageView ivQuestion;
  @BindView(R.id.tv_question_tips)
  ImageView tvQuestionTips;
  //话题
  @BindView(R.id.rl_topic)
  RelativeLayout rlTopic;
  @BindView(R.id.iv_topic)
  ImageView ivTopic;
  @BindView(R.id.iv_topic_hint)
  ImageView ivTopicHint;
  @BindView(R.id.tv_topic)
  TextView tvTopic;
  //提示语
  private String[] hints = {"请输入你的分享理由", "标题写得好，点赞涨不少", "标题写得好，粉丝被种草",
      "标题写得好，男友送你包", "标题写得好，还能再长高", "标题写得好，欧巴对你笑",
      "标题写得好，首页你横扫", "来来来，说一个你的推荐理由", "标题写得好，帅哥任你挑",
      "标题要用心，给你我的小心心", "标题要努力，赚他一个亿",
      "标题写的靓，点赞收不停",
      "标题有魅力，回评来不及",
      "标题够给力，粉丝涨不停",
      "标题够有心，推荐上不停",
      "标题写不好，没法去拔草",
      "标题写不好，别人看不到",
      "标题写得好，GDP往上跑",
      "标题够讨巧，男神随你撩",
      "你就说说这店好在哪儿",
      "告诉我，你爱上这家店的理由"};

  private SubjectBean editSubject;
  private SubjectDraft draft;
  private String carrotAlias;
  /**
   * Ordered media for the post. The field is reassigned by onDraftMediaLoaded, onDraftMediaSaved,
   * upload completion and mergeMediaLists, so code holding the old reference may not see later
   * changes.
   */
  private ArrayList<MediaBean> mediaList = new ArrayList<>();
  private ChooseMediaAdapter mediaAdapter;
  private ItemTouchHelper itemTouchHelper;
  /**
   * Gate for the body TextWatcher; it is set false around programmatic setText calls so inserted
   * text does not open a picker, and afterTextChanged flips it back.
   */
  private boolean watchTextChanges = true;
  private AliOSSUtil uploader;
  /**
   * Index in the body where the last # or @ was typed; insertTag and insertMention splice their
   * text in right after it.
   */
  private int atPosition;
  /**
   * Copied from onTextChanged so afterTextChanged can tell a single character was deleted (before
   * 1, count 0).
   */
  private int lastBefore;
  private int lastCount;
  /**
   * amapId and poiDraftId come from the address search or the edited subject; shopAmapId and
   * shopDraftId come from the image editor's result. buildPostBody picks among them.
   */
  private String amapId;
  private String shopAmapId;
  private String poiDraftId;
  private String shopDraftId;
  private String title;
  private String body;
  private String question = "";
  private String topic = "";
  private String topicName;
  private String orderShopId;
  private String orderShopName;
  private String orderNumber;
  /**
   * Zero means no visit; a non-zero value is sent with the post and changes how SHARE_COMPLETE
   * finishes the screen.
   */
  private int visitIdValue;
  private List<String> keywords;
  private static final int REQUEST_TOPIC_ALT = 202;
  private static final int REQUEST_QUESTION_ALT = 201;
  private int weiboShare = 1, circleShare = 1, qqZoneShare = 1;
  /**
   * Pushed by insertMention, pruned by highlightMentions when a name leaves the body, and turned
   * into aliases by buildPostBody.
   */
  private Stack<UserBean> mentionedUsers = new Stack<>();
  private List<String> mentionAliases;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //初始化状态栏
    StatusBarUtils.setTranslucentStatus(this);
    StatusBarUtils.setRootViewFitsSystemWindows(this, true);
    // When dark status bar text can't be set, a semi-transparent black status bar is used instead.
    if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
      StatusBarUtils.setStatusBarColor(this, 0x55000000);
    }
    presenter.attachView(this);
    // The check avoids registering twice, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().register(this);
    OSSLog.enableLog();
    readIntentExtras();
    if (getActivityComponent() == null) {
      setupActivityComponent();
    }
    // The content is built once the extras are read and the presenter is attached.
    showDefaultContent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Matches the guarded registration in onCreate, so the activity stops receiving events once it
    // is destroyed.
    if (EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().unregister(this);
    presenter.detachView();
  }

  public void initInjector() {
    setupActivityComponent();
  }

  private void setupActivityComponent() {
    getActivityComponent().injectPublish(this);
  }

  /**
   * BaseDaggerActivity.onCreate calls this once the component exists, before this onCreate
   * attaches the presenter: the presenter is injected then. Later calls (the draft's media are
   * loaded) close the loading dialog that updateDraftPlaceholder opened.
   */
  @Override
  public void hideLoading() {
    if (presenter == null) {
      initInjector();
    } else {
      dismissLoadingDialog();
    }
  }

  /**
   * The draft's title and text are shown; a loading dialog stays over the screen until its media
   * are read (onDraftMediaLoaded).
   */
  private void updateDraftPlaceholder() {
    showLoadingDialog();
  }

  private void initPlaceholder() {
  }

  /**
   * 把传入的数据展示到界面上
   */
  @SuppressLint("SetTextI18n")
  private void populateFields() {
    // Math.random() lies in [0, 1), so the product is truncated to a whole index before the
    // lookup.
    int hintIndex = (int) (Math.random() * (hints.length - 1));
    String hint = hints[hintIndex];
    etPublishTitle.setHint(hint);

    // Editing a published post: title, counter, body, keywords, score, address and topic are
    // restored from it.
    if (editSubject != null) {
      etPublishTitle.setText(editSubject.title);
      int length = etPublishTitle.getText().toString().length();
      // The counter only displays length over 30; nothing here cuts the text.
      tvTitleNumber.setText(length + "/30");
      // onTextChanged looks at the first inserted character, which for setText is index 0, so
      // turning the watcher off keeps a body beginning with # or @ from opening a picker.
      watchTextChanges = false;
      etPublishBody.setText(editSubject.body);
      watchTextChanges = true;
      keywords = editSubject.keywords;
      // A score of 0 counts as unrated and leaves the score row in its unset style.
      if (editSubject.score != 0) {
        rbScorePublish.setStar((int) editSubject.score, true);
        ivScoreIcon.setImageResource(R.drawable.publish_new_rating_show);
        tvScoreTitle.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
      }
      if (editSubject.poi != null) {
        ivAddress.setImageResource(R.drawable.publish_new_address_show);
        tvAddress.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        tvAddress.setText(editSubject.poi.name);
        amapId = editSubject.poi.amap_id;
      }
      // Only the first tag is kept, as the single topic.
      if (editSubject.tags != null && editSubject.tags.size() > 0) {
        topic = editSubject.tags.get(0).tag;
      }
    }
    // topic may come from the TOPIC_NAME extra or from the edited subject's first tag.
    if (!TextUtils.isEmpty(topic)) {
      ivTopic.setImageResource(R.drawable.publish_topic_show);
      tvTopic.setText("#" + topic + "#");
      tvTopic.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
      ivTopicHint.setVisibility(View.GONE);
    }

    // A shop from an order replaces the address label, and the address row listener then ignores
    // taps.
    if (!TextUtils.isEmpty(orderShopName)) {
      ivAddress.setImageResource(R.drawable.publish_new_address_show);
      tvAddress.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
      tvAddress.setText(orderShopName);
    }
    if (!TextUtils.isEmpty(question)) {
      ivQuestion.setImageResource(R.drawable.publish_question_show);
      tvQuestion.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
      tvQuestionTips.setVisibility(View.INVISIBLE);
    }

    // The title is set with the watcher on, which only updates the counter; the body is set with
    // it off. The add item is removed before the presenter loads the draft's media into the list,
    // and onDraftMediaLoaded adds it back.
    if (draft != null) {
      etPublishTitle.setText(draft.getTitle());
      watchTextChanges = false;
      etPublishBody.setText(draft.getBody());
      watchTextChanges = true;
      updateDraftPlaceholder();
      removeLastResource(mediaList);
      presenter.loadDraftMedia(draft, mediaList);
    }
    presenter.start();
  }

  @Override
  public View createContentView(@Nullable final Bundle savedInstanceState) {
    // Views must be bound before populateFields and the setup methods, since they all touch bound
    // views. onDraftMediaLoaded builds an adapter itself if the presenter answers before
    // setupMediaList runs.
    final View view = View.inflate(this, R.layout.activity_publish, null);
    ButterKnife.bind(this, view);
    initPlaceholder();
    populateFields();
    setupMediaList();
    setupKeyboardAndTextWatchers();
    setupOptionClicks();
    setupActionListeners();
    setupShareToggles();
    //新建内容时直接弹出选择发布类型
    if (!PermissionUtils.hasPermissions(PermissionUtils.STORAGE_PERMISSIONS)) {
      PermissionUtils.requestPermissions(PermissionUtils.STORAGE_PERMISSIONS, this, REQUEST_CODE_ONE);
    } else {
      if (editSubject == null && draft == null) {
        showChoosePublishType();
      }
    }
    return view;
  }

  /**
   * 问题、话题、发表和返回的点击
   */
  private void setupOptionClicks() {
    // Opens the question screen with the current question; an empty answer returns the row to its
    // unset style.
    llQuestion.setOnClickListener(v -> {
      Intent questionIntent = new Intent(this, QuizActivity.class);
      questionIntent.putExtra("intent_question", question);
      new ActivityResultHelper(this)
          .startForResultWithCallback(questionIntent, REQUEST_QUESTION, (requestCode, resultCode, data) -> {
            if (requestCode == REQUEST_QUESTION && resultCode == RESULT_OK) {
              question = data.getStringExtra("intent_question");
              if (!TextUtils.isEmpty(question)) {
                ivQuestion.setImageResource(R.drawable.publish_question_show);
                tvQuestion.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                tvQuestionTips.setVisibility(View.INVISIBLE);
              } else {
                ivQuestion.setImageResource(R.drawable.publish_question_hide);
                tvQuestion.setTextColor(ContextCompat.getColor(this, R.color.textGray));
                tvQuestionTips.setVisibility(View.VISIBLE);
              }
            }
          });
    });
    // Same pattern as the question row: the chosen topic is shown as #topic#, and an empty result
    // restores the default label and hint icon.
    rlTopic.setOnClickListener(v -> {
      Intent questionIntent = new Intent(this, AddTopicActivity.class);
      questionIntent.putExtra("is_select_topic", topic);
      new ActivityResultHelper(this)
          .startForResultWithCallback(questionIntent, REQUEST_TOPIC, (requestCode, resultCode, data) -> {
            if (requestCode == REQUEST_TOPIC && resultCode == RESULT_OK) {
              topic = data.getStringExtra("is_select_topic");
              if (!TextUtils.isEmpty(topic)) {
                ivTopic.setImageResource(R.drawable.publish_topic_show);
                tvTopic.setText("#" + topic + "#");
                tvTopic.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                ivTopicHint.setVisibility(View.GONE);
              } else {
                ivTopic.setImageResource(R.drawable.publish_topic_hide);
                tvTopic.setText("参与话题");
                tvTopic.setTextColor(ContextCompat.getColor(this, R.color.textGray));
                ivTopicHint.setVisibility(View.VISIBLE);
              }
            }
          });
    });
    btPush.setOnClickListener(v -> {
      if (!btPublish.isClickable()) {
        return;
      }
      title = etPublishTitle.getText().toString();
      body = etPublishBody.getText().toString();
      // Checks run in order title, body, then media, and only the first failure is toasted.
      if (TextUtils.isEmpty(title)) {
        ToastUtil.showToastWithDuration("标题不可为空哟..", 2 * 1000);
      } else if (TextUtils.isEmpty(body)) {
        ToastUtil.showToastWithDuration("内容不可为空哟..", 2 * 1000);
      } else {
        // Example: a list holding only [add] fails this test and shows the no-image toast; [img,
        // add] passes.
        if (!hasResourceMedia(mediaList) || mediaList.size() != 1) {
          // The add item is stripped so it is not uploaded or sent as an alias; USER_CANCEL adds
          // it back.
          removeLastResource(mediaList);
          // Blocks a second publish; onPublishSuccess and USER_CANCEL make it clickable again.
          btPublish.setClickable(false);
          PublishProgressDialog dialog = PublishProgressDialog.newInstance();
          FragmentManager manager = getSupportFragmentManager();
          FragmentTransaction transaction = manager.beginTransaction();
          transaction.add(dialog, "PublishProgressDialog");
          // commitAllowingStateLoss lets the dialog be added even after the activity's state was
          // saved.
          transaction.commitAllowingStateLoss();
          startUpload();
        } else {
          ToastUtil.showToastWithDuration("还没选择图片哦..", 1 * 1000);
        }
      }
    });
    ivBack.setOnClickListener(v -> onBackPressed());
  }

  @Override
  public String getPageName() {
    return "PublishActivity";
  }

  @SuppressLint("SetTextI18n")
  private void readIntentExtras() {
    final Intent intent = getIntent();
    editSubject = (SubjectBean) intent.getSerializableExtra(EXTRA_EDIT_DATA);
    draft = (SubjectDraft) intent.getSerializableExtra(EXTRA_DRAFT_DATA);
    carrotAlias = intent.getStringExtra(EXTRA_CARROT_ALIAS);
    topicName = intent.getStringExtra(EXTRA_TOPIC_NAME);
    // The topic defaults to the topic name passed in and may be replaced by an edited subject's
    // tag in populateFields.
    topic = topicName;
    orderShopId = intent.getStringExtra(EXTRA_ORDER_SHOP_ID);
    orderShopName = intent.getStringExtra(EXTRA_ORDER_SHOP_NAME);
    orderNumber = intent.getStringExtra(EXTRA_ORDER_NUMBER);
    visitIdValue = intent.getIntExtra(PublishActivity.EXTRA_VISIT_ID, 0);
    //编辑已发布的内容
    if (editSubject != null) {
      if (!TextUtils.isEmpty(editSubject.question)) {
        question = editSubject.question;
      }
      //添加视频
      if (editSubject.video != null) {
        // A video goes first, followed by the images, so the edited post keeps that order.
        mediaList.add(MediaBean.videoBeanToMedia(editSubject.video));
      }
      for (ImageBean bean : editSubject.images) {
        mediaList.add(MediaBean.imageBeanToMedia(bean));
      }
    }
    // Every path, including a new empty post, ends with the add item, giving [add] when there is
    // no media.
    ensureAddImage(mediaList);
  }

  /**
   * 初始化图片列表，支持拖动排序和拖到底部删除
   */
  private void setupMediaList() {
    // The adapter is built on MediaBean.liveView of the current list, so the same list object must
    // stay in use for changes to show.
    mediaAdapter = new ChooseMediaAdapter(MediaBean.liveView(mediaList), ChooseMediaAdapter.ACTIVITY_TYPE.PUBLISH, false);
    mediaAdapter.setOnClickListener(new ChooseMediaAdapter.MediaActionListener() {
      @Override
      public void onItemClick(int position) {
        // The last position is the add item kept by ensureAddImage; tapping it opens the type
        // chooser, and any other item opens the image editor.
        if (position == mediaList.size() - 1) {
          if (!PermissionUtils.hasPermissions(PermissionUtils.STORAGE_PERMISSIONS)) {
            PermissionUtils
                .requestPermissions(PermissionUtils.STORAGE_PERMISSIONS, PublishActivity.this, REQUEST_CODE_ONE);
          } else {
            showChoosePublishType();
          }
        } else {
          openImageEditor();
        }
      }

      @Override
      public void onDeleteClick(int position) {
        // After a removal the add item is ensured again, so deleting the last media leaves [add].
        mediaList.remove(position);
        ensureAddImage(mediaList);
        mediaAdapter.notifyDataSetChanged();
      }
    });
    // The callback receives the adapter and the list so dragging can reorder items and dropping on
    // the delete zone can remove them.
    final ItemTouchCallback callback = new ItemTouchCallback(mediaAdapter, mediaList, true);
    callback.setOnDragListener(new ItemTouchCallback.ItemDragListener() {
      @Override
      public void onDeleteAreaHover(boolean isHovering) {
        if (isHovering) {
          tvDelete.setText("松开手指，即可删除");
          containerDelete.setBackgroundResource(R.color.backgroundTransparentRedDark);
        } else {
          tvDelete.setText("拖动至此，进行删除");
          containerDelete.setBackgroundResource(R.color.backgroundTransparentRed);
        }
      }

      @Override
      public void onDragStateChanged(boolean isDragging) {
        // While dragging, the lower sections are hidden and the list is stretched to the screen
        // bottom minus 56dp. Example: screen height 1920, list top 400, density 3 (56dp = 168px)
        // gives a height of 1352.
        if (isDragging) {
          containerDelete.setVisibility(View.VISIBLE);
          containerFoot.setVisibility(View.GONE);
          containerShare.setVisibility(View.GONE);
          containerAddressPublish.setVisibility(View.GONE);
          containerScorePublish.setVisibility(View.GONE);
          //调整高度
          int[] location = new int[2];
          rvPublishPics.getLocationInWindow(location);
          int positionY = location[1];
          int parentScreenHeight = ViewUtils.getScreenHeight();
          int buttonHeight = ViewUtils.dpToPx(56);
          int resourceHeight = parentScreenHeight - positionY - buttonHeight;
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvPublishPics
              .getLayoutParams();
          layoutParams.height = resourceHeight;
          rvPublishPics.setLayoutParams(layoutParams);
        } else {
          // Drag end restores wrap_content height and the address and score rows; the foot bar is
          // left to the keyboard listener.
          containerDelete.setVisibility(View.GONE);
          containerAddressPublish.setVisibility(View.VISIBLE);
          containerScorePublish.setVisibility(View.VISIBLE);
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvPublishPics
              .getLayoutParams();
          layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
          rvPublishPics.setLayoutParams(layoutParams);
        }
      }

      @Override
      public void onItemRemoved(int position) {

      }
    });
    itemTouchHelper = new ItemTouchHelper(callback);
    itemTouchHelper.attachToRecyclerView(rvPublishPics);
    final CustomStaggeredGridLayoutManager manager = new CustomStaggeredGridLayoutManager(
        1, OrientationHelper.HORIZONTAL);
    rvPublishPics.setLayoutManager(manager);
    rvPublishPics.setAdapter(mediaAdapter);
    //为recyclerview设置间隔
    rvPublishPics.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A 10px gap to the right of and below each item.
        outRect.right = 10;
        outRect.bottom = 10;
      }
    });
    //长按开始拖动，最后的添加按钮除外
    rvPublishPics.addOnItemTouchListener(new RecyclerItemClickListener(rvPublishPics) {
      @Override
      public void onItemLongClick(RecyclerView.ViewHolder vh) {
        // A long press starts a drag for every item except the last, which is the add item.
        int position = vh.getLayoutPosition();
        if (position != mediaList.size() - 1) {
          itemTouchHelper.startDrag(vh);
        }
      }

      @Override
      public void onItemClick(RecyclerView.ViewHolder vh) {
      }
    });
  }

  /**
   * Compares the root's bottom with the visible frame's bottom; a gap larger than 100dp counts as
   * an open keyboard. Example: at density 3 the gap must exceed 300px.
   */
  private boolean isKeyboardVisible(View rootView) {
    Rect rect = new Rect();
    rootView.getWindowVisibleDisplayFrame(rect);

    DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
    int heightDiff = rootView.getBottom() - rect.bottom;
    return heightDiff > 100.0f * dm.density;
  }

  private void setupKeyboardAndTextWatchers() {
    final View activityRootView = getWindow().getDecorView()
        .findViewById(android.R.id.content);

    //键盘弹出且正文有焦点时显示底部工具栏
    activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      boolean open = isKeyboardVisible(activityRootView);
      if (open && footVisible) {
        containerFoot.setVisibility(View.VISIBLE);
      } else {
        containerFoot.setVisibility(View.GONE);
      }
    });
    etPublishBody.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        footVisible = true;
        containerFoot.setVisibility(View.VISIBLE);
      } else {
        footVisible = false;
        containerFoot.setVisibility(View.GONE);
      }
    });
    etPublishTitle.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @SuppressLint("SetTextI18n")
      @Override
      public void afterTextChanged(Editable s) {
        int length = etPublishTitle.getText().toString().length();
        tvTitleNumber.setText(length + "/30");
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }
    });
    etPublishBody.addTextChangedListener(new TextWatcher() {
      // before and count are stored on every call, even while the watcher is off, so
      // afterTextChanged always reads this edit's values.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String s1 = s.toString();
        lastBefore = before;
        lastCount = count;
        if (s1.length() >= 1 && watchTextChanges) {
          //输入#时选择话题
          if (count > 0 && start != s1.length() && "#".equals(s1.substring(start, start + 1))) {
            Intent topicIntent = new Intent(PublishActivity.this, AddTopicActivity.class);
            topicIntent.putExtra("is_select_topic", topic);
            new ActivityResultHelper(PublishActivity.this)
                .startForResultWithCallback(topicIntent, REQUEST_TOPIC_ALT, (requestCode, resultCode, data) -> {
                  if (requestCode == REQUEST_TOPIC_ALT && resultCode == RESULT_OK) {
                    topic = data.getStringExtra("is_select_topic");
                    if (!TextUtils.isEmpty(topic)) {
                      ivTopic.setImageResource(R.drawable.publish_topic_show);
                      tvTopic.setText("#" + topic + "#");
                      tvTopic.setTextColor(ContextCompat.getColor(PublishActivity.this, R.color.colorAccent));
                      ivTopicHint.setVisibility(View.GONE);
                    } else {
                      ivTopic.setImageResource(R.drawable.publish_topic_hide);
                      tvTopic.setText("参与话题");
                      tvTopic.setTextColor(ContextCompat.getColor(PublishActivity.this, R.color.textGray));
                      ivTopicHint.setVisibility(View.VISIBLE);
                    }
                  }
                });
            atPosition = start;
            // afterTextChanged of this same edit sees the flag off, takes its else branch and
            // turns it back on.
            watchTextChanges = false;
          } else if (count > 0 && start != s1.length() && "@".equals(s1.substring(start, start + 1))) {
            //选择会员
            Intent choose_mention = new Intent(PublishActivity.this, ChooseMentionActivity.class);
            // The chosen user comes back through onActivityResult as REQUEST_MENTION and is
            // handled by addMention.
            startActivityForResult(choose_mention, REQUEST_MENTION);
            atPosition = start;
            watchTextChanges = false;
          }
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // A single deleted character triggers re-highlighting. The flag is cleared first because
        // highlightMentions calls setText, which runs this watcher again; that nested call sees
        // false and sets it back to true.
        if (watchTextChanges && lastBefore == 1 && lastCount == 0) {
          watchTextChanges = false;
          //删除字符后重新高亮@的用户
          highlightMentions(etPublishBody.getText().toString());
        } else {
          watchTextChanges = true;
        }
      }
    });
  }

  //分享开关，0为选中，1为未选中
  private void setupShareToggles() {
    // Each tap flips between 0 and 1 and mirrors the choice in the icon's activated state;
    // onPublishSuccess reads these flags.
    shareCircle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (circleShare) {
          case 0:
            shareCircle.setActivated(false);
            circleShare = 1;
            break;
          case 1:
            shareCircle.setActivated(true);
            circleShare = 0;
            break;
        }
      }
    });
    ivQqZone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (qqZoneShare) {
          case 0:
            ivQqZone.setActivated(false);
            qqZoneShare = 1;
            break;
          case 1:
            ivQqZone.setActivated(true);
            qqZoneShare = 0;
            break;
        }
      }
    });
    diarySharetoweibo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (weiboShare) {
          case 0:
            diarySharetoweibo.setActivated(false);
            weiboShare = 1;
            break;
          case 1:
            diarySharetoweibo.setActivated(true);
            weiboShare = 0;
            break;
        }
      }
    });
  }

  private void setupActionListeners() {
    // Runs the same checks and upload steps as btPush.
    btPublish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        title = etPublishTitle.getText().toString();
        body = etPublishBody.getText().toString();
        if (TextUtils.isEmpty(title)) {
          ToastUtil.showToastWithDuration("标题不可为空哟..", 2 * 1000);
        } else if (TextUtils.isEmpty(body)) {
          ToastUtil.showToastWithDuration("内容不可为空哟..", 2 * 1000);
        } else {
          if (!hasResourceMedia(mediaList) || mediaList.size() != 1) {
            removeLastResource(mediaList);
            btPublish.setClickable(false);
            PublishProgressDialog dialog = PublishProgressDialog.newInstance();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(dialog, "PublishProgressDialog");
            transaction.commitAllowingStateLoss();
            startUpload();
          } else {
            ToastUtil.showToastWithDuration("还没选择图片哦..", 1 * 1000);
          }
        }
      }
    });
    btnAtPublish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //在光标处插入@，由文本监听弹出选人页面
        watchTextChanges = true;
        int current = etPublishBody.getSelectionStart();
        etPublishBody.getText().insert(current, "@");
      }
    });
    btnTagPublish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //在光标处插入#，由文本监听弹出话题页面
        watchTextChanges = true;
        int current = etPublishBody.getSelectionStart();
        etPublishBody.getText().insert(current, "#");
      }
    });
    containerAddressPublish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //从订单带入的商家不能修改地址
        if (TextUtils.isEmpty(orderShopName)) {
          Intent getAddress = new Intent(PublishActivity.this, SearchPoiActivity.class);
          getAddress.putExtra("type", "PUBLISH");
          // The address search uses REQUEST_QUESTION_ALT, and its shop result arrives with
          // SearchPoiActivity.RESULT_CODE_SHOP.
          startActivityForResult(getAddress, REQUEST_QUESTION_ALT);
        }
      }
    });
    rbScorePublish.setOnRatingListener(new CustomRatingBar.OnRatingChangeListener() {
      @SuppressLint("SetTextI18n")
      @Override
      public void onRatingChange(Object ratingObject, int ratingNumber) {
        // The row turns to its set style for any rating above 0; nothing here turns it back.
        if (ratingNumber > 0) {
          ivScoreIcon.setImageResource(R.drawable.publish_new_rating_show);
          tvScoreTitle.setTextColor(ContextCompat.getColor(PublishActivity.this, R.color.colorAccent));
        }
        tvNumPublish.setText(ratingNumber + "");
      }
    });
  }

  /**
   * guideShown limits the guide to one showing per activity instance; the preference flag, cleared
   * once it has shown, keeps later launches from showing it again.
   */
  private boolean guideShown;
  private boolean footVisible;

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    boolean hasShow = DataManager.getInstance().getPreferencesHelper().isShowPublishGuide();
    //引导气泡只显示一次
    if (!guideShown) {
      if (hasShow) {
        showGuideBelow(R.drawable.guide_pop_bg_push_video, rvPublishPics);
        guideShown = true;
        DataManager.getInstance().getPreferencesHelper().setShowPublishGuide(false);
      }
    }
  }

  /**
   * 在锚点上方显示引导气泡
   */
  public void showGuideAbove(int resId, View anchorView) {
    View contentView = LayoutInflater.from(this).inflate(R.layout.pop_guide_layout, null);
    ImageView popImage = (ImageView) contentView.findViewById(R.id.iv_pop);
    popImage.setImageResource(resId);
    PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, true);
    // A background is set so the focusable popup can be dismissed by touching outside it.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    //水平居中于锚点，底边对齐锚点顶部
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int popupWidth = contentView.getMeasuredWidth();
    int popupHeight = contentView.getMeasuredHeight();
    int[] marg = new int[2];
    anchorView.getLocationOnScreen(marg);
    // Centres the popup on the anchor. Example: anchor x 100, width 400, popup width 200 gives x =
    // 100 + 200 - 100 = 200; y puts the popup's bottom edge on the anchor's top.
    int showX = marg[0] + anchorView.getWidth() / 2 - popupWidth / 2;
    int showY = marg[1] - popupHeight;
    popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, showX, showY);
  }

  /**
   * 在锚点处显示引导气泡，消失后在评分栏上方显示下一个
   */
  public void showGuideBelow(int resId, View anchorView) {
    View contentView = LayoutInflater.from(this).inflate(R.layout.pop_guide_layout, null);
    ImageView popImage = (ImageView) contentView.findViewById(R.id.iv_pop);
    popImage.setImageResource(resId);
    PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, true);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int popupWidth = contentView.getMeasuredWidth();
    int popupHeight = contentView.getMeasuredHeight();
    int[] marg = new int[2];
    anchorView.getLocationOnScreen(marg);
    int showX = marg[0] + anchorView.getWidth() / 2 - popupWidth / 2;
    int showY = marg[1];
    // The popup's top is placed half its height below the anchor's top. Example: anchor top 500,
    // popup height 120 gives y 560.
    popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, showX, showY + popupHeight / 2);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        // The second guide is posted so it is shown after the first popup has finished dismissing.
        rbScorePublish.post(new Runnable() {
          @Override
          public void run() {
            showGuideAbove(R.drawable.guide_pop_bg_score, rbScorePublish);
          }
        });
      }
    });
  }

  private void showChoosePublishType() {
    // The dialog receives this activity and the shared media list; commitAllowingStateLoss lets it
    // open from the permission callback too.
    ChoosePublishTypeDialog dialog = ChoosePublishTypeDialog
        .newInstance(this, mediaList);
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.add(dialog, "ChoosePublishTypeDialog");
    transaction.commitAllowingStateLoss();
  }

  private SubjectPublishPostBody buildPostBody() {
    String draftId = null;
    String amap_id = null;
    // Address precedence: an order shop with an order number wins, then a draft id (the address
    // search's before the editor's), then an amap id (address search before editor). Example: only
    // shopDraftId set gives draft_id = shopDraftId and no amap_id.
    if (!TextUtils.isEmpty(orderShopId) && !TextUtils.isEmpty(orderNumber)) {
      amap_id = orderShopId;
    } else if (!TextUtils.isEmpty(poiDraftId) || !TextUtils.isEmpty(shopDraftId)) {
      draftId = poiDraftId == null ? shopDraftId : poiDraftId;
    } else {
      amap_id = this.amapId == null ? shopAmapId : this.amapId;
    }
    // mentionAliases stays null, not empty, when no users are mentioned.
    mentionAliases = null;
    if (mentionedUsers != null) {
      for (UserBean userBean : mentionedUsers) {
        if (mentionAliases == null) {
          mentionAliases = new ArrayList<>();
        }
        mentionAliases.add(userBean.user_alias);
      }
    }
    int score = rbScorePublish.getStarCount();
    List<String> imagesList = new ArrayList<>();
    // Every item's alias is sent, and labels are keyed by alias, so two items sharing an alias
    // keep only the last one's labels.
    for (MediaBean bean : mediaList) {
      imagesList.add(bean.alias);
    }
    Map<String, List<ImageLabelBean>> labelMap = new HashMap<>();
    for (MediaBean bean : mediaList) {
      labelMap.put(bean.alias, bean.imageLabelList);
    }
    // The token comes from preferences; a missing edit alias or carrot alias is sent as an empty
    // string.
    SubjectPublishPostBody postBody = new SubjectPublishPostBody(
        DataManager.getInstance().getPreferencesHelper().getToken(),
        title,
        body,
        editSubject == null || editSubject.alias == null ? "" : editSubject.alias,
        carrotAlias == null ? "" : carrotAlias,
        score + "",
        imagesList,
        labelMap,
        mentionAliases,
        keywords
    );
    // Only one of draft_id and amap_id is set on the body.
    if (draftId != null) {
      postBody.draft_id = draftId;
    } else {
      postBody.amap_id = amap_id;
    }
    // 从订单进入时候，补充订单信息
    if (orderNumber != null) {
      postBody.setBargainOrderNumber(orderNumber);
    }
    if (visitIdValue != 0) {
      postBody.setVisitId(String.valueOf(visitIdValue));
    }
    postBody.question = question;
    // Tags is always a one-item list holding the current topic, even when that topic is empty.
    List<String> temp = new ArrayList<>();
    temp.add(topic);
    postBody.tags = temp;
    return postBody;
  }

  private void highlightMentions(String text) {
    SpannableString spannableString = new SpannableString(text);
    // The whole text is first set to black so older mention colours are overwritten.
    spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
        spannableString.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    for (int i = 0; i < mentionedUsers.size(); i++) {
      int start = spannableString.toString()
          .indexOf("@" + mentionedUsers.get(i).user_name_display + " ");
      // The span covers "@", the name and the trailing space. Example: "hi @Ann " finds start 3,
      // and end is 3 + 3 + 2 = 8; only the first occurrence is coloured.
      int end = start + mentionedUsers.get(i).user_name_display.length() + 2;
      if (start != -1) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          spannableString.setSpan(
              new ForegroundColorSpan(
                  getResources().getColor(R.color.colorPrimary, getTheme())), start, end,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
          spannableString.setSpan(
              new ForegroundColorSpan(
                  getResources().getColor(R.color.colorPrimary)), start, end,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      } else {
        // A mention whose text has left the body is dropped from the stack, so its alias is not
        // sent.
        mentionedUsers.remove(i);
      }
    }
    // The cursor is saved and put back because setText would otherwise move it.
    int cursorPosition = etPublishBody.getSelectionEnd();
    etPublishBody.setText(spannableString);
    etPublishBody.setFocusable(true);
    etPublishBody.setSelection(cursorPosition);
  }

  private ArrayList<MediaBean> mergeMediaLists(ArrayList<MediaBean> oldList,
      ArrayList<MediaBean> newList) {
    // Videos are copied out before the field is cleared, which matters because oldList is the
    // field itself; the editor's images then replace the old ones.
    List<MediaBean> tempList = new ArrayList<>();
    for (MediaBean bean : oldList) {
      if (bean.type.startsWith("video")) {
        tempList.add(bean);
      }
    }
    mediaList.clear();
    mediaList.addAll(tempList);
    mediaList.addAll(newList);
    return mediaList;
  }

  /**
   * Keeps only items whose type starts with image, which is what the image editor receives.
   */
  private ArrayList<MediaBean> filterImages(ArrayList<MediaBean> oldList) {
    ArrayList<MediaBean> imageList = new ArrayList<>();
    for (MediaBean bean : oldList) {
      if (bean.type.startsWith("image")) {
        imageList.add(bean);
      }
    }
    return imageList;
  }

  private ArrayList<MediaBean> mergeLocalMedia(ArrayList<MediaBean> oldMediaList,
      List<LocalMedia> selectList) {
    // An empty selection returns the old list unchanged.
    if (selectList.size() == 0) {
      return oldMediaList;
    }
    List<MediaBean> videoList = new ArrayList<>();
    List<MediaBean> imageList = new ArrayList<>();
    ArrayList<MediaBean> newMediaList = new ArrayList<>(oldMediaList);
    Map<String, MediaBean> preBeans = new HashMap<>();
    for (MediaBean bean : newMediaList) {
      if (bean.type.startsWith("video")) {
        videoList.add(bean);
      } else if (bean.type.startsWith("image")) {
        imageList.add(bean);
      }
      preBeans.put(bean.getPath(), bean);
    }
    newMediaList.clear();
    // The first selected item's mime type decides the kind. Videos selected: new videos first,
    // then the old images. Images selected: old videos first, then new images. Old items of the
    // chosen kind not in the selection are dropped.
    if (selectList.get(0).getMimeType().startsWith("video")) {
      for (LocalMedia media : selectList) {
        MediaBean bean = MediaBean.localMediaToMedia(media);
        if (preBeans.containsKey(bean.getPath())) {
          // A path that was already chosen keeps its alias, and for images its labels too.
          bean.alias = preBeans.get(bean.getPath()).alias;
        }
        //这里需要限制视频的大小
        if (FileSizeUtils.getFileSize(bean.getPath(), 3) > 150) {
          ToastUtil.showToastWithDuration("所选视频大于150MB，已筛出！", 3 * 1000);
        } else {
          newMediaList.add(bean);
        }
      }
      newMediaList.addAll(imageList);
    } else if (selectList.get(0).getMimeType().startsWith("image")) {
      newMediaList.addAll(videoList);
      for (LocalMedia media : selectList) {
        MediaBean bean = MediaBean.localMediaToMedia(media);
        if (preBeans.containsKey(bean.getPath())) {
          //保留已选图片的标签和别名
          bean.imageLabelList = preBeans.get(bean.getPath()).imageLabelList;
          bean.alias = preBeans.get(bean.getPath()).alias;
        }
        if (FileSizeUtils.getFileSize(bean.getPath(), 3) > 15) {
          ToastUtil.showToastWithDuration("所选图片中包含单张大于15MB，已筛出！", 3 * 1000);
        } else {
          newMediaList.add(bean);
        }
      }
    }
    return newMediaList;
  }

  private void handlePictureResult(Intent data) {
    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
    //将两个list融合
    final ArrayList<MediaBean> newMediaList = new ArrayList<>(mergeLocalMedia(mediaList, selectList));
    // The contents are swapped in place so the adapter's live view still sees the same list
    // object.
    mediaList.clear();
    mediaList.addAll(newMediaList);
    mediaAdapter.notifyDataSetChanged();
    // A fresh image selection goes straight to the image editor; any other result just restores
    // the add item.
    if (mediaList.size() != 0 && selectList.size() > 0 && selectList.get(0).getMimeType()
        .startsWith("image")) {
      openImageEditor();
    } else {
      ensureAddImage(mediaList);
      mediaAdapter.notifyDataSetChanged();
    }
  }

  private void insertTag(Intent data) {
    String tag = data.getExtras().getString("Tag");
    tag += "#";
    watchTextChanges = false;
    // Inserts the tag and a closing # right after the typed #. Example: "hi #" with atPosition 3
    // and tag "food" becomes "hi #food#", and the cursor moves to 3 + 5 + 1 = 9, the end.
    int firstPart = atPosition + 0 + 1;
    String text = etPublishBody.getText().toString();
    String preText = text.substring(0, firstPart);
    String postText = text.substring(firstPart, text.length());
    String newText = preText + tag + postText;
    highlightMentions(newText);
    etPublishBody.setSelection(atPosition + tag.length() + 1);
  }

  private void addMention(Intent data) {
    UserBean bean = new UserBean();
    // The display name and alias come from the mention picker's extras; the watcher is turned off
    // before the text is spliced.
    bean.user_name_display = data.getExtras().getString("display_name");
    bean.user_alias = data.getExtras().getString("user_alias");
    watchTextChanges = false;
    insertMention(bean);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ArrayList<MediaBean> newMediaList;
    switch (requestCode) {
      case REQUEST_PICK_MEDIA:
        if (resultCode == RESULT_OK) {
          handlePictureResult(data);
        }
        // Runs even on cancel, so the add item is back after the picker closes.
        ensureAddImage(mediaList);
        mediaAdapter.notifyDataSetChanged();
        break;
      case REQUEST_INPUT_TAG:
        if (resultCode == RESULT_OK) {
          insertTag(data);
        }
        break;
      case REQUEST_MENTION:
        if (resultCode == RESULT_OK) {
          addMention(data);
        }
        break;
      case REQUEST_EDIT_MEDIA:
        if (resultCode == RESULT_OK) {
          // The editor returns its own MediaBean type, which is converted back before being
          // merged.
          newMediaList = MediaBean.fromLiveList((ArrayList<com.comm.ui.bean.publish.MediaBean>) data
              .getSerializableExtra("data"));
          if (newMediaList != null) {
            mediaList = mergeMediaLists(mediaList, newMediaList);
          }
          final String shopAddressName = data.getStringExtra(RESULT_SHOP_ADDRESS_NAME);
          if (shopAddressName != null && !"".equals(shopAddressName)) {
            // The shop from the editor is used only when the address search has not set both
            // amapId and poiDraftId.
            if (amapId == null || poiDraftId == null) {
              ivAddress.setImageResource(R.drawable.publish_new_address_show);
              tvAddress.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
              tvAddress.setText(shopAddressName);
              shopAmapId = data.getStringExtra(RESULT_SHOP_AMAP_ID);
              shopDraftId = data.getStringExtra(RESULT_SHOP_DRAFT_ID);
            }
          }
        }
        ensureAddImage(mediaList);
        mediaAdapter.notifyDataSetChanged();
        break;
      case REQUEST_QUESTION_ALT:
        // Values from the address search go into amapId and poiDraftId, which buildPostBody
        // prefers over the editor's shop ids.
        if (resultCode == SearchPoiActivity.RESULT_CODE_SHOP) {
          final String shopAddressName = data.getStringExtra(RESULT_SHOP_ADDRESS_NAME);
          amapId = data.getStringExtra(RESULT_SHOP_AMAP_ID);
          poiDraftId = data.getStringExtra(RESULT_SHOP_DRAFT_ID);
          ivAddress.setImageResource(R.drawable.publish_new_address_show);
          tvAddress.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
          tvAddress.setText(shopAddressName);
        }
        break;
      default:
        break;
    }
  }

  private void insertMention(UserBean bean) {
    // The user is pushed before highlightMentions runs so the new name is coloured too.
    mentionedUsers.push(bean);
    String preText, postText;
    String text = etPublishBody.getText().toString();
    CharSequence mentionName = bean.user_name_display + " ";
    // Example: "hello @" with atPosition 6 and name "Ann" becomes "hello @Ann ", with the cursor
    // at 6 + 4 + 1 = 11.
    preText = text.substring(0, atPosition + 0 + 1);
    postText = text.substring(atPosition + 1, text.length());
    String newText = preText + mentionName + postText;
    highlightMentions(newText);
    etPublishBody.setSelection(atPosition + mentionName.length() + 1);
  }

  private void openImageEditor() {
    Intent intent = new Intent(RtApplication.getAppContext(), EditImageActivity.class);
    // The add item is removed and the adapter notified before the images-only list is sent; the
    // REQUEST_EDIT_MEDIA branch adds it back.
    removeLastResource(mediaList);
    mediaAdapter.notifyDataSetChanged();
    intent.putExtra("image_list", MediaBean.toLiveList(filterImages(mediaList)));
    startActivityForResult(intent, REQUEST_EDIT_MEDIA);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CODE_ONE:
        // The chooser opens only when the first permission is granted; a denial does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          showChoosePublishType();
        }
        break;
    }
  }

  /*=== 保存草稿，不包含末尾的添加图片按钮 ===*/
  private void saveDraft() {
    // Works on a copy so removing the add item does not change the list on screen.
    ArrayList<MediaBean> realmMediaList = new ArrayList<>(mediaList);
    removeLastResource(realmMediaList);
    if (draft == null) {
      saveNewDraft(realmMediaList);
    } else {
      updateDraft(realmMediaList);
    }
  }

  private void saveNewDraft(ArrayList<MediaBean> realmMediaList) {
    // The new draft is kept in the field, so a later save updates it instead of creating another.
    draft = new SubjectDraft();
    draft.setTitle(etPublishTitle.getText().toString());
    draft.setBody(etPublishBody.getText().toString());
    presenter.saveDraft(draft, realmMediaList);
  }

  private void updateDraft(ArrayList<MediaBean> realmMediaList) {
    draft.setTitle(etPublishTitle.getText().toString());
    draft.setBody(etPublishBody.getText().toString());
    presenter.updateDraft(draft, realmMediaList);
  }

  @Override
  public void onBackPressed() {
    handleBack();
  }

  private void handleBack() {
    // Unsaved content opens the save dialog, whose onSave and onDiscard both finish the activity;
    // otherwise the screen closes at once.
    if (hasUnsavedContent()) {
      SaveDraftAlertDialog dialog = new SaveDraftAlertDialog();
      FragmentManager manager = getSupportFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.add(dialog, "SaveDraftAlertDialog");
      transaction.commitAllowingStateLoss();
    } else {
      finish();
    }
  }

  private boolean hasUnsavedContent() {
    // Example: empty title and body with the list [add] gives false, so back closes without
    // asking.
    return !TextUtils.isEmpty(etPublishTitle.getText()) ||
        !TextUtils.isEmpty(etPublishBody.getText()) ||
        !hasResourceMedia(mediaList) || mediaList.size() != 1;
  }

  @Override
  public void onSave(DialogFragment dialog) {
    saveDraft();
    finish();
  }

  @Override
  public void onDiscard(DialogFragment dialog) {
    finish();
  }

  @Override
  public void onPostFailed() {
    // A failure is broadcast as POST_FAIL for subscribers to react to.
    EventBus.getDefault().post(new PublishStateMessage
        (PublishStateMessage.STATE.POST_FAIL));
  }

  @Override
  public void onUploadCancelled() {
  }

  @Override
  public void onDraftSaveRequested() {
    saveDraft();
  }

  @Override
  public void onPrepareDone() {
  }

  @Override
  public void onDraftMediaLoaded(ArrayList<MediaBean> mediaList) {
    // The presenter's list replaces the field and gets its add item back; an adapter is built here
    // only if setupMediaList has not run yet.
    hideLoading();
    this.mediaList = mediaList;
    ensureAddImage(mediaList);
    if (mediaAdapter == null) {
      mediaAdapter = new ChooseMediaAdapter(MediaBean.liveView(mediaList), ChooseMediaAdapter.ACTIVITY_TYPE.PUBLISH, false);
    }
    mediaAdapter.notifyDataSetChanged();
  }

  @Override
  public void onDraftMediaSaved(ArrayList<MediaBean> mediaList) {
    hideLoading();
    this.mediaList = mediaList;
    ensureAddImage(mediaList);
    if (mediaAdapter == null) {
      mediaAdapter = new ChooseMediaAdapter(MediaBean.liveView(mediaList), ChooseMediaAdapter.ACTIVITY_TYPE.PUBLISH, false);
    }
    mediaAdapter.notifyDataSetChanged();
  }

  /**
   * 上传媒体文件，完成后提交发布
   */
  public void startUpload() {
    // A new uploader is made for every start, including PREPARE_RETRY, so UPLOAD_RETRY and
    // USER_CANCEL act on the latest one.
    uploader = new AliOSSUtil(RtApplication.getAppContext(), mediaList);
    uploader.setOnUploadListener(new AliOSSUtil.OssUploadListener() {
      @Override
      public void onComplete(ArrayList<MediaBean> processedMediaList) {
        // The processed list replaces the field before buildPostBody reads aliases from it; title
        // and body were captured when the publish button was tapped.
        PublishActivity.this.mediaList = processedMediaList;
        presenter.publish(buildPostBody());
      }
    });
    uploader.start();
  }

  @Override
  public void onPublishSuccess(String alias) {
    ToastUtil.showToast("发布成功");
    // The button is enabled again, and editSubject is created for a new post so the SHARE_COMPLETE
    // handler can read the returned alias.
    btPublish.setClickable(true);
    if (editSubject == null) {
      editSubject = new SubjectBean();
    }
    editSubject.alias = alias;
    EventBus.getDefault().post(new PublishStateMessage
        (PublishStateMessage.STATE.POST_SUCCESS));
    List<SHARE_MEDIA> list = new ArrayList<>();
    // Only targets whose flag is 0, which means selected, are passed on to sharing.
    if (weiboShare == 0) {
      list.add(SHARE_MEDIA.SINA);
    }
    if (circleShare == 0) {
      list.add(SHARE_MEDIA.WEIXIN_CIRCLE);
    }
    if (qqZoneShare == 0) {
      list.add(SHARE_MEDIA.QZONE);
    }
    shareSubject(title, body, alias, list);
    EventBus.getDefault().post(new PublishDoneMessage());
  }

  private void shareSubject(String title, String body, String alias, List<SHARE_MEDIA> list) {
    UMImage cover = new UMImage(this, R.mipmap.ic_launcher);
    cover.compressStyle = UMImage.CompressStyle.SCALE;
    // The description is the body cut down by TextLimitUtils to 50, and the page address is built
    // from the post alias.
    String finalBody = TextLimitUtils.limit(body, 50);
    String postUrl = "https://www.share-host.example/share/subject.html?alias=" + alias;
    UMWeb umShare = new UMWeb(postUrl);
    umShare.setThumb(cover);
    umShare.setTitle(title);
    umShare.setDescription(finalBody);
    ShareHelper helper = new ShareHelper();
    helper.share(this, umShare, list);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(Object event) {
    // Any posted object arrives here; only PublishStateMessage is handled, on the main thread.
    if (event instanceof PublishStateMessage) {
      PublishStateMessage msg = (PublishStateMessage) event;
      PublishStateMessage.STATE state = msg.getState();
      if (state == PublishStateMessage.STATE.POST_RETRY) {
        // POST_RETRY publishes again without uploading again, using the current list.
        presenter.publish(buildPostBody());
      }
      if (state == PublishStateMessage.STATE.SHARE_COMPLETE) {
        // With a visit id, the alias is returned under result code 2 before finishing.
        if (visitIdValue != 0) {
          Intent intent = new Intent(PublishActivity.this,
              ShopVisitSubjectActivity.class);
          intent.putExtra("alias", editSubject.alias);
          setResult(0x02, intent);
          finish();
        } else {
          finish();
        }
      }
      if (state == PublishStateMessage.STATE.PREPARE_RETRY) {
        startUpload();
      } else if (state == PublishStateMessage.STATE.UPLOAD_RETRY) {
        // The sub-list [start, end) is a view of mediaList, passed with the full size so the
        // uploader can place the retried items.
        uploader.retry(mediaList.subList(msg.getStart(), msg.getEnd()), mediaList.size());
      } else if (state == PublishStateMessage.STATE.USER_CANCEL) {
        // Cancelling brings back the add item removed at publish and makes the button clickable
        // again.
        uploader.cancel();
        ensureAddImage(mediaList);
        btPublish.setClickable(true);
      }
    }
  }
}
