package com.example.cotipos

/**
 * The composable lambdas (labels and icons) that the main screens' decompiled parts show, reached
 * under the names the minified build gave them.
 */
internal object `ComposableSingletons$MainActivityKt` {
    val INSTANCE: `ComposableSingletons$MainActivityKt` get() = this

    // Sales screen

    // Cash cut, sales list, cuts history, cash in and out

    // Products, departments, inventory, movements

    // Quotes, supplies, clients

    // Settings, ticket settings, backup, users, statistics
}

internal typealias ComposableSingletonsMainActivityKt = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletonsMainActivity = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletons = `ComposableSingletons$MainActivityKt`
