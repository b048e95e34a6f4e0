/*
 * Turns text into a square QR code bitmap by mapping each cell of ZXing's matrix to one black or
 * white pixel.
 */
package com.pelviza.library.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Draws text as a square QR code bitmap.
 */
public class QrCodeEncoder {

    public static Bitmap createQrCode(String content, int size) throws WriterException {
        // Encoding failures surface as WriterException, passed on to the caller.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels go row by row: for size 200, cell (3, 2) is index 403.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
