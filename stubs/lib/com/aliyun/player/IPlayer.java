/*
 * Stand-in for the Aliyun player SDK (not served on Maven Central): the buffering callback the
 * app's video list hands its player. There is no player engine here to call it.
 */
package com.aliyun.player;

public interface IPlayer {

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }
}
