package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer

// Porcentaje de ganancia del proyecto.
// Muestra el texto "N% ganancia" bajo el nombre del proyecto.
internal class ProjectCardProfitText(private val item: ProjectWithTotal) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Uses toString with no rounding; for example 25 gives "25% ganancia".
        s5.b(item.profitPercentage.toString() + "% ganancia", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }
}
