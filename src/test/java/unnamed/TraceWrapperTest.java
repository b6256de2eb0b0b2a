/*
 * Checks that a wrapped completion listener runs with a newly started trace current, and that once
 * the listener returns the trace is closed and no trace is current. A fake factory creates plain
 * named scopes and records them in order, so the test can compare the first one with what the
 * listener saw.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class TraceWrapperTest {
  private final List<TraceScope> started = new ArrayList<>();
  private final TraceWrapper tracer =
      new TraceWrapper(
          new TraceFactory() {
            @Override
            public TraceSpan startTrace(String name, Tag tags, ClockType clockType) {
              TraceScope scope = new TraceScope(name);
              started.add(scope);
              return scope;
            }

            @Override
            public TraceSpan startTimedTrace(
                String name, Tag tags, long startTime, long endTime, ClockType clockType) {
              // Throwing here makes the test fail if the wrapper takes the timed-trace path.
              throw new UnsupportedOperationException();
            }
          },
          Collections.emptySet(),
          null);

  @Test
  public void aWrappedListenerRunsInsideItsTraceWhichEndsWhenTheListenerReturns() {
    // A one-element array lets the lambda store a value, since a lambda cannot assign to a local
    // variable.
    TraceSpan[] currentDuringCall = new TraceSpan[1];

    tracer
        .wrapOnCompletionListener(player -> currentDuringCall[0] = TraceContext.current(), "onCompletion")
        .onCompletion(null);

    assertSame(started.get(0), currentDuringCall[0]);
    assertTrue(started.get(0).isClosed());
    assertNull(TraceContext.current());
  }
}
