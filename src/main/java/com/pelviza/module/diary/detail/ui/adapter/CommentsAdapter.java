/*
 * Renders one row per comment: a level badge, avatar and name, a body with mentions turned into
 * links, a time, a like control and a reply button, plus a nested list of replies. Click handling
 * is handed to listeners supplied through setters. likeListener and replyActionListener are called
 * without null checks, so both must be set before a row can be tapped. A like tap updates only the
 * row's icon and count on screen; the comment data changes only when the caller later passes the
 * result to updateLikeState. Each bind builds a new ReplyAdapter for that comment's replies and
 * gives it the two reply listeners held at that moment.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.article.CommentBean;
import com.comm.ui.bean.user.LikeCountBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import text.mention.MentionRenderer;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends BaseAdapter {

    private static final String TAG = "CommentsAdapter";

    private List<CommentBean> comments;
    private MentionRenderer spanTransformer;

    /**
     * Passed on to each ReplyAdapter at bind time; setting it later affects only rows bound
     * afterwards.
     */
    private ReplyAdapter.OnCommentClickListener commentClickListener;
    private ReplyAdapter.OnCommentReplyListener replyListener;
    private OnLikeClickListener likeListener;
    private OnReplyClickListener replyActionListener;

    /**
     * Replaced on every getView, so it holds the reply adapter of the row bound most recently, not
     * that of any fixed position.
     */
    public ReplyAdapter replyAdapter;

    public CommentsAdapter(List<CommentBean> comments, MentionRenderer spanTransformer) {
        this.comments = comments;
        this.spanTransformer = spanTransformer;

    }

    @Override
    public int getCount() {
        // comments must be non-null; unlike the collections adapter there is no null fallback.
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(RtApplication.getAppContext(), R.layout.item_detail_comments, null);
            ButterKnife.bind(this, convertView);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CommentBean bean = comments.get(position);

        // Both branches set the text, so a recycled row never keeps the previous comment's level.
        if(bean.user != null && !TextUtils.isEmpty(bean.user.getGrowthLevelName())) {
            holder.tvLevel.setText(bean.user.getGrowthLevelName());
        } else {
            holder.tvLevel.setText("");
        }
        // The renderer turns mentions into spans; the holder sets LinkMovementMethod so those
        // spans respond to taps.
        holder.bodyAllcomments.setText(spanTransformer.render(bean.body, bean.mentions));

        if (bean.user != null) {
            holder.iconUserAllcomments.setImageURI(bean.user.getUserAvt());
            // The level badge is loaded at 20 by 15 dp.
            ViewUtils.loadImageResized(bean.user.getBgLevelUrl(),holder.sdvLevel, ViewUtils.dpToPx(20),ViewUtils.dpToPx(15));
            // The avatar click is attached only when a user exists, which openUserHomePage relies
            // on.
            holder.iconUserAllcomments.setOnClickListener(view -> openUserHomePage(bean, view));

            String username = bean.user.getUserNameDisplay();
            holder.usernameAllcomments.setText(username);
        } else {
            // The String cast picks the setImageURI(String) overload, since a bare null would be
            // ambiguous with the Uri overload.
            holder.iconUserAllcomments.setImageURI((String) null);
            holder.sdvLevel.setImageURI((String) null);
            holder.iconUserAllcomments.setOnClickListener(null);
            holder.usernameAllcomments.setText("");
        }

        holder.timeAllcomments.setText(bean.createdAt);

        // Concatenating with "" turns the int count into its text, for example 12 becomes "12".
        holder.goodcountAllcomments.setText("" + bean.likeCount);
        holder.replyAllcomments.setText("回复");

        boolean userLiked = bean.userLiked;
        TextView goodcountAllcomments = holder.goodcountAllcomments;
        RelativeLayout rlLikecount = holder.rlLikecount;
        ImageView ivLikecount = holder.ivLikecount;
        setLikeIcon(userLiked,ivLikecount);
        goodcountAllcomments.setText("" + bean.likeCount);

        // The lambda captures this bind's bean, position and views, so a recycled row's old
        // handler is replaced on every bind.
        rlLikecount.setOnClickListener(view -> onLikeClicked(bean, position, ivLikecount, goodcountAllcomments, view));
        holder.replyAllcomments.setOnClickListener(view -> onReplyClicked(position, view));

        // A null reply list is replaced with an empty one on the bean itself, so the ReplyAdapter
        // always gets a list and later binds see it as non-null and show the list.
        if (bean.conversations != null) {
            holder.rvReplyAllcomments.setVisibility(View.VISIBLE);
        } else {
            bean.conversations = new ArrayList<>();
            holder.rvReplyAllcomments.setVisibility(View.GONE);
        }

        replyAdapter = new ReplyAdapter(bean.conversations, position, spanTransformer);
        replyAdapter.setOnCommentReplyListener(replyListener);
        replyAdapter.setOnCommentClickListener(commentClickListener);
        holder.rvReplyAllcomments.setAdapter(replyAdapter);
        // A new LinearLayoutManager is attached on every bind together with the new adapter.
        holder.rvReplyAllcomments.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext()));

        return convertView;
    }

    /**
     * Flips userLiked rather than setting it, so it must be called exactly once per like action;
     * the count comes from likeCountBean.
     */
    public void updateLikeState(LikeCountBean likeCountBean, int position) {
        comments.get(position).userLiked = !comments.get(position).userLiked;
        comments.get(position).likeCount = likeCountBean.likeCount;
    }

    // 打开用户主页
    private static void openUserHomePage(CommentBean bean, View view) {
        // Opens the user page by route, passing the commenter's alias; bean.user is non-null here
        // because the click handler is only set when a user exists.
        ARouter.getInstance().build("/Me/UserHomePageActivity")
                .withString("useralias", bean.user.getUserAlias())
                .navigation();
    }

    private void onLikeClicked(CommentBean data, int position, ImageView likeIv, TextView likeCountTv, View v) {
        // The listener is told first, then the row is updated on screen from the bean's current
        // state without changing the bean; for example, a count of 5 not yet liked shows 6.
        likeListener.onLike(data.alias, position);
        boolean isLike = comments.get(position).userLiked;
        setLikeIcon(!isLike,likeIv);
        if (!isLike) {
            setLikeCountText(likeCountTv, data.likeCount + 1);
        } else {
            // Keeps the shown count from going below zero: a count of 1 or 0 both display 0 after
            // unliking.
            int newTotal = (data.likeCount > 1 ? data.likeCount - 1 : 0);
            setLikeCountText(likeCountTv, newTotal);
        }
    }

    public void setLikeCountText(TextView likeCountTv, int newTotal) {
        likeCountTv.setText("" + newTotal);
    }

    public void setLikeIcon(boolean isLike, ImageView likeIv) {
        // Picks the filled accent icon for a liked comment and the outline icon otherwise.
        likeIv.setImageResource(isLike ? R.drawable.vector_like_24dp_accent : R.drawable.vector_like_border_24dp_black);
    }


    private void onReplyClicked(int position, View v) {
        // Passes -1 as the reply position, since the tap came from the comment's own reply button
        // and no reply entry is involved.
        replyActionListener.onReplyClick(position, -1);
    }


    public void setCommentClickListener(ReplyAdapter.OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setReplyListener(ReplyAdapter.OnCommentReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setLikeListener(OnLikeClickListener likeClickListener) {
        this.likeListener = likeClickListener;
    }

    public void setReplyActionListener(OnReplyClickListener listener) {
        this.replyActionListener = listener;
    }

    public interface OnLikeClickListener {
        void onLike(String commentAlias, int commentPosition);
    }

    public interface OnReplyClickListener {
        void onReplyClick(int commentPosition, int replyPosition);
    }

    /**
     * Holds the comment row's views, bound by ButterKnife using ids from several modules' R
     * classes.
     */
    static class ViewHolder {
        @BindView(R.id.sdv_avatar)
        SimpleDraweeView iconUserAllcomments;
        @BindView(com.module.me.R.id.tv_username)
        TextView usernameAllcomments;
        @BindView(R.id.tv_comments)
        TextView bodyAllcomments;
        @BindView(com.comm.ui.R.id.tv_time)
        TextView timeAllcomments;
        @BindView(com.module.me.R.id.tv_reply)
        TextView replyAllcomments;
        @BindView(com.comm.video.R.id.tv_like_count)
        TextView goodcountAllcomments;
        @BindView(com.comm.video.R.id.container_like)
        RelativeLayout rlLikecount;
        @BindView(com.module.me.R.id.iv_like)
        ImageView ivLikecount;
        @BindView(com.comm.ui.R.id.container_item)
        LinearLayout ll;
        @BindView(com.module.me.R.id.rv_reply)
        RecyclerView rvReplyAllcomments;
        @BindView(R.id.sdv_level)
        SimpleDraweeView sdvLevel;
        @BindView(R.id.tv_level)
        TextView tvLevel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Without this movement method, the link spans from the mention renderer would not
            // react to taps.
            bodyAllcomments.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
