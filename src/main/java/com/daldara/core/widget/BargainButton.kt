/*
 * Material button whose background gradient follows a numeric status, with tinting turned off.
 */
package com.daldara.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.comm.core.R
import com.google.android.material.button.MaterialButton

class BargainButton(context: Context, attrs: AttributeSet) : MaterialButton(context, attrs) {

    var status: Int = 0
        set(value) {
            field = value
            // Values other than -1, 0, 5 and 15 are stored but leave the previous background in
            // place.
            when (value) {
                -1 -> setBackgroundResource(R.drawable.shape_gradient_bargain_yellow)
                0 -> setBackgroundResource(R.drawable.shape_gradient_bargain_orange)
                5 -> setBackgroundResource(R.drawable.shape_gradient_bargain_green)
                15 -> setBackgroundResource(R.drawable.shape_gradient_bargain_grey)
            }
        }

    init {
        status = 0
        gravity = Gravity.CENTER
        // Clearing the tint stops it from being applied over the gradient drawables.
        backgroundTintList = null
    }

}
