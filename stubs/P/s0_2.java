// Stand-in for the minified name P.s0_2 of androidx.compose.foundation.text.selection.SelectionContainerKt.
package P;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class s0_2 {
    private s0_2() {}

    /** SelectionContainer(modifier) { content }; R8 dropped the $default mask (modifier always passed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Modifier modifier, Function2 content, Composer composer, int changed) {
        SelectionContainerKt.SelectionContainer(modifier, content, composer, changed, 0);
    }
}
