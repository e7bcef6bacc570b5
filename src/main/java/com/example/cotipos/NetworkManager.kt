package com.example.cotipos

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/** This device's address on the shop's network, shown on the main device for the secondary ones. */
object NetworkManager {
    /** The first IPv4 address of an active, non-loopback interface, or 127.0.0.1 when there is none. */
    @Suppress("UNUSED_PARAMETER")
    fun getServerIp(context: Context): String =
        runCatching {
            NetworkInterface.getNetworkInterfaces().toList()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }?.hostAddress
        }.getOrNull() ?: "127.0.0.1"
}
