/*
 * Shows an article's question header and a preview of its comments inside one RecyclerView row.
 * onCreateViewHolder inflates the row and captures commentsContainer. onBindViewHolder records the
 * signed-in user and article alias, fills the question header, then requests the first comment
 * page. The response goes through showComments into renderComments, which rebuilds the preview
 * rows. Tapping a row opens a bottom popup, a delete menu for the user's own comment and a reply
 * menu otherwise, and both share the popupWindow field; reply counts and the 'more' entry launch
 * CommentsActivity with the loaded response.
 */
package com.pelviza.module.diary.detail.ui.holder;

import text.mention.MentionRenderer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.CommentBean;
import com.comm.ui.bean.user.UserBean;
import com.comm.ui.span.ArticleMentionSpanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.CouponRefreshEvent;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.ui.activity.CommentsActivity;

import app.rx.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

public class CommentsHolderContainer extends BaseHolderContainer<ArticleBean> implements HolderBinding {

    /**
     * These bound views are rebound by ButterKnife to each newly inflated comment row inside
     * renderComments, so after rendering they refer to the last row built.
     */
    @BindView(R.id.tv_comments)
    TextView bodyComments;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView iconUserComments;
    @BindView(com.module.me.R.id.tv_username)
    TextView usernameComments;

    private static final String TAG = "CommentsHolderContainer";

    /**
     * 标签
     */
    @BindView(R.id.sdv_level)
    SimpleDraweeView sdvLabel;


    @BindView(com.comm.ui.R.id.tv_time)
    TextView timeComments;
    @BindView(R.id.tv_count)
    TextView countComments;
    @BindView(com.comm.video.R.id.tv_like_count)
    TextView goodcountComments;


    //评论
    public  LinearLayout commentsContainer;

    /**
     * Number of comments shown inline; renderComments adds a separate 'more' entry when the list
     * is longer than this.
     */
    public static final int MAX_PREVIEW_COUNT = 3;

    public static final int TYPE_QUESTION = 1;
    public static final int TYPE_COMMENT = 2;
    private String currentUserAlias;
    private String articleAlias;
    private ArticleBean article;
    private List<CommentBean> commentList;
    /**
     * Last loaded response, kept so openReplyActivity can pass the whole comment list to
     * CommentsActivity.
     */
    private BaseBean<List<CommentBean>> commentsResponse;
    /**
     * Index into commentList of the last tapped comment, set by onCommentClicked and
     * openCommentsActivity.
     */
    private int selectedPosition;
    /**
     * Author alias of the tapped comment; compared with currentUserAlias to choose between the
     * delete and reply menus.
     */
    private String selectedUserAlias;

    RelativeLayout contentContainer;
    RelativeLayout cancelContainer;
    RelativeLayout replyContainer;

    TextView replyText;
    /**
     * Shared by both menus; each show call replaces it, so the dismiss handlers act on the popup
     * shown most recently.
     */
    PopupWindow popupWindow;
    private MentionRenderer mentionBuilder;
    private Activity activity;


    /**
     * Copies the builder's data and view-type settings into the base class and takes the article
     * from the first data element; with empty data article stays null, and onBindViewHolder reads
     * article.alias, so binding needs at least one element.
     */
    public CommentsHolderContainer(BaseHolderContainer containerBuilder, Activity activity) {
        super(containerBuilder.getData(), containerBuilder.getItemViewType(), containerBuilder.getIndex(), containerBuilder.hasHeader(), containerBuilder.getHeaderViewType(), containerBuilder.hasFooter(), containerBuilder.getFooterViewType());
        if (containerBuilder.getData().size() > 0) {
            article = (ArticleBean) containerBuilder.getData().get(0);
        }
        this.activity = activity;
        // The renderer turns a comment body plus its mention list into styled text for each row in
        // renderComments.
        mentionBuilder = new MentionRenderer(new ArticleMentionSpanner(activity));
    }


    /**
     * Requests only page 1 of the comments for articleAlias, so onBindViewHolder must set that
     * alias first; each response is handed to showComments.
     */
    private void loadComments() {
        Map<String, String> options = new HashMap<>();
        options.put("page", "1");
        ModelHolder.getInstance().getLogger()
                .getUserApi()
                .getSubjectComments(articleAlias, RetrofitService.removeNullParams(options))
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<List<CommentBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<CommentBean>> listBaseBean) {
                        showComments(listBaseBean);
                    }

                    // Left empty, so nothing is closed here when the request finishes.
                    @Override
                    public void dismissLoading() {
                    }
                });
    }

    /**
     * Stores the response and clears the container before rendering, so each rebind replaces the
     * earlier rows instead of appending to them.
     */
    private void showComments(BaseBean<List<CommentBean>> listBaseBean) {
        commentsResponse = listBaseBean;
        commentsContainer.removeAllViews();
        renderComments(commentsResponse);
    }

    /**
     * Shows the question block with the article's question and the author avatar at 40dp square
     * when the question is non-empty, otherwise hides the block; holders of other types are left
     * untouched.
     */
    private void bindQuestion(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionViewHolder) {
            if (!TextUtils.isEmpty(article.question)) {
                QuestionViewHolder questionContainer = (QuestionViewHolder) holder;
                questionContainer.questionContainer.setVisibility(View.VISIBLE);
                questionContainer.questionText.setText(article.question);
                final UserBean user = article.user;
                if (user != null) {
                    ViewUtils.loadImageResized(user.getUserAvt(), questionContainer.avatarView, ViewUtils.dpToPx(40), ViewUtils.dpToPx(40));
                }
            } else {
                ((QuestionViewHolder) holder).questionContainer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Holder for the whole comments row; it only looks up the question views, while comment rows
     * are reached through commentsContainer.
     */
    static class QuestionViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout questionContainer;

        public TextView questionText;

        public SimpleDraweeView avatarView;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionContainer = itemView.findViewById(R.id.rl_question);
            questionText = itemView.findViewById(R.id.tv_question);
            avatarView = itemView.findViewById(R.id.sdv_avt);
        }
    }

    /**
     * Opens the commenter's home page through the router, passing the author's alias under the key
     * useralias.
     */
    private static void openUserHome(CommentBean item, View view) {
        ARouter.getInstance().build("/Me/UserHomePageActivity").withString("useralias", item.user.getUserAlias())
                .navigation();
    }

    /**
     * Starts CommentsActivity from the hosting activity with request code 2, passing the article
     * alias and the whole loaded response.
     */
    private void openAllComments(final BaseBean body, final View view) {
        Intent intent = new Intent(activity, CommentsActivity.class);
        intent.putExtra("alias", articleAlias);
        intent.putExtra("comments", body);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Records the position, then opens CommentsActivity focused on that comment by adding its
     * alias, author display name and index. The application context is not an Activity, so
     * FLAG_ACTIVITY_NEW_TASK is set before startActivity.
     */
    private void openCommentsActivity(final int position, final BaseBean body, final View view) {
        selectedPosition = position;
        CommentBean comment = commentList.get(position);
        String comAlias = comment.alias;
        String nickname = comment.user.getUserNameDisplay();
        Intent intent = new Intent(RtApplication.getAppContext(), CommentsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("alias", articleAlias);
        intent.putExtra("comments", body);
        intent.putExtra("comAlias", comAlias);
        intent.putExtra("nickname", nickname);
        intent.putExtra("position", selectedPosition);
        RtApplication.getAppContext().startActivity(intent);
    }

    /**
     * Routes a row tap: when the comment's author equals the signed-in user the delete menu is
     * shown with the row view, so a successful delete can remove that row; otherwise the reply
     * menu opens for the same position.
     */
    private void onCommentClicked(final int position, final View anchor, final View view) {
        selectedPosition = position;
        CommentBean comment = commentList.get(position);
        selectedUserAlias = comment.user.getUserAlias();
        String alias = comment.alias;
        if (selectedUserAlias.equals(currentUserAlias)) {
            showDeleteMenu(alias, anchor);
        } else {
            showReplyMenu(selectedPosition);
        }

    }

    /**
     * Sends the delete request and dismisses the popup at once; the row is removed and a
     * CouponRefreshEvent posted only later, when the response reaches onNext.
     */
    private void deleteComment(final String alias, final View comment, final View view) {
        ModelHolder.getInstance().getLogger()
                .getUserApi()
                .deleteSubjectComment(alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new BaseObserver<BaseBean<Object>>() {


                    @Override
                    public void onNext(BaseBean<Object> objectBaseBean) {
                        ToastUtil.showToastWithDuration("删除成功", 1000);
                        EventBus.getDefault().post(new CouponRefreshEvent());
                        commentsContainer.removeView(comment);
                    }

                    @Override
                    public void dismissLoading() {
                    }
                });
        popupWindow.dismiss();
    }

    /**
     * Dismisses the popup and consumes the event for touches outside it; any other touch returns
     * false so the popup handles it normally.
     */
    private boolean onDeleteMenuTouch(View view, MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Handles a click on the popup's root view, dismissing only while the popup is still showing.
     */
    private void onDeleteMenuOutside(View view) {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    private void onDeleteMenuCancel(View view) {
        popupWindow.dismiss();
    }

    /**
     * Builds the delete menu from the reply layout: the content section is hidden and the action
     * button is relabelled and wired to deleteComment. Cancel, the root view and outside touches
     * all dismiss it, and it appears at the bottom of the window over commentsContainer.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showDeleteMenu(final String alias, final View comment) {
        final View view = LayoutInflater.from(RtApplication.getAppContext()).inflate(R.layout.view_comment_reply, null);
        cancelContainer = (RelativeLayout) view.findViewById(com.module.me.R.id.container_cancel);
        replyContainer = (RelativeLayout) view.findViewById(R.id.container_reply);
        replyText = (TextView) view.findViewById(com.module.me.R.id.tv_reply);
        contentContainer = (RelativeLayout) view.findViewById(R.id.container_content);
        contentContainer.setVisibility(View.GONE);
        if (selectedUserAlias.equals(currentUserAlias)) {
            replyText.setText("删除");
        }
        cancelContainer.setOnClickListener(view1 -> onDeleteMenuCancel(view1));
        replyContainer.setOnClickListener(view12 -> deleteComment(alias, comment, view12));
        popupWindow = new PopupWindow(RtApplication.getAppContext());
        popupWindow.setTouchInterceptor((view13, event) -> onDeleteMenuTouch(view13, event));
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        view.setOnClickListener(view14 -> onDeleteMenuOutside(view14));
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With outside touches enabled, the interceptor receives ACTION_OUTSIDE events and
        // dismisses the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Animations_GrowFromBottom);
        // Depends on commentsContainer, which is set in onCreateViewHolder.
        popupWindow.showAtLocation(commentsContainer, Gravity.BOTTOM, 0, 0);
    }

    private void onReplyMenuCancel(View view) {
        popupWindow.dismiss();
    }

    /**
     * Uses the same extras as openCommentsActivity, but reads the list from commentsResponse
     * instead of a passed body and also closes the reply popup.
     */
    private void openReplyActivity(final int position, final View view) {
        CommentBean comment = commentList.get(position);
        String comAlias = comment.alias;
        String nickname = comment.user.getUserNameDisplay();
        Intent intent = new Intent(RtApplication.getAppContext(), CommentsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("alias", articleAlias);
        intent.putExtra("comments", commentsResponse);
        intent.putExtra("comAlias", comAlias);
        intent.putExtra("nickname", nickname);
        intent.putExtra("position", position);
        RtApplication.getAppContext().startActivity(intent);
        popupWindow.dismiss();
    }

    private boolean onReplyMenuTouch(View view, MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    private void onReplyMenuOutside(View view) {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    /**
     * Builds the reply menu the same way as showDeleteMenu, but keeps the layout's own button
     * text, and the button opens the reply screen for the given position.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showReplyMenu(final int position) {
        final View view = LayoutInflater.from(RtApplication.getAppContext()).inflate(R.layout.view_comment_reply, null);
        cancelContainer = (RelativeLayout) view.findViewById(com.module.me.R.id.container_cancel);
        replyContainer = (RelativeLayout) view.findViewById(R.id.container_reply);
        contentContainer = (RelativeLayout) view.findViewById(R.id.container_content);
        contentContainer.setVisibility(View.GONE);
        cancelContainer.setOnClickListener(view1 -> onReplyMenuCancel(view1));
        replyContainer.setOnClickListener(view12 -> openReplyActivity(position, view12));
        popupWindow = new PopupWindow(RtApplication.getAppContext());
        popupWindow.setTouchInterceptor((view13, event) -> onReplyMenuTouch(view13, event));
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        view.setOnClickListener(view14 -> onReplyMenuOutside(view14));
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Animations_GrowFromBottom);
        popupWindow.showAtLocation(commentsContainer, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Inflates one row per previewed comment into commentsContainer, then adds a 'more' entry or
     * an empty-state message. Example: 2 comments give 2 rows; 3 give 3 rows and nothing else; 5
     * give 3 rows plus the 'more' entry; 0 gives only the empty message. It does not clear the
     * container itself, showComments does that.
     */
    @SuppressLint("SetTextI18n")
    public void renderComments(final BaseBean<List<CommentBean>> body) {
        commentList = body.getData();
        int commentSize = commentList.size();
        // commentSize < 4 is the same test as commentSize <= MAX_PREVIEW_COUNT, so previewCount is
        // the smaller of commentSize and 3.
        int previewCount = commentSize < 4 ? commentSize : MAX_PREVIEW_COUNT;
        for (int i = 0; i < previewCount; i++) {
            final int position = i;
            final CommentBean item = commentList.get(i);
            View replyContainer = null;
            if (item != null) {
                replyContainer = View.inflate(RtApplication.getAppContext(), R.layout.item_detail_reply, null);


                //initialize views
                ButterKnife.bind(this, replyContainer);
                // ButterKnife.bind above points the shared fields at this new row, so every setter
                // below targets the row being built; content descriptions carry the index i to
                // tell the rows apart.
                replyContainer.setContentDescription("CommentsHolderView" + i);
                bodyComments.setMovementMethod(LinkMovementMethod.getInstance());
                bodyComments.setText(mentionBuilder.render(item.body, item.mentions));
                iconUserComments.setContentDescription("iconUserCommentsView" + i);
                iconUserComments.setImageURI(item.user.getUserAvt());
                iconUserComments.setOnClickListener(view1 -> openUserHome(item, view1));
                // Author level badge, loaded at 20dp by 15dp.
                ViewUtils.loadImageResized(item.user.getBgLevelUrl(), sdvLabel, ViewUtils.dpToPx(20), ViewUtils.dpToPx(15));
                usernameComments.setText(item.user.getUserNameDisplay());
                timeComments.setText(item.createdAt);

                // replied
                int repliedCount = item.repliedCount;
                countComments.setContentDescription("countComments" + i);
                // With no replies the counter shows a plain reply label; otherwise it embeds the
                // count, so 4 replies puts the number 4 in the text.
                if (repliedCount == 0) {
                    countComments.setText("回复");
                } else {
                    countComments.setText("查看" + repliedCount + "条回复");
                }
                // The click lambda needs an effectively final reference, hence this copy of
                // replyContainer.
                final View finalReplyContainer = replyContainer;
                replyContainer.setOnClickListener(view -> onCommentClicked(position, finalReplyContainer, view));
                //OpenCommentsActivity
                countComments.setOnClickListener(view -> openCommentsActivity(position, body, view));
            }

            commentsContainer.addView(replyContainer);
        }
        // The 'more' entry shows body.getReply_total_count() from the response rather than
        // commentSize, and tapping it calls openAllComments.
        if (commentSize > MAX_PREVIEW_COUNT) {
            TextView more = new TextView(RtApplication.getAppContext());
            more.setGravity(Gravity.CENTER);
            more.setOnClickListener(view -> openAllComments(body, view));
            more.setContentDescription("ViewMoreComment");
            more.setPadding(ViewUtils.dpToPx(6), ViewUtils.dpToPx(12), ViewUtils.dpToPx(6), ViewUtils.dpToPx(12));
            more.setText("查看" + body.getReply_total_count() + "条回复");
            more.setTextColor(ContextCompat.getColor(RtApplication.getAppContext(), com.comm.core.R.color.colorAccent));
            commentsContainer.addView(more);
        }

        if (commentSize == 0) {
            TextView EmptyComments = new TextView(RtApplication.getAppContext());
            EmptyComments.setGravity(Gravity.CENTER);
            EmptyComments.setPadding(ViewUtils.dpToPx(6), ViewUtils.dpToPx(24), ViewUtils.dpToPx(6), ViewUtils.dpToPx(12));
            EmptyComments.setText("还没有人评论哟");
            EmptyComments.setTextColor(ContextCompat.getColor(RtApplication.getAppContext(), com.comm.core.R.color.colorAccent));
            commentsContainer.addView(EmptyComments);
        }

    }

    /**
     * Refreshes the signed-in user alias and the article alias before loadComments, which needs
     * articleAlias; every bind starts a new request.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        currentUserAlias = ModelHolder.getInstance().getConfig().getUserAlias();
        articleAlias = article.alias;
        bindQuestion(holder, position);
        loadComments();
    }

    /**
     * Inflates the comments row and makes it span all columns of a StaggeredGridLayoutManager;
     * commentsContainer is captured only in that branch, and any other layout params return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_comments, parent, false);
        //integrate with StaggeredGridLayout
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            commentsContainer = view.findViewById(R.id.container_main);
            return new QuestionViewHolder(view);
        } else {
            return null;
        }
    }
}
