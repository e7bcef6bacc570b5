package com.example.cotipos

/** The user logged in on this device; null while the login screen shows. */
object UserSession {
    @JvmStatic
    var currentUser: UserEntity? = null
}
