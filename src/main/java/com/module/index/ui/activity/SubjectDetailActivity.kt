/*
 * Opens a plain screen that only inflates the subject detail layout and holds no other logic.
 */
package com.module.index.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.module.index.R

class SubjectDetailActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subject_detail)
    }
}
