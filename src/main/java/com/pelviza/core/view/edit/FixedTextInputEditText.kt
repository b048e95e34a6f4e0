/*
 * An edit text whose getHint reads TextView's hidden mHint field by reflection on Android versions
 * below 9 (API 28). On API 28 and later, or when the reflection fails, it returns the normal
 * superclass hint.
 */
package com.pelviza.core.view.edit

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import java.lang.reflect.Field

class FixedTextInputEditText(
    context: Context,
    attrs: AttributeSet?
) :
    TextInputEditText(context, attrs) {

    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    private fun getSuperHintHack(): CharSequence? {
        // The lookup is on TextView, not this class, because getDeclaredField only sees fields
        // declared by that exact class; setAccessible lets a non-public field be read.
        val f: Field = TextView::class.java.getDeclaredField("mHint")
        f.setAccessible(true)
        val o = f.get(this)
        // A null value or any non-CharSequence value gives null.
        return if (o is CharSequence) o else null
    }

    override fun getHint(): CharSequence? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return super.getHint()
        }

        // below API 28, read TextView's mHint field directly
        return try {
            getSuperHintHack()
        } catch (e: Exception) {
            // Any reflection failure, such as a missing or inaccessible field, falls back to the
            // normal hint.
            super.getHint()
        }
    }
}
