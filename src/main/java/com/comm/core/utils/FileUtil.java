package com.comm.core.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * File helpers of the uploads.
 */
public class FileUtil {

    /** The bitmap as JPEG bytes at full quality, as an upload sends it. */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
