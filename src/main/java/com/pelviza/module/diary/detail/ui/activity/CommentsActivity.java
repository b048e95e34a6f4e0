/*
 * Shows the comment thread for one diary entry and lets the user add comments, reply, mention
 * users, like, delete their own entries or report others'. At startup it either takes a preloaded
 * comment list from the intent or asks the presenter to load one. The presenter then calls back
 * into the CommentsContract.View methods here, which change the shared comments list and refresh
 * the adapter. Reply and delete rely on selectedCommentPosition, selectedReplyPosition and
 * commentAlias being set by a click handler before the presenter answers, so the callbacks know
 * which entry to change. The send button's listener is swapped between new-comment and reply mode,
 * and resetInput returns everything to new-comment mode.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.core.utils.ToastUtils;
import com.comm.ui.bean.article.CommentBean;
import com.comm.ui.bean.user.LikeCountBean;
import com.comm.ui.bean.user.UserBean;
import com.comm.ui.mentions.MentionBuilder;
import com.comm.ui.mentions.MentionEditText;
import com.comm.ui.mentions.MentionHelper;
import com.comm.ui.mentions.model.MentionItem;
import com.comm.ui.span.ArticleMentionSpanner;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseDaggerActivity;
import com.pelviza.library.utils.onresult.OnResultHelper;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.presenter.DiaryCommentPresenter;
import com.pelviza.module.diary.detail.ui.adapter.CommentsAdapter;
import com.pelviza.module.diary.publish.ui.activity.ChooseMentionActivity;
import com.module.me.R;

import com.pelviza.module.diary.detail.contract.CommentsContract;

import text.mention.MentionRenderer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentsActivity extends BaseDaggerActivity implements CommentsContract.View {

    @BindView(com.comm.video.R.id.tb_item)
    Toolbar toolbar;
    @Inject
    DiaryCommentPresenter presenter;
    @BindView(com.pelviza.daldara.R.id.lv_main)
    ListView lvCommentsActivity;
    @BindView(com.module.index.R.id.btn_publish)
    ImageButton buttonCommentsActivity;
    @BindView(R.id.et_comment)
    MentionEditText etCommentCommentActivity;
    @BindView(R.id.btn_at)
    ImageButton btnAtComment;
    @BindView(com.pelviza.daldara.R.id.container_comment_bottom)
    LinearLayout editTextbody;
    @BindView(com.pelviza.daldara.R.id.container_comment_item)
    LinearLayout ll;
    /**
     * Alias of the diary whose comments are shown; passed to every load, add and reply request.
     */
    private String alias;
    private boolean fromAll;
    private boolean isAll;
    private CommentsAdapter adapter;
    /**
     * Backing list shared with the adapter; each change to it must be followed by
     * notifyDataSetChanged for the ListView to update.
     */
    private List<CommentBean> comments = new ArrayList<>();
    private ActionBar actionBar;
    /**
     * Preloaded page from the intent; when present, later loads overwrite its data and total
     * count.
     */
    private BaseBean<List<CommentBean>> commentsBean;
    /**
     * Index into comments of the entry being replied to or deleted.
     */
    private int selectedCommentPosition = 0;
    /**
     * Index within that comment's conversations, or -1 for the top-level comment itself; -1 also
     * means the input is not in reply mode.
     */
    private int selectedReplyPosition = -1;
    /**
     * Alias sent as the reply target by replyComment.
     */
    private String commentAlias;
    private String currentUserAlias;
    private PopupWindow popupWindow;
    /**
     * When set, initAdapter scrolls to the end and focuses the input.
     */
    private boolean doComments = false;
    /**
     * Guards paging so that a swipe starts no new loadComments request while one is pending;
     * cleared by finishLoading.
     */
    private boolean loading = false;
    public static final int REQUEST_CHOOSE_MENTION = 1;
    private MentionHelper<UserBean> mentionHelper;

    @Override
    public String getPageName() {
        return "CommentsActivity";
    }

    /**
     * Also rerun by onDataEmpty before reloading. The cast is unchecked; a missing "comments"
     * extra leaves commentsBean null, which onCreate treats as a reason to load from the
     * presenter.
     */
    private void readIntentExtras() {
        final Intent intent = getIntent();
        alias = intent.getStringExtra("alias");
        fromAll = intent.getBooleanExtra("fromall", false);
        isAll = intent.getBooleanExtra("isAll", false);
        commentAlias = intent.getStringExtra("comAlias");
        commentsBean = (BaseBean<List<CommentBean>>) intent.getSerializableExtra("comments");
        doComments = intent.getBooleanExtra("docomments", false);

        currentUserAlias = ModelHolder.getInstance().getConfig().getUserAlias();
    }


    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        // Binding must happen before initToolbar, initAdapter and initListeners, since they all
        // use the bound views.
        final View view = View.inflate(this, com.pelviza.daldara.R.layout.activity_detail_comments, null);
        ButterKnife.bind(this, view);
        initToolbar();
        initAdapter();
        // Starts in new-comment mode.
        setSendClickListener(false);
        initListeners();
        return view;
    }

    @Override
    public void onBackPressed() {
        // With a reply target selected, the first back press only leaves reply mode; the next one
        // finishes with RESULT_OK.
        if (selectedReplyPosition != -1) {
            resetInput();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void initAdapter() {
        // The adapter holds the same list instance, so later changes to comments show after a
        // notify.
        adapter = new CommentsAdapter(comments, new MentionRenderer(new ArticleMentionSpanner(this)));

        // Four adapter callbacks: reply to a top-level comment, reply to a conversation entry,
        // open the action menu, and like.
        adapter.setReplyActionListener((commentPosition, replyPosition) -> {
            CommentsActivity.this.onReplyComment(commentPosition, replyPosition);
        });
        adapter.setReplyListener((commentPosition, replyPosition) -> {
            CommentsActivity.this.onReplyConversation(commentPosition, replyPosition);
        });
        adapter.setCommentClickListener((commentPosition, replyPosition) -> {
            CommentsActivity.this.onItemLongClick(commentPosition, replyPosition);
        });
        adapter.setLikeListener((alias, position) -> {
            CommentsActivity.this.onLikeClick(alias, position);
        });
        lvCommentsActivity.setAdapter(adapter);
        if (doComments) {
            // Jumps to the last row and focuses the input when the screen was opened to write a
            // comment.
            lvCommentsActivity.setSelection(comments.size() - 1);
            etCommentCommentActivity.requestFocus();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before any load so presenter callbacks have a view to reach.
        presenter.attachView(this);
        readIntentExtras();
        // A launch from the full list reloads, ignoring any preloaded data.
        if (fromAll) {
            showLoadingView();
            presenter.loadComments(alias, loading);
            return;
        }
        // Preloaded data is used only when isAll is false; otherwise the presenter fetches the
        // first page with loading still false. This path relies on adapter and actionBar having
        // been set while the content view was built.
        if (commentsBean != null && !isAll) {
            if (getContentView() == null) {
                showDefaultContent();
            }
            comments.clear();
            comments.addAll(commentsBean.getData());
            adapter.notifyDataSetChanged();
            // The title shows the server's total count rather than the list size, e.g. a total of
            // 12 gives "查看 12 条评论".
            actionBar.setTitle("查看 " + commentsBean.getReply_total_count() + " 条评论");
        } else {
            showLoadingView();
            presenter.loadComments(alias, loading);
        }
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_black);
        toolbar.setTitle("查看评论");
        // Kept for later title updates in onCreate and onCommentsLoaded.
        actionBar = getSupportActionBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        doComments = false;
        presenter.detachView();
    }

    @Override
    public void hideLoading() {
        this.component.injectComments(this);
    }

    @Override
    public void onLastPage() {
        // Also clears the paging guard so later swipes can request again.
        ToastUtil.showToastWithDuration("已经是最后一页了哦...", 2000);
        finishLoading();
    }

    private void onReplyComment(int commentPosition, int replyPosition) {
        // Replying to a top-level comment: its alias becomes the reply target and the send button
        // switches to reply mode.
        final CommentBean replyComment = comments.get(commentPosition);
        etCommentCommentActivity.setHint("回复" + replyComment.user.getUserNameDisplay() + ":");
        etCommentCommentActivity.requestFocus();
        selectedCommentPosition = commentPosition;
        selectedReplyPosition = replyPosition;
        commentAlias = replyComment.alias;
        setSendClickListener(true);
        showKeyboard();
    }

    private void onReplyConversation(int commentPosition, int replyPosition) {
        // Like onReplyComment, but the target is an entry inside the comment's conversations, and
        // the reply will be inserted just after it.
        final CommentBean replyComment = comments.get(commentPosition).conversations.get(replyPosition);
        etCommentCommentActivity.setHint("回复" + replyComment.user.getUserNameDisplay() + ":");
        etCommentCommentActivity.requestFocus();
        selectedCommentPosition = commentPosition;
        selectedReplyPosition = replyPosition;
        commentAlias = replyComment.alias;
        setSendClickListener(true);
        showKeyboard();
    }

    private void onItemLongClick(int commentPosition, int replyPosition) {
        showCommentMenu(commentPosition, replyPosition);
    }

    private void onLikeClick(String alias, int position) {
        presenter.likeComment(alias, position);
    }

    private void onAtButtonClick(View view) {
        mentionHelper.showMentionList();
    }

    /**
     * requestCode and resultCode are not checked; any result with extras inserts a mention. A
     * missing display name falls back to "unknown"; a null intent inserts nothing. The position is
     * the one the mention helper passed when it asked for the chooser.
     */
    private void onMentionResult(int position, int requestCode, int resultCode, @Nullable Intent data) {
        UserBean userBean = new UserBean();
        if (null != data && null != data.getExtras()) {
            if (null != data.getExtras().getString("display_name")) {
                userBean.setUserNameDisplay(data.getExtras().getString("display_name"));
            }
            if (null != data.getExtras().getString("user_alias")) {
                userBean.setUserAlias(data.getExtras().getString("user_alias"));
            }
            String display_name = TextUtils.isEmpty(userBean.getUserNameDisplay()) ? "unknown" : userBean.getUserNameDisplay();
            mentionHelper.insertMention(userBean, display_name, position);
        }
    }

    private void openMentionChooser(int position) {
        // The current user's alias is sent as "alias"; position is captured so the chosen user
        // lands where the mention was started.
        final String user_alias = ModelHolder.getInstance().getConfig().getUserAlias();
        Intent openChooseMention = new Intent(CommentsActivity.this, ChooseMentionActivity.class);
        openChooseMention.putExtra("alias", user_alias);

        new OnResultHelper(this)
                .startForResultWithCallback(openChooseMention, REQUEST_CHOOSE_MENTION,
                        (requestCode, resultCode, data) -> {
                            CommentsActivity.this.onMentionResult(position, requestCode, resultCode, data);
                        });
    }

    /**
     * Decorator for mention text: a new colorPrimary span for each mention.
     */
    private Object createMentionSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(this, com.comm.video.R.color.colorPrimary));
    }

    /**
     * A plain row tap opens the menu for the top-level comment at that ListView position, with
     * replyPosition -1.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showCommentMenu(position, -1);
    }


    private void sendComment(boolean isReply, View view) {
        final String comment = etCommentCommentActivity.getText().toString();
        // Empty text stops here with a toast and leaves the button enabled.
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.showToastWithDuration("内容不能为空", 2000);
            return;
        }
        loadingText = "评论中...";
        showLoadingDialog();
        // The button stays disabled until resetInput runs from onCommentAdded, onReplyAdded or
        // onRequestError.
        buttonCommentsActivity.setClickable(false);
        List<String> mentionList = new ArrayList<>();
        // Each mention's user alias is sent alongside the text.
        List<MentionItem<UserBean>> mentionItems = mentionHelper.mentions();
        for (MentionItem<UserBean> mentionItem : mentionItems) {
            mentionList.add(mentionItem.getUser().getUserAlias());
        }
        if (isReply) {
            presenter.replyComment(alias, commentAlias, comment, mentionList);
        } else {
            // A new top-level comment clears any stale reply index.
            selectedReplyPosition = -1;
            presenter.addComment(alias, comment, mentionList);
        }
        hideKeyboard(etCommentCommentActivity.getWindowToken());
    }

    private void onReportSubmitted() {
        ToastUtils.showTextToast("已举报，我们会尽快审核并在24小时之内进行处理");
        popupWindow.dismiss();
    }

    private void onReportClick(View view) {
        // Runs on the main looper after 500 ms: shows the confirmation toast and closes the popup.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            CommentsActivity.this.onReportSubmitted();
        }, 500);
    }

    private void onCancelClick(View view) {
        popupWindow.dismiss();
    }

    private void onMenuOptionClick(int commentPosition, int replyPosition, boolean isSelf, CommentBean selectedComment, View view) {
        // Positions are stored first so onDeleteSuccess or onReplyAdded can find the entry when
        // the presenter answers.
        selectedCommentPosition = commentPosition;
        selectedReplyPosition = replyPosition;
        // The same menu row deletes for the author and starts a reply for anyone else.
        if (isSelf) {
            loadingText = "删除中...";
            showLoadingDialog();
            presenter.deleteComment(selectedComment.alias);
        } else {
            commentAlias = selectedComment.alias;
            etCommentCommentActivity.setHint("回复" + selectedComment.user.getUserNameDisplay() + ":");
            etCommentCommentActivity.requestFocus();
            showKeyboard();
            setSendClickListener(true);
        }
        popupWindow.dismiss();
    }

    private boolean onPopupTouch(View view, MotionEvent event) {
        // A touch outside the popup window closes it and is consumed.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    private void onPopupOutsideClick(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void finishLoading() {
        // Clears the paging guard and hides the dialog; shared by the loaded, last-page and error
        // paths.
        loading = false;
        dismissLoadingDialog();
    }

    private void setSendClickListener(final boolean isReply) {
        // Replaces the previous listener, so only the latest mode is active; isReply is fixed
        // inside the lambda.
        buttonCommentsActivity.setOnClickListener((view) -> {
            this.sendComment(isReply, view);
        });
    }

    @Override
    public void onCommentAdded(CommentBean comment) {
        // New comments start with an empty conversation list so onReplyAdded can insert into it,
        // and go to the top of the list.
        comment.conversations = new ArrayList<>();
        comments.add(0, comment);
        resetInput();
    }

    /**
     * Returns the input to new-comment mode: clears text and hint, re-enables send, refreshes both
     * adapters, restores the new-comment listener and hides the loading dialog.
     */
    private void resetInput() {
        etCommentCommentActivity.setText("");
        etCommentCommentActivity.setHint("添加评论");
        etCommentCommentActivity.clearFocus();
        buttonCommentsActivity.setClickable(true);
        if (adapter != null) {
            if (adapter.replyAdapter != null) {
                adapter.replyAdapter.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();
        }
        selectedReplyPosition = -1;
        setSendClickListener(false);
        dismissLoadingDialog();
    }

    @Override
    public void onReplyAdded(CommentBean reply) {
        // The first reply to a comment creates its list; otherwise the reply goes right after the
        // entry replied to. Example: selectedReplyPosition -1 (top-level) inserts at 0; replying
        // to conversation entry 2 inserts at 3.
        if (comments.get(selectedCommentPosition).conversations == null) {
            List<CommentBean> commentBeans = new ArrayList<>();
            commentBeans.add(reply);
            comments.get(selectedCommentPosition).conversations = commentBeans;
        } else {
            comments.get(selectedCommentPosition).conversations.add(selectedReplyPosition + 1, reply);
        }
        resetInput();
    }

    @Override
    public void onCommentsLoaded(BaseBean<List<CommentBean>> comments) {
        if (getContentView() == null)
            showDefaultContent();
        // Keeps the preloaded bean in step with the newest page.
        if (commentsBean != null) {
            commentsBean.setData(comments.getData());
            commentsBean.setReply_total_count(comments.getReply_total_count());
        }
        // Appends, so each paging result extends the list rather than replacing it.
        this.comments.addAll(comments.getData());
        adapter.notifyDataSetChanged();
        actionBar.setTitle("查看 " + comments.getReply_total_count() + " 条评论");
        finishLoading();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showCommentMenu(final int commentPosition, final int replyPosition) {
        CommentBean selectedComment;
        // replyPosition -1 means a top-level comment.
        final boolean isReply = replyPosition != -1;

        if (isReply) {
            selectedComment = comments.get(commentPosition).conversations.get(replyPosition);
        } else {
            // Top-level comments are copied into a new bean holding user alias, display name, body
            // and alias; replies use the live list object.
            selectedComment = copyComment(commentPosition);
        }
        // The menu's reply path sends this alias as the target.
        commentAlias = selectedComment.alias;

        final View menuView = LayoutInflater.
                from(RtApplication.getAppContext()).
                inflate(com.pelviza.daldara.R.layout.view_comment_reply, null);
        RelativeLayout rlCancel = menuView.findViewById(R.id.container_cancel);
        RelativeLayout rlReply = menuView.findViewById(com.pelviza.daldara.R.id.container_reply);
        RelativeLayout rlReport = menuView.findViewById(R.id.ll_report);
        TextView tvReply = menuView.findViewById(R.id.tv_reply);
        TextView tvReplyContent = menuView.findViewById(R.id.tv_reply_content);
        // Authorship is decided by comparing the entry's user alias with the current user's alias
        // read at startup.
        boolean isSelf = selectedComment.user.getUserAlias().equals(currentUserAlias);

        // Own entries get a delete option and no report row; others get reply and report.
        if (isSelf) {
            tvReply.setText("删除");
            tvReplyContent.setText(selectedComment.user.getUserNameDisplay() + ":" + selectedComment.body);
            rlReport.setVisibility(View.GONE);
        } else {
            rlReport.setVisibility(View.VISIBLE);
            tvReplyContent.setText(selectedComment.user.getUserNameDisplay() + ":" + selectedComment.body);
        }

        rlReport.setOnClickListener(view -> {
            CommentsActivity.this.onReportClick(view);
        });
        rlCancel.setOnClickListener(view -> {
            CommentsActivity.this.onCancelClick(view);
        });
        final CommentBean finalSelectedComment = selectedComment;
        rlReply.setOnClickListener(view -> {
            CommentsActivity.this.onMenuOptionClick(commentPosition, replyPosition, isSelf, finalSelectedComment, view);
        });
        // A new popup is built on each menu open and stored so the click handlers can dismiss it.
        this.popupWindow = new PopupWindow(RtApplication.getAppContext());

        popupWindow.setTouchInterceptor((view, event) -> {
            return CommentsActivity.this.onPopupTouch(view, event);
        });

        popupWindow.setWidth(android.view.WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(android.view.WindowManager.LayoutParams.WRAP_CONTENT);

        //根布局的事件
        menuView.setOnClickListener(view -> {
            CommentsActivity.this.onPopupOutsideClick(view);
        });
        //给popupWindow设置内容视图
        popupWindow.setContentView(menuView);
        popupWindow.setTouchable(true);
        // Focusable plus outside-touchable with a background drawable lets the popup take back
        // presses and close on outside taps.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(com.pelviza.daldara.R.style.Animations_GrowFromBottom);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the bottom of the comment container, full width.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so it hides the keyboard if it is already
        // shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private CommentBean copyComment(int commentPosition) {
        // Only these four values are copied; other fields of the new bean keep their defaults.
        final CommentBean commentBeanNew = new CommentBean();
        commentBeanNew.user = new UserBean();
        final CommentBean selectedComment = comments.get(commentPosition);
        commentBeanNew.user.setUserAlias(selectedComment.user.getUserAlias());
        commentBeanNew.user.setUserNameDisplay(selectedComment.user.getUserNameDisplay());
        commentBeanNew.body = selectedComment.body;
        commentBeanNew.alias = selectedComment.alias;
        return commentBeanNew;
    }

    @Override
    public void onLoadError(String msg) {
        finishLoading();
        // The error view replaces content only when nothing has been shown yet; otherwise the
        // loaded list stays.
        if (getContentView() == null)
            showErrorView();
    }

    @Override
    public void onLikeUpdated(LikeCountBean likeBean, int position) {
        if (adapter != null) {
            adapter.updateLikeState(likeBean, position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow follows the same back logic, including leaving reply mode first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.showToastWithDuration("删除成功", 1000);
        // -1 removes the whole top-level comment; otherwise only the conversation entry at
        // selectedReplyPosition.
        if (selectedReplyPosition == -1) {
            this.comments.remove(selectedCommentPosition);
        } else {
            this.comments.get(selectedCommentPosition).conversations.remove(selectedReplyPosition);
        }
        adapter.replyAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        dismissLoadingDialog();
    }

    /**
     * A null token, e.g. from a detached view, is ignored.
     */
    public void hideKeyboard(IBinder binder) {
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public void initListeners() {
        btnAtComment.setOnClickListener((View view) -> this.onAtButtonClick(view));
        // Mention helper wired to the input: starting a mention opens the chooser at the given
        // position, and each inserted mention is coloured by createMentionSpan.
        mentionHelper = MentionBuilder.Companion
                .create(UserBean.class)
                .setListener((position) -> {
                    CommentsActivity.this.openMentionChooser(position);
                })
                .setDecorator(() -> CommentsActivity.this.createMentionSpan())
                .attach(etCommentCommentActivity);

        // Swiping up while the last item is visible loads the next page
        lvCommentsActivity.setOnTouchListener(new View.OnTouchListener() {
            // Y where the current touch began; compared on lift to detect an upward swipe.
            int touchStartY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int endY = (int) event.getY();
                        // Upward swipe only. Example: with 20 comments, last visible position 19
                        // meets 19 >= 19 and requests the next page with loading set to true; at
                        // 18 the event is passed on untouched.
                        if (endY < touchStartY) {
                            if (!(lvCommentsActivity.getLastVisiblePosition() >= comments.size() - 1))
                                return false;
                            if (!loading) {
                                loading = true;
                                presenter.loadComments(alias, loading);
                            }
                        }
                        break;

                    default:
                        break;
                }
                // Returns false so the ListView still scrolls and handles clicks.
                return false;
            }
        });
        lvCommentsActivity.setOnItemClickListener((parent, view, position, id) -> {
            CommentsActivity.this.onItemClick(parent, view, position, id);

        });
    }

    @Override
    public void onRequestError(String msg) {
        // Shows the message, then restores new-comment mode, clearing the typed text and
        // re-enabling send.
        RetrofitService.showError(msg);
        resetInput();
    }

    @Override
    public void onDataEmpty() {
        // Rereads the extras and reloads from scratch with the current paging flag.
        readIntentExtras();
        showLoadingView();
        presenter.loadComments(alias, loading);
    }
}
