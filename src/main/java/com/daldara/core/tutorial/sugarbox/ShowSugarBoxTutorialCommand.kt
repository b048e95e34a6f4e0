/*
 * Immutable value that carries one ImageProvider; equality compares that provider.
 */
package com.daldara.core.tutorial.sugarbox

import com.daldara.core.tutorial.ImageProvider

data class ShowSugarBoxTutorialCommand(val provider: ImageProvider)
