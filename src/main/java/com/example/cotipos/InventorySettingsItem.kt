package com.example.cotipos

import X.*
import l0.a
import androidx.compose.runtime.MutableState

/**
 * Holds the two switch states and passes the same objects to InventorySettingsCardContent on every
 * run.
 */
internal class InventorySettingsItem(
    private val preferencesManager: PreferencesManager,
) : (y.d_2, X.m_2, Int) -> Unit {
    override fun invoke(
        `$this$item`: y.d_2,
        `$composer`: X.m_2,
        `$changed`: Int,
    ) {
        if ((`$changed` and 0x11) == 0x10 && (`$composer` as X.r_2).F()) {
            `$composer`.W()
            return
        }
        val composerImpl = `$composer` as X.r_2
        // Switch states start from the stored preferences
        composerImpl.b0(941448059)
        var inventoryEnabledState = composerImpl.Q()
        val empty = X.l_2.a
        // The preference is read only while the slot holds `empty`. After that the held state is
        // reused, so later preference changes made elsewhere are not picked up here.
        if (inventoryEnabledState === empty) {
            inventoryEnabledState = X.s_2.y(preferencesManager.isInventoryEnabled())
            composerImpl.m0(inventoryEnabledState)
        }
        composerImpl.q(false)
        composerImpl.b0(941451847)
        var allowSellWithoutStockState = composerImpl.Q()
        // Same rule as above, applied to the sell-without-stock preference.
        if (allowSellWithoutStockState === empty) {
            allowSellWithoutStockState = X.s_2.y(preferencesManager.isAllowSellWithoutStockEnabled())
            composerImpl.m0(allowSellWithoutStockState)
        }
        composerImpl.q(false)
        T.t_2.d(
            w.j0_2.d(l0.o_2.a, 1f),
            D.e_2.a(12),
            T.t_2.l((composerImpl.k(T.m0_2.a) as T.l0_2).p, composerImpl),
            null,
            f0.i_2.c(
                331220660,
                InventorySettingsCardContent(
                    preferencesManager,
                    inventoryEnabledState as MutableState<Boolean>,
                    allowSellWithoutStockState as MutableState<Boolean>,
                ),
                composerImpl,
            ),
            composerImpl,
            196614,
            24,
        )
    }
}
