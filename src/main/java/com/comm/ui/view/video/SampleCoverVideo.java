/*
 * Video player that keeps a cover image over the video until frames arrive, and keeps its controls
 * hidden during play until the user touches the player. userInteracted is cleared when the player
 * returns to the normal state and is set by seeking or by toggling the UI; the playing and
 * buffering states hide the bottom bar and start button only while it is false. The cover url and
 * fallback resource are stored so fullscreen copies can reload the same cover.
 */
package com.comm.ui.view.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.comm.ui.R;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 封面播放
 */

public class SampleCoverVideo extends StandardGSYVideoPlayer {

    protected boolean userInteracted;

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    ImageView thumbImageView;

    /**
     * Set by loadCover and reused by startWindowFullscreen; before the first loadCover call they
     * stay 0 and null.
     */
    int coverRes;

    String coverUrl;

    @Override
    protected void init(Context context) {
        super.init(context);
        thumbImageView = (ImageView) findViewById(R.id.thumbImage);
        RelativeLayout thumbLayout = mThumbImageViewLayout;
        // The cover layout is shown when the current state is -1, normal or error.
        if (thumbLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            thumbLayout.setVisibility(VISIBLE);
        }
    }

    public void loadCover(String url, int res) {
        this.coverUrl = url;
        this.coverRes = res;
        //使用Glide取视频帧作为封面
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res))
                .load(url)
                .into(thumbImageView);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        userInteracted = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Requests to hide the cover layout are dropped, so base state changes cannot remove it;
        // only onSurfaceUpdated hides it, once the surface has been updated.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userInteracted = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    protected void onClickUiToggle() {
        // While fullscreen is locked, a tap only reveals the lock button and is not counted as
        // interaction.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userInteracted = true;
        super.onClickUiToggle();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback starts, only the thin bottom progress bar stays visible.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small floating copy has no start button: it is hidden and its reference is dropped.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        // The fullscreen copy is a new player, so it needs the cover loaded again from the stored
        // url and resource.
        sampleCoverVideo.loadCover(coverUrl, coverRes);
        return sampleCoverVideo;
    }
}
