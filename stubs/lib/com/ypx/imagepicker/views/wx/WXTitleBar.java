/*
 * Stand-in for the ypx image picker (not served on Maven Central): the WeChat-style PickerControllerView. The
 * stand-in has no picker screen, so it is a plain empty view.
 */
package com.ypx.imagepicker.views.wx;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;

public class WXTitleBar extends PickerControllerView {
    public WXTitleBar(Context context) {
        super(context);
    }
}
