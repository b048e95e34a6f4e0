/*
 * Video player built on StandardGSYVideoPlayer that swaps in its own layouts and icons, shows
 * fixed play/pause art in fullscreen, and adds a button that turns the picture in quarter turns.
 * The rotation is applied to the texture view and is reset to the base rotation whenever a new
 * surface becomes available. A nested AppBarLayout listener reduces offset changes to three states
 * and reports only the transitions.
 */
package com.comm.ui.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.comm.ui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Desc: 视频播放布局
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    private ImageView rotateButton;
    private boolean rotated = false;

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.ic_video_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.ic_video_shrink;
    }

    @Override
    public int getLayoutId() {
        // Fullscreen copies use the landscape layout, and inline players use the normal one.
        return mIfCurrentIsFullscreen ? R.layout.view_video_land : R.layout.view_video_normal;
    }

    @Override
    protected void init(Context context) {
        // The rotate button is looked up only after super.init has inflated the layout from
        // getLayoutId, so the lookup finds the view in the chosen layout.
        setBottomProgressBarDrawable(ContextCompat.getDrawable(context, R.drawable.layer_publish_dialog_progress_bar));
        super.init(context);
        initRotateButton();
    }

    @Override
    protected void updateStartImage() {
        // In fullscreen the start button shows the pause selector only while playing; error and
        // every other state show the play selector. Inline players keep the base behavior.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            super.updateStartImage();
        }
    }

    private void initRotateButton() {
        rotateButton = findViewById(R.id.rotate);
        rotateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before playback has started are ignored. Each click adds 90 degrees past
                // the base rotation mRotate, and the fourth click returns to it: with mRotate 0
                // the sequence is 90, 180, 270, then back to 0.
                if (!mHadPlay) {
                    return;
                }
                if (mTextureView.getRotation() - mRotate == 270) {
                    mTextureView.setRotation(mRotate);
                    mTextureView.requestLayout();
                } else {
                    mTextureView.setRotation(mTextureView.getRotation() + 90);
                    mTextureView.requestLayout();
                }
            }
        });
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // A new surface discards any user rotation: the view is put back to mRotate once playback
        // has started.
        restoreRotation();
    }

    private void restoreRotation() {
        if (!mHadPlay) {
            return;
        }
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    public static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        /**
         * The state starts at IDLE, so a first offset in the middle of the range reports nothing.
         */
        private State currentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Offset 0 is EXPANDED, a magnitude at or beyond the total scroll range is COLLAPSED,
            // and anything between is IDLE. onStateChanged fires only when the new state differs
            // from the last one.
            if (verticalOffset == 0) {
                if (currentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                currentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                currentState = State.COLLAPSED;
            } else {
                if (currentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                currentState = State.IDLE;
            }
            appBarLayout.addOnOffsetChangedListener(this);
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }
    }
}
