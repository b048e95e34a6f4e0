@file:JvmName("DialogBackStack")

package com.comm.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Pops the back stack entry that the dialog's own show added ([backStackId], its commit's id), which
 * removes the dialog and keeps the entry from eating the next Back. Returns false, popping nothing,
 * when there is no entry (-1) or the dialog isn't added; the caller then dismisses it as usual.
 */
fun DialogFragment.popShownEntry(backStackId: Int): Boolean {
    if (backStackId < 0 || !isAdded) return false
    parentFragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    return true
}
