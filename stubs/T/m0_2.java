// Stand-in for the minified name of androidx.compose.material3.ColorSchemeKt (package T):
// a = LocalColorScheme (internal in material3, reached from Java).
package T;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class m0_2 {
    private m0_2() {}

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
