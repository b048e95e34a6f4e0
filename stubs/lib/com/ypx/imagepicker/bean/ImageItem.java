/*
 * Stand-in for the ypx image picker (not served on Maven Central): one picked file.
 */
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public String mimeType;
    public int width;
    public int height;
    public long duration;
    public String videoImageUri;
    /** The cropped copy's path; the stand-in does not crop, so it is the picked file itself. */
    public String cropUrl;

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }
}
