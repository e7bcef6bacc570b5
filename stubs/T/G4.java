// Stand-in for the minified name of androidx.compose.material3.ShapesKt (package T):
// b(token, composer) = the composable `ShapeKeyTokens.value` (the theme shape of a token; internal
// in material3, reached from Java).
package T;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class G4 {
    private G4() {}

    public static Shape b(Object token, Composer composer) {
        return ShapesKt.getValue((ShapeKeyTokens) token, composer, 0);
    }
}
