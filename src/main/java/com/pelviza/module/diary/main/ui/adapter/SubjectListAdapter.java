/*
 * Shows subjects as cards in a staggered grid, with an optional header that headerMode makes
 * either a publish banner or a pager of recommended users. onBindViewHolder sorts holders by type.
 * Cards go through bindItem, which builds a media list, sizes the cover from the first media item,
 * counts an exposure per subject alias and wires the click, like and recommend controls. A like
 * tap runs from ViewHolder.onLikeClicked to requestLike and, once a response arrives, to
 * applyLikeResult, which updates the bean and redraws the card. Closing the recommend header turns
 * off hasHeader and with it the one-position shift.
 */
package com.pelviza.module.diary.main.ui.adapter;

import com.pelviza.base.model.service.RetrofitService;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.comm.ui.bean.ImageBean;
import com.pelviza.base.model.bean.LikeCountBean;
import com.pelviza.base.model.bean.MediaBean;
import com.pelviza.base.model.bean.RecommendUserBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.comm.ui.data.db.exposure.Exposure;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CardPageTransformer;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.main.ui.fragment.CardViewPagerFragment;
import com.pelviza.module.diary.publish.ui.activity.PublishActivity;
import com.pelviza.module.me.homepage.ui.activity.HomePageActivity;
import com.like.LikeButton;
import com.like.OnLikeListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Staggered grid adapter for subjects, with an optional header row. When hasHeader is true
 * the header takes adapter position 0, so data index = adapter position - 1. Every mapping between
 * the two must apply this same shift.
 */
public class SubjectListAdapter extends BaseListAdapter<SubjectBean> {

    /**
     * Receives card taps with the data index, not the adapter position.
     */
    private ItemClickListener itemClickListener;
    private RecyclerView.ViewHolder currentHolder;
    private RecommendUserBean recommendUser;
    private FragmentManager fragmentManager;
    /**
     * Pager adapter for the recommend header. Until it is first created it stays null, and
     * bindRecommendUser takes that null as the sign that the pager padding has not been added yet.
     */
    private FragmentListPagerAdapter recommendAdapter;
    /**
     * Gets set and cancel requests from the recommend label, which only reacts in headerMode.
     */
    private MaxRecommendListener maxRecommendListener;
    // 是否首页模式
    private boolean headerMode = false;
    // 是否显示最推荐标签
    private boolean showIncludedBadge = false;

    /**
     * Leaves headerMode and showIncludedBadge false, so any header is the recommend pager and the
     * badge stays hidden. Sizes are fractions of the screen: on a 1080×1920 screen itemWidth is
     * 432, maxCoverHeight is 768 and maxImageHeight is 1248.
     */
    public SubjectListAdapter(List<SubjectBean> listData, RecyclerView recyclerView) {
        super(listData, recyclerView, false);
        screenWidth = ViewUtils.getScreenWidth();
        maxImageHeight = (int) (ViewUtils.getScreenHeight() * 0.65);
        itemWidth = (int) (ViewUtils.getScreenWidth() * 0.4);
        maxCoverHeight = (int) (ViewUtils.getScreenHeight() * 0.4);
    }

    public SubjectListAdapter(List<SubjectBean> listData, RecyclerView recyclerView, boolean headerMode,
                              boolean showIncludedBadge) {
        super(listData, recyclerView, false);
        this.showIncludedBadge = showIncludedBadge;
        this.headerMode = headerMode;
        // Forces hasHeader off whatever the base constructor set, so data index equals adapter
        // position until hasHeader becomes true.
        this.hasHeader = false;
        screenWidth = ViewUtils.getScreenWidth();
        maxImageHeight = (int) (ViewUtils.getScreenHeight() * 0.65);
        itemWidth = (int) (ViewUtils.getScreenWidth() * 0.4);
        maxCoverHeight = (int) (ViewUtils.getScreenHeight() * 0.4);
    }

    /**
     * Must be called before the recommend header binds, because bindRecommendUser hands this
     * manager to the pager adapter.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // headerMode picks the publish banner, inflated with the application context. Any other
        // mode gets the recommend-users layout, and only that layout is made full-span here.
        if (headerMode) {
            View headView =
                    LayoutInflater.from(RtApplication.getAppContext()).inflate(R.layout.item_homepage_articles,
                            parent, false);
            holder = new PublishHeaderHolder(headView);
        } else {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_category_head, parent, false);
            // The cast relies on the RecyclerView's layout manager being a
            // StaggeredGridLayoutManager, since inflating against the parent gives the header that
            // manager's layout params.
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) headView.getLayoutParams();
            // 设置整个头部占用整行位置
            layoutParams.setFullSpan(true);
            headView.setLayoutParams(layoutParams);

            holder = new RecommendUserHolder(headView);
        }
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every non-header item uses the same card layout, whatever the viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_category, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Dispatches on holder class rather than position. Only card binding needs the header shift,
     * and it converts the position to a data index before calling bindItem.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item
        if (holder instanceof ViewHolder) {
            currentHolder = holder;
            if (hasHeader) {
                bindItem((ViewHolder) holder, position - 1);
            } else {
                bindItem((ViewHolder) holder, position);
            }
        }
        // loading
        else if (holder instanceof LoadingHolder) {
            bindLoadingHolder((LoadingHolder) holder, position);
        }
        // 推荐用户
        else if (holder instanceof RecommendUserHolder) {
            bindRecommendUser((RecommendUserHolder) holder, position);
        }
        // 发表文章header
        else if (holder instanceof PublishHeaderHolder) {
            bindPublishHeader((PublishHeaderHolder) holder);
        }
    }

    private void bindPublishHeader(PublishHeaderHolder holder) {
        String url = "res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.subject_publish_header;
        ViewUtils.loadImageResized(url, holder.sdvPublish, ViewUtils.getScreenWidth(),
                ViewUtils.dpToPx(150));

        // Starts PublishActivity from the application context, which needs FLAG_ACTIVITY_NEW_TASK
        // because no activity context is used.
        holder.sdvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RtApplication.getAppContext(), PublishActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(intent);
            }
        });
    }

    /**
     * Reads recommendUser.users and recommendUser.display, so that field must hold data whenever
     * this header is bound. One CardViewPagerFragment is made per user.
     */
    private void bindRecommendUser(final RecommendUserHolder holder, final int position) {
        // Closing turns hasHeader off before notifying, so the removal and the range change that
        // follows already work without the shift. The position used is the one captured at bind
        // time.
        holder.ivRecommendClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubjectListAdapter.this.hasHeader = false;
                SubjectListAdapter.this.notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());

            }
        });
        List<Fragment> fragmentlist = new ArrayList<>();
        for (UserBean user : recommendUser.users) {
            fragmentlist.add(CardViewPagerFragment.newInstance(user));
        }
        // The padding is added on top of the pager's current padding, so it is applied only on the
        // first bind. Each side grows by 8/25 of the screen width, e.g. 345 px on a 1080 px screen
        // (8640 / 25 in integer math), which lets the neighbouring cards show at the edges.
        if (recommendAdapter == null) {
            holder.vpRecommend.setPageMargin(ViewUtils.dpToPx(24));
            holder.vpRecommend.setPadding(holder.vpRecommend.getPaddingLeft() + ViewUtils.getScreenWidth() * 8 / 25,
                    holder.vpRecommend.getPaddingTop(),
                    holder.vpRecommend.getPaddingRight() + ViewUtils.getScreenWidth() * 8 / 25,
                    holder.vpRecommend.getPaddingBottom());
        }
        // A new pager adapter is built on every bind, so its fragments always match the current
        // user list.
        recommendAdapter = new FragmentListPagerAdapter(fragmentManager, fragmentlist);
        holder.vpRecommend.setPageTransformer(true, new CardPageTransformer());
        holder.vpRecommend.setAdapter(recommendAdapter);
        // Opens on the second card so the first one peeks in from the left. ViewPager clamps this
        // index when there is only one user.
        holder.vpRecommend.setCurrentItem(1);
        holder.tvRecommendTitle.setText(recommendUser.display);
    }

    // 默认图片宽度
    int screenWidth;
    // 默认图片高度
    int maxImageHeight;
    // item的宽度
    public int itemWidth;

    /**
     * Upper bound for any card cover, 0.4 of the screen height, applied after the aspect-ratio
     * scaling in bindItem.
     */
    private int maxCoverHeight;
    // 记录曝光次数
    private Map<String, Exposure> exposureMap = new HashMap<>();

    /**
     * Counts one view of the subject each time its card is bound, keyed by alias. Scrolling back
     * to a card, or the redraw after a like, adds one more. Duplicate aliases share a single
     * entry, and the type is rewritten to "subject" on every call.
     */
    private void recordExposure(SubjectBean subject) {
        Exposure exposure = exposureMap.get(subject.alias);
        if (exposure == null) {
            exposure = new Exposure();
            exposure.setSubject_alias(subject.alias);
        }
        exposure.setCount(exposure.getCount() + 1);
        exposure.setType("subject");
        exposureMap.put(subject.alias, exposure);
    }

    /**
     * The video, when present, goes first so that it supplies the cover. Images follow in their
     * list order.
     */
    private List<MediaBean> buildMediaList(SubjectBean subject) {
        List<MediaBean> mediaList = new ArrayList<>();
        // 判断是否是视频
        if (subject.video != null) {
            mediaList.add(MediaBean.videoBeanToMedia(subject.video));
        }
        // 图片
        for (ImageBean imageBean : subject.images) {
            mediaList.add(MediaBean.imageBeanToMedia(imageBean));
        }
        return mediaList;
    }

    /**
     * Cover measurements from the latest bindItem call that had media. Each such bind overwrites
     * them, so they describe only the most recently bound card.
     */
    public int imageWidth;
    public int imageHeight;
    public int coverHeight;

    /**
     * position here is the data index, already shifted by onBindViewHolder.
     */
    private void bindItem(ViewHolder holder, final int position) {
        SimpleDraweeView coverImage = holder.coverImage;
        final SubjectBean subject = dataList.get(position);

        recordExposure(subject);

        List<MediaBean> mediaList = buildMediaList(subject);

        // 设置封面
        if (mediaList != null && mediaList.size() > 0) {
            // This block is skipped when the subject has neither video nor images. The cover size,
            // play icon and badge then keep the state the recycled holder last had.
            MediaBean media = mediaList.get(0);
            // A zero width or height falls back to the screen width or maxImageHeight. On a
            // 1080×1920 screen, media of 1000×1500 gives 432 / 1000 × 1500 = 648, under the 768
            // cap. Media of 500×2000 gives 1728, which is cut to 768. Media of 0×0 gives 432 /
            // 1080 × 1248 = 499.
            imageWidth = media.width == 0 ? screenWidth : media.width;
            imageHeight = media.height == 0 ? maxImageHeight : media.height;
            coverHeight = (int) (itemWidth * 1.0 / imageWidth * imageHeight);
            coverHeight = coverHeight > maxCoverHeight ? maxCoverHeight : coverHeight;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    coverHeight);
            coverImage.setLayoutParams(layoutParams);

            // 播放图标
            if (media.type.startsWith("video")) {
                // The play icon follows the type prefix of the first media item.
                holder.ivVideo.setVisibility(View.VISIBLE);
            } else {
                holder.ivVideo.setVisibility(View.GONE);
            }

            // Requests the cover at exactly the card width and the computed height, matching the
            // layout params set just above.
            ViewUtils.loadImageResized(media.getCover(), coverImage, itemWidth, coverHeight);

            // 显示最推荐标签
            if (subject.maxRecommend == 1 && showIncludedBadge) {
                // The badge needs both the subject flag and the constructor option. The headerMode
                // constructor is the only place showIncludedBadge can be turned on.
                holder.sdvIncluded.setVisibility(View.VISIBLE);
                Glide.with(RtApplication.getAppContext()).load(R.drawable.max_recommend_icon).into(holder.sdvIncluded);
            } else {
                holder.sdvIncluded.setVisibility(View.GONE);
            }

            // 信息栏置于封面下方
            FrameLayout.LayoutParams categoryLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            categoryLayoutParams.setMargins(0, coverHeight, 0, 0);
            holder.containerCategory.setLayoutParams(categoryLayoutParams);
        }

        SimpleDraweeView userIcon = holder.userIcon;
        // The avatar and its click target are set only when the subject has a user. A tap opens
        // that user's home page through the application context with a new-task flag.
        if (subject.user != null) {
            ViewUtils.loadImageResized(
                    subject.user.user_avt, userIcon, ViewUtils.dpToPx(30),
                    ViewUtils.dpToPx(30));

            userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RtApplication.getAppContext(), HomePageActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("useralias", subject.user.user_alias);
                    RtApplication.getAppContext().startActivity(intent);
                }
            });
        }
        holder.title.setText(subject.title);
        holder.simpleInfo.setText(subject.body);

        // 点赞信息
        boolean isLiked = subject.isLiked;
        TextView likeCount = holder.likeCount;
        // isLiked and likeCount come from the bean, which applyLikeResult updates before asking
        // for a redraw, so a rebind shows the count from the server.
        holder.likeButton.setLiked(isLiked);
        likeCount.setText(subject.likeCount + "");

        // Passes the data index and headerMode so the listener can tell which subject was tapped
        // and in which mode.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, subject, subject.alias, headerMode);
                }
            }
        });

        // 最推荐
        if (headerMode) {
            // In headerMode the label and icon show the action a tap will take: cancel when the
            // subject is already max-recommended, set otherwise, in grey or accent styling.
            holder.tvRecommend.setVisibility(View.VISIBLE);
            holder.ivRecomment.setVisibility(View.VISIBLE);
            if (subject.maxRecommend == 1) {
                holder.tvRecommend.setText("取消最推荐");
                holder.tvRecommend.setTextColor(ContextCompat.getColor(RtApplication.getAppContext(), R.color.textGray));
                holder.ivRecomment.setImageResource(R.drawable.me_tag_gray);
            } else {
                holder.tvRecommend.setText("设置最推荐");
                holder.tvRecommend.setTextColor(ContextCompat.getColor(RtApplication.getAppContext(), R.color.colorAccent));
                holder.ivRecomment.setImageResource(R.drawable.me_tag_show);
            }
        } else {
            holder.tvRecommend.setVisibility(View.GONE);
            holder.ivRecomment.setVisibility(View.GONE);
        }

        // Set on every bind, but it acts only in headerMode with a listener. It reads
        // subject.maxRecommend at tap time, so it sees any later change to the bean, while
        // position stays the data index from bind time.
        holder.tvRecommend.setOnClickListener(v -> {
            if (headerMode && maxRecommendListener != null) {
                if (subject.maxRecommend == 1) {
                    maxRecommendListener.onCancelRecommend(subject, position);
                } else {
                    maxRecommendListener.onSetRecommend(subject, position);
                }
            }
        });
    }

    public void setOnMaxRecommendItemClickListener(MaxRecommendListener listener) {
        this.maxRecommendListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the live map, so a caller holding it also sees exposures counted later.
     */
    public Map<String, Exposure> getExposureMap() {
        return exposureMap;
    }

    /**
     * Replaces the map outright. Later binds add to the entries of the map supplied here.
     */
    public void setExposureMap(Map<String, Exposure> exposureMap) {
        this.exposureMap = exposureMap;
    }

    /**
     * Static, since it needs nothing from the adapter instance.
     */
    static class RecommendUserHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_item)
        RelativeLayout containerRecommend;
        @BindView(R.id.vp_recommend)
        ViewPager vpRecommend;
        @BindView(R.id.iv_recommend_close)
        ImageView ivRecommendClose;
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;

        public RecommendUserHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inner rather than static, so the like handler can read the adapter's hasHeader and dataList.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_item)
        CardView cardView;
        @BindView(R.id.sdv_cover)
        SimpleDraweeView coverImage;
        @BindView(R.id.sdv_included)
        ImageView sdvIncluded;
        @BindView(R.id.iv_video)
        ImageView ivVideo;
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
        @BindView(R.id.container_category)
        RelativeLayout containerCategory;
        @BindView(R.id.tv_set_recommend)
        TextView tvRecommend;
        @BindView(R.id.iv_recommend)
        ImageView ivRecomment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, not on each bind. Liking and unliking send
            // the same request, and the response supplies the new count.
            likeButton.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    onLikeClicked(likeButton);
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    onLikeClicked(likeButton);
                }
            });
        }

        private void onLikeClicked(View view) {
            // The position is read at tap time, so it stays correct after items have moved since
            // binding.
            int position = getAdapterPosition();
            // 有推荐用户头部时, 数据位置需减去头部
            if (hasHeader) {
                position--;
            }
            // No position (-1) becomes -1 or -2 after the header shift and fails the lower bound.
            // An index past the list fails the upper bound. In both cases no request is sent.
            if (dataList.size() > position) {
                if (position >= 0) {
                    SubjectBean subject = dataList.get(position);
                    requestLike(subject, position);
                }
            }
        }
    }

    /**
     * The server call is keyed by alias. The response passes through RetrofitService's two
     * transformers, and onNext hands it to applyLikeResult. The subject and data index are the
     * ones captured at tap time.
     */
    private void requestLike(final SubjectBean subject, final int position) {
        DataManager.getInstance().getNetHelper().getSubjectService()
                .likeSubject(subject.alias)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<LikeCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(BaseBean<LikeCountBean> likeCountBeanBaseBean) {
                        onLikeResult(likeCountBeanBaseBean);
                    }

                    private void onLikeResult(BaseBean<LikeCountBean> likeCountBeanBaseBean) {
                        applyLikeResult(subject, likeCountBeanBaseBean, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the bean is left unchanged, so the data keeps the old like
                        // flag and count.
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The liked flag is flipped locally rather than read from the response, while the count comes
     * from the response data. position is a data index, shifted back by one for notifyItemChanged
     * when the header is present: data index 3 redraws adapter position 4.
     */
    private void applyLikeResult(SubjectBean subject, BaseBean<LikeCountBean> likeCountBeanBaseBean, int position) {
        boolean curLiked = !subject.isLiked;
        int likeCount = likeCountBeanBaseBean.getData().like_count;
        subject.isLiked = curLiked;
        subject.likeCount = likeCount;
        dataList.set(position, subject);
        if (hasHeader) {
            this.notifyItemChanged(position + 1);
        } else {
            this.notifyItemChanged(position);
        }
    }

    class PublishHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_publish)
        SimpleDraweeView sdvPublish;

        public PublishHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is a data index, and headerMode tells which adapter mode produced the tap.
     */
    public interface ItemClickListener {
        void onItemClick(int position, SubjectBean subject, String alias, boolean headerMode);
    }

    /**
     * Called from the recommend label. Which method runs depends on whether subject.maxRecommend
     * is 1 at tap time, and position is a data index.
     */
    public interface MaxRecommendListener {
        void onSetRecommend(SubjectBean subject, int position);

        void onCancelRecommend(SubjectBean subject, int position);
    }
}
