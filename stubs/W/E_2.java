// Stand-in for the minified name of androidx.compose.material3.tokens.ShapeKeyTokens (package W):
// j = the segmented-button shape token, CornerFull (OutlinedSegmentedButtonTokens.Shape). The enum is
// internal to material3, so the field is typed Object for Kotlin callers; T.G4.b takes it back.
package W;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class E_2 {
    private E_2() {}

    public static final Object j = ShapeKeyTokens.CornerFull;
}
