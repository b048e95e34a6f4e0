/*
 * List item holder that sets up the item's video player each time a media bean is bound. It keeps
 * one cover view and one option builder for the life of the holder and reuses them on every bind,
 * so bindVideoModel re-applies the url, cover, tag and position each time. Playback callbacks
 * clear the player manager's mute flag on prepare and on fullscreen changes, and the fullscreen
 * button opens a window fullscreen copy.
 */
package com.comm.ui.view.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.comm.ui.R;
import com.comm.ui.bean.article.ArticleMediaBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    StandardGSYVideoPlayer videoPlayer;

    SimpleDraweeView coverImage;

    protected Context context = null;
    /**
     * Together with the play position, this tag lets the shared player manager tell which list
     * item owns the current playback.
     */
    public static final String playTag = "RecyclerView2List";

    GSYVideoOptionBuilder playerBuilder;

    public RecyclerItemNormalHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        videoPlayer = itemView.findViewById(R.id.video);
        // The cover is created in code rather than found in the item layout, and is handed to the
        // player as its thumbnail on each bind.
        coverImage = new SimpleDraweeView(context);
        playerBuilder = new GSYVideoOptionBuilder();
    }

    public void bindVideoModel(final int position, ArticleMediaBean madeBean) {
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setImageURI(madeBean.cover);
        // A view can have only one parent, so the cover is detached from where the previous bind
        // placed it before it is handed over again.
        if (coverImage.getParent() != null) {
            ViewGroup parent = (ViewGroup) coverImage.getParent();
            parent.removeView(coverImage);
        }
        String source1 = madeBean.url;
        playerBuilder.setIsTouchWiget(false)
                .setThumbImageView(coverImage)
                .setUrl(source1)
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag(playTag)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Sound is turned back on only once the player is inline again.
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The title is taken from the first callback argument, cast to String.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }
                }).build(videoPlayer);

        //隐藏标题和返回键
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(videoPlayer);
            }
        });
    }

    /**
     * 播放全屏
     */
    private void startFullscreen(final StandardGSYVideoPlayer player) {
        // Passing true for both flags asks the player to hide the action bar and status bar in
        // fullscreen.
        player.startWindowFullscreen(context, true, true);
    }

}
