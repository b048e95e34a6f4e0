/*
 * Callback type for reporting a selected position as an int.
 */
package com.module.index.util

interface OnPositionSelectListener {
    fun onPositionSelected(position: Int)
}
