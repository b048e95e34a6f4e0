/*
 * Shows the bargain order confirmation layout and does nothing else; it holds no state and reads
 * no intent extras.
 */
package com.module.index.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.module.index.R

class BargainOrderConfirmActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bargain_order_confirm)
    }
}
