/*
 * Drives the focus state machine with tap events and a lock, checking its state after each step
 * and which focus calls reach the viewfinder. A tap focuses at its point and enters manual focus.
 * Taking the extend lock moves to touch focus, where a new tap still focuses, and releasing the
 * last lock returns to manual focus.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class FocusStateChartTest {

  @Test
  public void tapFocusesThereAndALockHeldMeanwhileKeepsThePoint() {
    List<String> calls = new ArrayList<>();
    // Records each focus and reset request as text, so the order of calls can be compared at the
    // end.
    ViewfinderController viewfinder = new ViewfinderController() {
      @Override
      public void focusAt(Point point) {
        calls.add("focus " + point.x + "," + point.y);
      }

      @Override
      public void resetFocus() {
        calls.add("reset");
      }
    };
    // Callback registration is a no-op, so the futures the chart listens to never report back
    // during the test.
    FutureCallbacksMixin mixin = new FutureCallbacksMixin() {
      @Override
      public void registerCallback(FuturesCallback<?, ?> callback) {}

      @Override
      public <K, V> void listen(FutureResult<V> result, FutureKey<K> key, FuturesCallback<K, V> callback) {}
    };
    FocusStateChart chart = new FocusStateChart(new es(), mixin,
        new FutureCache(ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor())),
        null, () -> viewfinder);

    chart.stateMachine.whenReady(new TapToFocusEvent(new Point(10, 20)));
    assertSame(chart.manualFocusState, chart.stateMachine.getState());

    // A lock taken while focused at the tap moves to touch focus; releasing the last lock goes back.
    chart.lock(FocusStateChart.EXTEND_LOCK);
    assertSame(chart.touchState, chart.stateMachine.getState());
    chart.stateMachine.whenReady(new TapToFocusEvent(new Point(30, 40)));
    chart.unlock(FocusStateChart.EXTEND_LOCK);
    assertSame(chart.manualFocusState, chart.stateMachine.getState());

    // No reset reaches the viewfinder: neither the lock nor the unlock clears the focus point.
    assertEquals(List.of("focus 10,20", "focus 30,40"), calls);
  }
}
