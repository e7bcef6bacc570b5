@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.companion.CompanionDeviceManager
import android.content.IntentSender
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class MainActivity : ComponentActivity() {
    // Built with this activity's application (the default factory keeps the first one it saw).
    private val viewModel: LoginViewModel by viewModels { viewModelFactory { initializer { LoginViewModel(application) } } }

    /** The ticket printer: the one picked while pairing is kept there. */
    internal val printerManager by lazy { ThermalPrinterManager(this) }

    /** The printer dialog over the screens: the printers paired with this device, and a search. */
    internal val showPrinterDialog = mutableStateOf(false)

    // The Bluetooth permissions the printer dialog needs, and the system's chooser that pairs a new printer.
    internal val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MainActivityResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>)
    private val pairingLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), MainActivityResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logout and change user clear the session, then recreate the activity, which keeps its
        // view model: without a current user it starts again from the login screen.
        if (UserSession.currentUser == null) viewModel.resetLogin()
        viewModel.restoreSession()
        // The main device serves its database to the shop's secondary devices (LAN sync, port 8080).
        SyncServer.startIfMainDevice(this, AppDatabase.getDatabase(this))
        setContent {
            MaterialTheme {
                Surface {
                    // The login screen while no user is logged in, the main screen after.
                    if (viewModel.loginState == LoginState.Success) {
                        MainScreen(this, viewModel, MainActivityLambdaSupplier(this, 1) as () -> Unit)
                    } else {
                        LoginScreen(viewModel)
                    }
                    if (showPrinterDialog.value) PrinterDialog(this)
                }
            }
        }
    }

    /**
     * Asks the system to find a Bluetooth device and pair it with the app; the system shows its own
     * chooser, whose answer comes back to [f].
     */
    internal fun pairPrinter() {
        val request = CompanionDeviceHelper.newAssociationRequestBuilder()
            .addDeviceFilter(CompanionDeviceHelper.newBluetoothDeviceFilterBuilder().build())
            .build()
        CompanionDeviceHelper.associate(getSystemService(CompanionDeviceManager::class.java), request, object : CompanionDeviceManager.Callback() {
            override fun onDeviceFound(chooserLauncher: IntentSender) {
                pairingLauncher.launch(IntentSenderRequest.Builder(chooserLauncher).build())
            }

            override fun onFailure(error: CharSequence?) {
                Toast.makeText(this@MainActivity, "No se encontró la impresora: $error", Toast.LENGTH_LONG).show()
            }
        })
    }

    /** The printers paired with this device in the system's Bluetooth settings. */
    internal fun pairedPrinters(): List<BluetoothDevice> =
        getSystemService(BluetoothManager::class.java)?.adapter?.bondedDevices?.toList() ?: emptyList()

    companion object {
        /** The system chooser's answer: the device picked there becomes the ticket printer. */
        @JvmStatic
        fun f(activity: MainActivity, result: ActivityResult) {
            if (result.resultCode != RESULT_OK) return
            val device = result.data?.getParcelableExtra<BluetoothDevice>(CompanionDeviceManager.EXTRA_DEVICE) ?: return
            ThermalPrinterManager.a(activity.printerManager, device.address)
        }

        /** The answer to the Bluetooth permissions: granted, the printer dialog opens. */
        @JvmStatic
        fun g(activity: MainActivity, grants: Map<String, Boolean>) {
            if (grants.values.all { it }) {
                activity.showPrinterDialog.value = true
            } else {
                Toast.makeText(activity, "Se necesita el permiso de Bluetooth para vincular la impresora", Toast.LENGTH_LONG).show()
            }
        }
    }
}

/**
 * MainActivityComposeLambda's restart block, of a composable taking one callback. Which composable
 * it served is not known; here it composes the ticket settings screen again with the same callback.
 */
fun l0(onBack: Function0<*>, changed: Int, defaults: Int, composer: Composer, force: Int): Any =
    T.composed(composer) { TicketSettingsScreen { onBack() } }
