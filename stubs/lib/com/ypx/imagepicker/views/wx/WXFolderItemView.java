/*
 * Stand-in for the ypx image picker (not served on Maven Central): the WeChat-style PickerFolderItemView. The
 * stand-in has no picker screen, so it is a plain empty view.
 */
package com.ypx.imagepicker.views.wx;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerFolderItemView;

public class WXFolderItemView extends PickerFolderItemView {
    public WXFolderItemView(Context context) {
        super(context);
    }
}
