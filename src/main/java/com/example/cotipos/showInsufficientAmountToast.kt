package com.example.cotipos

import android.widget.Toast

/**
 * showInsufficientAmountToast — Avisa que la cantidad ingresada no cubre el total de la venta.
 *
 * Parámetros:
 * - activityContext → El contexto de la actividad
 */
internal suspend fun showInsufficientAmountToast(activityContext: MainActivity) {
    // Needs a thread with a Looper, normally the main thread; Toast.makeText fails elsewhere.
    Toast.makeText(
        activityContext,
        "Error: La cantidad ingresada es inferior al total de la venta.",
        Toast.LENGTH_LONG
    ).show()
}
