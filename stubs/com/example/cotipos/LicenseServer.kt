// Stand-in for the vendor's licence server, which cannot be reached here: it refuses every
// activation, so the app stays on its trial.
package com.example.cotipos

object LicenseServer {
    @Suppress("UNUSED_PARAMETER")
    fun activate(deviceId: String, key: String): Boolean = false
}
