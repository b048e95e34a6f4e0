/*
 * Shows a coin popup over whatever screen is current by launching a transparent host activity with
 * no transition animation. start() puts a Notice.Popup into the intent under "data". onCreate
 * reads it back and shows CoinRelevantDialog in this activity's fragment manager. Dismissing that
 * dialog finishes this activity.
 */
package com.daldara.core.widget.coins

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.comm.core.base.Core
import com.comm.core.utils.statusbar.StatusBarUtils
import com.daldara.api.infra.Notice

class CoinDialogParentActivity : AppCompatActivity() {

    companion object {
        /**
         * A convenient way to launch [CoinDialogParentActivity].
         */
        fun start(popup: Notice.Popup) {
            // Core's current activity serves as both the intent context and the activity that
            // starts the host.
            val currentActivity = Core.instance.currActivity
            val intent = Intent(currentActivity, CoinDialogParentActivity::class.java)
            // onCreate reads this back with getSerializableExtra under the same key and casts it,
            // so the types must match.
            intent.putExtra("data", popup)
            currentActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animation resources suppress the enter transition; onStop repeats this so leaving
        // is also instant.
        overridePendingTransition(0, 0)
        StatusBarUtils.setTransparent(this)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        window.setBackgroundDrawable(colorDrawable)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.background = colorDrawable

        val popup = intent.getSerializableExtra("data") as Notice.Popup
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing dialog and showing it again would duplicate it.
        if (savedInstanceState == null) CoinRelevantDialog.newInstance(
            title = popup.title,
            content = popup.content,
            buttonText = popup.button.text,
            tips = popup.tip ?: "",
        ).show(
            supportFragmentManager,
            "coin",
        )
    }

    override fun onStop() {
        super.onStop()
        overridePendingTransition(0, 0)
    }
}
