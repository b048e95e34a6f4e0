/*
 * Builds a debug page listing user, location, time, network, device, app, push registration and
 * notification details as text lines. initViews fills logLines once and hands it to a
 * DebuggingAdapter shown in a vertical list. Tapping a row copies that line to the clipboard. The
 * title bar's right button, labelled "复制", copies every line at once as a JSON string.
 */
package com.module.me.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.base.Core
import com.comm.core.data.AppPreferences
import com.comm.core.utils.DeviceUtils
import com.comm.core.utils.JsonUtils
import com.comm.core.utils.IpUtils
import com.comm.core.utils.NetworkUtils2
import com.comm.core.utils.NotificationUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.util.MapHelper
import com.module.me.R
import com.module.me.databinding.ActivityDebuggingBinding
import com.module.me.ui.adapter.DebuggingAdapter
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 调试页
 */
@Route(path = "/Me/DebuggingActivity")
class DebuggingActivity : UIActivity<ActivityDebuggingBinding>() {

    /**
     * Shared by the list adapter and onRightClick; lines are only appended, so each call of
     * initViews adds a full extra set.
     */
    private val logLines = mutableListOf<String>()

    override fun getTitleBean() = TitleBean.Builder().title("调试页面").rightText("复制").build()

    override fun getSuccessLayoutId(): Int = R.layout.activity_debugging

    override fun prepareViewState(savedInstanceState: Bundle?) = Unit
    override fun onRetry() = Unit
    override fun initData(savedInstanceState: Bundle?) {
        showContent()
    }

    private fun initViews() {

        val username = "UserName : ${AppPreferences.userName}"
        logLines.add(username)

        val alias = "UserAlias : ${AppPreferences.userAlias}"
        logLines.add(alias)

        val userApiToken = "UserApiToken : ${AppPreferences.apiToken}"
        logLines.add(userApiToken)

        val tel = "UserTel : ${AppPreferences.getUserTel()}"
        logLines.add(tel)

        val city = "City : ${AppPreferences.cityName} ${AppPreferences.cityId}"
        logLines.add(city)

        val location = "Location : ${MapHelper.coordinateString}"
        logLines.add(location)

        // The date is a snapshot taken when the page is built and is not refreshed later.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = "Date : ${sdf.format(Date())}"
        logLines.add(date)

        val net = "Net : ${NetworkUtils2.getNetworkType()}"
        logLines.add(net)

        val deviceId = "Dev : ${DeviceUtils.getPseudoDeviceId()}"
        logLines.add(deviceId)

        val useVpn = "VPN : ${IpUtils.isVpnUsed()}"
        logLines.add(useVpn)

        // Core.appContext is force-unwrapped here and below, so a null context throws instead of
        // printing a line.
        val ip = "IP : ${IpUtils.getIpAddress(Core.appContext!!)}"
        logLines.add(ip)

        val version = "AppVersion : ${Core.deviceModel} ${Core.deviceId}"
        logLines.add(version)

        val phone = "Phone : ${DeviceUtils.getBrand()} ${DeviceUtils.getModel()}"
        logLines.add(phone)

        // Only the SDK integer is printed; the parentheses carry no release name.
        val os = "AndroidSDK :  (Android:${Build.VERSION.SDK_INT})"
        logLines.add(os)

        val pushId = "JPushID : ${JPushInterface.getRegistrationID(Core.appContext)}"
        logLines.add(pushId)

        val isOpenNotice = "IsOpenNotice : ${NotificationUtils.isNotificationEnabled(Core.appContext!!)}"
        logLines.add(isOpenNotice)
        val adapter = DebuggingAdapter(logLines)
        binding.debugList.layoutManager = LinearLayoutManager(this)
        binding.debugList.adapter = adapter
        // The lambda's adapter parameter shadows the local one; its data holds the same String
        // lines, hence the cast.
        adapter.setOnItemClickListener { adapter, _, position ->
            val line = adapter.data[position] as String
            DeviceUtils.copyToClipboard(line)
        }
    }

    override fun onRightClick() {
        // Serializes the whole list in its display order and copies the result to the clipboard.
        val allInfo = JsonUtils.toJsonString(logLines)
        DeviceUtils.copyToClipboard(allInfo)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initViews()
    }
    /**
     * Intentionally empty; this screen handles no widget clicks.
     */
    override fun onWidgetClick(view: View) {
    }
}
