/*
 * Builds the scrollable detail view of one sale as a Compose function object. invoke emits one
 * outer column whose width is the configured paper width and whose height is capped at 450 dp.
 * Inside it come the optional header lines, the folio and payment lines, one block per item, the
 * totals, an optional savings row, the footers and four callback-driven controls. Sale data and
 * the ready-made ticket text arrive through the constructor, and the two MutableState delegates
 * are read through getAhorroVentaHistorica and written through setCancelSaleConfirmVisible. Every
 * node opened with startReusableNode is closed by endNode and every replace group by
 * endReplaceGroup, so changing one side of a pair without the other corrupts the composer's slot
 * table. The companion helpers add a reprint timestamp to the ticket text before sharing or
 * printing it.
 */
package com.example.cotipos

import T.P5
import T.s5

import android.content.Context
import android.content.Intent

import java.text.DateFormat
import java.util.Date

import kotlin.jvm.functions.Function2


import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import coil.decode.BitmapFactoryDecoder
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign

/**
 * Instances stand in for a composable lambda, so the host calls invoke(composer, changed)
 * directly. canCancel picks the cancel color, is passed alongside the cancel handler and also
 * gates the confirm dialog. anchoPapelTicket is used as a width in dp.
 */
internal class TicketDetailContent(
    private val anchoPapelTicket: Float,
    private val scrollState: ScrollState,
    private val logoPath: String,
    private val context: Context,
    private val businessName: String,
    private val address: String,
    private val rfc: String,
    private val sale: SaleEntity,
    private val items: List<SaleItemEntity>,
    private val footerGreeting: String,
    private val footerWarning: String,
    private val canCancel: Boolean,
    private val ticketTextoCompleto: String,
    private val activityContext: MainActivity,
    private val onDismiss: () -> Unit,
    private val textoTotalArticulosVenta: String,
    private val ahorroVentaHistoricaDelegate: MutableState<*>,
    private val showConfirmDialogDelegate: MutableState<*>
) : Function2<Composer, Int, Unit> {
    // Opens the confirmation dialog only when the sale may be cancelled
    private fun confirmIfCancelable(canCancel: Boolean, showConfirmDialogDelegate: MutableState<*>) {
        // A false canCancel leaves the dialog state untouched, and nothing in this class ever sets
        // it back to false.
        if (canCancel) setCancelSaleConfirmVisible(showConfirmDialogDelegate, true)
    }

    /**
     * The composer matches emitted content by call position. The order of calls outside the
     * replace groups must therefore stay fixed, because emitting any of them conditionally would
     * shift the identity of everything after it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and skipping returns true, the whole body is
        // bypassed and only skipToGroupEnd() runs; otherwise the full ticket is emitted.
        if ((changed and 3) != 2 || !composer.skipping) {
            // scrollState comes from the caller, so the scroll position is not lost when this
            // object is rebuilt; content taller than 450 dp scrolls instead of growing.
            val scrollModifier = Modifier.width(anchoPapelTicket.dp).heightIn(max = 450.dp).verticalScroll(scrollState)
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnMeasurePolicy = w.q_2.a(top, start, composer, 0)
            // The key hash and composition locals are captured before the node starts, so they can
            // be stored on the new or reused node by the setter calls below.
            var currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
            var currentCompositionLocalMap = composer.currentCompositionLocalMap
            val columnComposedModifier = composer.materialize(scrollModifier)
            var factory = L0.f_2.b
            composer.startReusableNode()
            // inserting is true when this position has no node yet, so a new node is created;
            // otherwise the existing node is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy)
            X.s_2.E(L0.f_2.e, composer, currentCompositionLocalMap)
            X.s_2.w(composer, currentCompositeKeyHash, L0.f_2.g)
            X.s_2.A(composer, L0.f_2.h)
            X.s_2.E(L0.f_2.d, composer, columnComposedModifier)
            // Each optional header line sits in its own replace group, so showing or hiding it
            // does not disturb the slots that follow.
            composer.startReplaceGroup(1993003905)
            // An empty logoPath skips the image, but a path of just " " has length 1 and still
            // builds a request, unlike the text lines below, which test isBlank.
            if (logoPath.length > 0) {
                val requestBuilder = ImageRequest.Builder(context)
                requestBuilder.data(logoPath)
                // The logo is decoded with BitmapFactory and fades in over 100 ms.
                requestBuilder.decoderFactory(BitmapFactoryDecoder.Factory())
                requestBuilder.transitionFactory(CrossfadeTransition.Factory(100))
                d2.s_2.b(requestBuilder.build(), "Logo", Modifier.size(50.dp).then(w.C_2(Alignment.CenterHorizontally)), composer)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1993023008)
            if (!businessName.isBlank()) {
                s5.b(businessName, Modifier.fillMaxWidth(), 0L, 0L, FontWeight.Bold, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 261052)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1993028170)
            if (!address.isBlank()) {
                s5.b(address, Modifier.fillMaxWidth(), 0L, 11.sp, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261100)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1993032650)
            if (!rfc.isBlank()) {
                s5.b("RFC: $rfc", Modifier.fillMaxWidth(), 0L, 11.sp, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261100)
            }
            composer.endReplaceGroup()
            T.t_2.f(Modifier.padding(vertical = 8.dp), 0.0f, 0L, composer, 6, 6)
            // The folio is the sale id zero-padded to six digits, so id 42 prints FOLIO: 000042,
            // while ids longer than six digits print in full.
            s5.b("FOLIO: " + String.format("%06d", sale.id), null, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            // saleDate is treated as epoch milliseconds and shown in the default date-time style
            // of the device locale and time zone.
            s5.b("FECHA: ${DateFormat.getDateTimeInstance().format(Date(sale.saleDate))}", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            s5.b("VENDEDOR: ${sale.cashierName}", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            val clientName = sale.clientName
            // A null client falls back to Mostrador and a null payment method to Efectivo, but
            // empty strings are printed as they are.
            s5.b("CLIENTE: ${clientName ?: "Mostrador"}", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            val paymentMethod = sale.paymentMethod
            s5.b("PAGO CON: ${paymentMethod ?: "Efectivo"}", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            // Amounts use the default locale, so 12.5 prints as 12.50 or 12,50 depending on the
            // device setting.
            s5.b("RECIBIDO: $" + String.format("%.2f", sale.cashReceived), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            s5.b("CAMBIO: $" + String.format("%.2f", sale.changeAmount), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            T.t_2.f(Modifier.padding(vertical = 8.dp), 0.0f, 0L, composer, 6, 6)
            composer.startReplaceGroup(1993059639)
            // Items are emitted in list order without keys, so blocks are matched by position, and
            // removing one item recomposes every block after it.
            for (item in items) {
                // Whole quantities are shown without decimals, weighed ones with three
                val formattedQuantity =
                    if (item.quantity % 1.0 == 0.0) String.format("%.0f", item.quantity) else String.format("%.3f", item.quantity)
                val fillMaxWidthBase = Modifier.fillMaxWidth().padding(vertical = 2.dp)
                // The item column reuses the node factory from the outer column.
                val columnMeasurePolicy2 = w.q_2.a(Arrangement.Top, start, composer, 0)
                currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
                currentCompositionLocalMap = composer.currentCompositionLocalMap
                val fillMaxWidthComposed = composer.materialize(fillMaxWidthBase)
                factory = L0.f_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy2)
                X.s_2.E(L0.f_2.e, composer, currentCompositionLocalMap)
                X.s_2.w(composer, currentCompositeKeyHash, L0.f_2.g)
                X.s_2.A(composer, L0.f_2.h)
                X.s_2.E(L0.f_2.d, composer, fillMaxWidthComposed)
                s5.b("${formattedQuantity}x " + item.productName, null, 0L, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                val fillMaxWidthRow = Modifier.fillMaxWidth()
                // This row is nested inside the item column and spreads unit price and line total
                // to opposite edges. The two endNode calls below close the row first and then the
                // item column.
                val rowMeasurePolicy = w.e0_2.a(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
                currentCompositionLocalMap = composer.currentCompositionLocalMap
                val rowComposedModifier = composer.materialize(fillMaxWidthRow)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                X.s_2.E(L0.f_2.f, composer, rowMeasurePolicy)
                X.s_2.E(L0.f_2.e, composer, currentCompositionLocalMap)
                X.s_2.w(composer, currentCompositeKeyHash, L0.f_2.g)
                X.s_2.A(composer, L0.f_2.h)
                X.s_2.E(L0.f_2.d, composer, rowComposedModifier)
                s5.b("  $" + String.format("%.2f", item.priceAtSale), null, s0.s_2.d, 12.sp, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
                // The line total is computed here rather than read from the sale. For example,
                // 0.750 × 40.00 prints $30.00, and rounding happens only in the format.
                s5.b("$" + String.format("%.2f", item.quantity * item.priceAtSale), null, 0L, 12.sp, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
                composer.endNode()
                composer.endNode()
            }
            composer.endReplaceGroup()
            T.t_2.f(Modifier.padding(vertical = 4.dp), 0.0f, 0L, composer, 6, 6)
            val fillMaxWidthCol = Modifier.fillMaxWidth()
            // The item count text comes ready-made from textoTotalArticulosVenta and is not
            // derived from items here.
            val rowMeasureHorizontal = w.e0_2.a(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
            currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
            currentCompositionLocalMap = composer.currentCompositionLocalMap
            val rowComposed = composer.materialize(fillMaxWidthCol)
            factory = L0.f_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            X.s_2.E(L0.f_2.f, composer, rowMeasureHorizontal)
            X.s_2.E(L0.f_2.e, composer, currentCompositionLocalMap)
            X.s_2.w(composer, currentCompositeKeyHash, L0.f_2.g)
            X.s_2.A(composer, L0.f_2.h)
            X.s_2.E(L0.f_2.d, composer, rowComposed)
            s5.b("Total de artículos:", null, s0.s_2.d, 13.sp, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058)
            s5.b(textoTotalArticulosVenta, null, 0L, 13.sp, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
            // This closes only the totals row; the outer column stays open until the final
            // endNode.
            composer.endNode()

            composer.startReplaceGroup(1993100305)
            // The savings row appears only for a positive amount on a sale that is not cancelled.
            // A zero or negative amount, or any cancelled sale, adds nothing, and the group stays
            // empty.
            if (getAhorroVentaHistorica(ahorroVentaHistoricaDelegate) > 0.0 && !sale.isCancelled) {
                val savingsModifier = q.z_2.e(Modifier.fillMaxWidth(), s0.z_2.d(4293457385L), RoundedCornerShape(4.dp)).padding(6.dp)
                val savingsMeasurePolicy = w.e0_2.a(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
                currentCompositionLocalMap = composer.currentCompositionLocalMap
                val savingsComposedModifier = composer.materialize(savingsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                X.s_2.E(L0.f_2.f, composer, savingsMeasurePolicy)
                X.s_2.E(L0.f_2.e, composer, currentCompositionLocalMap)
                X.s_2.w(composer, currentCompositeKeyHash, L0.f_2.g)
                X.s_2.A(composer, L0.f_2.h)
                X.s_2.E(L0.f_2.d, composer, savingsComposedModifier)
                s5.b("Su Ahorro hoy:", null, s0.z_2.d(4281236786L), 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074)
                s5.b("$" + String.format("%.2f", getAhorroVentaHistorica(ahorroVentaHistoricaDelegate)), null, s0.z_2.d(4281236786L), 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074)
                // This closes only the savings row.
                composer.endNode()
            }
            composer.endReplaceGroup()
            T.t_2.f(Modifier.padding(vertical = 8.dp), 0.0f, 0L, composer, 6, 6)
            // TOTAL is sale.totalAmount as stored, so it need not equal the sum of the line totals
            // printed above.
            s5.b("TOTAL: $" + String.format("%.2f", sale.totalAmount), null, 0L, 20.sp, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
            T.t_2.f(Modifier.padding(vertical = 8.dp), 0.0f, 0L, composer, 6, 6)
            // Unlike the header lines, the footer strings are passed even when blank, with
            // typography read from a composition local.
            s5.b(footerGreeting, Modifier.fillMaxWidth(), 0L, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, (composer.consume(P5.a) as Typography).labelLarge, composer, 48, 0, 130044)
            s5.b(footerWarning, Modifier.fillMaxWidth(), s0.s_2.d, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, (composer.consume(P5.a) as Typography).bodySmall, composer, 432, 0, 130040)
            T.t_2.f(Modifier.padding(vertical = 12.dp), 0.0f, 0L, composer, 6, 6)
            composer.startReplaceGroup(1993138128)
            // A cancelled sale gets none of the cancel content. Otherwise it is always emitted,
            // and canCancel only changes its color and what is passed with the handler.
            if (!sale.isCancelled) {
                // The composition local is read on only one branch, so that read gets its own
                // group.
                composer.startReplaceGroup(1993146701)
                // When cancelling is allowed, the scheme's error color is used; otherwise a fixed
                // value is used.
                val cancelButtonColor = if (canCancel) (composer.consume(T.m0_2.a) as ColorScheme).error.value.toLong() else s0.s_2.d
                composer.endReplaceGroup()
                val cancelButtonColors = T.w_2.a(cancelButtonColor, composer)
                val cancelModifier = Modifier.fillMaxWidth()
                composer.startReplaceGroup(1993140378)
                // The click lambda is rebuilt only when canCancel changes or the stored value is
                // Composer.Empty, so the closure never keeps an outdated canCancel.
                val changedCanCancel = composer.changed(canCancel)
                var onCancelClick = composer.rememberedValue()
                if (changedCanCancel || onCancelClick == Composer.Empty) {
                    onCancelClick = { confirmIfCancelable(canCancel, showConfirmDialogDelegate) }
                    composer.updateRememberedValue(onCancelClick)
                }
                composer.endReplaceGroup()
                T.t_2.b(
                        onCancelClick as () -> Unit,
                        cancelModifier,
                        canCancel,
                        null,
                        cancelButtonColors,
                        null,
                        null,
                        f0.i_2.c(924905475, TicketDetailButtonLabel(canCancel), composer),
                        composer,
                        805306416, 488
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1993160284)
            // The non-short-circuit or makes all three comparisons run every time, which keeps the
            // stored comparison values in step. changed compares by equality, and changedInstance
            // compares by identity.
            val changedPrintInputs = composer.changed(ticketTextoCompleto) or composer.changedInstance(context) or composer.changedInstance(activityContext)
            var printSlot = composer.rememberedValue()
            if (changedPrintInputs || printSlot == Composer.Empty) {
                // The print callback is rebuilt only when the text changes, or when context or the
                // activity is a different instance.
                printSlot = ComposeActionDispatcher(ticketTextoCompleto, context, activityContext, 8)
                composer.updateRememberedValue(printSlot)
            }
            composer.endReplaceGroup()
            T.t_2.b(
                    printSlot as () -> Unit,
                    Modifier.fillMaxWidth(),
                    false,
                    null,
                    null,
                    null,
                    null,
                    MainActivityComposableSlots.ticketDetailReprintLabelSlot(),
                    composer,
                    805306416, 508
            )
            composer.startReplaceGroup(1993179366)
            // The share callback follows the same pattern, but is keyed only on text and context,
            // because the activity is not captured.
            val changedShareInputs = composer.changed(ticketTextoCompleto) or composer.changedInstance(context)
            var shareSlot = composer.rememberedValue()
            if (changedShareInputs || shareSlot == Composer.Empty) {
                shareSlot = ContextActionDispatcher(context, ticketTextoCompleto)
                composer.updateRememberedValue(shareSlot)
            }
            composer.endReplaceGroup()
            T.t_2.b(
                    shareSlot as () -> Unit,
                    Modifier.fillMaxWidth(),
                    false,
                    null,
                    T.w_2.a((composer.consume(T.m0_2.a) as ColorScheme).secondary.value.toLong(), composer),
                    null,
                    null,
                    MainActivityComposableSlots.ticketDetailShareLabelSlot(),
                    composer,
                    805306416, 492
            )
            // onDismiss is passed straight through without remembering; it is a constructor value
            // and cannot change within this instance.
            T.t_2.k(onDismiss, Modifier.fillMaxWidth(), false, null, null, null, MainActivityComposableSlots.ticketDetailCloseLabelSlot(), composer, 805306416, 508)
            // This closes the outer column, and the return keeps skipToGroupEnd from running after
            // a full render.
            composer.endNode()
            return
        }
        // This is reached only when skipping, and it leaves the previously emitted ticket in
        // place.
        composer.skipToGroupEnd()
    }


    companion object {
        @JvmStatic
        fun shareReceipt(ticketTextoCompleto: String, context: Context) {
            // The REIMPRESO line uses the current device date-time, so the shared text differs
            // from ticketTextoCompleto and from the sale date.
            val value: String = "$ticketTextoCompleto\nREIMPRESO: ${DateFormat.getDateTimeInstance().format(Date())}"
            val intent: Intent = Intent()
            // These raw strings equal Intent.ACTION_SEND and Intent.EXTRA_TEXT.
            intent.action = "android.intent.action.SEND"
            intent.putExtra("android.intent.extra.TEXT", value)
            intent.type = "text/plain"
            // A chooser titled "Compartir ticket:" is shown on each call, listing apps that accept
            // plain text.
            context.startActivity(Intent.createChooser(intent, "Compartir ticket:"))
        }

        @JvmStatic
        fun printReceipt(ticketTextoCompleto: String, context: Context, activityContext: MainActivity) {
            // The three trailing newlines are added only on the print path, not when sharing,
            // before the text is handed to enviarImpresionDirecta.
            val value: String = "$ticketTextoCompleto\nREIMPRESO: ${DateFormat.getDateTimeInstance().format(Date())}\n\n\n"
            enviarImpresionDirecta(context, activityContext, value)
        }
    }
}
