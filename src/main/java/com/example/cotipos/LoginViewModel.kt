package com.example.cotipos

import android.app.Application
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What the login screen shows after a login attempt. */
sealed class LoginState {
    object Idle : LoginState()
    /** A shift is still open: continue it or start a new one. */
    data class TurnoAbierto(val turno: TurnoEntity) : LoginState()
    /** The user already closed today's shift and may not open another. */
    object TurnoCerrado : LoginState()
    object Success : LoginState()
}

/** Login, stored session and the shift gate, with the backup prompt armed by the shift cut. */
class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private val db = AppDatabase.getDatabase(application)
    private val preferencesManager = PreferencesManager(application)
    private val backupPrefs = application.getSharedPreferences("BackupPrefs", Context.MODE_PRIVATE)

    var loginState by mutableStateOf<LoginState>(LoginState.Idle)
        private set
    var isBackupCountdownVisible by mutableStateOf(backupPrefs.getBoolean("show_backup_countdown", false))
        private set

    /** Restores the stored session, if any, without asking for the password again. */
    fun restoreSession() {
        val userId = preferencesManager.getSessionUserId()
        if (userId < 0) return
        viewModelScope.launch {
            val user = withContext(Dispatchers.IO) { db.userDao().getAllUsersSync().find { it.id == userId } }
            if (user != null) {
                UserSession.currentUser = user
                loginState = LoginState.Success
            }
        }
    }

    /** After the password matched: the shift gate, then the app. */
    fun onUserAuthenticated(user: UserEntity) {
        UserSession.currentUser = user
        viewModelScope.launch { checkTurno(user) }
    }

    private suspend fun checkTurno(user: UserEntity) {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        if (!user.isAdmin() && !user.allowMultipleShifts && user.hasClosedShiftToday && user.lastCloseDate == today) {
            loginState = LoginState.TurnoCerrado
            return
        }
        val turno = withContext(Dispatchers.IO) { db.turnoDao().getTurnoActivo() }
        if (turno != null) {
            loginState = LoginState.TurnoAbierto(turno)
        } else {
            startTurno(user)
        }
    }

    private suspend fun startTurno(user: UserEntity) {
        withContext(Dispatchers.IO) {
            db.turnoDao().insertAllTurnos(listOf(TurnoEntity(userId = user.id, userName = user.username)))
        }
        finishLogin(user)
    }

    private fun finishLogin(user: UserEntity) {
        preferencesManager.saveSession(user.id)
        loginState = LoginState.Success
    }

    /** Keeps the open shift and enters the app. */
    fun handleContinuarTurno(user: UserEntity) = finishLogin(user)

    /** Closes the open shift and starts a new one; after a closed day, checks the user again. */
    fun intentarNuevoTurno(user: UserEntity) {
        val turnoAbierto = loginState is LoginState.TurnoAbierto
        viewModelScope.launch {
            val fresh = withContext(Dispatchers.IO) {
                if (turnoAbierto) db.turnoDao().getTurnoActivo()?.let { db.turnoDao().update(it.copy(isActive = false)) }
                db.userDao().getAllUsersSync().find { it.id == user.id }
            } ?: user
            UserSession.currentUser = fresh
            if (turnoAbierto) startTurno(fresh) else checkTurno(fresh)
        }
    }

    fun resetLogin() {
        UserSession.currentUser = null
        loginState = LoginState.Idle
        isBackupCountdownVisible = backupPrefs.getBoolean("show_backup_countdown", false)
    }

    /** Marks the active shift as closed, as the logout does before it clears the session. */
    fun cerrarTurnoActual(context: Context) {
        val database = AppDatabase.getDatabase(context)
        viewModelScope.launch(Dispatchers.IO) {
            database.turnoDao().getTurnoActivo()?.let { database.turnoDao().update(it.copy(isActive = false)) }
        }
    }

    fun showBackupCountdown(show: Boolean) {
        isBackupCountdownVisible = show
        backupPrefs.edit().putBoolean("show_backup_countdown", show).apply()
    }
}
