/*
 * Zero-argument Kotlin function that, when invoked, passes a captured map to a captured
 * one-argument callback and returns whatever the callback returns. Both switch branches make the
 * identical call.
 */
package com.example.cotipos;

import java.util.Map;

public final class MapActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Map entries;

    public MapActionDispatcher(kotlin.jvm.functions.Function1 callback, Map entries, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.entries = entries;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.callback.invoke(this.entries);
            default:
                return this.callback.invoke(this.entries);
        }
    }
}
