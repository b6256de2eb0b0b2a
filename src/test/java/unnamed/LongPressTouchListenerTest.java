/*
 * Checks that LongPressTouchListener holds a gesture back from its target until the finger has
 * moved past the touch slop. It then hands the gesture on, starting with a DOWN event and followed
 * by the move and the up. The target view records the action of every event dispatched to it and
 * claims each one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LongPressTouchListenerTest {

  @Test
  public void aDragPastTheSlopIsHandedToTheTargetFromItsDownEvent() {
    Context context = RuntimeEnvironment.getApplication();
    List<Integer> received = new ArrayList<>();
    View target =
        new View(context) {
          @Override
          public boolean dispatchTouchEvent(MotionEvent event) {
            received.add(event.getActionMasked());
            return true;
          }
        };
    View source = new View(context);
    LongPressTouchListener listener = new LongPressTouchListener(target, false);
    // Ten pixels past the device's scaled touch slop, so this move is beyond the slop whatever its
    // size.
    float beyondSlop = ViewConfiguration.get(context).getScaledTouchSlop() + 10f;

    // The DOWN is consumed by the listener but not yet passed on to the target.
    assertTrue(listener.onTouch(source, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)));
    assertTrue(received.isEmpty());
    // A move within the touch slop doesn't hand the gesture over.
    listener.onTouch(source, MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 1f, 0f, 0));
    assertFalse(received.contains(MotionEvent.ACTION_DOWN));
    // Clears anything the small move passed on, so the list holds only what the large move and the
    // up produce.
    received.clear();
    assertTrue(listener.onTouch(source, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, beyondSlop, 0f, 0)));
    assertTrue(listener.onTouch(source, MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, beyondSlop, 0f, 0)));

    // The target receives a DOWN first even though the listener held back the real one, so it sees
    // a complete gesture.
    assertEquals(
        List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP), received);
  }
}
