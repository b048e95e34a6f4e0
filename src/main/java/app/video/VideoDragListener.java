/*
 * Touch listener that drags a video player by changing its FrameLayout margins, so the player's
 * layout params must be FrameLayout.LayoutParams. ACTION_DOWN records the press point and the
 * finger's offset from the current margins, each ACTION_MOVE repositions the player using that
 * offset and clamps both margins, and ACTION_UP reports whether the gesture counted as a drag.
 */
package app.video;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoDragListener implements View.OnTouchListener {
    private int maxLeftMargin;
    private int maxTopMargin;
    private GSYBaseVideoPlayer videoPlayer;
    private int downRawX = 0;
    private int downRawY = 0;
    private int touchOffsetX = 0;
    private int touchOffsetY = 0;

    public VideoDragListener(final GSYBaseVideoPlayer videoPlayer, int maxLeftMargin, int maxTopMargin) {
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downRawX = rawX;
                downRawY = rawY;
                FrameLayout.LayoutParams downParams = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
                // Keeping this offset stops the player jumping under the finger; a touch at raw x
                // 300 with leftMargin 100 gives offset 200, so moving to 350 yields leftMargin
                // 150.
                touchOffsetX = rawX - downParams.leftMargin;
                touchOffsetY = rawY - downParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams moveParams = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
                moveParams.leftMargin = rawX - touchOffsetX;
                moveParams.topMargin = rawY - touchOffsetY;
                // Margins are clamped to the range 0 to max; the zero checks run last, so a
                // negative maximum ends as 0.
                if (moveParams.leftMargin >= maxLeftMargin) {
                    moveParams.leftMargin = maxLeftMargin;
                }
                if (moveParams.topMargin >= maxTopMargin) {
                    moveParams.topMargin = maxTopMargin;
                }
                if (moveParams.leftMargin <= 0) {
                    moveParams.leftMargin = 0;
                }
                if (moveParams.topMargin <= 0) {
                    moveParams.topMargin = 0;
                }
                videoPlayer.setLayoutParams(moveParams);
                break;
            case MotionEvent.ACTION_UP:
                // consume the event when the pointer moved far enough to count as a drag
                return Math.abs(downRawY - rawY) >= 5 || Math.abs(downRawX - rawX) >= 5;
            default:
                break;
        }
        return false;
    }
}
