/*
 * Auto-plays the first sufficiently visible video player among a RecyclerView's direct children.
 * The owner supplies the visible row count through setVisibleItemCount and forwards scroll-state
 * changes. On idle with Wi-Fi, findAndPlayVideo resumes or pauses players according to how much of
 * them shows, then posts a PlayCheckRunnable 400 ms later for a player that needs starting. The
 * runnable starts playback only if the player's vertical screen center lies between rangeTop and
 * rangeBottom, and shows a confirmation dialog first when not on Wi-Fi.
 */
package com.pelviza.core.utils.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 描述 ： 视频自动播放
 */
public class VideoAutoPlayHelper {

    /**
     * Screen Y bounds in pixels that the player's center must fall between when the delayed check
     * runs.
     */
    private int rangeTop;
    private int rangeBottom;
    private int visibleItemCount;
    /**
     * Bound to the constructing thread's Looper, which is where the delayed checks run.
     */
    private Handler handler;
    private int playId;
    /**
     * The one outstanding delayed check, cancelled before another is posted.
     */
    private PlayCheckRunnable pendingCheck;

    public VideoAutoPlayHelper(int playId, int rangeTop, int rangeBottom) {
        this.visibleItemCount = 0;
        this.handler = new Handler();
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }


    /**
     * Confirm action: closes the dialog and starts playback on the current connection.
     */
    private static void onConfirmClick(GSYBaseVideoPlayer gsyBaseVideoPlayer, DialogInterface dialog, int which) {
        dialog.dismiss();
        gsyBaseVideoPlayer.startPlayLogic();
    }


    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void findAndPlayVideo(final RecyclerView mRecyclerView) {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager mLayoutManager = mRecyclerView.getLayoutManager();
        GSYBaseVideoPlayer player = null;
        boolean needPlay = false;
        // i is a child index of the layout manager, running from 0 to visibleItemCount inclusive.
        for (int i = 0; i <= visibleItemCount; i++) {
            if (mLayoutManager.getChildAt(i) != null && mLayoutManager.getChildAt(i).findViewById(playId) != null) {
                player = mLayoutManager.getChildAt(i).findViewById(playId);
                Rect rect = new Rect();
                player.getLocalVisibleRect(rect);
                int height = player.getHeight();
                // For a 240-pixel player, the visible part must start at 120 or less and end below
                // 80. The first player that passes ends the search.
                if (rect.top <= height / 2 && rect.bottom > height / 3) {
                    // State 5 is resumed directly, while state 0 or 7 on the current player marks
                    // it for the delayed start.
                    if (player.getCurrentState() == 5) {
                        player.onVideoResume();
                    } else if (player.getCurrentPlayer().getCurrentState() == 0
                            || player.getCurrentPlayer().getCurrentState() == 7) {
                        needPlay = true;
                    }
                    break;
                } else if (player.isInPlayingState()) {
                    player.onVideoPause();
                }
            }
        }
        if (player != null && needPlay) {
            if (pendingCheck != null) {
                GSYBaseVideoPlayer tmpPlayer = pendingCheck.player;
                handler.removeCallbacks(pendingCheck);
                pendingCheck = null;
                // Repeating a request for the player already pending cancels its check without
                // posting a new one.
                if (tmpPlayer == player) return;
            }

            pendingCheck = new PlayCheckRunnable(player);
            handler.postDelayed(pendingCheck, 400);
        }
    }

    /**
     * 显示一个非wifi环境的dialog
     *
     * @param gsyBaseVideoPlayer player
     * @param context context
     */
    private void showWifiDialog(final GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        // Without any network only a toast appears and playback is not started.
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm),
                (dialog, which) -> onConfirmClick(gsyBaseVideoPlayer, dialog, which));
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel),
                (dialog, which) ->onCancelClick(dialog, which));
        builder.create().show();
    }


    private class PlayCheckRunnable implements Runnable {

        GSYBaseVideoPlayer player;

        public PlayCheckRunnable(GSYBaseVideoPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {
            if (player != null) {
                int playLocation[] = new int[2];
                player.getLocationOnScreen(playLocation);
                // A player at screen Y 100 that is 200 pixels tall has its center at 200, so it
                // starts for a range of 0 to 900.
                int centerY = playLocation[1] + player.getHeight() / 2;
                boolean isPlaying = centerY >= rangeTop && centerY <= rangeBottom;
                if (isPlaying) {
                    // Wi-Fi is checked again because the connection may have changed during the
                    // delay.
                    playWithWifiCheck(player, player.getContext());
                }
            }
        }
    }

    private void playWithWifiCheck(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        if (!CommonUtil.isWifiConnected(context)) {
            showWifiDialog(gsyBaseVideoPlayer, context);
        } else {
            gsyBaseVideoPlayer.startPlayLogic();
        }
    }

    /**
     * 设置可见item数量
     * @param visibleItemCount count
     */
    public void setVisibleItemCount(int visibleItemCount) {
        // Bounds the child loop in findAndPlayVideo and must be updated by the owner as scrolling
        // changes the number of visible rows.
        this.visibleItemCount = visibleItemCount;
    }

    public void handleScrollStateChanged(final RecyclerView recyclerView, int newState) {

        switch (newState) {
            // Only the idle state with Wi-Fi connected triggers a search; otherwise nothing is
            // paused or started.
            case RecyclerView.SCROLL_STATE_IDLE:
                //如果是wifi，直接播放
                if (CommonUtil.isWifiConnected(recyclerView.getContext())) {
                    findAndPlayVideo(recyclerView);
                    break;
                }
                break;
        }
    }
}
