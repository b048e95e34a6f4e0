package com.module.me.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows the invitation picture of a store visit the user was chosen for; a tap on it closes it.
 */
class BargainVisitDialog private constructor(context: Context, private val invitationUrl: String?) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(context)
        image.adjustViewBounds = true
        setContentView(image)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Glide.with(context).load(invitationUrl).into(image)
        image.setOnClickListener { dismiss() }
    }

    companion object {
        fun getInstance(context: Context, invitationUrl: String?): BargainVisitDialog =
            BargainVisitDialog(context, invitationUrl)
    }
}
