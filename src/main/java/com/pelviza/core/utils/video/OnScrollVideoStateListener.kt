package com.pelviza.core.utils.video

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * Checks the playing row against the visible range on every scroll event; subclasses override
 * onPlayReleased to react after GSYVideoManager.releaseAllVideos() runs.
 */
open class OnScrollVideoStateListener(
    private val activity: Activity,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    var firstVisiblePosition: Int = 0
    var lastVisiblePosition: Int = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Both positions are refreshed on every scroll. On an empty list both are -1, so any
        // playing position of 0 or more counts as outside the range.
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        //如果已经播放
        if (GSYVideoManager.instance().playPosition >= 0) {
            //当前播放的位置
            val position: Int = GSYVideoManager.instance().playPosition
            //对应的播放列表TAG
            if (GSYVideoManager.instance().playTag == "RecyclerView2List") {
                //当前播放的位置 不在 列表执行需要隐藏的当前项目
                if (position < firstVisiblePosition || position > lastVisiblePosition) {
                    // releaseAllVideos() and onPlayReleased run only for the "RecyclerView2List" tag and only
                    // when isFullState(activity) returns false.
                    if (!GSYVideoManager.isFullState(activity)) {
                        //释放掉视频
                        GSYVideoManager.releaseAllVideos()
                        onPlayReleased()
                    }
                }
            }
        }
    }

    open fun onPlayReleased() {}
}
