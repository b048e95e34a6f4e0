package com.comm.core.utils.mediapicker

import android.app.Activity
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * The app's presenter for the image picker. By default cancelling the picker is not intercepted,
 * so it closes as usual; a screen overrides interceptPickerCancel to handle it itself.
 */
open class RedBookPresenter : IPickerPresenter {
    override fun interceptPickerCancel(activity: Activity, selectedList: ArrayList<ImageItem>): Boolean = false
}
