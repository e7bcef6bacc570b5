/*
 * Wraps the private "AppPrefs" SharedPreferences file with one getter and one setter per setting.
 * Each setter writes with apply, so the new value can be read at once while the disk write happens
 * later.
 */
package com.example.cotipos

import android.content.Context

/** The app's stored settings: session, device role, inventory switches, server address, backup folder. */
class PreferencesManager(context: Context) {
    /**
     * Taking the application context means the manager never holds on to an activity.
     */
    private val prefs = context.applicationContext.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)

    fun saveSession(userId: Int) = prefs.edit().putInt("session_user_id", userId).apply()

    /** The id of the user whose session is kept, or -1. */
    fun getSessionUserId(): Int = prefs.getInt("session_user_id", -1)

    fun clearSession() = prefs.edit().remove("session_user_id").apply()

    /**
     * When the key is unset, this returns true, so a fresh install acts as the main device.
     * Inventory also defaults to on, and selling without stock defaults to off.
     */
    fun isMainServerDevice(): Boolean = prefs.getBoolean("main_server_device", true)

    fun setMainServerDevice(isMain: Boolean) = prefs.edit().putBoolean("main_server_device", isMain).apply()

    /**
     * Kotlin treats getString as nullable, so ?: turns a null into an empty string.
     */
    fun getServerIp(): String = prefs.getString("server_ip", "") ?: ""

    fun saveServerIp(ip: String) = prefs.edit().putString("server_ip", ip).apply()

    fun isInventoryEnabled(): Boolean = prefs.getBoolean("inventory_enabled", true)

    fun setInventoryEnabled(enabled: Boolean) = prefs.edit().putBoolean("inventory_enabled", enabled).apply()

    fun isAllowSellWithoutStockEnabled(): Boolean = prefs.getBoolean("allow_sell_without_stock", false)

    fun setAllowSellWithoutStockEnabled(enabled: Boolean) =
        prefs.edit().putBoolean("allow_sell_without_stock", enabled).apply()

    fun saveAutoBackupUri(uri: String) = prefs.edit().putString("auto_backup_uri", uri).apply()

    fun getAutoBackupUri(): String? = prefs.getString("auto_backup_uri", null)
}
