/*
 * Declares a file-private constant equal to the activity's popup extra key.
 */
package com.daldara.core.widget.coins

private const val extraData = "data"
