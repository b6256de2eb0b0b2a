/*
 * Checks that a completed trace becomes one timer named after its root event when the trace
 * configuration enables reporting, and none when it does not. A sink attached to the shared
 * instrumentation context before each test records every timer as its name and time range. The
 * context is cleared before and after each test, so no sink leaks between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.SparseArray;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class FrameMetricsReporterTest {
  private final List<String> timers = new CopyOnWriteArrayList<>();

  @Before
  public void attachSink() {
    // Clearing first drops any sink left attached, so only this test's sink receives timers.
    Instrumentation.get().context.clear();
    Instrumentation.get().context.attach(
        () -> (timer, start, end, extension) -> {
          timers.add(timer.name + " " + start + ".." + end);
          return null;
        });
  }

  @After
  public void clearInstrumentation() {
    Instrumentation.get().context.clear();
  }

  /** A trace that ended at 1000 ms, with its root event and one child 10 ms in, 30 ms long. */
  private static TraceRecord openCameraTrace() {
    MessageBuilder2 record = TraceRecord.DEFAULT_INSTANCE.m();
    TraceRecord trace = (TraceRecord) record.message;
    trace.traceIdLow = 7;
    trace.endTime = 1000;
    trace.annotations = ProtoMessage.y(trace.annotations);
    trace.annotations.add(annotation("Open camera", -1, 0, 40));
    trace.annotations.add(annotation("Start preview", 0, 10, 30));
    return trace;
  }

  private static TraceAnnotation annotation(String name, int parent, long offset, long duration) {
    MessageBuilder2 builder = TraceAnnotation.DEFAULT_INSTANCE.m();
    TraceAnnotation annotation = (TraceAnnotation) builder.message;
    annotation.name = name;
    annotation.count = parent;
    // The parent index is stored in count: the root has -1, and the child points at index 0.
    annotation.startOffset = offset;
    annotation.duration = duration;
    annotation.bitField0 |= 16;
    return annotation;
  }

  private List<String> timersAfter(TikTokTraceConfigurations config) {
    new FrameMetricsReporter(() -> RetryInfo.of(config))
        .onTraceComplete(openCameraTrace(), new SparseArray<>());
    // Flushing makes the context hand pending timers to the sink before they are read.
    Instrumentation.get().context.flush();
    // The app's own start may record its cold-launch timers meanwhile: only this trace's count.
    return timers.stream().filter(t -> t.startsWith("Open camera") || t.startsWith("Start preview"))
        .collect(Collectors.toList());
  }

  @Test
  public void anEnabledConfigurationRecordsTheTraceAsATimerOfItsRootEventOverAllItsEvents() {
    // The timer starts at the trace end time, 1000, plus the root's offset of 0, and ends 40 ms
    // later at 1040; the child event gets no timer of its own.
    assertEquals(
        Arrays.asList("Open camera 1000..1040"),
        timersAfter(new TikTokTraceConfigurations(3, 10, null, true)));
  }

  @Test
  public void aDisabledConfigurationRecordsNothing() {
    // Only the first configuration argument differs from the enabled case, 2 instead of 3, and
    // that turns reporting off.
    assertEquals(
        Collections.emptyList(), timersAfter(new TikTokTraceConfigurations(2, 10, null, true)));
  }
}
