package com.comm.core.ui.widget

import android.app.Dialog
import android.content.Context

/**
 * The loading dialog that BaseToolActivity shows while a screen waits.
 */
open class ProgressDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
