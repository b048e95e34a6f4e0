/*
 * Auto-plays a video inside a list whose rows each hold a nested list with id rv_media. The owner
 * forwards scroll callbacks: handleScrolled stores the visible row count, and
 * handleScrollStateChanged calls findAndPlayVideo on idle when Wi-Fi is connected.
 * findAndPlayVideo inspects the first visible item of each nested list for a player with id
 * playId, resumes or pauses players according to how much of them shows, and schedules a
 * CheckPlayerRunnable 400 ms later for a player that needs starting. That runnable starts playback
 * only if the player's vertical screen center lies between the two bounds given to the
 * constructor, and asks for confirmation first when not on Wi-Fi.
 */
package com.pelviza.core.utils.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 描述 ： 嵌套视频自动播放
 */
public class NestedVideoAutoPlayHelper {

    /**
     * Holds rangeTop, the upper on-screen Y bound in pixels for the player's center.
     */
    private int listViewY;
    /**
     * Holds rangeBottom and is compared with a screen Y coordinate, so it acts as the lower bound
     * rather than a height.
     */
    private int listViewHeight;
    private int visibleItemCount;
    /**
     * Created with the constructing thread's Looper, so the helper must be built on a thread with
     * a Looper; delayed checks run on that thread.
     */
    private Handler handler;
    private int playId;
    /**
     * The one outstanding delayed check, which findAndPlayVideo cancels before posting another.
     */
    private CheckPlayerRunnable pendingCheck;


    public NestedVideoAutoPlayHelper(int playId, int rangeTop, int rangeBottom) {
        this.visibleItemCount = 0;
        this.handler = new Handler();
        this.playId = playId;
        this.listViewY = rangeTop;
        this.listViewHeight = rangeBottom;
    }


    /**
     * 显示一个非wifi环境的dialog
     *
     * @param player player
     */
    private void showWifiDialog(final GSYBaseVideoPlayer player, Context context) {
        // With no network at all, only a toast is shown and playback does not start.
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Confirming starts playback on the current connection; the negative
                        // button only closes the dialog.
                        player.startPlayLogic();
                    }
                });
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * 延迟检测播放器位置，中心点在范围内则开始播放
     */
    private class CheckPlayerRunnable implements Runnable {

        GSYBaseVideoPlayer player;

        public CheckPlayerRunnable(GSYBaseVideoPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {

            if (player != null) {
                int playLocation[] = new int[2];
                player.getLocationOnScreen(playLocation);
                // A player at screen Y 600 that is 400 pixels tall has its center at 800, so it
                // plays for bounds 200 and 1200 but not for 900 and 1500.
                int centerY = playLocation[1] + player.getHeight() / 2;
                boolean isPlaying = centerY >= listViewY && centerY <= listViewHeight;
                if (isPlaying) {
                    // The network is checked again here because it may have changed during the 400
                    // ms delay.
                    playWithWifiCheck(player, player.getContext());
                }
            }
        }
    }

    private void playWithWifiCheck(GSYBaseVideoPlayer player, Context context) {
        if (!CommonUtil.isWifiConnected(context)) {
            showWifiDialog(player, context);
        } else {
            player.startPlayLogic();
        }
    }

    /**
     * 滑动过程中监听RecyclerView，记录可见item数量
     * @param recyclerView     recyclerview
     * @param firstVisibleItem first
     * @param lastVisibleItem  last
     * @param visibleItemCount count
     */
    public void handleScrolled(RecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        // Only the count is stored; findAndPlayVideo walks child indexes 0 through this value
        // inclusive.
        this.visibleItemCount = visibleItemCount;
    }


    public void handleScrollStateChanged(RecyclerView recyclerView, int newState) {

        switch (newState) {
            // Other states do nothing, and without Wi-Fi no search runs, so players are neither
            // paused nor started on other connections.
            case RecyclerView.SCROLL_STATE_IDLE:
                //如果是wifi，直接播放
                if (CommonUtil.isWifiConnected(recyclerView.getContext())) {
                    findAndPlayVideo(recyclerView);
                    break;
                }

                break;
        }
    }


    /**
     * 自动播放，需要提供listview对象
     *
     * @param listView 列表控件
     */
    void findAndPlayVideo(RecyclerView listView) {
        if (listView == null) {
            return;
        }

        RecyclerView.LayoutManager mLayoutManager = listView.getLayoutManager();
        GSYBaseVideoPlayer player = null;
        boolean needPlay = false;
        // i is a child index of the outer layout manager, not an adapter position, and missing
        // children are skipped.
        for (int i = 0; i <= visibleItemCount; i++) {
            if (mLayoutManager.getChildAt(i) == null)continue;
            if(mLayoutManager.getChildAt(i).findViewById(com.module.me.R.id.rv_media) == null) continue;

            // The nested list must use a LinearLayoutManager, or this cast throws.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((RecyclerView) mLayoutManager.getChildAt(i).findViewById(com.module.me.R.id.rv_media)).getLayoutManager();
            if(linearLayoutManager == null) continue;
            // Only the nested list's first visible item is examined; the row is skipped if no view
            // exists for that position.
            int firstItemPosition  = linearLayoutManager.findFirstVisibleItemPosition();
            if (linearLayoutManager.findViewByPosition(firstItemPosition) == null) continue;
            if (linearLayoutManager.findViewByPosition(firstItemPosition).findViewById(playId) == null)continue;

            player = linearLayoutManager.findViewByPosition(firstItemPosition).findViewById(playId);
            Rect rect = new Rect();
            player.getLocalVisibleRect(rect);
            int height = player.getHeight();
            // Tests the player's locally visible rect: for a 300-pixel player, the visible part
            // must start at 150 or less and end below 100. The first player that passes ends the
            // search.
            if (rect.top <= height / 2 && rect.bottom > height / 3) {
                // State 5 is resumed at once, and state 0 or 7 on the current player marks it for
                // a delayed start. Any other state is left as it is.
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
        // needPlay is only set just before the break, so player here is the one that passed the
        // visibility test.
        if (player != null && needPlay) {
            if (pendingCheck != null) {
                GSYBaseVideoPlayer tmpPlayer = pendingCheck.player;
                handler.removeCallbacks(pendingCheck);
                pendingCheck = null;
                // A second request for the player whose check is already pending cancels that
                // check and posts nothing; the next idle event schedules it again.
                if(tmpPlayer == player) return;
            }

            pendingCheck = new CheckPlayerRunnable(player);
            // The runnable measures the player's screen position again before starting it.
            handler.postDelayed(pendingCheck, 400);
        }
    }
}
