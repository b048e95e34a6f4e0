/*
 * Shows a grid of chosen media thumbnails for one of three screens, hides items past that screen's
 * cap, and reports taps to a listener. The caller owns the list passed to the constructor, and
 * getItemCount reports its full size. onBindViewHolder hides overflowing positions with GONE
 * rather than dropping them, so adapter positions always match list indexes. Each bind picks an
 * image path from the item's pathType, sizes the thumbnail by screen type, marks the first real
 * item as the cover, and wires the card and delete icon to the optional MediaActionListener with
 * the bound position.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.publish.MediaBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

public class ChooseMediaAdapter extends RecyclerView.Adapter {

    /**
     * Chooses which cap applies in onBindViewHolder, and whether items use the larger 120dp
     * IMPRESSION size.
     */
    public enum ACTIVITY_TYPE {
        PUBLISH,
        FEEDBACK,
        IMPRESSION,
    }

    private List<MediaBean> mediaList;
    private MediaActionListener itemListener;

    /**
     * When true, only position 0 stays visible, whatever the activity type.
     */
    private boolean videoMode; // 是否是纯视频模式
    private ACTIVITY_TYPE activityType;

    // 各类型最多显示的图片数目
    public final static int MAX_FEEDBACK_COUNT = 9;
    public final static int MAX_PUBLISH_COUNT = 12;
    public final static int MAX_IMPRESSION_COUNT = 6;

    public ChooseMediaAdapter(List<MediaBean> mediaList, ACTIVITY_TYPE activityType, boolean videoMode) {
        this.mediaList = mediaList;
        this.activityType = activityType;
        this.videoMode = videoMode;
    }

    /**
     * Forwards a delete tap to the listener, and does nothing if none has been set.
     */
    private void dispatchDelete(int position, View v){
        if(itemListener != null)
            itemListener.onDeleteClick(position);
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including the ones onBindViewHolder hides, so hidden rows still take
        // adapter positions.
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final MediaBean media = mediaList.get(position);

        // Because && binds tighter than ||, the videoMode test stands on its own. Example: PUBLISH
        // with 14 entries hides positions 12 and 13, while videoMode with 3 entries hides
        // positions 1 and 2 on any screen.
        if ((activityType == ACTIVITY_TYPE.PUBLISH && position >= MAX_PUBLISH_COUNT) || (activityType == ACTIVITY_TYPE.FEEDBACK && position >= MAX_FEEDBACK_COUNT) || (activityType == ACTIVITY_TYPE.IMPRESSION && position >= MAX_IMPRESSION_COUNT) || videoMode && position >= 1) {
            viewHolder.itemView.setVisibility(View.GONE);
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }

        // pathType: 1 本地文件, 0 网络地址, 2 资源
        String path = "";
        if (media.pathType == 1) {
            viewHolder.ivDel.setVisibility(View.VISIBLE);
            path = "file://" + media.getPath();
        } else if(media.pathType == 0){
            viewHolder.ivDel.setVisibility(View.VISIBLE);
            path = media.type.startsWith("video") ? media.videoCoverNetworkUrl : media.networkUrl;
        } else if(media.pathType == 2){
            path = "res://" + media.resourcePath;
            viewHolder.ivDel.setVisibility(View.GONE);
        }

        // IMPRESSION items resize both the image and its card to a 120dp square and decode at that
        // size. Other types only decode at 70dp and keep the layout's own dimensions.
        if(activityType == ACTIVITY_TYPE.IMPRESSION) {
            ViewGroup.LayoutParams params = viewHolder.sdvChoose.getLayoutParams();
            params.height = ViewUtils.dpToPx(120);
            params.width = ViewUtils.dpToPx(120);
            viewHolder.sdvChoose.setLayoutParams(params);

            ViewGroup.LayoutParams paramsCard = viewHolder.containerCard.getLayoutParams();
            paramsCard.height = ViewUtils.dpToPx(120);
            paramsCard.width = ViewUtils.dpToPx(120);
            viewHolder.containerCard.setLayoutParams(paramsCard);
            ViewUtils.loadImageResized(path, viewHolder.sdvChoose, ViewUtils.dpToPx(120), ViewUtils.dpToPx(120));
        } else{
            ViewUtils.loadImageResized(path, viewHolder.sdvChoose, ViewUtils.dpToPx(70), ViewUtils.dpToPx(70));
        }

        // The cover label marks position 0 unless that entry is a bundled resource or the screen
        // is IMPRESSION.
        if (position == 0 && media.pathType != 2 && activityType != ACTIVITY_TYPE.IMPRESSION) {
            viewHolder.tvCover.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCover.setVisibility(View.GONE);
        }

        // media.type must be non-null here; any value starting with "video" shows the play badge.
        if (media.type.startsWith("video")) {
            viewHolder.ivVideo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVideo.setVisibility(View.GONE);
        }

        // The listener gets the position captured when this row was bound, not one looked up at
        // click time.
        viewHolder.containerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onItemClick(position);
            }
        });

        viewHolder.ivDel.setOnClickListener(v -> dispatchDelete(position, v));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(RtApplication.getAppContext(), R.layout.item_publish_choose_images, null);
        return new ViewHolder(view);
    }

    public void setOnClickListener(MediaActionListener listener) {
        this.itemListener = listener;
    }

    /**
     * ButterKnife.bind fills the six fields through ChooseMediaAdapter$ViewHolder_ViewBinding, so
     * every bound id must exist in item_publish_choose_images.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_choose)
        SimpleDraweeView sdvChoose;
        @BindView(com.module.me.R.id.tv_cover)
        TextView tvCover;
        @BindView(com.comm.video.R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.container_card)
        RelativeLayout containerCard;
        @BindView(com.comm.ui.R.id.container_item)
        FrameLayout containerItem;
        @BindView(R.id.iv_delete)
        ImageView ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the adapter position the row had when it was bound.
     */
    public interface MediaActionListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }

}
