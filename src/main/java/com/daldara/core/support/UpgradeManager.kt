/*
 * Wraps Bugly's Beta upgrade API: checks on demand, reports whether upgrade info exists, and adds
 * activity classes to canShowUpgradeActs while enabling automatic checks.
 */
package com.daldara.core.support

import android.app.Activity
import com.tencent.bugly.beta.Beta

object UpgradeManager {
    fun checkUpgrade() {
        Beta.checkUpgrade()
    }

    val hasUpgrade: Boolean
        get() = Beta.getUpgradeInfo() != null

    fun addUpgradeActivities(vararg activities : Class<out Activity>) {
        Beta.autoCheckAppUpgrade= true
        activities.forEach { Beta.canShowUpgradeActs.add(it) }
    }
}
