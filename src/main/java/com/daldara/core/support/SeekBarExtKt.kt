/*
 * Adapts SeekBar's listener to one lambda that gets only progress changes, ignoring touch start
 * and stop, and replaces any listener already set.
 */
package com.daldara.core.support

import android.widget.SeekBar

fun SeekBar.onSeekBarChanged(action: (SeekBar, progress: Int, fromUser: Boolean) -> Unit) {
  setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
      action(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
  })
}
