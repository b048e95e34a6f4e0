/*
 * An activity with two buttons that look up this app's display label and version name from the
 * package manager. onCreate inflates the layout, finds both buttons and attaches the click
 * listeners. Each lookup prints the stack trace and returns null if any exception is thrown.
 */
package com.comm.video

import android.content.Context
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

class VideoTestActivity : AppCompatActivity() {

    /**
     * Both buttons stay null until onCreate finds them, so they are nullable and the listeners are
     * set through safe calls.
     */
    private var nameButton: Button? = null
    private var versionButton: Button? = null
    @Synchronized
    fun getAppName(context: Context): String? {
        try {
            // Flag 0 asks for no extra package data; when the label is a literal string rather
            // than a resource, labelRes is 0 and getString throws, which the catch turns into
            // null.
            val labelRes = context.packageManager.getPackageInfo(
                context.packageName, 0
            ).applicationInfo.labelRes
            return context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @Synchronized
    fun getAppVersion(context: Context): String? {
        try {
            // versionName can itself be null when the manifest declares none.
            return context.packageManager.getPackageInfo(
                context.packageName, 0
            ).versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before findViewById, otherwise both lookups return null.
        setContentView(R.layout.activity_video_test)
        nameButton = findViewById(R.id.btName)
        versionButton = findViewById(R.id.btVer)
        nameButton?.setOnClickListener {
          // Inside this lambda, this is the activity, which serves as the Context.
          getAppName(this)
        }
        versionButton?.setOnClickListener {
          getAppVersion(this)
        }
    }
}
