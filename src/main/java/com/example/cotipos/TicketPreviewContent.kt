/*
 * Renders a mock-up of a printed ticket inside a lazy list item, sized to match the selected paper
 * roll. The constructor takes eight MutableState holders owned by the caller, and invoke only
 * reads their values, so Compose redraws the preview whenever any of them changes. The roll size
 * sets the card width, the header font size and the divider length. The logo, business name,
 * address, RFC and footer lines come from state, while the item rows, payment lines and totals are
 * fixed text laid out top to bottom in one centered column.
 */
package com.example.cotipos

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

// Ticket preview built from the current settings, filled with fixed sample rows.
internal class TicketPreviewContent(
    private val tamanoRolloSeleccionadoDelegate: MutableState<String>,
    private val temporaryLogoUriDelegate: MutableState<Uri?>,
    private val savedLogoPathDelegate: MutableState<String>,
    private val businessNameDelegate: MutableState<String>,
    private val addressDelegate: MutableState<String>,
    private val rfcDelegate: MutableState<String>,
    private val footerGreetingDelegate: MutableState<String>,
    private val footerWarningDelegate: MutableState<String>
) {
    /**
     * Called as a function from a lazy list item block; each read of a delegate's value below
     * subscribes this composition to that state.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only the exact string "80mm" selects the wide 420dp card; any other value, including
        // empty or unexpected text, falls back to 300dp.
        val widthDp = (if (tamanoRolloSeleccionadoDelegate.value == "80mm") 420 else 300).toFloat()
        // The full-width Box with TopCenter alignment centers the fixed-width ticket horizontally
        // in the list row.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Order of modifiers matters: background and border are drawn on the fixed width
            // first, then the 16dp padding insets the content, so the border stays at the outer
            // edge.
            Column(
                modifier = Modifier
                    .width(widthDp.dp)
                    .background(Color.White, RoundedCornerShape(4.dp))
                    .border(1.dp, Color.LightGray, RoundedCornerShape(4.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The placeholder appears only when there is neither a just-picked URI nor a
                // stored path; a non-empty saved path alone is enough to switch to the image
                // branch.
                if (temporaryLogoUriDelegate.value == null && savedLogoPathDelegate.value.length <= 0) {
                    // The 50dp grey box with an image icon marks where the logo would print.
                    Box(
                        modifier = Modifier
                            .size(50.dp)
                            .background(Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Image,
                            contentDescription = null,
                            tint = Color.Gray
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                } else {
                    // The temporary URI wins over the saved path, so a freshly picked logo is
                    // previewed before it is stored; when the URI is null the path string is
                    // handed to Coil as the model instead.
                    val model: Any = temporaryLogoUriDelegate.value ?: savedLogoPathDelegate.value
                    // Padding is applied after size, so the bottom 8dp is taken from inside the
                    // 60dp square and the image uses roughly the upper 52dp.
                    AsyncImage(
                        model = model,
                        contentDescription = "Logo cargado",
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .padding(bottom = 8.dp)
                    )
                }
                // A blank name, including one made only of spaces, shows the uppercase sample text
                // so the header never collapses to nothing.
                val businessName = businessNameDelegate.value
                // The title font follows the roll width: 22sp on "80mm", 18sp otherwise.
                Text(
                    text = if (businessName.isBlank()) "NOMBRE DE TU NEGOCIO" else businessName,
                    color = Color.Black,
                    fontSize = (if (tamanoRolloSeleccionadoDelegate.value == "80mm") 22 else 18).sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // The address uses the same blank check as the name and falls back to a sample
                // street line.
                val address = addressDelegate.value
                Text(
                    text = if (address.isBlank()) "Direcci\u00f3n de ejemplo #123" else address,
                    color = Color.DarkGray,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                // The RFC line is left out entirely when blank, so no "RFC: " label appears
                // without a value.
                if (!rfcDelegate.value.isBlank()) {
                    Text(
                        text = "RFC: " + rfcDelegate.value,
                        color = Color.DarkGray,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // The divider is a text row of dashes; the "80mm" variant is the longer string to
                // span the wider card.
                Text(
                    text = if (tamanoRolloSeleccionadoDelegate.value == "80mm") {
                        "------------------------------------------------"
                    } else {
                        "------------------------------------------"
                    },
                    color = Color.Gray,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Column headers: weight(1f) lets the description take all leftover width, pushing
                // "Total" to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Cant. / Descripci\u00f3n",
                        modifier = Modifier.weight(1.0f),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "Total",
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Sample rows are internally consistent: 2 units priced at 80 give $160.00.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "2.00x Producto de Prueba A",
                        modifier = Modifier.weight(1.0f),
                        color = Color.Black,
                        fontSize = 12.sp
                    )
                    Text(
                        text = "\$160.00",
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.End
                    )
                }
                // The second sample row is 1 unit at $45.00; together the rows add up to 160 + 45
                // = 205.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "1.00x Producto de Prueba B",
                        modifier = Modifier.weight(1.0f),
                        color = Color.Black,
                        fontSize = 12.sp
                    )
                    Text(
                        text = "\$45.00",
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.End
                    )
                }
                // The second divider uses the same roll-dependent dash string as the first.
                Text(
                    text = if (tamanoRolloSeleccionadoDelegate.value == "80mm") {
                        "------------------------------------------------"
                    } else {
                        "------------------------------------------"
                    },
                    color = Color.Gray,
                    fontSize = 12.sp
                )
                // Payment method label and value sit at opposite edges through SpaceBetween.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "M\u00c9TODO DE PAGO:",
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "EFECTIVO",
                        color = Color.Black,
                        fontSize = 12.sp
                    )
                }
                // Sample tendered amount; with the total of 205, the change is 500 - 205 = 295.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "PAGO CON:",
                        color = Color.Black,
                        fontSize = 12.sp
                    )
                    Text(
                        text = "\$500.00",
                        color = Color.Black,
                        fontSize = 12.sp
                    )
                }
                // Change is shown in bold to stand out from the tendered amount above it.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "SU CAMBIO:",
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "\$295.00",
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The grand total uses 14sp and Black weight, the largest and heaviest text after
                // the business name.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // This $205.00 figure matches the sum of the two sample rows.
                    Text(
                        text = "TOTAL CUENTA:",
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Black
                    )
                    Text(
                        text = "\$205.00",
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Black
                    )
                }
                // The third divider closes the totals block before the footer.
                Text(
                    text = if (tamanoRolloSeleccionadoDelegate.value == "80mm") {
                        "------------------------------------------------"
                    } else {
                        "------------------------------------------"
                    },
                    color = Color.Gray,
                    fontSize = 12.sp
                )
                // Footer texts have no blank fallback, so an empty greeting still reserves its 4dp
                // top padding.
                Text(
                    text = footerGreetingDelegate.value,
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                // The warning line is smaller and grey, below the greeting.
                Text(
                    text = footerWarningDelegate.value,
                    modifier = Modifier.padding(top = 2.dp),
                    color = Color.DarkGray,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
