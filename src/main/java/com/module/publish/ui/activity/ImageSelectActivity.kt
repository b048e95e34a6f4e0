/*
 * Activity with no logic of its own: onCreate only sets the image select layout as its content.
 */
package com.module.publish.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.module.publish.R

class ImageSelectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_select)
    }
}
