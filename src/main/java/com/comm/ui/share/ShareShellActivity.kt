/*
 * Hosts the share bottom sheet in a shell activity that has no visible chrome. The activity is
 * opened by router path and turns off transitions. It makes the window and the bars transparent,
 * then shows WechatOnlyShareDialog with the SerializableShare it received under "data". The dialog
 * finishes this activity when it closes.
 */
package com.comm.ui.share

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.utils.statusbar.StatusBarUtils
import com.daldara.core.support.SerializableShare

@Route(path = "/Comm/ShareShellActivity")
class ShareShellActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing zero for both animations turns off the enter transition, so the transparent
        // shell appears with no motion.
        overridePendingTransition(0, 0)

        StatusBarUtils.setTransparent(this)
        // One transparent drawable shared by the window and its decor view
        val drawable = ColorDrawable(0)
        window.setBackgroundDrawable(drawable)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.background = drawable

        // The cast throws if the extra is missing or has another type, so callers must always put
        // a SerializableShare under "data".
        val data = intent.getSerializableExtra("data") as SerializableShare
        WechatOnlyShareDialog.newInstance(data).show(supportFragmentManager, "share")
    }

    override fun onStop() {
        super.onStop()
        overridePendingTransition(0, 0)
    }

}
