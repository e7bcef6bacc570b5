/*
 * Title content that passes the fixed string "Departamentos" to s5.b and skips when allowed. The
 * untyped invoke casts its arguments and forwards them.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer

internal object DepartmentsTopBarTitle : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            s5.b("Departamentos", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
        }
    }
}
