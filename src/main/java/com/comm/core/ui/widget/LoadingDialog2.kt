package com.comm.core.ui.widget

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

/**
 * A loading dialog whose image turns round while the dialog is shown.
 */
class LoadingDialog2 private constructor(context: Context, themeResId: Int, private val image: ImageView?) :
    ProgressDialog(context, themeResId) {

    override fun onStart() {
        super.onStart()
        // One turn a second, about the image's centre, until the dialog stops.
        image?.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    override fun onStop() {
        image?.clearAnimation()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun create(context: Context?, themeResId: Int, image: ImageView?): LoadingDialog2 =
            LoadingDialog2(context!!, themeResId, image)
    }
}
