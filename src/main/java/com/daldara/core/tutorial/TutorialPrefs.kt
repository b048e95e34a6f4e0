/*
 * Keeps three tutorial flags in the private appTutorial preferences; each reads false until set,
 * and each set writes through the edit extension, which applies asynchronously by default.
 */
package com.daldara.core.tutorial

import android.content.Context

import androidx.core.content.edit

import com.comm.core.base.Core

object TutorialPrefs {
    /** The object itself, for callers that reach it as TutorialPrefs.instance. */
    @JvmField
    val instance = this

  /**
   * Created on first access of the object, so Core.instance.appContext must be set by then or the
   * !! throws.
   */
  private val prefs = Core.instance.appContext!!.getSharedPreferences("appTutorial",
      Context.MODE_PRIVATE)

  var isMoodIndexPlayed: Boolean
    set(value) {
      prefs.edit { putBoolean("moodIndexPlayed", value) }
    }
    get() {
      return prefs.getBoolean("moodIndexPlayed", false)
    }

  var isMoodPublishPlayed: Boolean
    set(value) {
      prefs.edit { putBoolean("moodPublishPlayed", value) }
    }
    get() {
      return prefs.getBoolean("moodPublishPlayed", false)
    }

  var isSugarBoxShowed: Boolean
    set(value) {
      prefs.edit { putBoolean("sugarBoxShowed", value) }
    }
    get() {
      return prefs.getBoolean("sugarBoxShowed", false)
    }
}
