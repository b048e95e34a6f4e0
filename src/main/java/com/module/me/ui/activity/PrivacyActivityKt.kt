/*
 * Turns a switch's checked changes into a Flow of Booleans; each collection sets the switch's
 * single checked-change listener and stays open until the collector cancels.
 */
package com.module.me.ui.activity

import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun SwitchMaterial.checkedChanges() =
    checkedChangesFlow(this)

@ExperimentalCoroutinesApi
private fun checkedChangesFlow(switch: SwitchMaterial) = callbackFlow<Boolean> {

    switch.setOnCheckedChangeListener { _, checked ->
        trySend(checked)
    }

    awaitClose()
}
