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

    // Quotes, supplies, clients (the lambdas are in QuotesLabels.kt)
    val lambda_118 get() = quotesAddIcon
    val lambda_121 get() = quotesClearIcon
    val lambda_122 get() = quotesDeleteIcon
    fun `getLambda_126$app_release`() = quotesDeleteLabel
    val lambda_136 get() = quotesSaveLabel
    val lambda_138 get() = quotesAmountLabel
    fun `getLambda_134$app_release`() = quotesSupplySearchLabel
    fun `getLambda_135$app_release`() = quotesAmountLabel
    fun `getLambda_111$app_release`() = quotesSupplySearchLabel
    fun `getLambda_112$app_release`() = quotesSearchIcon
    val lambda113 get() = quotesSaveLabel
    val lambda114 get() = quotesSupplyNameLabel
    val lambda115 get() = quotesSupplyCostLabel
    val lambda116 get() = quotesDeleteLabel
    val lambda_87 get() = quotesUnderstoodLabel

    // Settings, ticket settings, backup, users, statistics
}

internal typealias ComposableSingletonsMainActivityKt = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletonsMainActivity = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletons = `ComposableSingletons$MainActivityKt`
