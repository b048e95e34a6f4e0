/*
 * Root view plus badge, point and selection hooks the bar drives.
 */
package com.daldara.app.widget.bnb

import android.view.View

interface NavigatorItemView {

    val view: View

    var number: Int

    var isPointVisible: Boolean

    fun setSelectedStyle(selected: Boolean)

}
