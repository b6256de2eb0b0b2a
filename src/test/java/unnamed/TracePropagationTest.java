/*
 * Checks that wrapping a callable captures the trace current at wrap time and runs the callable
 * under it, then puts back the trace the calling thread had. The restore is checked both when the
 * callable returns and when it throws.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TracePropagationTest {

  @Test
  public void wrappedWorkRunsInTheTraceOfItsCallerAndRestoresTheRunnersTrace() throws Exception {
    TraceSpan before = TraceContext.current();
    TraceSpan callerTrace = new TraceScope("caller");
    TraceSpan runnerTrace = new TraceScope("runner");
    // Both wraps happen while the caller's trace is current; switching to the runner's trace
    // before calling stands in for another thread running the work.
    TraceContext.setCurrent(callerTrace);
    Callable<TraceSpan> seen = TracePropagation.propagateCallable(TraceContext::current);
    Callable<Object> failing =
        TracePropagation.propagateCallable(
            () -> {
              throw new IllegalStateException("fails");
            });
    TraceContext.setCurrent(runnerTrace);
    try {
      assertSame(callerTrace, seen.call());
      assertSame(runnerTrace, TraceContext.current());
      try {
        failing.call();
        fail();
      } catch (IllegalStateException expected) {
        assertSame(runnerTrace, TraceContext.current());
      }
    } finally {
      // Restoring the earlier trace keeps the one set here from leaking into later tests on this
      // thread.
      TraceContext.setCurrent(before);
    }
  }
}
