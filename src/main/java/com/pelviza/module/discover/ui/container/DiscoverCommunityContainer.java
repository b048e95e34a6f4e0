/*
 * Feeds one section of a staggered-grid RecyclerView with community posts, plus a full-width title
 * row and an animated loading row. onCreateViewHolder picks a layout by view type, and
 * onBindViewHolder dispatches on the holder's class. When a header is present it shifts positions
 * down by one before reading the post from the position-keyed subjects array. A full bind sets the
 * cover, avatar, text and click handlers, while a bind with payloads refreshes only the like
 * state, the count and the city. Tapping the like button sends a request by post alias and, on
 * success, posts a LikeEvent on the default EventBus.
 */
package com.pelviza.module.discover.ui.container;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.comm.ui.bean.ImageBean;
import com.pelviza.base.model.bean.LikeCountBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.LikeEvent;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.container.AdapterContainer;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.daldara.R;
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder;
import com.pelviza.library.holder.TitleSingleTextHolder;
import com.pelviza.library.utils.ViewUtils;
import com.module.me.ui.activity.UserHomePageActivity;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;

/**
 * 描述：社区视图  其它推荐
 */

public class DiscoverCommunityContainer extends BaseContainer<SubjectBean> implements AdapterContainer {

    /**
     * View type ids for the title row, the post cards and the loading row. Any type other than
     * title or loading gets a post card in onCreateViewHolder.
     */
    public static final int TYPE_TITLE = 3005;
    public static final int TYPE_COMMUNITY = 3006;
    public static final int TYPE_LOADING = 3007;
    /**
     * Posts keyed by header-adjusted position. SparseArray.get returns null for a missing key, and
     * bindCommunityItem then skips the card.
     */
    private SparseArray<SubjectBean> subjects;
    /**
     * These hold values from the latest full bind only. coverWidth and maxCoverHeight are fixed
     * once in the constructor.
     */
    private int imageWidth;
    private int imageHeight;
    private int coverWidth;
    private int coverHeight;
    private int maxCoverHeight;
    private OnCommunityItemClickListener itemClickListener;

    public DiscoverCommunityContainer(BaseContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        subjects = container.getData();
        // Cover width is 40% of the screen width, and cover height is capped at 40% of the screen
        // height; for example, a 1080 x 1920 screen gives 432 and 768 pixels.
        coverWidth = (int) (ViewUtils.getScreenWidth() * 0.4);
        maxCoverHeight = (int) (ViewUtils.getScreenHeight() * 0.4);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        if (holder instanceof TitleSingleTextHolder) {
            bindTitle((TitleSingleTextHolder) holder);
        } else if (holder instanceof LoadingSimpleDraweeViewHolder) {
            bindLoading((LoadingSimpleDraweeViewHolder) holder);
        } else if (holder instanceof CommunityViewHolder) {
            if (hasHeader()) {
                // 标题占第一个位置
                bindCommunityItem((CommunityViewHolder) holder, position - 1, payloads);
            } else {
                bindCommunityItem((CommunityViewHolder) holder, position, payloads);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindCommunityItem(final CommunityViewHolder holder, final int position, List<Object> payloads) {
        SimpleDraweeView coverImage = holder.coverImage;
        final SubjectBean bean = subjects.get(position);
        if (bean == null) {
            return;
        }
        // An empty payload list means a full bind. A non-empty one skips the cover, avatar, text
        // and click setup and only refreshes the like block below.
        if (payloads.isEmpty()) {
            List<ImageBean> images = bean.images;
            if (images != null && images.size() > 0) {
                coverImage.setVisibility(View.VISIBLE);
                ImageBean image = images.get(0);
                imageWidth = image.width;
                imageHeight = image.height;
                // The cover keeps the image's aspect ratio at coverWidth: 432 / 1000 * 1500 = 648
                // for a 1000 x 1500 image, while a 400 x 2000 image gives 2160, which the next
                // line clamps to 768. A zero image width makes the double quotient infinite or
                // NaN, which the cast turns into Integer.MAX_VALUE (then clamped) or 0.
                coverHeight = (int) (1.0 * coverWidth / imageWidth * imageHeight);
                if (coverHeight > maxCoverHeight) coverHeight = maxCoverHeight;
                // The view height is fixed and the image is requested at the same coverWidth x
                // coverHeight, so the decode size matches the slot the card reserves.
                coverImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, coverHeight));
                ViewUtils.loadImageResized(image.url, coverImage, coverWidth, coverHeight);
            } else {
                // Posts without images collapse the cover completely.
                coverImage.setVisibility(View.GONE);
            }

            SimpleDraweeView userIcon = holder.userIcon;
            if (bean.user != null) {
                // The avatar is requested at 30 dp square, converted to pixels.
                ViewUtils.loadImageResized(bean.user.user_avt, userIcon, ViewUtils.dpToPx(30), ViewUtils.dpToPx(30));
                // The lambda captures bean, so a tap opens the author bound at that moment,
                // passing user_alias as the useralias extra. NEW_TASK is required because the
                // activity is started from the application context.
                userIcon.setOnClickListener(v -> {
                    Intent intent = new Intent(RtApplication.getAppContext(), UserHomePageActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("useralias", bean.user.user_alias);
                    RtApplication.getAppContext().startActivity(intent);
                });
            } else {
                // Clearing the controller and the listener stops a recycled holder from showing or
                // opening the previous post's author.
                userIcon.setController(null);
                userIcon.setOnClickListener(null);
            }
            holder.title.setText(bean.title);
            holder.simpleInfo.setText(bean.body);
            // Content descriptions include the position, for example RecommendCardView4, so each
            // card and like button differs by position.
            holder.cardView.setContentDescription("RecommendCardView" + position);
            // Nothing is reported until setOnCommunityItemClickListener has supplied a listener.
            holder.cardView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, bean, bean.alias);
                }
            });

        }


        // This block runs for full and payload binds alike, keeping the like button, the count and
        // the city in step with the bean.
        boolean isLiked = bean.isLiked;
        TextView likeCount = holder.likeCount;
        holder.tvAddress.setText(bean.city.name);

        LikeButton likeButton = holder.likeButton;
        likeButton.setContentDescription("RecommendLikeButton" + position);
        likeButton.setLiked(isLiked);

        // Concatenating with an empty string turns the numeric count into text.
        likeCount.setText("" + bean.likeCount);

        // Liking and unliking both call toggleLike with the same position, so the request never
        // carries the direction.
        holder.likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                toggleLike(position);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                toggleLike(position);

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null unless a branch assigns it.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_library_title_single_text, parent, false);
            // Title and loading rows are made full-span so they stretch across all grid columns.
            // They are created only when the inflated params are StaggeredGridLayoutManager
            // params; otherwise null is returned.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                holder = new TitleSingleTextHolder(view);
            }
        } else if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading_simpledraweeview, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                holder = new LoadingSimpleDraweeViewHolder(view);
            }
        } else {
            // Post cards keep their default params and so occupy a single column.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_discover_community, parent, false);
            holder = new CommunityViewHolder(view);
        }
        return holder;
    }

    private void bindTitle(TitleSingleTextHolder titleSingleTextHolder) {
        titleSingleTextHolder.getTvRecommend().setVisibility(View.GONE);
    }

    private void bindLoading(LoadingSimpleDraweeViewHolder loadingSimpleDraweeViewHolder) {
        // Only the source URI of the request for the loading mipmap is used, and the controller
        // auto-plays it as an animation.
        ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(request.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        loadingSimpleDraweeViewHolder.getSdvLoading().setController(controller);
    }

    private void toggleLike(int position) {
        // The bean is looked up again by position at tap time, so this reads whatever subjects
        // holds for that key then.
        SubjectBean bean = subjects.get(position);
        requestLike(bean);
    }

    private void requestLike(SubjectBean bean) {
        // Sends the like request for the post's alias. onNext unwraps the response and posts the
        // event, and onFinish does nothing.
        DataManager.getInstance().getHttpHelper().getSubjectService().likeSubject(bean.alias).compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.checkResult())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object o) {
                        // The response is cast to BaseBean, and its data is read as a
                        // LikeCountBean holding the new count.
                        handleLikeResult((BaseBean) o);
                    }

                    @Override
                    public void onFinish() {

                    }

                    public void handleLikeResult(BaseBean<LikeCountBean> baseBean) {
                        LikeCountBean likeCountBean = baseBean.getData();
                        postLikeEvent(bean, likeCountBean);
                    }
                });
    }

    private void postLikeEvent(SubjectBean likeCountBean, LikeCountBean like) {
        // The bean is not updated here, so the event's liked flag is the inverse of its stored
        // isLiked. A post stored as not liked is reported as liked, together with the server's
        // like_count and the post alias.
        boolean is = !likeCountBean.isLiked;
        EventBus.getDefault().post(new LikeEvent(is, like.like_count, likeCountBean.alias));
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor from the ids in the
     * annotations.
     */
    class CommunityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_like)
        RelativeLayout rlLikeCount;
        @BindView(R.id.cv_item)
        CardView cardView;
        @BindView(R.id.sdv_cover)
        SimpleDraweeView coverImage;
        @BindView(R.id.tv_description)
        TextView simpleInfo;
        @BindView(R.id.sdv_avatar)
        SimpleDraweeView userIcon;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_like_count)
        TextView likeCount;
        @BindView(R.id.like_button)
        LikeButton likeButton;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public CommunityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This replaces any earlier listener, and passing null stops card taps from being reported.
     */
    public void setOnCommunityItemClickListener(OnCommunityItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the header-adjusted position, the post and its alias when a card is tapped.
     */
    public interface OnCommunityItemClickListener {
        void onItemClick(int position, SubjectBean subject, String alias);
    }

}
