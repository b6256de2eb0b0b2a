/*
 * Checks LoopingTimeline over a one-period timeline repeated three times. The timeline has three
 * periods of the inner duration, each in its own window. After the last period the next index is
 * -1, but with repeat mode 2 it wraps to 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class LoopingTimelineTest {

  @Test
  public void loopsTheInnerPeriodAndEndsOrWrapsByRepeatMode() {
    Timeline timeline = new LoopingTimeline(new SinglePeriodTimeline(1000L, 1000L), 3);
    PeriodInfo period = new PeriodInfo();
    SharedState window = new SharedState();

    assertEquals(3, timeline.getPeriodCount());
    assertEquals(2, timeline.getPeriod(2, period, false).windowIndex);
    assertEquals(1000L, period.durationUs);
    assertEquals(1, timeline.getNextPeriodIndex(0, period, window, 0, false));
    assertEquals(-1, timeline.getNextPeriodIndex(2, period, window, 0, false));
    assertEquals(0, timeline.getNextPeriodIndex(2, period, window, 2, false));
  }
}
