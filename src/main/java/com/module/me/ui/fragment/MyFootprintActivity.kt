/*
 * Shows the footprint screen by inflating activity_my_footprint and holds no other logic.
 */
package com.module.me.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.module.me.R

class MyFootprintActivity  : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_footprint)
    }
}
