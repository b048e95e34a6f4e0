/*
 * Builds a tutorial provider with one image, anchored to a view that a callback supplies, and runs
 * the given action when the tutorial finishes.
 */
package com.daldara.core.tutorial.sugarbox

import android.view.View
import com.comm.core.R
import com.daldara.core.tutorial.ImageProvider
import com.daldara.core.tutorial.TutorialImage
import com.daldara.core.tutorial.buildTutorial

class SugarBoxTutorialImages {

    private val image = TutorialImage.AnchoredTutorialMeta(R.drawable.tutorial_sugar_box, 1920, 2880, 3840, 5760)

    fun createProvider(target: () -> View, doOnFinish: () -> Unit): ImageProvider {
        return buildTutorial(onFinished = doOnFinish) {
            add {
                // The target callback runs inside this add block, not when createProvider is
                // called.
                TutorialImage.AnchoredTutorialImage(image, target())
            }
        }
    }

}
