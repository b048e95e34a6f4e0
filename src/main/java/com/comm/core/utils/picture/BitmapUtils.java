/*
 * Static, stateless helpers for bitmaps: rendering a QR code with ZXing, reading an image's MIME
 * type and EXIF rotation, decoding a file rotated, and drawing a View into a bitmap.
 * getScaledImageSize reads a bitmap's pixel size and turns it into display dimensions capped at
 * 400, raising a short source side to 150.
 */
package com.comm.core.utils.picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class BitmapUtils {

    /**
     * 根据url生成指定宽高的二维码
     *
     * @param url         二维码内容
     * @param bitmapWidth 二维码的宽高
     * @throws WriterException
     */
    public static Bitmap createQrCode(String url, int bitmapWidth)
            throws WriterException {
        // Sets UTF-8 so non-ASCII content is encoded as UTF-8 bytes rather than with the encoder's
        // default character set.
        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter()
                .encode(url, BarcodeFormat.QR_CODE, bitmapWidth, bitmapWidth, hst);

        // Sizes the bitmap from the matrix itself rather than from bitmapWidth, so the pixels
        // match whatever dimensions the writer produced.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Only set modules are written; the others keep 0, which in ARGB_8888 is fully
                    // transparent, so the code is opaque black on a transparent background.
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        // Stride equals width because the array holds rows back to back, matching the y * width +
        // x indexing above.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Reads only the header: with inJustDecodeBounds, decodeFile returns no bitmap, and
     * outMimeType is null when the file cannot be decoded.
     */
    public static String getImageMimeType(String filepath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filepath, options);
        return options.outMimeType;
    }

    /**
     * 读取图片属性：宽高等
     *
     * @param bitmap
     * @return 按最长边不超过400、最短边不小于150计算的宽高；bitmap 为空或已回收时返回 null
     */
    public static ImageSize getScaledImageSize(Bitmap bitmap) {
        ImageSize imageSize = new ImageSize();
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encoding to JPEG and decoding only the bounds yields the bitmap's own width and
            // height without allocating a second bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            int imageWidth = opts.outWidth;// 原始宽度
            int imageHeight = opts.outHeight;// 原始高度

            // Integer division counts whole multiples of 400, e.g. 1000 gives 2 and 399 gives 0.
            int wScaleValue = imageWidth / 400;// 宽度等比缩放值
            int hScaleValue = imageHeight / 400;// 高度等比缩放值
            // 按宽/高中缩放值较大的一边等比缩放
            if (wScaleValue > hScaleValue
                    || (hScaleValue > 0 && wScaleValue == hScaleValue && imageWidth > imageHeight)) {
                // Width-led branch: 1000x100 gives scale values 2 and 0, so the width becomes 400
                // and the height 100 * 400 / 1000 = 40 before the height floor below.
                if (imageWidth >= 400) {
                    imageSize.setWidth(400);
                    imageSize.setHeight(imageHeight * 400 / imageWidth);
                } else {
                    imageSize.setWidth(imageWidth);
                    imageSize.setHeight(imageHeight);
                }
                // The floor tests the source height and rebuilds the width from the source ratio:
                // for 1000x100, 1000 * 150 / 100 = 1500 is capped to 400, giving 400x150.
                if (imageHeight < 150) {// 高度不足150，则放大到150
                    imageSize.setHeight(150);
                    int tempWidth = imageWidth * 150 / imageHeight;
                    if (tempWidth > 400) {// 宽度不超过400
                        imageSize.setWidth(400);
                    } else {
                        imageSize.setWidth(tempWidth);
                    }
                }
            } else {
                // Equal scale values, including both 0 for images under 400, take this branch,
                // unless both are at least 1 and the width is the longer side.
                // Example 100x300: width 100 < 150 gives 150, and tempHeight 450 is capped, giving
                // 150x400.
                if (imageHeight >= 400) {
                    // Height-led branch mirrors the one above with the sides swapped: 600x1200
                    // gives scale values 1 and 3, so the result is 600 * 400 / 1200 = 200 wide and
                    // 400 high.
                    imageSize.setHeight(400);
                    imageSize.setWidth(imageWidth * 400 / imageHeight);
                } else {
                    imageSize.setHeight(imageHeight);
                    imageSize.setWidth(imageWidth);
                }
                if (imageWidth < 150) {// 宽度小于150，则放大到150
                    imageSize.setWidth(150);
                    int tempHeight = imageHeight * 150 / imageWidth;
                    if (tempHeight > 400) {// 高度不超过400
                        imageSize.setHeight(400);
                    } else {
                        imageSize.setHeight(tempHeight);
                    }
                }
            }
            return imageSize;
        }
    }

    public static class ImageSize {
        private int width;
        private int height;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * 读取图片的旋转角度
     *
     * @param path 图片路径
     * @return 旋转角度，读取失败时为 0
     */
    public static int getExifRotation(String path) {
        // Stays 0 for normal, unset, flipped or transposed orientations and when reading the file
        // fails.
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    public static void recycleImageFile(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap compressedBitmap = BitmapFactory.decodeFile(imagePath, options);
        compressedBitmap.recycle();
    }

    /**
     * rotate is in degrees; createBitmap sizes the output to the rotated bounds, so 90 or 270
     * swaps width and height, and filtering smooths the resampled pixels.
     */
    public static Bitmap decodeRotatedBitmap(String imagePath, int rotate) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap srcBitmap = BitmapFactory.decodeFile(imagePath, options);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
                srcBitmap.getHeight(), matrix, true);
    }

    /*
     * 根据某个视图绘制bitmap对象
     */
    public static Bitmap createBitmapFromView(View view) {
        // Uses the measured size, so the view must already be measured and laid out; createBitmap
        // rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * 使用getDrawingCache
     *
     * @param view
     * @return bitmap
     */
    public static Bitmap createDrawingCacheBitmap(View view) {

        // UNSPECIFIED with size 0 puts no limit on the view, so it measures to its own preferred
        // size.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        view.measure(width, height);

        // Placing the view at the origin with its measured size gives it the bounds the drawing
        // cache is built from.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();

        return view.getDrawingCache();
    }

}
