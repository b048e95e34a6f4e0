/*
 * Wires up the "me" navigation drawer. Each row in the bound layout opens a screen or H5 page and
 * passes a statistics map to the supplied callback. StateFlows in the companion let other code
 * open or close the drawer and show or hide rows and dividers. Collectors in the owner's
 * lifecycleScope apply each value to the views. The drawer's own open and close events are written
 * back into drawerOpenFlow. One instance is kept until the owner is destroyed; then listeners are
 * removed and the slot is cleared for the next getOrCreate.
 */
package com.module.me.ui.support

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.base.Core
import com.comm.core.event.MainBottomNavigationCommand
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.data.router.H5Navigator
import com.comm.ui.data.router.UrlProvider
import com.comm.ui.util.StatisticsParams
import com.pelviza.daldara.databinding.LayoutNavigationMeBinding
import com.module.me.util.PersonalDrawerListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AppDrawerHelper private constructor(
    owner: LifecycleOwner,
    binding: LayoutNavigationMeBinding,
    drawer: DrawerLayout,
    private val statistic: (Map<String, String>) -> Unit
) {

    // 伴生对象单例
    companion object {
        /**
         * Volatile so that a thread reading outside the lock sees an instance created by another
         * thread.
         */
        @Volatile
        private var instance: AppDrawerHelper? = null

        /**
         * Double-checked locking. Once an instance exists, later calls return it and ignore their
         * arguments, so a new owner or binding is used only after ON_DESTROY has cleared the slot.
         */
        fun getOrCreate(
            owner: LifecycleOwner,
            binding: LayoutNavigationMeBinding,
            drawer: DrawerLayout,
            statistic: (Map<String, String>) -> Unit
        ): AppDrawerHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AppDrawerHelper(owner, binding, drawer, statistic)
                    }
                }
            }
            return instance!!
        }

        /**
         * These flows live in the companion, so their values outlive any one helper. Each
         * collector gets the current value as soon as it starts: the initial 0, "" and false
         * values hide feedbackDivider, bindRow and goldDivider and close the drawer.
         */
        val typeFlow = MutableStateFlow(0)
        val telFlow = MutableStateFlow("")
        val feedbackFlow = MutableStateFlow(false)
        val drawerOpenFlow = MutableStateFlow(false)
        val goldFlow = MutableStateFlow(false)

        /**
         * Each row checks its gate before navigating. Because every gate defaults to false, the
         * invitation, bargain-order and invite-code rows open nothing until other code assigns a
         * check that returns true.
         */
        var inviteBattleH5TelBind: () -> Boolean = { false }
        var bargainOrderTelBind: () -> Boolean = { false }
        var inviteCodeTelBind: () -> Boolean = { false }
    }

    init {
        with(binding) {
            userInfoRow.setOnClickListener {
                ARouter.getInstance().build("/Me/EditPersonalDataActivity").navigation()
                statistic.invoke(StatisticsParams.myMoreUserinfo())
            }
            userDraftRow.setOnClickListener {
                ARouter.getInstance().build("/Me/SubjectDraftActivity").navigation()
                statistic.invoke(StatisticsParams.myMoreDraft())
            }
            levelRow.setOnClickListener {
                H5Navigator.openGrowthPlan()
                statistic.invoke(StatisticsParams.myMoreUserLevel())
            }
            goldRow.setOnClickListener {
                // Clearing the flag hides goldDivider through the goldFlow collector before the coin page
                // opens.
                goldFlow.value = false
                H5Navigator.openMyCoins()
                statistic.invoke(StatisticsParams.myMoreCoin())
            }
            invitationRow.setOnClickListener {
                if (inviteBattleH5TelBind.invoke()) {
                    ARouter.getInstance().build("/App/InvitationActivity").navigation()
                }
                // The statistic is reported even when the gate returns false and no screen opens.
                statistic.invoke(StatisticsParams.myMoreInvite())
            }
            orderRow.setOnClickListener {
                if (bargainOrderTelBind.invoke()) {
                    ARouter.getInstance().build("/Me/BargainOrderActivity").navigation()
                }
                statistic.invoke(StatisticsParams.myMoreBargainOrders())
            }
            visitRow.setOnClickListener {
                ARouter.getInstance().build("/Me/BargainVisitActivity").navigation()
                statistic.invoke(StatisticsParams.myMoreVisits())
            }
            // Unlike the other gated rows, this one reports no statistic.
            bindRow.setOnClickListener {
                if (inviteCodeTelBind.invoke()) {
                    ARouter.getInstance().build("/App/BindInvitationCodeActivity").navigation()
                }
            }
            cooperationRow.setOnClickListener {
                ARouter.getInstance().build("/Me/BusinessCooperationActivity").navigation()
                statistic.invoke(StatisticsParams.myMoreBusinessCooperate())
            }
            kabawRow.setOnClickListener {
                ARouter.getInstance().build("/Comm/H5Activity")
                    .withString("url", UrlProvider.getHorizontalProductsUrl())
                    .withString("title", "福利卡包")
                    .navigation()
                statistic.invoke(StatisticsParams.myMoreCards())
            }
            feedbackRow.setOnClickListener {
                // The current typeFlow value is also the one that decides whether feedbackDivider
                // is shown.
                ARouter.getInstance().build("/App/HelpActivity")
                    .withInt("type", typeFlow.value)
                    .navigation()
                statistic.invoke(StatisticsParams.myMoreHelp())
            }
            settingRow.setOnClickListener {
                statistic.invoke(StatisticsParams.myMoreSettings())
                ARouter.getInstance().build("/Me/SetUpActivity").navigation()
            }
            privacyRow.setOnClickListener {
                ARouter.getInstance().build("/Me/PrivacyActivity").navigation()
            }
        }

        // 抽屉开关时隐藏/显示底部导航，并同步开关状态
        val listener = object : PersonalDrawerListener() {
            override fun onOpenStateChanged(isOpen: Boolean) {
                EventBusUtils.post(if (isOpen) MainBottomNavigationCommand.HIDE else MainBottomNavigationCommand.REVEAL)
                Core.put("IS_OPEN_DRAWER", isOpen)
                // If code set the flow first, this callback writes the same value, which StateFlow
                // drops, so the open/close loop stops here. If the user moved the drawer, the new
                // value is emitted and the collector below asks the drawer for the state it
                // already has.
                drawerOpenFlow.value = isOpen
            }
        }
        drawer.addDrawerListener(listener)

        drawerOpenFlow.onEach { isOpen ->
            if (isOpen) drawer.openDrawer(GravityCompat.START)
            else drawer.closeDrawer(GravityCompat.START)
        }.launchIn(owner.lifecycleScope)

        // typeFlow and feedbackFlow both set feedbackDivider, and whichever emits last wins. For
        // example, typeFlow 1 shows the divider, and a later feedbackFlow false hides it again.
        typeFlow.onEach {
            binding.feedbackDivider.visibility = if (it == 1) View.VISIBLE else View.GONE
        }.launchIn(owner.lifecycleScope)

        goldFlow.onEach {
            binding.goldDivider.visibility = if (it) View.VISIBLE else View.GONE
        }.launchIn(owner.lifecycleScope)

        telFlow.onEach {
            // The invitation-code entry bindRow is shown only while telFlow holds a non-empty value.
            binding.bindRow.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }.launchIn(owner.lifecycleScope)

        feedbackFlow.onEach {
            binding.feedbackDivider.visibility = if (it) View.VISIBLE else View.GONE
        }.launchIn(owner.lifecycleScope)

        // The collectors are cancelled with lifecycleScope when the owner is destroyed. This
        // observer undoes the remaining registrations.
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun removeCallbacks() {
                owner.lifecycle.removeObserver(this)
                drawer.removeDrawerListener(listener)
                // Clearing the slot makes the next getOrCreate build a helper bound to the new
                // views, instead of returning one that holds destroyed ones.
                instance = null   // 回收
            }
        })
    }
}
