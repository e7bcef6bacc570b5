package com.example.cotipos

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The main device serves its database to the shop's secondary devices (LAN sync, port 8080).
        SyncServer.startIfMainDevice(this, AppDatabase.getDatabase(this))
        setContent {
            MaterialTheme {
                Surface {
                    Text("CotiPOS")
                }
            }
        }
    }
}
