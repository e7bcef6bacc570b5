// Part of the stand-in for w.b_2 (androidx.compose.foundation.layout.SpacerKt): the composable Spacer
// called with the composer its caller passes.
package w;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerCall {
    private SpacerCall() {}

    /** Spacer(modifier); R8 dropped the call's constant $changed, so 0 (compare the modifier) stands for it. */
    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
