/*
 * Shows the replies under one comment group, collapsed to two replies plus a foot row until the
 * foot is tapped. getItemCount and getItemViewType both read the expanded flag and the list size.
 * onCreateViewHolder inflates a reply or foot layout for the type, and onBindViewHolder fills
 * replies or arms the foot. Taps on a reply or on its reply label go to two listeners, together
 * with the group position given to the constructor and the reply's index.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import text.mention.MentionRenderer;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.article.CommentBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ReplyAdapter";
    private List<CommentBean> comments;
    /**
     * Group position, passed as the first argument to both listeners. It is distinct from the
     * per-row position parameters of the same name.
     */
    private int position;
    /**
     * Starts false. Each foot tap flips it and redraws the whole list.
     */
    private boolean expanded = false;
    /**
     * View type values compared in onCreateViewHolder. getItemViewType only returns TYPE_COMMENT
     * or TYPE_FOOT.
     */
    public static final int TYPE_HEADER = 0x5b;
    public static final int TYPE_COMMENT = 0x5c;
    public static final int TYPE_FOOT = 0x5d;
    private OnCommentReplyListener commentReplyListener;
    private OnCommentClickListener commentClickListener;
    /**
     * Turns a reply's body and mentions into text that bindCommentHolder appends after the reply
     * prefix.
     */
    private MentionRenderer spanTransformer;

    public ReplyAdapter(List<CommentBean> conversations, int position, MentionRenderer spanTransformer) {
        comments = conversations;
        this.position = position;
        this.spanTransformer = spanTransformer;
    }

    public interface OnCommentClickListener {
        void onCommentClick(int groupPosition, int commentPosition);
    }

    public interface OnCommentReplyListener {
        void onCommentReply(int groupPosition, int commentPosition);
    }

    public void setOnCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setOnCommentReplyListener(OnCommentReplyListener commentReplyListener) {
        this.commentReplyListener = commentReplyListener;
    }

    static class CommentFootHolder extends RecyclerView.ViewHolder {

        @BindView(com.comm.ui.R.id.container_item)
        RelativeLayout containerItem;

        CommentFootHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Collapsed with more than two replies, the list shows three rows. For example, five
        // replies give a count of 3: two replies and the foot. With exactly three replies, the
        // third stays hidden until the list is expanded.
        if (!expanded && comments.size() > 2) {
            return 3;
        } else {
            return comments.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 is the foot only under the same condition that caps the count at 3, so both
        // methods agree on which row is the foot.
        if (!expanded && comments.size() > 2 && (position == 2)) {
            return TYPE_FOOT;
        } else {
            return TYPE_COMMENT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            bindCommentHolder((CommentViewHolder) holder, position);
        } else {
            if (holder instanceof CommentFootHolder) {
                bindFootHolder((CommentFootHolder) holder);
            }
        }
    }

    private void bindFootHolder(CommentFootHolder holder) {
        holder.containerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once expanded, getItemCount returns the full size and no row is a foot, so there
                // is no foot left to tap.
                expanded = !expanded;
                // A full refresh, because the row count changes from 3 to the list size.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_COMMENT) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_reply, parent, false);
            return new CommentViewHolder(v);
        } else if (viewType == TYPE_FOOT) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_detail_comment_foot, parent, false);
            return new CommentFootHolder(v);
        }
        return null;
    }

    private void bindCommentHolder(CommentViewHolder holder, final int position) {
        // Here position is the reply's index. While the list is collapsed it is 0 or 1, since
        // position 2 holds the foot.
        final CommentBean bean = comments.get(position);
        //设置回复人等信息
        String replyName = bean.replyUser.getUserNameDisplay();
        SpannableStringBuilder commentBody = new SpannableStringBuilder("回复 " + replyName + ": "); //"回复 XXX: " + body
        // The rendered body joins the prefix in the same builder, so the renderer's spans stay in
        // the view's text.
        commentBody.append(spanTransformer.render(bean.body, bean.mentions));
        holder.bodyComments.setText(commentBody);
        holder.iconUserComments.setImageURI(bean.user.getUserAvt());
        // The level badge is loaded at 20 by 15 dp, converted to pixels.
        ViewUtils.loadImageResized(bean.user.getBgLevelUrl(), holder.sdvLevel, ViewUtils.dpToPx(20), ViewUtils.dpToPx(15));
        // Tapping the avatar opens the poster's home page.
        holder.iconUserComments.setOnClickListener(view -> openUserHomePage(bean, view));
        holder.usernameComments.setText(bean.user.getUserNameDisplay());
        holder.timeComments.setText(bean.createdAt);
        // Concatenating with an empty string turns the numeric count into text.
        holder.goodcountComments.setText("" + bean.likeCount);
        holder.countComments.setText("回复");
        holder.countComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the reply at tap time by its bound index. A reply whose alias is null
                // ignores the tap, and the listener is not called.
                if (comments.get(position).alias == null) {
                    return;
                }
                // ReplyAdapter.this.position selects the group field over the bound parameter of
                // the same name. For example, group 4 and reply 1 call onCommentReply(4, 1).
                commentReplyListener.onCommentReply(ReplyAdapter.this.position, position);
            }
        });
        holder.containerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comments.get(position).alias == null) {
                    return;
                }
                commentClickListener.onCommentClick(ReplyAdapter.this.position, position);
            }
        });
    }

    /**
     * Navigates by route path, passing the poster's alias as the useralias extra.
     */
    private static void openUserHomePage(CommentBean bean, View view) {
        ARouter.getInstance().build("/Me/UserHomePageActivity")
                .withString("useralias", bean.user.getUserAlias())
                .navigation();
    }

    /**
     * Holds the eight views of a reply row, which ButterKnife.bind fills through
     * ReplyAdapter$CommentViewHolder_ViewBinding.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_avatar)
        SimpleDraweeView iconUserComments;

        @BindView(com.module.me.R.id.tv_username)
        TextView usernameComments;

        @BindView(R.id.tv_comments)
        TextView bodyComments;

        @BindView(com.comm.ui.R.id.tv_time)
        TextView timeComments;

        @BindView(R.id.tv_count)
        TextView countComments;

        @BindView(com.comm.video.R.id.tv_like_count)
        TextView goodcountComments;

        @BindView(com.comm.ui.R.id.container_item)
        RelativeLayout containerItem;

        @BindView(R.id.sdv_level)
        SimpleDraweeView sdvLevel;

        CommentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The link movement method lets clickable spans in the rendered body respond to taps.
            bodyComments.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

}
