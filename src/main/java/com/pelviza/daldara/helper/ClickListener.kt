/*
 * A no-argument callback that PopupHelper.showGuidePopup calls when its popup image is tapped.
 */
package com.pelviza.daldara.helper

interface ClickListener {

    fun onClick()

}
