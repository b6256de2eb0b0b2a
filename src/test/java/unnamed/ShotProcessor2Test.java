/*
 * Tests ShotProcessor2's progress forwarding and its latency metadata. A stub
 * ProcessingPipelineDataService records each setProgress and removeProgress call in calls. A
 * TraceWrapper is built on a factory that returns a TraceScope for plain traces. Progress is sent
 * before and after startProcessing, and the background executor is then drained. Only the earlier
 * progress must be forwarded, followed by removal of the shot, and capture latency must equal the
 * data timestamp minus the shutter click time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ShotProcessor2Test {
  /**
   * The entries appear in the order the stub service methods were called.
   */
  private final List<String> calls = new ArrayList<>();

  private final ProcessingPipelineDataService dataService =
      new ProcessingPipelineDataService() {
        @Override
        public ListenableFuture2<PostviewLogProto> upsertStatus(CaptureStatus status) {
          throw new UnsupportedOperationException();
        }

        @Override
        public void removeProgress(int shotId) {
          calls.add("remove " + shotId);
        }

        @Override
        public void setProgress(int shotId, float progressPercent) {
          calls.add("progress " + shotId + " " + progressPercent);
        }
      };

  private final TraceWrapper trace =
      new TraceWrapper(
          new TraceFactory() {
            @Override
            public TraceSpan startTrace(String name, Tag tags, ClockType clockType) {
              return new TraceScope(name);
            }

            @Override
            public TraceSpan startTimedTrace(
                String name, Tag tags, long startTime, long endTime, ClockType clockType) {
              throw new UnsupportedOperationException();
            }
          },
          Collections.emptySet(),
          null);

  @Test
  public void progressIsForwardedUntilProcessingStartsThenTheShotIsReleased() throws Exception {
    // A single-thread executor runs background tasks in the order they were submitted.
    ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor();
    PreCaptureProperty params = new PreCaptureProperty();
    params.shotId = 7;
    params.shutterClickElapsedTimeMs = 1200;
    ShotData data = new ShotData();
    data.dataCapturedTimestamp = 1500;
    ShotProcessor2 shot =
        new ShotProcessor2(
            null, ExecutorHelper.listeningDecorator(background), dataService, trace, params, data);

    // Before processing starts, progress is forwarded as "progress 7 40.0".
    shot.progressListener.accept(40f);
    shot.startProcessing();
    // After processing has started, this 60 is not forwarded.
    shot.progressListener.accept(60f);
    // Shutting down lets already queued tasks finish, and awaitTermination waits for them, so
    // calls is complete before the assertions.
    background.shutdown();
    assertTrue(background.awaitTermination(5, TimeUnit.SECONDS));

    assertEquals(List.of("progress 7 40.0", "remove 7"), calls);
    ShotLoggingMetadata metadata = shot.buildMetadata();
    // The data timestamp 1500 minus the shutter click time 1200 gives 300.
    assertEquals(300L, metadata.captureLatencyMs);
    // In this setup, no end-to-end latency is reported.
    assertEquals(Optional.empty(), metadata.e2eCaptureLatencyMs);
  }
}
