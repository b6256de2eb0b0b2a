/*
 * Lays out a 20 by 10 view, has the triangle outline provider fill an outline, and checks that the
 * outline is non-empty and its path bounds exactly cover the view. Native graphics mode routes
 * path geometry through real graphics code, which the bounds check relies on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class TriangleOutlineProviderTest {
  /** A tooltip's arrow casts the shadow of its whole triangle, from the top corners to the bottom middle. */
  @Test
  public void theOutlineIsTheTriangleAcrossTheView() {
    View arrow = new View(RuntimeEnvironment.getApplication());
    arrow.layout(0, 0, 20, 10);
    Outline outline = new Outline();
    new TriangleOutlineProvider().getOutline(arrow, outline);
    assertFalse(outline.isEmpty());
    RectF bounds = new RectF();
    outline.mPath.computeBounds(bounds, true);
    // Bounds equal to the full view show the path spans both side edges and the full height; they
    // do not by themselves fix where the lower point lies.
    assertEquals(new RectF(0, 0, 20, 10), bounds);
  }
}
