/*
 * Checks that Stopwatch rejects a second start and holds its elapsed time while stopped. Time from
 * a later run is added to the earlier total. Closing stops the watch, and closing it again throws.
 */
package unnamed;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import org.junit.Test;

public class StopwatchTest {

  @Test
  public void elapsedTimeAddsUpOverRunsAndStopsWithTheWatch() throws Exception {
    Stopwatch stopwatch = Stopwatch.create();
    stopwatch.start();
    assertThrows(IllegalStateException.class, stopwatch::start);
    Thread.sleep(5);
    stopwatch.stop();
    Duration first = stopwatch.elapsed();
    assertTrue(first.toMillis() >= 5);
    Thread.sleep(5);
    // Five more milliseconds pass while the watch is stopped, yet elapsed still equals the first
    // reading.
    assertTrue(stopwatch.elapsed().equals(first));

    try (Stopwatch running = stopwatch) {
      running.start();
      Thread.sleep(5);
    }
    assertTrue(stopwatch.elapsed().toMillis() >= first.toMillis() + 5);
    assertThrows(IllegalStateException.class, stopwatch::close);
  }
}
