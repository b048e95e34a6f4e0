/*
 * Reads the hint below API level P by reflecting on TextView's private mHint field instead of
 * using the inherited getHint. On P and above, or if the reflection throws, it falls back to
 * super.getHint().
 */
package com.comm.core.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

class FixedTextInputEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs) {

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun getSuperHintHack(): CharSequence? {
        val declaredField = TextView::class.java.getDeclaredField("mHint")
        declaredField.isAccessible = true
        val fieldHintValue = declaredField[this]
        // A field value that is not a CharSequence, including null, yields null.
        return if (fieldHintValue is CharSequence) fieldHintValue else null
    }

    override fun getHint(): CharSequence? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            super.getHint()
        else try {
            getSuperHintHack()
        } catch (e: java.lang.Exception) {
            super.getHint()
        }
    }
}
