/*
 * Lets a user change their password through a dialog with two masked fields. The confirm button
 * passes DeferredActionTask the scope, both field states, the user, the user DAO, the dismiss
 * callback and the error state, the same values submitPasswordChange takes. submitPasswordChange
 * reloads the user, checks the current password with BCrypt and requires at least 4 characters in
 * the trimmed new password. It then stores a freshly salted hash and, if that user is the one in
 * UserSession, swaps in the updated record. A failed check leaves the stored hash as it was and
 * shows the reason under the fields.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mindrot.jbcrypt.BCrypt

/** Changes the logged-in user's password: the current one must match, the new one is stored hashed. */
@Composable
fun ChangePasswordDialog(user: UserEntity, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { AppDatabase.getDatabase(context) }
    // The field states are remembered only while the dialog is in composition, so they start empty
    // each time it opens.
    val currentPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Cambiar contraseña") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = currentPassword.value,
                    onValueChange = { currentPassword.value = it },
                    label = { Text("Contraseña actual") },
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true
                )
                OutlinedTextField(
                    value = newPassword.value,
                    onValueChange = { newPassword.value = it },
                    label = { Text("Nueva contraseña") },
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true
                )
                // Shown only after submitPasswordChange sets a message; a successful save sets it
                // back to null before closing.
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            Button(onClick = DeferredActionTask(scope, currentPassword, newPassword, user, db.userDao(), onDismiss, error) as () -> Unit) { Text("Guardar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } }
    )
}

/**
 * Checks the current password against the stored hash, then stores the new one hashed (also on the
 * server device) and closes the dialog; otherwise shows why not.
 */
fun submitPasswordChange(
    scope: CoroutineScope,
    currentPassword: MutableState<*>,
    newPassword: MutableState<*>,
    user: UserEntity,
    userDao: UserDao,
    onDismiss: () -> Unit,
    error: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    val errorState = error as MutableState<String?>
    // The current password is checked exactly as typed, while the new one is trimmed before the
    // length check and hashing, so " abcd " is saved as "abcd".
    val current = currentPassword.value as String
    val next = (newPassword.value as String).trim()
    scope.launch(Dispatchers.Main) {
        // Reads the stored record fresh so the check uses the latest hash. If no row has this id,
        // the user passed in is used instead.
        val stored = withContext(Dispatchers.IO) { userDao.getAllUsersSync().find { it.id == user.id } } ?: user
        when {
            // The checks run in order, so a wrong current password is reported even when the new
            // one is also too short.
            !BCrypt.checkpw(current, stored.passwordHash) -> errorState.value = "La contraseña actual no es correcta"
            // Length is counted after trimming. For example, "ab c" passes with 4 characters,
            // while "  abc " fails with 3.
            next.length < 4 -> errorState.value = "La nueva contraseña debe tener al menos 4 caracteres"
            else -> {
                // gensalt makes a new salt on each change, so two saves of the same password store
                // different hashes.
                val updated = stored.copy(passwordHash = BCrypt.hashpw(next, BCrypt.gensalt()))
                withContext(Dispatchers.IO) { userDao.updateUser(updated) }
                // Keeps the session's copy in step with the database so it does not hold the old
                // hash.
                if (UserSession.currentUser?.id == updated.id) UserSession.currentUser = updated
                errorState.value = null
                onDismiss()
            }
        }
    }
}
