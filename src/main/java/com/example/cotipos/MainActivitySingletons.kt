package com.example.cotipos

/**
 * The composable lambdas (labels and icons) that the main screens' decompiled parts show, reached
 * under the names the minified build gave them.
 */
internal object `ComposableSingletons$MainActivityKt` {
    val INSTANCE: `ComposableSingletons$MainActivityKt` get() = this

    // Sales screen
    val lambda_143 get() = SalesScreenSlots.clearClientText
    val lambda_144 get() = SalesScreenSlots.clearClientIcon
    val lambda_145 get() = SalesScreenSlots.clientIcon
    fun `getLambda_149$app_release`() = SalesScreenSlots.adminAuthorizeText
    fun `getLambda_152$app_release`() = SalesScreenSlots.adminPasswordLabel
    fun `getLambda_162$app_release`() = SalesScreenSlots.granelWeightLabel
    fun `getLambda_163$app_release`() = SalesScreenSlots.granelAmountLabel
    fun `getLambda_164$app_release`() = SalesScreenSlots.granelAddText

    // Cash cut, sales list, cuts history, cash in and out

    // Products, departments, inventory, movements

    // Quotes, supplies, clients

    // Settings, ticket settings, backup, users, statistics
}

internal typealias ComposableSingletonsMainActivityKt = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletonsMainActivity = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletons = `ComposableSingletons$MainActivityKt`
