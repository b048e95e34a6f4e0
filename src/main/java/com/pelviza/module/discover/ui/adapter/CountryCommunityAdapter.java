/*
 * Fills a RecyclerView with community subject cards, each showing an optional cover sized to its
 * first media item, a badge, the author avatar, title, body and like state. onBindViewHolder hands
 * each row to bindItem, which turns the subject's video and images into MediaBean entries through
 * buildMediaList and sizes the cover from the first entry. A like tap goes from the holder's
 * listener through toggleLike to a network call, and applyLikeResult writes the result into the
 * same SubjectBean and rebinds its row. Card taps go to an optional OnCommunityItemClickListener
 * with the row position and subject alias.
 */
package com.pelviza.module.discover.ui.adapter;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.comm.ui.bean.ImageBean;
import com.pelviza.base.model.bean.LikeCountBean;
import com.comm.ui.bean.publish.MediaBean;
import com.comm.ui.bean.publish.VideoBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.module.me.ui.activity.UserHomePageActivity;
import com.like.LikeButton;
import com.like.OnLikeListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CountryCommunityAdapter extends BaseListAdapter<SubjectBean> {

    /**
     * These public fields are overwritten on every bind that has media, so afterwards they
     * describe the most recently bound row, not any particular item.
     */
    public int mediaHeight;
    public int mediaWidth;
    public int coverHeight;
    /**
     * Cover width in pixels; together with maxCoverHeight it keeps every cover within 40% of the
     * screen in each direction.
     */
    public int displayWidth = (int) (ViewUtils.getScreenWidth() * .4); //控制在0.4

    private int maxCoverHeight = (int) (ViewUtils.getScreenHeight() * .4);
    private OnCommunityItemClickListener communityItemClickListener;

    public CountryCommunityAdapter(List<SubjectBean> mData, RecyclerView recyclerView) {
        super(mData, recyclerView, false);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindItem(viewHolder, position);
    }

    /**
     * When the item has no video and no images, the cover is collapsed, the video icon and badge
     * are hidden and the container margin is cleared.
     */
    private void bindItem(ViewHolder holder, int position) {
        SimpleDraweeView sdvCover = holder.coverImage;
        final SubjectBean item = dataList.get(position);

        int rawWidth = ViewUtils.getScreenWidth();
        int rawHeight = (int) (ViewUtils.getScreenHeight() * .65);

        List<MediaBean> mediaBeans = buildMediaList(item);
        if (mediaBeans != null && mediaBeans.size() > 0) {
            MediaBean first = mediaBeans.get(0);

            // A zero width from the server would break the scaling below, so the screen width is
            // used instead; a zero height likewise falls back to 65% of the screen height.
            mediaWidth = first.width != 0 ? first.width : rawWidth;

            mediaHeight = first.height != 0 ? first.height : rawHeight;

            // Scales the media's aspect ratio to the fixed display width, in double arithmetic so
            // ratios below one are not truncated to zero. Example on a 1080x1920 screen:
            // displayWidth 432, media 1000x1500 gives 432/1000*1500 = 648; media 500x2000 gives
            // 1728, which the cap below cuts to 768; width and height both 0 fall back to 1080 and
            // 1248 and give 499.
            coverHeight = (int) ((1.0 * displayWidth / mediaWidth) * mediaHeight);

            if (coverHeight > maxCoverHeight)
                coverHeight = maxCoverHeight;

            // New params are set on each bind because holders are recycled and the previous row's
            // cover height would otherwise remain.
            sdvCover.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, coverHeight));

            // Entries made by videoBeanToMedia carry the type "video/", which this prefix test
            // matches; for those the cover image URL is loaded instead of the media path.
            if (first.type.startsWith("video")) {
                holder.ivVideo.setVisibility(View.VISIBLE);
            } else {
                holder.ivVideo.setVisibility(View.GONE);
            }

            ViewUtils.loadImageResized(first.type.startsWith("video") ? first.videoCoverNetworkUrl : first.getPath(), sdvCover, displayWidth, coverHeight);

            // The badge view is shown or hidden on every bind so a recycled row does not keep the
            // previous item's badge.
            if (item.isOfficialBookmarked) {
                holder.sdvIncluded.setVisibility(View.VISIBLE);
                ViewUtils.loadImageResized("res://" + RtApplication.getAppContext().getPackageName() + "/2130837912", holder.sdvIncluded, ViewUtils.dpToPx(30), ViewUtils.dpToPx(15));
            } else {
                holder.sdvIncluded.setVisibility(View.GONE);
            }

            //推荐位
            if (item.maxRecommend == 1) {
                // This runs after the bookmark check, so when both flags hold, this second load
                // replaces the bookmark image in the same view.
                holder.sdvIncluded.setVisibility(View.VISIBLE);
                ViewUtils.loadImageResized("res://" + RtApplication.getAppContext().getPackageName() + "/2130837914", holder.sdvIncluded, ViewUtils.dpToPx(30), ViewUtils.dpToPx(15));
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The top margin equals the cover height so the text container starts directly below
            // the cover; the no-media branch resets it to no margin.
            params.setMargins(0, coverHeight, 0, 0);
            holder.containerCategory.setLayoutParams(params);
        } else {
            // Without media the cover collapses to zero height and the video icon and badge are
            // hidden, undoing whatever a recycled holder showed before.
            sdvCover.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0));
            holder.ivVideo.setVisibility(View.GONE);
            holder.sdvIncluded.setVisibility(View.GONE);
            holder.containerCategory.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        SimpleDraweeView sdvAvatar = holder.userIcon;

        if (item.user != null) {
            ViewUtils.loadImageResized(item.user.user_avt, sdvAvatar, ViewUtils.dpToPx(30), ViewUtils.dpToPx(30));

            sdvAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent hp = new Intent(RtApplication.getAppContext(), UserHomePageActivity.class);
                    // The intent is started from the application context, which is not an
                    // Activity, so FLAG_ACTIVITY_NEW_TASK is required.
                    hp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    hp.putExtra("useralias", item.user.user_alias);
                    RtApplication.getAppContext().startActivity(hp);
                }
            });
        } else {
            // Clearing the controller and the click listener keeps a recycled avatar from showing
            // or opening the previous row's user.
            sdvAvatar.setController(null);
            sdvAvatar.setOnClickListener(null);
        }

        holder.title.setText(item.title);
        holder.simpleInfo.setText(item.body);

        boolean isLike = item.isLiked;
        TextView tvLikeCount = holder.likeCount;

        // Both values come from the SubjectBean, which applyLikeResult updates before it rebinds
        // the row, so the button and the count are redrawn together.
        holder.likeButton.setLiked(isLike);
        tvLikeCount.setText(item.likeCount + "");

        // The lambda captures position as of this bind and reports it together with the subject
        // alias.
        holder.cardView.setOnClickListener(v -> {
            if (communityItemClickListener != null) {
                communityItemClickListener.onItemClick(position, item.alias);
            }
        });
    }

    public void setOnCommunityItemClickListener(OnCommunityItemClickListener listener) {
        this.communityItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_item)
        CardView cardView;
        @BindView(R.id.sdv_cover)
        SimpleDraweeView coverImage;
        @BindView(R.id.sdv_included)
        SimpleDraweeView sdvIncluded;
        @BindView(R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.tv_description)
        TextView simpleInfo;
        @BindView(R.id.sdv_avatar)
        SimpleDraweeView userIcon;
        @BindView(R.id.tv_title)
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

            // The listener is attached once per holder, not on each bind, and looks up the row
            // only when tapped; liking and unliking take the same path, because applyLikeResult
            // sets the new state by flipping the item's current flag.
            likeButton.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    onLikeToggled(likeButton);
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    onLikeToggled(likeButton);
                }
            });
        }

        private void onLikeToggled(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not
            // tied to a row; the check below rejects that and any position past the end of the
            // list.
            int pos = getAdapterPosition();

            if (dataList.size() <= pos || pos < 0)
                return;

            SubjectBean sb = dataList.get(pos);

            toggleLike(sb, pos);
        }
    }

    /**
     * The video, when present, goes first, so it decides the cover size and the video icon in
     * bindItem; images follow in their stored order. The returned list is never null, only
     * possibly empty.
     */
    private List<MediaBean> buildMediaList(SubjectBean data) {
        List<MediaBean> list = new ArrayList<>();
        if (data.video != null) {
            list.add(videoBeanToMedia(data.video));
        }

        for (ImageBean imageBean : data.images) {
            list.add(MediaBean.imageBeanToMedia(imageBean));
        }

        return list;
    }

    /**
     * The live MediaBean converts no VideoBean: a server video is a network item whose cover is
     * the uploaded cover image.
     */
    private static MediaBean videoBeanToMedia(VideoBean videoBean) {
        MediaBean mediaBean = new MediaBean();
        // The "video/" prefix is what bindItem's startsWith("video") test looks for.
        mediaBean.type = "video/";
        mediaBean.pathType = 0;
        mediaBean.alias = videoBean.alias;
        mediaBean.networkUrl = videoBean.url;
        mediaBean.height = videoBean.height;
        mediaBean.width = videoBean.width;
        mediaBean.videoCoverNetworkUrl = videoBean.coverUrl;
        return mediaBean;
    }


    /**
     * Sends the like request for the item's alias and passes each response to applyLikeResult; on
     * failure the stack trace is printed and the message shown, and the item is left unchanged.
     */
    private void toggleLike(SubjectBean item, int pos) {

        DataManager.getInstance()
                .getHttpHelper()
                .getSubjectService()
                .likeSubject(item.alias)
                .compose(RxSchedulers.subscribeScheduler())
                .compose(RxSchedulers.observeScheduler())
                .subscribe(new Observer<BaseBean<LikeCountBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<LikeCountBean> likeTempBean) {
                        applyLikeResult(item, likeTempBean, pos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RxSchedulers.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The local flag is flipped, not read from the response; only the count comes from the server.
     * The item is written back at its current index and rebound so the button and the count match.
     */
    private void applyLikeResult(SubjectBean item, BaseBean<LikeCountBean> bean, int pos) {
        boolean likeStatus = !item.isLiked;
        int count = bean.getData().like_count;
        item.isLiked = likeStatus;
        item.likeCount = count;

        // The item is looked up again because rows may move while the request is pending. For
        // example, if two rows were inserted above it, index 3 becomes 5 and row 5 is refreshed.
        // If the item is gone, nothing is redrawn, although its fields have already been updated.
        int index = dataList.indexOf(item);
        if (index < 0)
            return;
        dataList.set(index, item);
        notifyItemChanged(index);
    }

    /**
     * Receives card taps with the row position and the subject alias.
     */
    public interface OnCommunityItemClickListener {
        void onItemClick(int pos, String subjectAlias);
    }
}
