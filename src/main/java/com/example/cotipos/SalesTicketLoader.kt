package com.example.cotipos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

// Loads the sale's items, then publishes them together with the sale on the main thread.
internal suspend fun loadSaleTicket(saleDao: SaleDao, sale: SaleEntity, itemsForTicket: MutableState<*>, selectedSaleForTicket: MutableState<*>) {
    // The query runs on whatever dispatcher calls this; only the two setters are moved to Main.
    val saleItems = saleDao.getItemsBySaleId(sale.id)
    // Items are set before the sale, both inside a single Main block.
    withContext(Dispatchers.Main) { setItemsForTicket(itemsForTicket, saleItems); setSelectedSaleForTicket(selectedSaleForTicket, sale) }
}
