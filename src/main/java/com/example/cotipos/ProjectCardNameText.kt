/*
 * Composes item.name as the card title. When changed masked with 3 gives 2 and the composer is
 * skipping, the group is skipped instead of recomposed.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer

// Título del proyecto: muestra su nombre.
internal class ProjectCardNameText(private val item: ProjectWithTotal) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        s5.b(item.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }
}
