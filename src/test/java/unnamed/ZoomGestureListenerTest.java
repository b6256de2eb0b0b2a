/*
 * Drives ZoomView's gesture listener directly, on a 1000x1000 laid-out view holding a full-size
 * ImageView. A double tap zooms to 2x around the tap, and a second double tap goes back to 1x. A
 * scroll past the edge of unzoomed content is kept as overscroll and reported as unhandled. A
 * mostly vertical fling moves the content only vertically. Animations finish by advancing the main
 * looper's clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.apps.viewer.widget.ZoomView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ZoomGestureListenerTest {

  private static ZoomView laidOutZoomView() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    ZoomView zoomView = new ZoomView(RuntimeEnvironment.getApplication());
    // -1 is MATCH_PARENT, so the image fills the zoom view and the content is the same size as the
    // view.
    zoomView.addView(new ImageView(RuntimeEnvironment.getApplication()), new FrameLayout.LayoutParams(-1, -1));
    parent.addView(zoomView);
    int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
    parent.measure(exactly, exactly);
    parent.layout(0, 0, 1000, 1000);
    // Runs whatever the layout posted to the main looper before the test reads the view.
    shadowOf(Looper.getMainLooper()).idle();
    return zoomView;
  }

  private static MotionEvent tapAt(float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Down time and event time are both now. The same event serves as both ends of the scrolls and
    // flings below.
    return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
  }

  @Test
  public void doubleTapZoomsInAroundTheTapAndBackOut() {
    ZoomView zoomView = laidOutZoomView();
    GestureListenerBase listener = zoomView.gestureTracker.listener;

    assertTrue(listener.onDoubleTap(tapAt(250, 250)));
    // Two seconds of looper time let the zoom animation finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // At 2x, the tapped point 250 lies at 500 in zoomed content. A scroll of 250 therefore keeps
    // it at screen position 250.
    assertEquals(2f, zoomView.getZoom(), 0.001f);
    // The tapped content point stays under the finger.
    assertEquals(250, zoomView.getScrollX());
    assertEquals(250, zoomView.getScrollY());

    assertTrue(listener.onDoubleTap(tapAt(250, 250)));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // Back at 1x the content fits the view again, so the scroll returns to 0.
    assertEquals(1f, zoomView.getZoom(), 0.001f);
    assertEquals(0, zoomView.getScrollX());
  }

  @Test
  public void scrollPastTheEdgeIsHeldAndHandsTheGestureBack() {
    ZoomView zoomView = laidOutZoomView();
    GestureListenerBase listener = zoomView.gestureTracker.listener;
    MotionEvent event = tapAt(500, 500);

    // Unzoomed content fits the view: a sideways scroll goes nowhere and passes the edge.
    assertFalse(listener.onScroll(event, event, 100, 0));
    assertEquals(0, zoomView.getScrollX());
    // The 100 pixels that couldn't be scrolled are kept in overscrollX, and returning false hands
    // the gesture back to the caller.
    assertEquals(100, zoomView.overscrollX);

    // At 2x the content is 2000 wide, leaving 1000 pixels of scroll room, so the same 100 scrolls
    // fully and nothing is left over.
    zoomView.setZoom(2f, 0, 0);
    assertTrue(listener.onScroll(event, event, 100, 0));
    assertEquals(100, zoomView.getScrollX());
    assertEquals(0, zoomView.overscrollX);
  }

  @Test
  public void aMostlyVerticalFlingMovesTheContentOnlyUpOrDown() {
    ZoomView zoomView = laidOutZoomView();
    GestureListenerBase listener = zoomView.gestureTracker.listener;
    zoomView.setZoom(2f, 0, 0);
    // Scrolled to 500,500 out of 1000 of room, the content can move either way on both axes.
    zoomView.scrollTo(500, 500);
    MotionEvent event = tapAt(500, 500);

    // Up and slightly right: the ratio of the velocities is negative.
    assertTrue(listener.onFling(event, event, 1000, -3000));
    // The y velocity is three times the x velocity in size, so the fling keeps only its vertical
    // part. A negative y velocity increases scrollY.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // The step that a drawn frame takes.
    zoomView.computeScroll();
    // computeScroll applies the scroller's position; without it, both scroll values would still be
    // 500.
    assertEquals(500, zoomView.getScrollX());
    assertTrue(zoomView.getScrollY() > 500);
  }
}
