package com.example.cotipos

/**
 * Permission keys (CAN_ACCESS_SETTINGS, CAN_MANAGE_USERS, ...) granted to a user. An ADMIN holds
 * them all; any other user holds those listed, comma-separated, in [UserEntity.permissions].
 */
object PermissionManager {
    @JvmStatic
    fun hasPermission(user: UserEntity, key: String): Boolean =
        user.isAdmin() || user.permissions.split(",").any { it.trim() == key }
}
