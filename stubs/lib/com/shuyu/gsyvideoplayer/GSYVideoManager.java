/*
 * Stand-in for the GSYVideoPlayer playback manager (not served on Maven Central). No video plays
 * here, so there is never a full-screen or playing video to leave, pause or release.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean needMute;
    private int playPosition = -22;
    private String playTag = "";

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static boolean isFullState(Activity activity) {
        return false;
    }

    public static void releaseAllVideos() {
        INSTANCE.playPosition = -22;
        INSTANCE.playTag = "";
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }
}
