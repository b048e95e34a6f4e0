package com.comm.core.utils

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's own network address and whether traffic goes through a VPN, read from the
 * network interfaces.
 */
object IpUtils {

    /** The first IPv4 address of an interface that is up and not loopback, or "" when none. */
    fun getIpAddress(context: Context): String {
        return runCatching {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }?.hostAddress
        }.getOrNull() ?: ""
    }

    /** Whether a VPN interface (tun or ppp) is up. */
    fun isVpnUsed(): Boolean {
        return runCatching {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .any { it.isUp && (it.name.startsWith("tun") || it.name.startsWith("ppp")) }
        }.getOrDefault(false)
    }
}
