// Stand-in for the minified name f0.i_2 of androidx.compose.runtime.internal.ComposableLambdaKt.
package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class i_2 {
    private i_2() {}

    /** rememberComposableLambda(key, true, block); R8 dropped the constant $changed (54: key and tracked static). */
    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
