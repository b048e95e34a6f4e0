/*
 * Binds one article into two kinds of RecyclerView rows. The content row shows the title, the body
 * with clickable user mentions, and an official badge. The foot row shows the time, like and
 * bookmark counts, an HTML extra block, a score with star icons and the first topic tag. The
 * constructor takes the article once from the shared data, and every bind step reads it.
 * onCreateViewHolder picks the layout by view type and makes the row span the full grid width,
 * while onBindViewHolder dispatches on the holder class. Binding a foot row stores that holder so
 * setCollectCount and setLikeCount can refresh its counts in place.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.core.R;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.ArticleMentionBean;
import com.comm.ui.bean.article.TagBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.library.utils.AnalyticsTracker;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.detail.ui.adapter.DetailContentWordAdapter;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class ContentHolderContainer extends BaseHolderContainer<ArticleBean> implements HolderBinding {

	/**
	 * View type values compared in onCreateViewHolder. Only CONTENT and FOOT produce holders here.
	 */
	public static final int VIEW_TYPE_HEADER = 4;
	public static final int VIEW_TYPE_CONTENT = 5;
	public static final int VIEW_TYPE_FOOT = 6;

	/**
	 * Last foot holder bound. It stays null until bindFootHolder runs, and the two count setters
	 * do nothing while it is null.
	 */
	private ContentFootHolder footHolder;

	private DetailContentWordAdapter wordAdapter;
	/**
	 * Set only when the data is non-empty. The bind methods and onTopicClick dereference it, so
	 * they need data with at least one entry.
	 */
	private ArticleBean article;

	public ContentHolderContainer(BaseHolderContainer baseHolderContainer) {
		super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(), baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
		if (baseHolderContainer.getData().size() > 0) {
			article = ((ArticleBean) baseHolderContainer.getData().get(0));
		}
	}

	/**
	 * Wraps the article body and turns each mention into a clickable span that opens the mentioned
	 * user's home page. A mention's index and last are inclusive character positions, so the span
	 * end is last + 1. For index 0 and last 4, the span covers characters 0 to 4 and ends at 5.
	 */
	private SpannableString buildMentionText(ArticleBean articleItemBean) {
		SpannableString spannableString = new SpannableString(articleItemBean.body);
		List<ArticleMentionBean> mentions = articleItemBean.mentions;
		if (mentions != null) {
			for (ArticleMentionBean mention :
					mentions) {
				// Each iteration creates its own span, so each span captures the alias of its own
				// mention.
				ClickableSpan clickableSpan = new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						ARouter.getInstance()
								.build("/Me/UserHomePageActivity")
								.withString("useralias", mention.userAlias)
								.navigation();
					}

					@Override
					public void updateDrawState(TextPaint ds) {
						// Keeping the base draw state, then dropping the underline and applying
						// the accent color, draws mentions as colored text without a line.
						super.updateDrawState(ds);
						ds.setUnderlineText(false);
						ds.setColor(RtApplication.getInstance().getResources().getColor(R.color.colorAccent));
					}
				};
				// Mentions that would end past the body length are skipped rather than set, since
				// setSpan rejects ranges outside the text.
				if (mention.index <= spannableString.length() && mention.last + 1 <= spannableString.length()) {
					spannableString.setSpan(clickableSpan, mention.index, mention.last + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				}
			}
		}
		return spannableString;
	}

	/**
	 * Fills the foot row from the article and records the holder for the later count setters.
	 * Sections whose data is absent are hidden with GONE so they take no space.
	 */
	private void bindFootHolder(ContentFootHolder footHolder) {
		this.footHolder = footHolder;
		footHolder.timeDetail.setText(article.createdAt);
		// When the article has no counts object, the count views keep whatever text they already
		// had.
		if (article.counts != null) {
			footHolder.tvLikeCount.setText("喜欢 " + article.counts.like);
			footHolder.tvCollectCount.setText("收藏 " + article.counts.bookmark);
		}
		//爱用属性展示
		if (article.shopVisit != null && article.extra != null) {
			footHolder.containerShopVisit.setVisibility(View.VISIBLE);
			// API 24 and later take an explicit mode flag, while earlier releases only offer the
			// one-argument form.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				footHolder.tvShopVisit.setText(Html.fromHtml(article.extra, Html.FROM_HTML_MODE_LEGACY));
			} else {
				footHolder.tvShopVisit.setText(Html.fromHtml(article.extra));
			}
		} else {
			footHolder.containerShopVisit.setVisibility(View.GONE);
		}
		//糖果值
		if (article.score != 0) {
			footHolder.containerCarrotScore.setVisibility(View.VISIBLE);
			// The score text is split into a number part and a label part using the length of the
			// number. For a score whose text is 12, scoreLength is 2. The number gets 13dp and the
			// primary color over characters 0 to 1, the label from index 3 gets 9dp and gray, and
			// the space at index 2 gets neither style.
			int scoreLength = String.valueOf(article.score).length();
			SpannableString spanScoreDisplay = new SpannableString(article.score + " 糖果值");
			AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ViewUtils.dpToPx(13));
			spanScoreDisplay.setSpan(absoluteSizeSpan, 0, scoreLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(ViewUtils.dpToPx(9));
			spanScoreDisplay.setSpan(absoluteSizeSpan1, scoreLength + 1, spanScoreDisplay.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			spanScoreDisplay.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.video.R.color.colorPrimary)), 0, scoreLength,
					Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			spanScoreDisplay.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.ui.R.color.textMediumGrayDark)), scoreLength + 1, spanScoreDisplay.length(),
					Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			footHolder.tvCarrotDisplay.setText(spanScoreDisplay);

			//src 为 drawable 资源 id，由 resolveScoreIcon 解析
			StringBuilder htmlText = new StringBuilder();
			// Builds five img tags, one per star position i from 1 to 5. A position is full when i
			// is at most the score, half when the score plus 0.5 reaches i, and empty otherwise. A
			// score of 3 gives three full icons and then two empty ones, because 3.5 is below 4.
			for (float i = 1; i <= 5; i += 1) {
				if (i <= article.score) {
					// The src attribute carries the drawable resource id as decimal text, which
					// resolveScoreIcon parses back into an id.
					htmlText.append("<img src='" + R.drawable.ic_score_full + "'>");
				} else if (article.score + 0.5 >= i) {
					htmlText.append("<img src='" + R.drawable.ic_score_half + "'>");
				} else {
					htmlText.append("<img src='" + R.drawable.ic_score_zero + "'>");
				}
			}
			// Html calls the image getter once per img tag to supply its drawable. Passing null as
			// the tag handler gives unknown tags no custom handling.
			footHolder.tvCarrotScore.setText(Html.fromHtml(htmlText.toString(), ContentHolderContainer::resolveScoreIcon, null));
		} else {
			footHolder.containerCarrotScore.setVisibility(View.GONE);
		}

		// Only the first tag is shown, and onTopicClick navigates with that same tag.
		List<TagBean> tags = article.tags;
		if (tags != null && tags.size() > 0) {
			footHolder.tvTopic.setVisibility(View.VISIBLE);
			footHolder.tvTopic.setText(article.tags.get(0).tag);
		} else {
			footHolder.tvTopic.setVisibility(View.GONE);
		}
		footHolder.tvTopic.setOnClickListener(this::onTopicClick);
	}


	private void bindContentHolder(ContentRecyclerHolder contentHolder, int position) {
		contentHolder.titleDetail.setText(article.title);
		contentHolder.articleDetail.setText(buildMentionText(article));
		// Without LinkMovementMethod the mention spans would not receive clicks. The highlight
		// color set next tints a span while it is pressed.
		contentHolder.articleDetail
				.setMovementMethod(LinkMovementMethod.getInstance());
		contentHolder.articleDetail.setHighlightColor(RtApplication.getInstance().getResources()
				.getColor(R.color.colorAccent));
		//官方推荐标识
		if (article.isOfficialRecommend || article.officialBookmark) {
			// The 64dp right padding keeps the title clear of the 44 by 55 dp badge.
			// officialBookmark takes precedence over isOfficialRecommend when both are set.
			contentHolder.titleDetail.setPadding(ViewUtils.dpToPx(16), ViewUtils.dpToPx(16), ViewUtils.dpToPx(64), ViewUtils.dpToPx(15));
			if (article.officialBookmark) {
				ViewUtils.loadImageResized("res://" + RtApplication.getInstance().getPackageName() + "/" + R.drawable.detail_badge_official_bookmark,
						contentHolder.sdvRecommend, ViewUtils.dpToPx(44),
						ViewUtils.dpToPx(55));
			} else {
				ViewUtils.loadImageResized("res://" + RtApplication.getInstance().getPackageName() + "/" + R.drawable.detail_badge_official_recommend,
						contentHolder.sdvRecommend, ViewUtils.dpToPx(44),
						ViewUtils.dpToPx(55));
			}
		} else {
			contentHolder.titleDetail.setPadding(ViewUtils.dpToPx(16), ViewUtils.dpToPx(16), ViewUtils.dpToPx(16), ViewUtils.dpToPx(15));
			contentHolder.sdvRecommend.setVisibility(View.GONE);
		}
	}

	/**
	 * Image getter for the score HTML. It turns the src text back into a resource id and sizes the
	 * drawable to 25dp square, because Html draws each image at the bounds the getter sets. Only
	 * the numeric ids written by bindFootHolder reach it, since parseInt throws on non-numeric
	 * text.
	 */
	private static Drawable resolveScoreIcon(String whichIcon) {
		int res = Integer.parseInt(whichIcon);
		Drawable drawable = ContextCompat.getDrawable(RtApplication.getInstance(), res);
		drawable.setBounds(0, 0, ViewUtils.dpToPx(25), ViewUtils.dpToPx(25));
		return drawable;
	}

	/**
	 * Reads the first tag, the same one bindFootHolder shows. It therefore relies on the article's
	 * tag list being non-empty when tvTopic is clicked.
	 */
	private void onTopicClick(View view) {
		ARouter.getInstance()
				.build("/Discover/TopicDetailActivity")
				.withString("search_string", article.tags.get(0).alias)
				.withString("activity_title", article.tags.get(0).tag)
				.navigation();
	}

	/**
	 * Chooses the bind step by holder class. Payloads are not read, so each call rebinds the full
	 * row.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int originalPosition, @NonNull List<Object> payloads) {
		int position = originalPosition;
		if (holder instanceof ContentRecyclerHolder) {
			bindContentHolder(((ContentRecyclerHolder) holder), position);
		} else if (holder instanceof ContentFootHolder) {
			bindFootHolder((ContentFootHolder) holder);
		}
	}

	/**
	 * Inflates the layout for the content or foot type without attaching it, then marks the row
	 * full-span so it covers every column of a staggered grid. Null is returned for any other view
	 * type, and also when the inflated params are not StaggeredGridLayoutManager params.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		//加载不同的id布局
		if (viewType == VIEW_TYPE_CONTENT) {
			View view = LayoutInflater.from(parent.getContext()).inflate(com.pelviza.daldara.R.layout
							.holder_detail_content,
					parent, false);
			if (view.getLayoutParams() instanceof StaggeredGridLayoutManager
					.LayoutParams) {
				StaggeredGridLayoutManager.LayoutParams layoutParams =
						(StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
				layoutParams.setFullSpan(true);
				// The params are set again so the view picks up the changed full-span flag.
				view.setLayoutParams(layoutParams);
				ContentRecyclerHolder recyclerHolder = new ContentRecyclerHolder(view);
				return recyclerHolder;

			}
		} else if (viewType == VIEW_TYPE_FOOT) {
			View view = LayoutInflater.from(parent.getContext()).inflate(com.pelviza.daldara.R.layout.holder_detail_content_foot, parent, false);
			if (view.getLayoutParams() instanceof StaggeredGridLayoutManager
					.LayoutParams) {
				StaggeredGridLayoutManager.LayoutParams layoutParams =
						(StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
				layoutParams.setFullSpan(true);
				view.setLayoutParams(layoutParams);
				RecyclerView.ViewHolder holder = new ContentFootHolder(view);
				return holder;
			}
		}
		return null;
	}

	/**
	 * Updates the bookmark count on the bound foot row without rebinding. Does nothing before the
	 * first foot bind.
	 */
	public void setCollectCount(int count) {
		if (footHolder != null) {
			footHolder.tvCollectCount.setText("收藏 " + count);
		}
	}

	/**
	 * Works like setCollectCount, but for the like count.
	 */
	public void setLikeCount(int count) {
		if (footHolder != null) {
			footHolder.tvLikeCount.setText("喜欢 " + count);
		}
	}

	/**
	 * Holder for the title, body and badge row. ButterKnife.bind fills its fields in the
	 * constructor.
	 */
	public static class ContentRecyclerHolder extends RecyclerView.ViewHolder {
		@BindView(com.comm.video.R.id.tv_content)
		TextView articleDetail;

		@BindView(com.pelviza.daldara.R.id.tv_title)
		TextView titleDetail;

		@BindView(com.module.me.R.id.sdv_recommend)
		SimpleDraweeView sdvRecommend;

		public ContentRecyclerHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public static class ContentFootHolder extends RecyclerView.ViewHolder {
		@BindView(com.pelviza.daldara.R.id.tv_booked_count)
		TextView tvCollectCount;

		@BindView(com.comm.video.R.id.tv_like_count)
		TextView tvLikeCount;

		@BindView(com.comm.ui.R.id.tv_time)
		TextView timeDetail;

		@BindView(com.module.me.R.id.tv_topic)
		TextView tvTopic;

		@BindView(com.module.me.R.id.tv_content_carrot_score)
		TextView tvCarrotScore;

		@BindView(com.pelviza.daldara.R.id.tv_content_carrot)
		TextView tvCarrotDisplay;

		@BindView(com.pelviza.daldara.R.id.container_poi_score)
		RelativeLayout containerPoiScore;

		@BindView(com.module.me.R.id.tv_content_carrot_title)
		TextView tvCarrotScoreTitle;

		@BindView(com.pelviza.daldara.R.id.container_carrot_score)
		RelativeLayout containerCarrotScore;

		@BindView(com.pelviza.daldara.R.id.container_shop_visit)
		RelativeLayout containerShopVisit;

		@BindView(com.pelviza.daldara.R.id.tv_shop_visit)
		TextView tvShopVisit;

		public ContentFootHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
