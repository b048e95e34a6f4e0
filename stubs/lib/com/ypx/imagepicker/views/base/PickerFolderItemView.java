/*
 * Stand-in for the ypx image picker (not served on Maven Central): a part of the picker screen an
 * app may replace. The stand-in has no picker screen, so it is a plain empty view.
 */
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

public class PickerFolderItemView extends FrameLayout {
    public PickerFolderItemView(Context context) {
        super(context);
    }
}
