// Stand-in for the minified name of androidx.compose.material3.TypographyKt (package T):
// a = LocalTypography (internal in material3, reached from Java).
package T;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class P5 {
    private P5() {}

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
