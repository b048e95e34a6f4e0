/*
 * Stand-in for the GSYVideoPlayer render view holder (not served on Maven Central): it keeps the
 * rotation the player asks for; with no media engine there is no picture to turn.
 */
package com.shuyu.gsyvideoplayer.render;

public class GSYRenderView {
    private int rotation;

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void requestLayout() {
    }
}
