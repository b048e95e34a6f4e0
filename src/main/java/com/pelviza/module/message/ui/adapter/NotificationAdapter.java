/*
 * Shows a list of MessageBean rows in a RecyclerView as notification entries, each row built from
 * the same item layout but held by one of seven holder classes, or by a bare empty view for
 * unrecognised types. getItemViewType maps each bean's type string to an int constant, and
 * onCreateViewHolder turns that constant into the matching holder. onBindViewHolder then
 * dispatches on the holder's class to a bind method. Each bind method fills the title and content
 * texts, the unread count and the icon, and installs a click listener that opens an activity from
 * the application context and hides the count. The alias and phone number read at construction are
 * passed as extras by some of those listeners.
 */
package com.pelviza.module.message.ui.adapter;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.MessageBean;
import com.pelviza.daldara.R;
import com.pelviza.module.message.ui.activity.JPushListActivity;
import com.pelviza.module.message.ui.activity.MessageDetailActivity;
import com.pelviza.module.message.ui.activity.MessageNoticeActivity;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The backing list is kept by reference, not copied; getItemCount and every bind method read
     * it directly, so changes to it appear only once the adapter is notified.
     */
    private List<MessageBean> messages;
    /**
     * View-type constants returned by getItemViewType and switched on in onCreateViewHolder; they
     * must stay distinct from each other and from -1, which marks unknown or out-of-range rows.
     */
    private final int noticeType = 1;
    private final int likeType = 2;
    private final int commentType = 3;
    private final int carrotType = 4;
    private final int mentionType = 5;
    private final int followType = 6;

    private final int systemType = 7;

    /**
     * Read once in the constructor and sent as the "alias" extra by the like, mention, carrot and
     * follow listeners, so a later change to the user info is not seen by this adapter.
     */
    private String alias;

    /**
     * Also read once at construction; only the comment row's listener sends it, under the
     * "usertel" extra.
     */
    private String userTel;


    /**
     * The result of getUserInfo() is used without a null check, so user info must already be
     * available when the adapter is built.
     */
    public NotificationAdapter(List<MessageBean> messages) {
        this.messages = messages;
        alias = DataManager.getInstance().getUserInfo().getAlias();
        userTel = DataManager.getInstance().getUserInfo().getUserTel();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Every known constant inflates the same item_message_notification_head layout; only the
        // holder class differs, and that class is what onBindViewHolder later dispatches on.
        switch (viewType) {
            case noticeType:
                // Passing parent with attachToRoot false gives the row the parent's layout params
                // while leaving the attach step to RecyclerView.
                holder = new NoticeHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification_head, parent, false));
                break;
            case likeType:
                holder = new LikeHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification_head, parent, false));
                break;
            case commentType:
                holder = new CommentHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification_head, parent, false));
                break;
            case mentionType:
                holder = new MentionHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification_head, parent, false));
                break;
            case carrotType:
                holder = new CarrotHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification_head, parent, false));
                break;
            case systemType:
                holder = new SystemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification_head, parent, false));
                break;
            case followType:
                holder = new FollowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification_head, parent, false));
                break;
            default:
                // Unknown types (-1) get an empty anonymous holder over a blank View, which no
                // branch of onBindViewHolder matches, so it stays empty.
                holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class rather than by view type; the seven holder classes all
        // extend RecyclerView.ViewHolder directly and not one another, so the order of these
        // checks does not change which branch runs.
        if (holder instanceof MentionHolder) {
            bindMentionHolder((MentionHolder) holder, position);
        } else if (holder instanceof CarrotHolder) {
            bindCarrotHolder((CarrotHolder) holder, position);
        } else if (holder instanceof CommentHolder) {
            bindCommentHolder((CommentHolder) holder, position);
        } else if (holder instanceof LikeHolder) {
            bindLikeHolder((LikeHolder) holder, position);
        } else if (holder instanceof NoticeHolder) {
            bindNoticeHolder((NoticeHolder) holder, position);
        } else if (holder instanceof FollowHolder) {
            bindFollowHolder((FollowHolder) holder, position);
        } else if (holder instanceof SystemHolder) {
            bindSystemHolder((SystemHolder) holder, position);
        }
    }

    /**
     * Does nothing for a position past the list end. Example: a bean with message "a", caption "b"
     * and count 3 shows title "a", content "b" and a visible badge "3"; with count 0 the badge
     * text becomes "0" and its visibility is left as the layout or an earlier bind set it.
     */
    private void bindLikeHolder(LikeHolder likeHolder, final int position) {
        if (messages.size() > position) {
            MessageBean bean = messages.get(position);
            likeHolder.tvUp.setText(bean.message);
            likeHolder.tvDown.setText(bean.caption);
            // Appending "" turns the int into its decimal text; passing the bare int to setText
            // would be taken as a string resource id.
            likeHolder.tvCount.setText(bean.count + "");
            if (bean.count > 0) {
                likeHolder.tvCount.setVisibility(View.VISIBLE);
            }
            likeHolder.ivNotification.setImageResource(R.drawable.message_notification_like);
            // A new listener replaces the old one on every bind, so a recycled row never keeps an
            // earlier row's click target; the listener uses the captured holder, not position.
            likeHolder.containerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
                    // needed for startActivity to work from it.
                    Intent intent = new Intent(RtApplication.getAppContext(), MessageDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Like rows send type 12 together with the alias and isSelf set to true; the
                    // other rows send different numbers and extras.
                    intent.putExtra("type", 12);
                    intent.putExtra("alias", alias);
                    intent.putExtra("isSelf", true);
                    RtApplication.getAppContext().startActivity(intent);
                    // The badge is hidden only in the view; bean.count is not changed, so a later
                    // rebind with a count above zero shows it again.
                    likeHolder.tvCount.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Follows the same flow as bindLikeHolder with the comment icon, but its listener sends type
     * 11 and the phone number under "usertel" instead of the alias.
     */
    private void bindCommentHolder(CommentHolder holder, final int position) {
        if (messages.size() > position) {
            MessageBean bean = messages.get(position);
            holder.tvUp.setText(bean.message);
            holder.tvDown.setText(bean.caption);
            holder.tvCount.setText(bean.count + "");
            if (bean.count > 0) {
                holder.tvCount.setVisibility(View.VISIBLE);
            }
            holder.ivNotification.setImageResource(R.drawable.message_notification_comment);
            holder.containerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RtApplication.getAppContext(), MessageDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 11);
                    intent.putExtra("usertel", userTel);
                    RtApplication.getAppContext().startActivity(intent);
                    holder.tvCount.setVisibility(View.GONE);
                }
            });
        }


    }

    /**
     * Mention rows follow the shared pattern, and their listener sends type 13 with the alias and
     * no isSelf extra.
     */
    private void bindMentionHolder(MentionHolder holder, final int position) {
        if (messages.size() > position) {
            MessageBean bean = messages.get(position);
            holder.tvUp.setText(bean.message);
            holder.tvDown.setText(bean.caption);
            holder.tvCount.setText(bean.count + "");
            if (bean.count > 0) {
                holder.tvCount.setVisibility(View.VISIBLE);
            }
            holder.ivNotification.setImageResource(R.drawable.message_notification_mention3x);
            holder.containerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RtApplication.getAppContext(), MessageDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 13);
                    intent.putExtra("alias", alias);
                    RtApplication.getAppContext().startActivity(intent);
                    holder.tvCount.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Carrot rows use the plant icon, and their listener sends type 14 with the alias.
     */
    private void bindCarrotHolder(CarrotHolder holder, final int position) {
        if (messages.size() > position) {
            MessageBean bean = messages.get(position);
            holder.tvUp.setText(bean.message);
            holder.tvDown.setText(bean.caption);
            holder.tvCount.setText(bean.count + "");
            if (bean.count > 0) {
                holder.tvCount.setVisibility(View.VISIBLE);
            }
            holder.ivNotification.setImageResource(R.drawable.message_notification_plant3x);
            holder.containerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RtApplication.getAppContext(), MessageDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 14);
                    intent.putExtra("alias", alias);
                    RtApplication.getAppContext().startActivity(intent);
                    holder.tvCount.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Unlike the other binders, the title is a fixed literal and bean.message goes into the
     * content line, so bean.caption is never shown. The click opens JPushListActivity with no
     * extras.
     */
    private void bindSystemHolder(SystemHolder holder, final int position) {
        if (messages.size() > position) {
            MessageBean bean = messages.get(position);
            holder.tvUp.setText("系统通知");
            holder.tvDown.setText(bean.message);
            holder.tvCount.setText(bean.count + "");
            if (bean.count > 0) {
                holder.tvCount.setVisibility(View.VISIBLE);
            }
            holder.ivNotification.setImageResource(R.drawable.message_system_notice3x);
            // The lambda form behaves the same as the anonymous listeners in the other binders.
            holder.containerItem.setOnClickListener(view -> {
                Intent intent = new Intent(RtApplication.getAppContext(), JPushListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(intent);
                holder.tvCount.setVisibility(View.GONE);
            });
        }

    }

    /**
     * Texts and badge follow the shared pattern; the click opens MessageNoticeActivity with no
     * extras.
     */
    private void bindNoticeHolder(NoticeHolder holder, final int position) {
        if (messages.size() > position) {
            MessageBean bean = messages.get(position);
            holder.tvUp.setText(bean.message);
            holder.tvDown.setText(bean.caption);
            holder.tvCount.setText(bean.count + "");
            if (bean.count > 0) {
                holder.tvCount.setVisibility(View.VISIBLE);
            }
            holder.ivNotification.setImageResource(R.drawable.message_notification_notice3x);
            holder.containerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RtApplication.getAppContext(), MessageNoticeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getAppContext().startActivity(intent);
                    holder.tvCount.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Follow rows use the follow icon, and their listener sends type 15 with the alias.
     */
    private void bindFollowHolder(FollowHolder holder, final int position) {
        if (messages.size() > position) {
            MessageBean bean = messages.get(position);
            holder.tvUp.setText(bean.message);
            holder.tvDown.setText(bean.caption);
            holder.tvCount.setText(bean.count + "");
            if (bean.count > 0) {
                holder.tvCount.setVisibility(View.VISIBLE);
            }
            holder.ivNotification.setImageResource(R.drawable.message_notification_follow3x);
            holder.containerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RtApplication.getAppContext(), MessageDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 15);
                    intent.putExtra("alias", alias);
                    RtApplication.getAppContext().startActivity(intent);
                    holder.tvCount.setVisibility(View.GONE);
                }
            });
        }


    }


    /**
     * Returns -1 for a position past the list end or a type string outside the seven known ones;
     * for example, "like" gives 2, "follow" gives 6 and "gift" gives -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (messages.size() <= position) {
            return -1;
        }
        MessageBean messageBean = messages.get(position);
        // Switching on a String uses equals, matching case exactly; a null type throws
        // NullPointerException here.
        switch (messageBean.type) {
            case "carrot":
                return carrotType;
            case "mention":
                return mentionType;
            case "comment":
                return commentType;
            case "system":
                return systemType;
            case "like":
                return likeType;
            case "notice":
                return noticeType;
            case "follow":
                return followType;
            default:
                return -1;
        }
    }

    /**
     * Counts every bean, including ones whose type maps to -1 and therefore render as empty rows.
     */
    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Holds an avatar, content, description and time texts and a follow button; onCreateViewHolder
     * shown here creates none of the seven notification types with it.
     */
    static class MainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_avatar)
        SimpleDraweeView svFollownotification;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_follow)
        Button followers;

        MainHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView and throws if any of the
            // five ids is missing or mistyped, so the inflated layout must contain them all.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This class and the six after it declare the same five fields with the same ids, which is why
     * all seven can share item_message_notification_head; they differ only in class, and the class
     * decides the bind method. This one is created for view type 6 ("follow") and bound by
     * bindFollowHolder.
     */
    static class FollowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_item)
        LinearLayout containerItem;
        @BindView(R.id.iv_notification)
        ImageView ivNotification;
        @BindView(R.id.tv_content)
        TextView tvDown;
        /**
         * The title view is resolved through the id from io.rong.imkit's R class, so the inflated
         * layout must carry a view with that id.
         */
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvUp;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public FollowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created for view type 4 ("carrot") and bound by bindCarrotHolder.
     */
    static class CarrotHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_item)
        LinearLayout containerItem;
        @BindView(R.id.iv_notification)
        ImageView ivNotification;
        @BindView(R.id.tv_content)
        TextView tvDown;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvUp;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public CarrotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created for view type 5 ("mention") and bound by bindMentionHolder.
     */
    static class MentionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_item)
        LinearLayout containerItem;
        @BindView(R.id.iv_notification)
        ImageView ivNotification;
        @BindView(R.id.tv_content)
        TextView tvDown;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvUp;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public MentionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created for view type 3 ("comment") and bound by bindCommentHolder.
     */
    static class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_item)
        LinearLayout containerItem;
        @BindView(R.id.iv_notification)
        ImageView ivNotification;
        @BindView(R.id.tv_content)
        TextView tvDown;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvUp;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created for view type 2 ("like") and bound by bindLikeHolder.
     */
    static class LikeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_item)
        LinearLayout containerItem;
        @BindView(R.id.iv_notification)
        ImageView ivNotification;
        @BindView(R.id.tv_content)
        TextView tvDown;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvUp;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public LikeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created for view type 1 ("notice") and bound by bindNoticeHolder, whose click opens
     * MessageNoticeActivity.
     */
    static class NoticeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_item)
        LinearLayout containerItem;
        @BindView(R.id.iv_notification)
        ImageView ivNotification;
        @BindView(R.id.tv_content)
        TextView tvDown;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvUp;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public NoticeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created for view type 7 ("system") and bound by bindSystemHolder, which puts a fixed title
     * in tvUp and bean.message in tvDown.
     */
    static class SystemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_item)
        LinearLayout containerItem;
        @BindView(R.id.iv_notification)
        ImageView ivNotification;
        @BindView(R.id.tv_content)
        TextView tvDown;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvUp;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public SystemHolder(View itemView) {
            super(itemView);
            // As in the other holders, binding runs in the constructor, so every field is set
            // before onBindViewHolder first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }


}
