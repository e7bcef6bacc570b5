package com.example.cotipos

import android.content.Context
import android.widget.Toast

/**
 * The Bluetooth thermal printer that tickets and cuts go to. The paired printer's address is kept
 * in settings; a text is sent to it as bytes, fed by a few blank lines.
 */
class ThermalPrinterManager(context: Context) {
    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences("PrinterPrefs", Context.MODE_PRIVATE)

    fun getPrinterAddress(): String? = prefs.getString("printer_address", null)

    fun savePrinter(address: String) = prefs.edit().putString("printer_address", address).apply()

    /** False when no printer is paired or it could not be reached. */
    fun print(text: String): Boolean {
        val address = getPrinterAddress() ?: return false
        return BluetoothPrinterLink.send(address, (text + "\n\n\n").toByteArray(Charsets.UTF_8))
    }

    companion object {
        /** The printer picked in the pairing dialog or the system's chooser becomes the ticket printer. */
        @JvmStatic
        fun a(manager: ThermalPrinterManager, address: String): Any {
            manager.savePrinter(address)
            Toast.makeText(manager.appContext, "Impresora vinculada", Toast.LENGTH_SHORT).show()
            return Unit
        }
    }
}
