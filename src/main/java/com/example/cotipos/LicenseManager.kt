package com.example.cotipos

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Trial and activation. The app runs while its trial lasts or once it is activated; activation is
 * granted only by the licence server ([LicenseServer]) for this device's id and a key.
 */
object LicenseManager {
    private const val TRIAL_DAYS = 30L
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences("LicensePrefs", Context.MODE_PRIVATE)

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun isAppActivated(context: Context): Boolean = prefs(context).getBoolean("activated", false)

    /** The trial starts on the first check and lasts [TRIAL_DAYS] days. */
    @JvmStatic
    fun isAppValid(context: Context): Boolean {
        if (isAppActivated(context)) return true
        val prefs = prefs(context)
        val start = prefs.getLong("trial_start", 0L).takeIf { it > 0L }
            ?: System.currentTimeMillis().also { prefs.edit().putLong("trial_start", it).apply() }
        return System.currentTimeMillis() - start < TRIAL_DAYS * DAY_MILLIS
    }

    /** Asks the licence server to activate the device [deviceId] with [key]; true once it has agreed. */
    @JvmStatic
    fun activate(deviceId: String, key: String, context: Context): Boolean {
        val granted = LicenseServer.activate(deviceId, key.trim())
        if (granted) prefs(context).edit().putBoolean("activated", true).apply()
        return granted
    }
}
