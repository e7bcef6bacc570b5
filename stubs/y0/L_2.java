// Stand-in for the minified name of androidx.compose.ui.graphics.vector.PathBuilder, which R8 merged
// into kotlin.jvm.internal.L_2 (the first constructor argument is R8's class id). Field b = nodes;
// l moveTo, j lineTo, k lineToRelative, h/i horizontalLineTo/Relative, o/p verticalLineTo/Relative,
// f/g curveTo/Relative, m/n reflectiveCurveTo/Relative, e close. Kept in y0 beside the other vector
// names: Robolectric loads kotlin.* outside its sandbox, whose Compose could not draw these nodes.
package y0;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class L_2 {
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> b = builder.getNodes();

    public L_2(int classId, int padding) {
        if (classId != 2) throw new IllegalArgumentException("class id " + classId);
    }

    public L_2(int classId, byte padding) {
        this(classId, (int) padding);
    }

    public void e() { builder.close(); }
    public void f(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); }
    public void g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void h(float x) { builder.horizontalLineTo(x); }
    public void i(float dx) { builder.horizontalLineToRelative(dx); }
    public void j(float x, float y) { builder.lineTo(x, y); }
    public void k(float dx, float dy) { builder.lineToRelative(dx, dy); }
    public void l(float x, float y) { builder.moveTo(x, y); }
    public void m(float x1, float y1, float x2, float y2) { builder.reflectiveCurveTo(x1, y1, x2, y2); }
    public void n(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public void o(float y) { builder.verticalLineTo(y); }
    public void p(float dy) { builder.verticalLineToRelative(dy); }
}
