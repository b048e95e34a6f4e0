/*
 * Shows the recommended-articles part of a detail page in a staggered grid: a full-width title, a
 * full-width animated loading cell, and one card per article. onCreateViewHolder picks the layout
 * from the view type. onBindViewHolder dispatches on the holder's class and, when a header exists,
 * shifts the adapter index by one to reach the article in the shared SparseArray. Cards scale the
 * cover to a fixed column width, open the author's page, and report card clicks to an optional
 * listener. They also send like requests, and the results are posted on EventBus as a LikeMessage.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.ArticleMediaBean;
import com.comm.ui.bean.user.LikeCountBean;
import com.comm.ui.bean.user.UserBean;
import com.comm.ui.data.event.LikeMessage;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.daldara.R;
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder;
import com.pelviza.library.holder.TitleSingleTextHolder;
import com.pelviza.library.utils.ViewUtils;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.rx.BaseObserver;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

/**
 * 详情页 推荐主体.
 */
public class RecommendHolderContainer extends BaseHolderContainer<ArticleBean>
		implements HolderBinding {

	private static final String TAG = "ShopDetailRecommendHolder";
	/**
	 * onCreateViewHolder checks only TITLE and LOADING; every other type, ITEM included, produces
	 * an article card.
	 */
	public static final int VIEW_TYPE_TITLE = 0x000a;
	public static final int VIEW_TYPE_ITEM = 0x000b;
	public static final int VIEW_TYPE_LOADING = 0x000c;

	/**
	 * Set once in the constructor to 40% of the screen width; each cover is decoded at this width.
	 */
	public int coverWidth;
	public int coverHeight;
	/**
	 * Upper bound on a cover's height, set to 40% of the screen height.
	 */
	private int maxCoverHeight;
	/**
	 * Size of the first image of the article bound most recently. It is shared by all cards and
	 * overwritten on every bind, as coverHeight is.
	 */
	public int imageWidth;
	public int imageHeight;

	/**
	 * Holder of the article card bound most recently.
	 */
	private RecommendMainHolder mainHolder;
	/**
	 * Same SparseArray as the container's data, keyed by article position without the header
	 * offset.
	 */
	private SparseArray<ArticleBean> articles;
	private OnItemClickListener itemClickListener;
	//是否是店铺详情页面
	private boolean isShopDetail;


	public RecommendHolderContainer(BaseHolderContainer baseHolderContainer, boolean isShopDetail) {

		super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(), baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());

		articles = baseHolderContainer.getData();
		// Example: a 1080 by 1920 pixel screen gives coverWidth 432 and maxCoverHeight 768.
		coverWidth = (int) (ViewUtils.getScreenWidth() * 0.4);
		maxCoverHeight = (int) (ViewUtils.getScreenHeight() * 0.4);

		this.isShopDetail = isShopDetail;
	}

	private void sendLikeMessage(ArticleBean article, LikeCountBean data) {

		// The new liked state is the negation of userLiked, because the article itself is not
		// changed here; the count comes from the server response.
		EventBus.getDefault().post(new LikeMessage(!article.userLiked, data.likeCount, article.alias));
	}

	private void bindLoadingHolder(LoadingSimpleDraweeViewHolder holder) {

		// The controller turns on auto-play so an animated loading resource runs by itself.
		ImageRequest request = ImageRequestBuilder
				.newBuilderWithResourceId(R.mipmap.loading)
				.build();
		AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
				.setUri(request.getSourceUri())
				.setAutoPlayAnimations(true)
				.build();
		holder.getSdvLoading().setController(controller);
	}

	private void bindTitleHolder(final TitleSingleTextHolder holder) {

		// Only the shop detail page hides the recommend label; otherwise its visibility is left as
		// it is.
		if (isShopDetail) {
			holder.getTvRecommend().setVisibility(View.GONE);
		}
	}

	private void bindMainHolder(final RecommendMainHolder h, final int position) {

		final SimpleDraweeView coverImage = h.coverImage;
		// position is the data index; a missing article returns at once and leaves the views as
		// they were.
		final ArticleBean article = articles.get(position);

		if (article == null) {
			return;
		}

		final List<ArticleMediaBean> images = article.images;
		// Without images the cover view is left untouched, and no size or image is set.
		if (images != null && images.size() > 0) {
			ArticleMediaBean media = images.get(0);
			imageWidth = media.width;
			imageHeight = media.height;
			// Example: coverWidth 432 and an image of 1000 by 2000 give a factor of 0.432 and a
			// height of 864, which is cut to a maxCoverHeight of 768.
			double scalingFactor = coverWidth * 1.0 / imageWidth;
			coverHeight = (int) (media.height * scalingFactor);
			if (coverHeight > maxCoverHeight) {
				coverHeight = maxCoverHeight;
			}

			coverImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, coverHeight));

			//显示题图
			ViewUtils.loadImageResized(media.url, coverImage, coverWidth, coverHeight);
		}

		//设置用户头像
		SimpleDraweeView userIcon = h.userIcon;
		UserBean user = article.user;
		// Without a user, neither the avatar nor its click handler is set.
		if (user != null) {
			ViewUtils.loadImageResized(
					user.getUserAvt()
					, userIcon
					, ViewUtils.dpToPx(30)
					, ViewUtils.dpToPx(30)
			);
			userIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Reads the user alias at click time and opens the user home page through
					// ARouter with it under the key useralias.
					ARouter.getInstance().build("/Me/UserHomePageActivity").withString("useralias", article.user.getUserAlias()).navigation();
				}
			});
		}


		//设置标题和简介
		h.title.setText(article.title);
		h.simpleInfo.setText(article.body);

		//显示点赞
		boolean isLike = article.userLiked;
		final TextView likeCount = h.likeCount;
		final RelativeLayout rlLikeCount = h.rlLikeCount;
		final LikeButton likeButton = h.likeButton;
		// Content descriptions carry the position, e.g. RecommendLikeButton3 for article 3.
		likeButton.setContentDescription("RecommendLikeButton" + position);
		likeButton.setLiked(isLike);
		likeCount.setText(article.likeCount + "");
		rlLikeCount.setOnClickListener(new View.OnClickListener() {

			boolean liked = articles.get(position).userLiked;

			@Override
			public void onClick(View v) {

			}
		});

		//item点击事件
		h.cardView.setContentDescription("RecommendCardView" + position);
		h.cardView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (itemClickListener != null) {
					// Passes the data position, not the adapter position, together with the
					// article's alias.
					itemClickListener.onItemClick(position, article.alias, v);
				}
			}
		});

		//点赞事件
		h.likeButton.setOnLikeListener(new OnLikeListener() {
			// Liking and unliking send the same request; the resulting message works out the new
			// state from userLiked.
			@Override
			public void liked(LikeButton likeButton) {

				onLikeClicked(position);
			}

			@Override
			public void unLiked(LikeButton likeButton) {

				onLikeClicked(position);
			}
		});
	}

	private void onLikeClicked(int position) {

		// Looks the article up again at click time instead of using the one captured at bind time.
		ArticleBean article = articles.get(position);
		requestLike(article);
	}

	private void requestLike(final ArticleBean article) {

		// Sends likeSubject for the article's alias and passes the response through
		// ioMainTransformer and bizTransformer before onNext posts the result.
		ModelHolder.getInstance()
				.getLogger()
				.getUserApi()
				.likeSubject(article.alias)
				.compose(RetrofitService.<BaseBean<LikeCountBean>>ioMainTransformer())
				.compose(RetrofitService.<LikeCountBean>bizTransformer())
				.subscribe(new BaseObserver<BaseBean<LikeCountBean>>() {

					@Override
					public void onNext(BaseBean<LikeCountBean> bean) {

						sendLikeMessage(article, bean.getData());
					}

					@Override
					public void dismissLoading() {

					}
				});
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, @NonNull List<Object> payloads) {

		if (viewHolder instanceof TitleSingleTextHolder) {
			bindTitleHolder((TitleSingleTextHolder) viewHolder);
		} else if (viewHolder instanceof LoadingSimpleDraweeViewHolder) {
			bindLoadingHolder((LoadingSimpleDraweeViewHolder) viewHolder);
		} else if (viewHolder instanceof RecommendMainHolder) {

			// Example: with a header, adapter index 5 binds article 4; without one it binds
			// article 5.
			mainHolder = (RecommendMainHolder) viewHolder;
			if (hasHeader()) {
				bindMainHolder(mainHolder, i - 1);
			} else {
				bindMainHolder(mainHolder, i);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

		RecyclerView.ViewHolder holder = null;
		if (viewType == VIEW_TYPE_TITLE) {

			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_library_title_single_text, parent, false);

			// Title and loading cells span every column; if the inflated params are not
			// staggered-grid params, null is returned.
			if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
				StaggeredGridLayoutManager.LayoutParams params =
						(StaggeredGridLayoutManager.LayoutParams)
								view.getLayoutParams();

				//这个很重要。可以铺满staggeredGrid，并且不会出现多余空白区域
				params.setFullSpan(true);

				view.setLayoutParams(params);
				holder = new TitleSingleTextHolder(view);
			}
		} else if (viewType == VIEW_TYPE_LOADING) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading_simpledraweeview, parent, false);
			if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
				StaggeredGridLayoutManager.LayoutParams params =
						(StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

				//这个很重要。可以铺满staggeredGrid，并且不会出现多余空白区域
				params.setFullSpan(true);

				view.setLayoutParams(params);
				holder = new LoadingSimpleDraweeViewHolder(view);
			}

		} else {
			// Article cards are not set to full span, so each takes a single column.
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_recommend_item, parent, false);
			holder = new RecommendMainHolder(view);
		}

		return holder;
	}

	/**
	 * Non-static, so each card holder keeps a reference to the container that created it.
	 */
	public class RecommendMainHolder extends RecyclerView.ViewHolder {

		@BindView(com.comm.ui.R.id.sdv_cover)
		SimpleDraweeView coverImage;
		@BindView(R.id.sdv_avatar)
		SimpleDraweeView userIcon;
		@BindView(R.id.tv_title)
		TextView title;
		@BindView(R.id.tv_description)
		TextView simpleInfo;
		@BindView(com.comm.ui.R.id.cv_item)
		CardView cardView;
		@BindView(com.comm.video.R.id.container_like)
		RelativeLayout rlLikeCount;
		@BindView(com.comm.video.R.id.tv_like_count)
		TextView likeCount;
		@BindView(com.comm.video.R.id.like_button)
		LikeButton likeButton;

		public RecommendMainHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public static interface OnItemClickListener {

		/**
		 * 点击事件
		 */
		void onItemClick(int position, String alias, View v);
	}

	/**
	 * Replaces any earlier listener; passing null makes card clicks do nothing.
	 */
	public void setOnItemClickListener(OnItemClickListener l) {
		this.itemClickListener = l;
	}
}
