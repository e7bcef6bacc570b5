package com.example.cotipos

import l0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

internal object `ComposableSingletons$MainActivityKt$158` : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as y.d_2, p2 as Composer?, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(item: y.d_2, composer: Composer?, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val colorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
            // Full-width card. Its colour combines 0.3 with colour-scheme entry r, and its body is
            // the holder's lambda 80, fetched from INSTANCE on each call.
            T.t_2.d(
                w.j0_2.d(l0.o_2.a, 1.0f),
                D.e_2.a(12),
                T.t_2.l(
                    s0.s_2.b(0.3f, ((composer as Composer).consume(colorScheme) as T.l0_2).r),
                    composer
                ),
                null,
                `ComposableSingletons$MainActivityKt`.INSTANCE.`getLambda_80$app_release`(),
                composer,
                196614,
                24
            )
        }
    }
}
