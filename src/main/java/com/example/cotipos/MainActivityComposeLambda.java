/*
 * Two-argument adapter that holds a callback and two ints and forwards them to MainActivityKt.l0,
 * along with the composer and an unboxed int.
 */
package com.example.cotipos;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MainActivityComposeLambda implements Function2 {
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;

    /**
     * The constructor takes the ints before the callback, but invoke passes f$0, f$1, f$2, so the
     * callback goes first.
     */
    public /* synthetic */ MainActivityComposeLambda(int changed, int defaults, Function0 callback) {
        this.f$0 = callback;
        this.f$1 = changed;
        this.f$2 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return MainActivityKt.l0(this.f$0, this.f$1, this.f$2, (Composer) composer, ((Integer) force).intValue());
    }
}
