/*
 * Stand-in for the ypx image picker (not served on Maven Central): the app's hooks into a pick.
 */
package com.ypx.imagepicker.presenter;

import android.app.Activity;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface IPickerPresenter {
    /** Asked before a pick is cancelled; true means the app has taken the cancel over. */
    boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectedList);
}
