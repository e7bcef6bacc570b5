// Stand-in for the Bluetooth link to the thermal printer, a device that is not here: it takes the
// bytes sent to a printer address and keeps them, so a run or a test can read back what was printed.
package com.example.cotipos

object BluetoothPrinterLink {
    private val received = mutableMapOf<String, StringBuilder>()

    @Synchronized
    fun send(address: String, bytes: ByteArray): Boolean {
        received.getOrPut(address) { StringBuilder() }.append(String(bytes, Charsets.UTF_8))
        return true
    }

    /** Everything printed on [address] so far. */
    @Synchronized
    fun printed(address: String): String = received[address]?.toString() ?: ""
}
