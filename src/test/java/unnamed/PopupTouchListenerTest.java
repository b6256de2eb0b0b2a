package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class PopupTouchListenerTest {
  private final AtomicInteger resizes = new AtomicInteger();
  private long resizedAt;
  private SpinnerHolder holder;

  @Before
  public void showPopup() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    holder = new SpinnerHolder();
    holder.popup = new PopupWindow(new View(activity), 100, 100);
    holder.popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
    holder.resizeRunnable = () -> {
      resizes.incrementAndGet();
      resizedAt = SystemClock.uptimeMillis();
    };
  }

  @Test
  public void holdingInsideTheShowingPopupResizesItAfter250Ms() {
    PopupTouchListener listener = new PopupTouchListener(holder);

    long pressedAt = SystemClock.uptimeMillis();
    listener.onTouch(null, event(MotionEvent.ACTION_DOWN, 10, 10));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    // Its time, not idleFor's steps: an earlier test's frames left on the shared main looper move the clock too.
    assertTrue(resizedAt - pressedAt >= 250);
    assertEquals(1, resizes.get());

    // A release before 250 ms, or a press outside the popup, never resizes it.
    listener.onTouch(null, event(MotionEvent.ACTION_DOWN, 10, 10));
    listener.onTouch(null, event(MotionEvent.ACTION_UP, 10, 10));
    listener.onTouch(null, event(MotionEvent.ACTION_DOWN, 150, 10));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1, resizes.get());
  }

  @Test
  public void invalidatedDataDismissesThePopup() {
    new AdapterDataObserver(holder).onInvalidated();

    assertFalse(holder.popup.isShowing());
  }

  private static MotionEvent event(int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    return MotionEvent.obtain(now, now, action, x, y, 0);
  }
}
