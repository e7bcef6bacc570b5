// Stand-in for the minified name a1.k_2 of androidx.compose.ui.text.font.FontWeight (its companion).
package a1

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    val i: FontWeight get() = FontWeight.Medium
    val j: FontWeight get() = FontWeight.SemiBold
    val k: FontWeight get() = FontWeight.Bold
    val l: FontWeight get() = FontWeight.ExtraBold
    val m: FontWeight get() = FontWeight.Black
}
