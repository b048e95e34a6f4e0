package com.pelviza.library.zxing.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the camera QR code scanner view: there is no camera or decoder here, so it keeps
 * the scanner's settings and state and never reports a code read.
 */
public class QRCodeReaderView extends View {

    /**
     * Told the text of each QR code read and the points where its corners were found.
     */
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private OnQRCodeReadListener onQRCodeReadListener;
    private boolean decodingEnabled = true;
    private long autofocusIntervalMillis;
    private boolean previewing;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener onQRCodeReadListener) {
        this.onQRCodeReadListener = onQRCodeReadListener;
    }

    public void setQRDecodingEnabled(boolean decodingEnabled) {
        this.decodingEnabled = decodingEnabled;
    }

    public void setAutofocusInterval(long autofocusIntervalMillis) {
        this.autofocusIntervalMillis = autofocusIntervalMillis;
    }

    public void startCamera() {
        previewing = true;
    }

    public void resumeCamera() {
        previewing = true;
    }

    public void pauseCamera() {
        previewing = false;
    }
}
