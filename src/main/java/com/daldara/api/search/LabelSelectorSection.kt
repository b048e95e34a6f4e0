/*
 * Titled section of buttons with a multi flag, false by default, and an optional child section
 * that carries only a title.
 */
package com.daldara.api.search

import com.daldara.api.Button
import com.daldara.api.Section

data class LabelSelectorSection(val title: String, val data: List<Button>, val multi: Boolean = false, val childSection: LabelSelectorChildSection? = null) : Section {

    data class LabelSelectorChildSection(val title: String)
}
