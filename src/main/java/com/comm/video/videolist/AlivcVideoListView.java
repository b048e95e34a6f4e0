package com.comm.video.videolist;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;

import java.util.List;

/**
 * A vertical list of videos shown a page at a time: the page that settles on screen plays its
 * video in its holder's container (one player, moved from page to page), and reaching one of the
 * last two pages asks the refresh listener for more.
 */
public class AlivcVideoListView extends FrameLayout {

    /** Pages from the end at which the next page of data is asked for. */
    private static final int LOAD_MORE_AHEAD = 2;
    private static final long PROGRESS_MILLIS = 1000;

    private final RecyclerView recyclerView;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final VideoView player;
    private BaseVideoListAdapter<?, ?> adapter;
    private RefreshListener refreshListener;
    private IPlayer.OnLoadingStatusListener loadingListener;
    private PlayProgressListener progressListener;
    private boolean scrollable = true;
    private boolean onBackground;
    private boolean loadingMore;
    private int currentIndex = -1;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (progressListener != null && player.isPlaying()) {
                progressListener.onPlayProgress(player.getCurrentPosition(), player.getDuration(), currentIndex);
            }
            postDelayed(this, PROGRESS_MILLIS);
        }
    };

    public AlivcVideoListView(@NonNull Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return scrollable && super.canScrollVertically();
            }
        });
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSettled();
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        player = new VideoView(context);
        player.setOnPreparedListener(mp -> mp.setLooping(true));
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                showThumbnail(false);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && loadingListener != null) {
                loadingListener.onLoadingBegin();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && loadingListener != null) {
                loadingListener.onLoadingEnd();
            }
            return false;
        });
        // A video that cannot be played leaves its picture shown; the list stays usable.
        player.setOnErrorListener((mp, what, extra) -> {
            if (loadingListener != null) loadingListener.onLoadingEnd();
            return true;
        });
    }

    public void setAdapter(BaseVideoListAdapter<?, ?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /** The list keeps one player, moved to the page shown; the count asked for is one. */
    public void setPlayerCount(int count) {
    }

    public void setOnRefreshDataListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setLoadingListener(IPlayer.OnLoadingStatusListener listener) {
        this.loadingListener = listener;
    }

    public void setOnPlayProgressListener(PlayProgressListener listener) {
        this.progressListener = listener;
    }

    /** Shows these videos in place of the present ones, from the first. */
    public void setVideoData(List<VideoItem> data) {
        stopPlay();
        currentIndex = -1;
        loadingMore = false;
        adapter.setData(data);
        recyclerView.scrollToPosition(0);
        recyclerView.post(this::onPageSettled);
    }

    /** Adds these videos after the present ones. */
    public void appendVideoData(List<VideoItem> data) {
        insertVideoData(data, adapter.getItemCount());
    }

    public void insertVideoData(List<VideoItem> data, int position) {
        loadingMore = false;
        boolean first = adapter.getItemCount() == 0;
        adapter.insertData(data, position);
        if (first) recyclerView.post(this::onPageSettled);
    }

    /** Asks the refresh listener for the list again. */
    public void refreshData() {
        if (refreshListener != null) refreshListener.onRefresh();
    }

    /** False holds the list on its page. */
    public void setScrollState(boolean scroll) {
        this.scrollable = scroll;
    }

    /** True pauses the video (the screen left), false plays it on. */
    public void setOnBackground(boolean background) {
        this.onBackground = background;
        if (background) {
            player.pause();
        } else {
            resumePlay();
        }
    }

    public void resumePlay() {
        if (!onBackground && currentIndex >= 0) player.start();
    }

    public void onDestroy() {
        stopPlay();
        removeCallbacks(progressTicker);
    }

    private void onPageSettled() {
        View snapped = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapped == null) return;
        int position = recyclerView.getChildAdapterPosition(snapped);
        if (position == RecyclerView.NO_POSITION || position == currentIndex) return;
        startPlay(position);
        if (!loadingMore && refreshListener != null && position >= adapter.getItemCount() - LOAD_MORE_AHEAD) {
            loadingMore = true;
            refreshListener.onLoadMore();
        }
    }

    private void startPlay(int position) {
        stopPlay();
        currentIndex = position;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        VideoItem item = (VideoItem) adapter.getDataList().get(position);
        if (!(holder instanceof BaseVideoListAdapter.BaseHolder) || item.getVideoUrl() == null) return;
        ((BaseVideoListAdapter.BaseHolder) holder).getContainer().addView(player, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setVideoPath(item.getVideoUrl());
        if (!onBackground) player.start();
        removeCallbacks(progressTicker);
        post(progressTicker);
    }

    private void stopPlay() {
        player.stopPlayback();
        showThumbnail(true);
        if (player.getParent() != null) ((ViewGroup) player.getParent()).removeView(player);
    }

    private void showThumbnail(boolean show) {
        RecyclerView.ViewHolder holder = currentIndex < 0 ? null : recyclerView.findViewHolderForAdapterPosition(currentIndex);
        if (holder instanceof BaseVideoListAdapter.BaseHolder) {
            ((BaseVideoListAdapter.BaseHolder) holder).getThumbnail().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public interface RefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface PlayProgressListener {
        /** The position and length of the video playing, in milliseconds, and its index. */
        void onPlayProgress(long current, long duration, int index);
    }
}
