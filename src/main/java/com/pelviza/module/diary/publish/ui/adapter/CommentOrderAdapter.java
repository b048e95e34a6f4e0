/*
 * Shows the media chosen for an order comment as thumbnails, hides entries past a fixed cap, and
 * reports card and delete taps. The constructor computes one thumbnail height from the screen
 * width. onBindViewHolder applies that height, picks a path from pathType, and either loads the
 * path with ImageLoader2 or shows the add-image icon for resource entries. Taps go through the
 * dispatch helpers to an optional OrderActionListener. The list belongs to the caller, and
 * getItemCount reports all of it, hidden rows included.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.content.Context;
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

import com.comm.core.utils.UIUtil;
import com.comm.core.utils.picture.ImageLoader2;
import com.comm.ui.bean.publish.MediaBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.module.me.R;

import java.util.List;

public class CommentOrderAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MediaBean> mediaList;
    private OrderActionListener itemListener;
    private int itemWidth;

    private boolean videoMode; // 是否是纯视频模式

    // 最多显示的图片数目
    public final static int MAX_VISIBLE_COUNT = 9;

    public CommentOrderAdapter(Context context, List<MediaBean> mediaList, boolean videoMode) {
        this.context = context;
        this.mediaList = mediaList;
        this.videoMode = videoMode;
        // Screen width minus 50dp, split four ways with integer division. Example: a 1080px screen
        // where dipToPx(50) returns 150 gives (1080 - 150) / 4 = 232px.
        itemWidth = (UIUtil.INSTANCE.getScreenWidth() - UIUtil.INSTANCE.dipToPx(50)) / 4;
    }

    /**
     * Both dispatch helpers do nothing when no listener is set.
     */
    private void dispatchItemClick(int position, View v){
        if(itemListener != null)
            itemListener.onItemClick(position);
    }

    private void dispatchDeleteClick(int position, View v){
        if(itemListener != null)
            itemListener.onDeleteClick(position);
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final MediaBean media = mediaList.get(position);

        // Example: with 10 entries, position 9 is hidden. In videoMode, every position after 0 is
        // hidden.
        if (position >= MAX_VISIBLE_COUNT || videoMode && position >= 1) {
            viewHolder.itemView.setVisibility(View.GONE);
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }

        // pathType: 1 本地文件, 0 网络地址, 2 资源
        String path = "";
        if (media.pathType == 1) {
            viewHolder.ivDel.setVisibility(View.VISIBLE);
            path = media.getPath();
        } else if(media.pathType == 0){
            viewHolder.ivDel.setVisibility(View.VISIBLE);
            path = media.type.startsWith("video") ? media.videoCoverNetworkUrl : media.networkUrl;
        } else if(media.pathType == 2){
            viewHolder.ivDel.setVisibility(View.GONE);
        }

        // The cast requires sdvChoose's parent in the item layout to be a RelativeLayout. Only the
        // height changes; the width stays as the layout defines it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.sdvChoose.getLayoutParams();
        params.height = itemWidth;
        viewHolder.sdvChoose.setLayoutParams(params);
        // A resource entry is drawn as the add-image tile instead of loading a path.
        if (media.pathType == 2) {
            viewHolder.sdvChoose.setImageResource(R.drawable.ic_pub_add_image);
        } else {
            ImageLoader2.INSTANCE.loadImage(context, path, viewHolder.sdvChoose);
        }

        // The cover label marks position 0 only when it holds real media, not the add-image tile.
        if (position == 0 && media.pathType != 2) {
            viewHolder.tvCover.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCover.setVisibility(View.GONE);
        }

        // media.type must be non-null; a value starting with "video" shows the play badge.
        if (media.type.startsWith("video")) {
            viewHolder.ivVideo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVideo.setVisibility(View.GONE);
        }

        viewHolder.containerCard.setOnClickListener(v -> dispatchItemClick(position, v));
        viewHolder.ivDel.setOnClickListener(v -> dispatchDeleteClick(position, v));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(RtApplication.getAppContext(), com.pelviza.daldara.R.layout.item_comment_order_images, null);
        return new ViewHolder(view);
    }

    public void setOnClickListener(OrderActionListener listener) {
        this.itemListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.pelviza.daldara.R.id.sdv_choose)
        SimpleDraweeView sdvChoose;
        @BindView(R.id.tv_cover)
        TextView tvCover;
        @BindView(com.comm.video.R.id.iv_video)
        ImageView ivVideo;
        @BindView(com.pelviza.daldara.R.id.container_card)
        RelativeLayout containerCard;
        @BindView(com.comm.ui.R.id.container_item)
        FrameLayout containerItem;
        @BindView(com.pelviza.daldara.R.id.iv_delete)
        ImageView ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Positions passed are those captured when the row was bound.
     */
    public interface OrderActionListener {
        void onItemClick(int position);
        void onDeleteClick(int position);
    }

}
