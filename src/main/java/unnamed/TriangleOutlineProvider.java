/*
 * Gives a view a downward-pointing triangular outline with its apex at the bottom center; for
 * example, a 24 by 12 view gets the points (0,0), (12,12) and (24,0).
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

final class TriangleOutlineProvider extends ViewOutlineProvider
{
    private final Path outlinePath;
    
    public TriangleOutlineProvider() {
        this.outlinePath = new Path();
    }
    
    @Override
    public final void getOutline(final View view, final Outline outline) {
        this.outlinePath.reset();
        this.outlinePath.moveTo(0.0f, 0.0f);
        this.outlinePath.lineTo((float)(view.getWidth() / 2), (float)view.getHeight());
        this.outlinePath.lineTo((float)view.getWidth(), 0.0f);
        this.outlinePath.close();
        // setConvexPath accepts only convex paths, so any other shape gets an empty outline.
        if (this.outlinePath.isConvex()) {
            outline.setConvexPath(this.outlinePath);
        }
        else {
            outline.setEmpty();
        }
    }
}
