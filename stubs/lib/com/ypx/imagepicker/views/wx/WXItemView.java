/*
 * Stand-in for the ypx image picker (not served on Maven Central): the WeChat-style PickerItemView. The
 * stand-in has no picker screen, so it is a plain empty view.
 */
package com.ypx.imagepicker.views.wx;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerItemView;

public class WXItemView extends PickerItemView {
    public WXItemView(Context context) {
        super(context);
    }
}
