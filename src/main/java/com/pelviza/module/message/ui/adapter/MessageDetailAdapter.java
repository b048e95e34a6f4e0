/*
 * Lists message notifications of one kind per adapter: comments, likes, mentions, planted items or
 * follows. getItemViewType replaces the base adapter's item type 1 with the constructor's
 * defaultType. onCreateItemViewHolder inflates the layout and holder for that type.
 * onBindViewHolder then dispatches on the holder class to a bind method, which casts the item at
 * that position to that type's bean class. Each bind method fills text and images and wires
 * clicks: the cover opens DetailActivity, the avatar opens UserHomePageActivity, and row or follow
 * clicks go to the ItemActionListener set through setOnClickListener.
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
import com.pelviza.base.model.bean.CommentBean;
import com.pelviza.base.model.bean.MessageDetailBean;
import com.pelviza.base.model.bean.MessageDetailMentionBean;
import com.pelviza.base.model.bean.MessageDetailPlantBean;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.module.me.ui.activity.UserHomePageActivity;

import java.util.List;

public class MessageDetailAdapter extends BaseListAdapter<Object> {

	/**
	 * 评论消息类型
	 */
	public final static int TYPE_COMMENTS = 11;

	/**
	 * 赞消息类型
	 */
	public final static int TYPE_LIKE = 12;

	/**
	 * @人 消息类型
	 */
	public final static int TYPE_MENTION = 13;

	/**
	 * 种草 消息类型
	 */
	public final static int TYPE_PLANTED = 14;

	/**
	 * 关注 消息类型
	 */
	public final static int TYPE_FOLLOW = 15;


	/**
	 * Callbacks for clicks the adapter does not handle itself. Both receive the position captured
	 * when the row was bound.
	 */
	public interface ItemActionListener {

		/**
		 * Fired from a follow row's button. The adapter leaves the button as it is, so a new
		 * follow state appears only once the item is changed and rebound.
		 */
		void onFollowClick(int position);

		/**
		 * Fired when the container of a comment, like, mention or planted row is clicked. Follow
		 * rows never call it.
		 */
		void onDetailClick(int position);

	}

	/**
	 * Null until setOnClickListener is called. Every handler checks for null, so row and follow
	 * clicks do nothing until then.
	 */
	private ItemActionListener listener;

	/**
	 * Type reported for the base adapter's plain rows. The constructor always overwrites this
	 * initial 1.
	 */
	private int defaultViewType = 1;

	/**
	 * The same list reference given to super. Bind methods read it at bind time, so the list's
	 * contents then decide what each row shows.
	 */
	private List<Object> items;

	/**
	 * defaultType must be one of the TYPE_ constants for rows to get a holder. For example,
	 * TYPE_FOLLOW (15) makes every plain row a FollowHolder whose item must be a
	 * MessageDetailBean.
	 */
	public MessageDetailAdapter(List<Object> items,
	                            RecyclerView recyclerView, boolean canLoadMore, int defaultType) {
		super(items, recyclerView, canLoadMore);
		this.items = items;
		defaultViewType = defaultType;
	}

	/**
	 * Replaces any earlier listener. Passing null turns off the row and follow callbacks.
	 */
	public void setOnClickListener(ItemActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Inflating with attachToRoot false lets the parent supply layout params while the
	 * RecyclerView adds the row itself.
	 */
	@Override
	protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		// A view type outside 11 to 15 matches no case, and null is returned.
		RecyclerView.ViewHolder holder = null;
		switch (viewType) {
			case TYPE_COMMENTS:
				holder = new CommentsHolder(LayoutInflater.from(parent
						.getContext())
						.inflate(
								R.layout.item_message_comments,
								parent,
								false));
				break;
			case TYPE_LIKE:
				holder = new LikeHolder(
						LayoutInflater.from(parent.getContext())
								.inflate(
										R.layout.item_message_like,
										parent,
										false));
				break;
			case TYPE_MENTION:
				holder = new MentionHolder(LayoutInflater.from(
						parent.getContext()).inflate(
						R.layout.item_message_mention,
						parent,
						false));
				break;
			case TYPE_PLANTED:
				holder = new PlantedHolder(LayoutInflater.from(
						parent.getContext()).inflate(
						R.layout.item_message_plant,
						parent,
						false));
				break;
			case TYPE_FOLLOW:
				holder = new FollowHolder(LayoutInflater.from(
						parent.getContext()).inflate(
						R.layout.item_message_notification,
						parent,
						false));
				break;
		}
		return holder;
	}

	/**
	 * No header holder is created by this adapter.
	 */
	@Override
	protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
		return null;
	}

	/**
	 * 评论消息
	 */
	private void bindCommentsHolder(final CommentsHolder holder, final int position) {
		// A position at or past items.size() binds nothing. Every bind method opens with this
		// guard.
		if (items.size() > position) {

			// Comment rows must hold CommentBean. Any other class at this position throws
			// ClassCastException.
			final CommentBean comment = (CommentBean) items.get(position);
			holder.tvNameAlllikers.setText(comment.user_name);
			// Avatars load at 40x40 dp and covers at 100x50 dp in every bind method.
			ViewUtils.loadImageResized(comment.user_avt, holder.svItemAlllikers,
					ViewUtils.dpToPx(40), ViewUtils.dpToPx(40));
			holder.tvTimeAlllikers.setText(comment.time);
			// With no cover, the image view is not loaded in this bind.
			if (comment.cover != null) {
				ViewUtils.loadImageResized(comment.cover.url, holder.ivItemAlllikers,
						ViewUtils.dpToPx(100), ViewUtils.dpToPx(50));
			}
			holder.tvZan.setText(comment.body);
			// Cover click opens the subject's detail screen.
			holder.ivItemAlllikers.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String subjectAlias = comment.subject_alias;
					// A null subject_alias shows a deleted-topic toast with duration 2000 instead
					// of opening the detail screen.
					if (subjectAlias == null) {
						ToastUtil.showToastWithDuration("这篇主题已被删除了哦..", 2000);
					} else {
						Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
						intent.putExtra("subjectalias", subjectAlias);
						// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
						// a non-Activity context, such as the application context used here.
						intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
						RtApplication.getAppContext().startActivity(intent);
					}
				}
			});

			// Avatar click opens the commenter's home page, keyed by user_alias.
			holder.svItemAlllikers.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(RtApplication.getAppContext(), UserHomePageActivity.class);
					intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("useralias", comment.user_alias);
					RtApplication.getAppContext().startActivity(intent);
				}
			});
			// Clicking anywhere on the row container is reported to the listener rather than
			// handled here.
			holder.containerDetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						// Uses the position captured when this row was bound.
						listener.onDetailClick(position);
					}
				}
			});
		}
	}

	/**
	 * 赞消息
	 */
	private void bindLikeHolder(final LikeHolder holder, final int position) {
		if (items.size() > position) {
			// Like rows must hold MessageDetailBean, the same class that follow rows use.
			final MessageDetailBean like = (MessageDetailBean) items.get(position);
			holder.tvNameAlllikers.setText(like.user_name);
			ViewUtils.loadImageResized(like.user_avt, holder.svItemAlllikers,
					ViewUtils.dpToPx(40), ViewUtils.dpToPx(40));
			holder.tvTimeAlllikers.setText(like.time);
			if (like.cover != null) {
				ViewUtils.loadImageResized(like.cover.url, holder.ivItemAlllikers,
						ViewUtils.dpToPx(100), ViewUtils.dpToPx(50));
			}
			//设置赞
			if (like.likeable_type != null) {
				// "subject" gives the liked-diary text and "subject_comment" the liked-comment
				// text. A null likeable_type is shown as a favourite (收藏) action. Any other
				// non-null value sets no text in this bind.
				if ("subject".equals(like.likeable_type)) {
					holder.tvZan.setText("赞了这篇的小日记");
				} else if ("subject_comment".equals(like.likeable_type)) {
					holder.tvZan.setText("赞了这个的评论");
				}
			} else {
				holder.tvZan.setText("收藏了这篇的小日记");
			}
			//点击图片的效果
			holder.ivItemAlllikers.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String subjectAlias = like.subject_alias;
					if (subjectAlias == null) {
						ToastUtil.showToastWithDuration("这篇主题已被删除了哦..", 2000);
					} else {
						Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
						intent.putExtra("subjectalias", subjectAlias);
						intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
						RtApplication.getAppContext().startActivity(intent);
					}
				}
			});

			holder.svItemAlllikers.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent intent = new Intent(RtApplication.getAppContext(), UserHomePageActivity.class);
					intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("useralias", like.user_alias);
					RtApplication.getAppContext().startActivity(intent);
				}
			});
			holder.containerDetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						listener.onDetailClick(position);
					}
				}
			});

		}
	}

	/**
	 * @人消息
	 */
	private void bindMentionHolder(final MentionHolder holder, final int position) {
		if (items.size() > position) {
			// Mention rows must hold MessageDetailMentionBean. Its cover goes straight to the
			// image loader rather than through cover.url.
			final MessageDetailMentionBean mention = (MessageDetailMentionBean) items.get(position);
			holder.tvNameAlllikers.setText(mention.user_name);
			ViewUtils.loadImageResized(mention.user_avt, holder.svItemAlllikers,
					ViewUtils.dpToPx(40), ViewUtils.dpToPx(40));
			holder.tvTimeAlllikers.setText(mention.time);
			if (mention.cover != null) {
				ViewUtils.loadImageResized(mention.cover, holder.ivItemAlllikers,
						ViewUtils.dpToPx(100), ViewUtils.dpToPx(50));
			}
			holder.tvZan.setText(mention.description);
			//点击图片的效果
			holder.ivItemAlllikers.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The mention's own alias is used as the subject alias for the detail screen.
					String subjectAlias = mention.alias;
					if (subjectAlias == null) {
						ToastUtil.showToastWithDuration("这篇主题已被删除了哦..", 2000);
					} else {
						Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
						intent.putExtra("subjectalias", subjectAlias);
						intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
						RtApplication.getAppContext().startActivity(intent);
					}
				}
			});

			holder.svItemAlllikers.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent intent = new Intent(RtApplication.getAppContext(), UserHomePageActivity.class);
					intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("useralias", mention.user_alias);
					RtApplication.getAppContext().startActivity(intent);
				}
			});
			holder.containerDetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						listener.onDetailClick(position);
					}
				}
			});

		}
	}

	/**
	 * 种草消息
	 */
	private void bindPlantedHolder(final PlantedHolder holder, final int position) {
		if (items.size() > position) {
			// Planted rows must hold MessageDetailPlantBean. As with mentions, its cover is passed
			// to the loader directly.
			final MessageDetailPlantBean planted = (MessageDetailPlantBean) items.get(position);
			holder.tvNameAlllikers.setText(planted.user_name);
			ViewUtils.loadImageResized(planted.user_avt, holder.svItemAlllikers,
					ViewUtils.dpToPx(40), ViewUtils.dpToPx(40));
			holder.tvTimeAlllikers.setText(planted.time);
			if (planted.cover != null) {
				ViewUtils.loadImageResized(planted.cover, holder.ivItemAlllikers,
						ViewUtils.dpToPx(100), ViewUtils.dpToPx(50));
			}
			//种草
			holder.tvZan.setText(planted.description);
			// user_description goes to tvDiary, which this holder reads from tv_description.
			holder.tvDiary.setText(planted.user_description);
			//点击图片的效果
			holder.ivItemAlllikers.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String subjectAlias = planted.subject_alias;
					if (subjectAlias == null) {
						ToastUtil.showToastWithDuration("这篇主题已被删除了哦..", 2000);
					} else {
						Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
						intent.putExtra("subjectalias", subjectAlias);
						intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
						RtApplication.getAppContext().startActivity(intent);
					}
				}
			});

			holder.svItemAlllikers.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent intent = new Intent(RtApplication.getAppContext(), UserHomePageActivity.class);
					intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("useralias", planted.user_alias);
					RtApplication.getAppContext().startActivity(intent);
				}
			});
			holder.containerDetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						listener.onDetailClick(position);
					}
				}
			});

		}
	}

	/**
	 * 关注消息
	 */
	private void bindFollowHolder(final FollowHolder followholder, final int position) {
		if (items.size() > position) {
			// Follow rows must hold MessageDetailBean. This row has no cover image and no
			// row-detail click.
			final MessageDetailBean val = (MessageDetailBean) items.get(position);
			ViewUtils.loadImageResized(val.user_avt, followholder.svFollownotification,
					ViewUtils.dpToPx(40), ViewUtils.dpToPx(40));
			followholder.tvContent.setText(val.content);
			followholder.tvTime.setText(val.time);
			followholder.tvDescription.setText(val.description);
			// Only the avatar opens the user's home page. No other part of the row gets a click
			// handler here apart from the follow button.
			followholder.svFollownotification.setOnClickListener(view -> {
				Intent intent = new Intent(RtApplication.getAppContext(), UserHomePageActivity.class);
				intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("useralias", val.user_alias);
				RtApplication.getAppContext().startActivity(intent);
			});
			//关注状态
			setFollowButtonState(followholder.followers, val.follow_status);

			//点击关注事件
			followholder.followers.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						// Position is fixed at bind time. The caller changes follow_status and
						// rebinds to refresh the button.
						listener.onFollowClick(position);
					}
				}
			});
		}
	}

	/**
	 * 关注消息的关注状态
	 */
	private void setFollowButtonState(Button button, String followStatus) {
		// Example: "MUTUAL" falls through to the FOLLOWING case, giving the following text and
		// selected true. "FALSE" gives the follow text and selected false. Any other value keeps
		// the text and selection from an earlier bind.
		switch (followStatus) {
			case "FOLLOWING":
			case "MUTUAL":
				button.setText(R.string.following);
				button.setSelected(true);
				break;
			case "FALSE":
				button.setText(R.string.follow);
				button.setSelected(false);
				break;
			default:
				break;
		}
	}

	/**
	 * Dispatches on the holder class rather than the view type, so each bind method only ever
	 * receives its own holder.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof CommentsHolder) {
			bindCommentsHolder((CommentsHolder) holder, position);
		} else if (holder instanceof LikeHolder) {
			bindLikeHolder((LikeHolder) holder, position);
		} else if (holder instanceof MentionHolder) {
			bindMentionHolder((MentionHolder) holder, position);
		} else if (holder instanceof PlantedHolder) {
			bindPlantedHolder((PlantedHolder) holder, position);
		} else if (holder instanceof FollowHolder) {
			bindFollowHolder((FollowHolder) holder, position);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Example: with defaultType TYPE_MENTION, a row for which super returns 1 reports 13 and
		// is created as a MentionHolder. Any other value from super passes through unchanged.
		int viewType = super.getItemViewType(position);
		// the base adapter's plain item type is replaced by this adapter's message type
		return viewType == 1 ? defaultViewType : viewType;
	}

	/**
	 * 评论
	 */
	static class CommentsHolder extends RecyclerView.ViewHolder {

		//头像
		@BindView(R.id.sdv_avatar)
		SimpleDraweeView svItemAlllikers;

		//用户名
		@BindView(R.id.tv_username)
		TextView tvNameAlllikers;

		//日期
		@BindView(R.id.tv_description)
		TextView tvTimeAlllikers;

		//图片
		@BindView(R.id.sdv_cover)
		SimpleDraweeView ivItemAlllikers;

		//单句
		@BindView(R.id.tv_event)
		TextView tvZan;

		/**
		 * Whole row area. Its click calls onDetailClick.
		 */
		@BindView(R.id.container_detail)
		LinearLayout containerDetail;

		CommentsHolder(View itemView) {
			super(itemView);
			// ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class.
			// A layout missing any of these ids throws here, before the holder is ever bound.
			ButterKnife.bind(this, itemView);

		}
	}

	/**
	 * 赞
	 */
	static class LikeHolder extends RecyclerView.ViewHolder {

		//头像
		@BindView(R.id.sdv_avatar)
		SimpleDraweeView svItemAlllikers;

		//用户名
		@BindView(R.id.tv_username)
		TextView tvNameAlllikers;

		//日期
		@BindView(R.id.tv_time)
		TextView tvTimeAlllikers;

		//图片
		@BindView(R.id.sdv_cover)
		SimpleDraweeView ivItemAlllikers;

		//单句
		@BindView(R.id.tv_event)
		TextView tvZan;

		/**
		 * Row container for the like item's detail click.
		 */
		@BindView(R.id.container_detail)
		LinearLayout containerDetail;

		LikeHolder(View itemView) {
			super(itemView);
			// Binding in the constructor means the views exist before bindLikeHolder runs. A
			// missing id throws here.
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * @人
	 */
	static class MentionHolder extends RecyclerView.ViewHolder {

		//头像
		@BindView(R.id.sdv_avatar)
		SimpleDraweeView svItemAlllikers;

		//用户名
		@BindView(R.id.tv_username)
		TextView tvNameAlllikers;

		//日期
		@BindView(R.id.tv_time)
		TextView tvTimeAlllikers;

		//图片
		@BindView(R.id.sdv_cover)
		SimpleDraweeView ivItemAlllikers;

		//单句
		@BindView(R.id.tv_event)
		TextView tvZan;

		/**
		 * Row container for the mention item's detail click.
		 */
		@BindView(R.id.container_detail)
		LinearLayout containerDetail;

		MentionHolder(View itemView) {
			super(itemView);
			// A mention layout lacking any bound id throws during construction.
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * 种草
	 */
	static class PlantedHolder extends RecyclerView.ViewHolder {

		//头像
		@BindView(R.id.sdv_avatar)
		SimpleDraweeView svItemAlllikers;

		//用户名
		@BindView(R.id.tv_username)
		TextView tvNameAlllikers;

		//日期
		@BindView(R.id.tv_time)
		TextView tvTimeAlllikers;

		//图片
		@BindView(R.id.sdv_cover)
		SimpleDraweeView ivItemAlllikers;

		//单句
		@BindView(R.id.tv_event)
		TextView tvZan;

		//爱心
		@BindView(R.id.iv_like)
		ImageView imageLike;

		//种草
		@BindView(R.id.tv_description)
		TextView tvDiary;

		/**
		 * Row container for the planted item's detail click.
		 */
		@BindView(R.id.container_detail)
		LinearLayout containerDetail;

		PlantedHolder(View itemView) {
			super(itemView);
			// Binds all eight fields, including iv_like and tv_description, which only this holder
			// uses.
			ButterKnife.bind(this, itemView);

		}
	}

	/**
	 * 关注消息
	 */
	static class FollowHolder extends RecyclerView.ViewHolder {
		//头像
		@BindView(R.id.sdv_avatar)
		SimpleDraweeView svFollownotification;

		//内容
		@BindView(R.id.tv_content)
		TextView tvContent;
		/**
		 * Receives the follow item's description text.
		 */
		@BindView(R.id.tv_description)
		TextView tvDescription;
		//时间
		@BindView(R.id.tv_time)
		TextView tvTime;

		//关注
		@BindView(R.id.btn_follow)
		Button followers;

		FollowHolder(View itemView) {
			super(itemView);

			// Must run before any bind call reads the fields. The follow layout needs all five
			// ids, with btn_follow as a Button.
			ButterKnife.bind(this, itemView);
		}
	}
}
