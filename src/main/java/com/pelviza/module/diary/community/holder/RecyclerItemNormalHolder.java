/*
 * Binds one list row to a GSY video player, from either a MediaBean or a VideoBean. The
 * constructor finds the player in the row view and creates one cover image and one option builder
 * per holder, and every bind reuses both. Each bind sets the cover, reconfigures the shared
 * builder with the item's URL and list position, and applies it to the player with build. It then
 * hides the title and back button and wires the fullscreen button to startFullscreen. Playback
 * callbacks unmute the shared GSYVideoManager when the video is prepared or fullscreen changes.
 */
package com.pelviza.module.diary.community.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.comm.ui.bean.publish.MediaBean;
import com.comm.ui.bean.publish.VideoBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 视频列表的ViewHolder，继承RecyclerItemBaseHolder
 */

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {
    /**
     * Shared play tag for every row this holder type binds; it is passed to the player options
     * together with the position given to bindMedia or bindVideo.
     */
    public static final String PLAY_TAG = "RecyclerView2List";
    protected Context context = null;

    StandardGSYVideoPlayer videoPlayer; //视频播放控件
    SimpleDraweeView coverImage; //视频封面控件

    GSYVideoOptionBuilder optionBuilder;

    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        ButterKnife.bind(this, v);
        videoPlayer = v.findViewById(R.id.video); //实例化播放控件

        // The cover is created in code, not found in the layout, so each holder has exactly one
        // cover view that moves between binds.
        coverImage = new SimpleDraweeView (context); //实例化封面控件
        optionBuilder = new GSYVideoOptionBuilder(); //实例化GSYVideoOptionBuilder类

    }

    /**
     * 全屏
     * @param standardGSYVideoPlayer 播放器
     */
    private void startFullscreen(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * position is the row's position and goes to setPlayPosition. Both bind methods run the same
     * steps and differ only in which bean fields supply the cover and video URLs.
     */
    public void bindMedia(final int position, MediaBean videoModel){
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setImageURI(videoModel.videoCoverNetworkUrl);
        // A View can have only one parent, and the same cover is reused on every bind, so it is
        // detached from its previous container before it is handed to setThumbImageView again.
        if(coverImage.getParent() != null){ //封面控件已有父布局时先移除
            ((ViewGroup)coverImage.getParent()).removeView(coverImage);
        }

        String url = videoModel.networkUrl;

        // The same builder instance is reconfigured on every bind, so each setting, including URL,
        // position and callback, is written again here rather than relying on what the previous
        // item left in it.
        optionBuilder.setIsTouchWiget(false)
                .setThumbImageView(coverImage)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag(PLAY_TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack(){
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // Expects the first extra argument to be a String and writes it to the
                        // title of getCurrentPlayer(), which is looked up when the callback fires
                        // instead of using videoPlayer directly.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Unmutes only if the row's player is no longer marked as fullscreen after
                        // the quit.
                        if(!videoPlayer.isIfCurrentIsFullscreen()){
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }
                })
                .build(videoPlayer);

        videoPlayer.getTitleTextView().setVisibility(View.GONE); //隐藏标题
        videoPlayer.getBackButton().setVisibility(View.GONE); //隐藏返回键

        //点击全屏按钮进入全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(videoPlayer);
            }
        });

    }

    /**
     * Same steps as bindMedia, but the cover comes from coverUrl and the video from url of a
     * VideoBean.
     */
    public void bindVideo(final int position, VideoBean videoModel){

        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        coverImage.setImageURI(videoModel.coverUrl);

        if(coverImage.getParent() != null){ //封面控件已有父布局时先移除
            ((ViewGroup)coverImage.getParent()).removeView(coverImage);
        }

        String url = videoModel.url;

        optionBuilder.setIsTouchWiget(false)
                .setThumbImageView(coverImage)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag(PLAY_TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack(){
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if(!videoPlayer.isIfCurrentIsFullscreen()){
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }
                })
                .build(videoPlayer);

        videoPlayer.getTitleTextView().setVisibility(View.GONE); //隐藏标题
        videoPlayer.getBackButton().setVisibility(View.GONE); //隐藏返回键

        //点击全屏按钮进入全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(videoPlayer);
            }
        });

    }
}
