/*
 * A FrameLayout that stacks a full-size video list with a thin loading bar along its bottom edge,
 * and passes the host's data, lifecycle and interaction calls on to them. Construction builds both
 * children at once, the list first and the bar second, so the bar draws above the list. Refresh
 * and load-more requests from the list go through one fixed inner listener to whichever
 * RefreshListener the host set last. Player buffering events start and stop the bar, and each call
 * that supplies data also stops it. Per-item updates change the adapter's data list in place and
 * then notify with a payload.
 */
package com.comm.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aliyun.player.IPlayer;
import com.comm.video.bean.VideoPlayBean;
import com.comm.video.videolist.AlivcVideoListView;
import com.comm.video.videolist.VideoItem;

import java.util.ArrayList;
import java.util.List;

import com.comm.core.utils.UIUtil;

public class AlivcVideoPlayView extends FrameLayout {

    private LoadingView loadingView;

    private AlivcVideoListView videoListView;
    private LittleVideoListAdapter adapter;

    private FragmentActivity activity;
    private LittleVideoListAdapter.OnVideoItemClickListener itemClickListener;
    private Context context;
    private AlivcVideoListView.RefreshListener refreshListener;

    public AlivcVideoPlayView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here and build the children right away, so every public method can
     * rely on videoListView, adapter and loadingView being non-null.
     */
    public AlivcVideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void addChildView(View child) {
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }


    /**
     * The list must be added before the loading bar, because later children draw on top and the
     * bar would otherwise be hidden behind the list.
     */
    private void initViews() {
        initListView();
        initLoadingView();
    }



    private void initLoadingView() {
        loadingView = new LoadingView(context);
        // The height of 5 is in raw pixels, but the bottom margin is converted from 4 dp. The
        // bar's thickness therefore does not scale with screen density, while its offset does: at
        // density 2 the margin is 8 px and the bar is still 5 px.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 5);
        params.setMargins(0, 0, 0, UIUtil.INSTANCE.dipToPx(4));
        params.gravity = Gravity.BOTTOM;
        addView(loadingView, params);
    }

    private FragmentManager getFragmentManager() {
        if (activity != null) {
            return activity.getSupportFragmentManager();
        } else {
            Context context = getContext();
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
        }
        return null;
    }

    private void initListView() {
        videoListView = new AlivcVideoListView(context);
        adapter = new LittleVideoListAdapter(context);
        videoListView.setAdapter(adapter);
        videoListView.setVisibility(View.VISIBLE);
        videoListView.setPlayerCount(1);

        // This listener reads refreshListener when each event arrives, so the host can set or
        // replace it after construction. While it is null, refresh and load-more requests are
        // dropped.
        videoListView.setOnRefreshDataListener(new AlivcVideoListView.RefreshListener() {
            @Override
            public void onLoadMore() {
                if (refreshListener != null) {
                    refreshListener.onLoadMore();
                }
            }

            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
        videoListView.setLoadingListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                loadingView.startLoading();
            }

            // Buffering progress is ignored, so the bar only reacts to begin and end.
            @Override
            public void onLoadingProgress(int i, float v) {
            }

            @Override
            public void onLoadingEnd() {
                loadingView.stopLoading();
            }
        });

        videoListView.setOnPlayProgressListener(new AlivcVideoListView.PlayProgressListener() {
            @Override
            public void onPlayProgress(long current, long duration, int index) {

            }
        });
        addChildView(videoListView);
    }

    //添加视频列表数据
    public void setVideoList(List<? extends VideoPlayBean> data) {
        // The data is copied into a new List<VideoItem> because a List<? extends VideoPlayBean>
        // cannot be passed where a List<VideoItem> is expected. addAll accepts it because
        // VideoPlayBean is a VideoItem subtype. A null argument throws at addAll.
        List<VideoItem> videoItems = new ArrayList<>();
        videoItems.addAll(data);
        videoListView.setVideoData(videoItems);
        // New data has arrived, so any buffering indicator left over from the previous list is
        // cleared.
        loadingView.stopLoading();
    }

    public String getAlias(int position) {
        // The position indexes the adapter's current data list, so it must be in range for what
        // has been set, appended or inserted so far.
        return adapter.getDataList().get(position).alias;
    }

    /**
     * The bar is stopped before the list is torn down, so no indicator outlives the players.
     */
    public void onDestroy() {
        loadingView.stopLoading();
        videoListView.onDestroy();
    }

    public void reset() {

    }

    /**
     * The host is expected to call this and onEnterForeground in pairs from its own lifecycle,
     * because the list only learns about background state through these two calls.
     */
    public void onEnterBackground() {
        videoListView.setOnBackground(true);
    }

    public void onEnterForeground() {
        videoListView.setOnBackground(false);
    }


    public void hideLoading() {
        loadingView.stopLoading();
    }

    public void refreshData() {
        videoListView.refreshData();
    }

    /**
     * The bookmark flag is flipped from its current value, not set to a given state, while the
     * count is replaced by the string passed in. For example, false becomes true and the count
     * becomes "12". Calling this twice for one user action flips the flag back.
     */
    public void updateBookmarkState(String bookmarkCount, int position) {
        /**
         * 收藏/取消收藏
         * userBookmarked、bookmarkCount
         */
        boolean userBookmarked = adapter.getDataList().get(position).userBookmarked;
        adapter.getDataList().get(position).userBookmarked = !userBookmarked;
        adapter.getDataList().get(position).bookmarkCount = bookmarkCount;
        // The payload lets the adapter rebind only the bookmark part of the item instead of the
        // whole row, which would disturb a playing video.
        adapter.notifyItemChanged(position, LittleVideoListAdapter.PAYLOAD_BOOKMARK);
    }

    public void updateFollowStatus(String followStatus, int position) {
        /**
         * 关注/取消关注
         * followStatus
         */
        adapter.getDataList().get(position).user.setFollowStatus(followStatus);
        adapter.notifyItemChanged(position, LittleVideoListAdapter.PAYLOAD_FOLLOW);
    }

    /**
     * Like updateBookmarkState, this toggles userLiked from its current value and overwrites
     * likeCount with the given number.
     */
    public void updateLikeState(int likes, int position) {
        /**
         * 点赞/取消点赞
         * userLiked、likeCount
         */
        boolean userLiked = adapter.getDataList().get(position).userLiked;
        adapter.getDataList().get(position).userLiked = !userLiked;
        adapter.getDataList().get(position).likeCount = likes;
        adapter.notifyItemChanged(position, LittleVideoListAdapter.PAYLOAD_LIKE);
    }

    public void appendVideoList(List<? extends VideoPlayBean> list) {
        List<VideoItem> videoItems = new ArrayList<>();
        videoItems.addAll(list);
        videoListView.appendVideoData(videoItems);
        loadingView.stopLoading();
    }

    /**
     * Unlike setVideoList and appendVideoList, this takes a List<VideoPlayBean> exactly, so a list
     * typed as a subclass of VideoPlayBean must be converted first.
     */
    public void insertVideoList(List<VideoPlayBean> list, int position) {
        List<VideoItem> videoItems = new ArrayList<>();
        videoItems.addAll(list);
        videoListView.insertVideoData(videoItems, position);
        loadingView.stopLoading();
    }

    public void setOnRefreshDataListener(AlivcVideoListView.RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setOnVideoItemClickListener(LittleVideoListAdapter.OnVideoItemClickListener onVideoItemClickListener) {
        adapter.setOnVideoItemClickListener(onVideoItemClickListener);
    }

    public void setScrollState(boolean scroll) {
        videoListView.setScrollState(scroll);
    }

    public void resumePlay() {
        videoListView.resumePlay();
    }
}
