/*
 * Stand-in for the GSYVideoPlayer standard player view (not served on Maven Central): the base
 * view plus the images of its start and full-screen buttons. See GSYBaseVideoPlayer: it plays
 * nothing.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Adds a bottom progress drawable and a full-screen button image to the base player. Its layout
 * and image ids are all zero, so nothing is inflated or set.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    private Drawable bottomProgressDrawable;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public int getEnlargeImageRes() {
        return 0;
    }

    public int getShrinkImageRes() {
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (bottomProgressDrawable != null && mBottomProgressBar != null) {
            mBottomProgressBar.setProgressDrawable(bottomProgressDrawable);
        }
        if (mFullscreenButton instanceof ImageView) {
            int res = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
            if (res != 0) {
                ((ImageView) mFullscreenButton).setImageResource(res);
            }
        }
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        bottomProgressDrawable = drawable;
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgressDrawable(drawable);
        }
    }
}
