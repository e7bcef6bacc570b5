@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.content.Context
import android.widget.Toast

/** Prints [text] on the paired thermal printer, or says why it could not. */
fun enviarImpresionDirecta(context: Context, activity: MainActivity?, text: String) {
    if (!ThermalPrinterManager(activity ?: context).print(text)) {
        Toast.makeText(context, "No se pudo imprimir: vincule una impresora térmica en Configuraciones", Toast.LENGTH_LONG).show()
    }
}
