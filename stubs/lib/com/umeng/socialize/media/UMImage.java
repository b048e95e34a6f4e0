/*
 * Stand-in for the Umeng share SDK (not served on Maven Central): an image to share, from a
 * resource, a URL or path, a file, bytes or a bitmap. It only holds what it was given.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, byte[] bytes) {
        source = bytes;
    }

    public Object getSource() {
        return source;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
