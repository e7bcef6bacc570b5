package com.example.cotipos

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Looks for main devices of this app on this device's /24 network (port 8080 by default). */
class DeviceDiscoverer(context: Context, private val port: Int = SyncServer.DEFAULT_PORT) : ViewModel() {
    private val context = context.applicationContext
    private val found = MutableStateFlow<List<String>>(emptyList())

    /** Addresses ("host:port") where a server of this app answered. */
    val servers: StateFlow<List<String>> = found

    fun discover(): Job = viewModelScope.launch {
        val prefix = NetworkManager.getServerIp(context).substringBeforeLast('.')
        found.value = (1..254).map { "$prefix.$it:$port" }
            .map { address -> async { address.takeIf { SyncRepository.isServerReachable(context, it) } } }
            .awaitAll()
            .filterNotNull()
    }

    companion object {
        // ViewModelAction's Function0 body; returns the discovery's Job.
        @JvmStatic
        fun runDiscovery(discoverer: DeviceDiscoverer): Any = discoverer.discover()
    }
}
