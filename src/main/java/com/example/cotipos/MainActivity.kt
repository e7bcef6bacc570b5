@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class MainActivity : ComponentActivity() {
    // Built with this activity's application (the default factory keeps the first one it saw).
    private val viewModel: LoginViewModel by viewModels { viewModelFactory { initializer { LoginViewModel(application) } } }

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
                        MainScreen(this, viewModel)
                    } else {
                        LoginScreen(viewModel)
                    }
                }
            }
        }
    }
}
