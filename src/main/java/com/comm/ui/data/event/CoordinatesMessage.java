/*
 * Holds X and Y ratios, an initial X taken from the init argument and an image position, all as
 * public fields.
 */
package com.comm.ui.data.event;

public class CoordinatesMessage {
    public float ratioX;
    public float ratioY;
    public float initX;
    public int imagePos;

    public CoordinatesMessage(float ratioX, float ratioY, float init, int imagePos) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.initX = init;
        this.imagePos = imagePos;
    }
}
