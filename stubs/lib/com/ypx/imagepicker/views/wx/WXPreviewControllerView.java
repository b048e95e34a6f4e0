/*
 * Stand-in for the ypx image picker (not served on Maven Central): the WeChat-style PreviewControllerView. The
 * stand-in has no picker screen, so it is a plain empty view.
 */
package com.ypx.imagepicker.views.wx;

import android.content.Context;

import com.ypx.imagepicker.views.base.PreviewControllerView;

public class WXPreviewControllerView extends PreviewControllerView {
    public WXPreviewControllerView(Context context) {
        super(context);
    }
}
