/*
 * Lays out a LeftAnchorView for a 200x60 word box at 0 and 90 degrees and checks the view origin
 * it reports. While hidden it has no bounds and takes no touch; once made visible it gains bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class RotatingAnchorViewTest {

  /**
   * A FrameLayout that also implements ViewHost with a no-op invalidateLayout, so the handle and
   * the curve have a host to attach to.
   */
  private static final class Host extends FrameLayout implements ViewHost {
    Host(Context context) {
      super(context);
    }

    @Override
    public void invalidateLayout() {}
  }

  @Test
  public void leftHandlePointsAtTheWordsLeftEdgeAndTurnsWithIt() {
    Context context = RuntimeEnvironment.getApplication();
    Host host = new Host(context);
    AngleCurve curve = new AngleCurve(20, 14, host);
    LeftAnchorView handle =
        new LeftAnchorView(context, LayoutInflater.from(context), host, curve, curve);
    Point origin = new Point();

    handle.applyLayout(new LayoutState(new RotatedRect(new Rect(100, 200, 300, 260), 0)), 10);
    handle.getViewOrigin(origin);
    // The rect spans x 100 to 300 and y 200 to 260, so its left edge is x 100 and its vertical
    // centre is y 230; the origin sits one pixel inside, at x 101.
    assertEquals(new Point(101, 230), origin);
    // A hidden handle has no bounds and takes no touch.
    assertFalse(handle.getBounds().isPresent());
    assertFalse(handle.isTouchInside(101, 230));

    // Turned by 90 degrees about the word's centre (200, 230), the left edge lies above it.
    handle.applyLayout(new LayoutState(new RotatedRect(new Rect(100, 200, 300, 260), 90)), 10);
    handle.getViewOrigin(origin);
    // Half of the 200 width puts the turned left edge at y 130, and the same one-pixel offset
    // gives 131.
    assertEquals(new Point(200, 131), origin);
    handle.setVisible(true);
    assertTrue(handle.getBounds().isPresent());
  }
}
