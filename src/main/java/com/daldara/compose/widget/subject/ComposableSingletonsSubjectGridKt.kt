/*
 * Holds preview lambdas for the subject grid and the author line, each kept in a @JvmField of one
 * object. subjectGridPreview adds four sample-card lambdas to a SubjectGrid in a fixed order.
 * subjectGridSurfacePreview reuses that lambda as the content of a Surface.
 */
package com.daldara.compose.widget.subject

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daldara.compose.R

object ComposableSingletonsSubjectGridKt {
    @JvmField
    val authorLinePreview: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AuthorLine(
                avt = R.drawable.avt_sample,
                label = "Mika")
            // The liked value is fixed at false and the callback is empty, so this button never
            // changes state.
            LabeledLikeButton(Modifier, false, 0) {}
        }
    }

    @JvmField
    val firstSampleCard: @Composable () -> Unit = {
        SampleSubjectCard
    }

    @JvmField
    val secondSampleCard: @Composable () -> Unit = {
        SampleSubjectCard
    }

    @JvmField
    val thirdSampleCard: @Composable () -> Unit = {
        SampleSubjectCard
    }

    @JvmField
    val fourthSampleCard: @Composable () -> Unit = {
        SampleSubjectCard
    }

    @JvmField
    val subjectGridPreview: @Composable () -> Unit = {
        SubjectGrid {
            // Items are added in this order inside the SubjectGrid receiver scope, each pairing a
            // float with one card lambda.
            addItem(1.2f, firstSampleCard)
            addItem(1.5f, secondSampleCard)
            addItem(1f, thirdSampleCard)
            addItem(1.2f, fourthSampleCard)
        }
    }

    /**
     * This uses the material3 Surface, while the card previews use the material one, and passes
     * the grid lambda as its content.
     */
    @JvmField
    val subjectGridSurfacePreview: @Composable () -> Unit = {
        Surface(content = subjectGridPreview)
    }
}
