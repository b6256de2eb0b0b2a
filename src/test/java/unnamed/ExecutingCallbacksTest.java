/*
 * Covers two classes. ExecutingCallbacks hands each callback to its executor instead of calling
 * the wrapped callbacks directly. SingleShotForwarder forwards only the first completion or
 * failure, while other callbacks pass through. RecordingCallbacks writes each call as a string so
 * the order and arguments can be compared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.junit.Test;

public class ExecutingCallbacksTest {

  /** Writes down each callback that reaches it. */
  private static final class RecordingCallbacks extends CaptureCallbacks {
    final List<String> calls = new ArrayList<>();

    @Override
    public void onFrameError(long frameNumber, int error) {
      calls.add("frameError " + frameNumber + " " + error);
    }

    @Override
    public void onSequenceOffset(long captureSequenceId, int frameNumberOffset) {
      calls.add("sequenceOffset " + captureSequenceId + " " + frameNumberOffset);
    }

    @Override
    public void onImagesMissed(long captureSequenceId, int missedImageCount, long firstFrameNumberForProcess) {
      calls.add("imagesMissed " + captureSequenceId + " " + missedImageCount + " " + firstFrameNumberForProcess);
    }

    @Override
    public void onCaptureCompleted(CameraCaptureResult result) {
      calls.add("completed");
    }

    @Override
    public void onCaptureFailed(CaptureFailureInfo failureInfo) {
      calls.add("failed");
    }
  }

  @Test
  public void callbacksReachTheWrappedOnesOnlyWhenTheExecutorRunsThemEachToItsOwnMethod() {
    RecordingCallbacks wrapped = new RecordingCallbacks();
    Queue<Runnable> queue = new ArrayDeque<>();
    // queue::add as the executor holds the runnables until the test drains them.
    ExecutingCallbacks callbacks = new ExecutingCallbacks(wrapped, queue::add, null, null);

    callbacks.onFrameError(5, 2);
    callbacks.onSequenceOffset(7, 3);
    callbacks.onImagesMissed(9, 4, 10);
    // Nothing reaches the wrapped callbacks before the queued runnables run.
    assertEquals(List.of(), wrapped.calls);

    // The queue drains in FIFO order, so the calls arrive in the order they were made, each with
    // its own arguments.
    while (!queue.isEmpty()) {
      queue.poll().run();
    }
    assertEquals(List.of("frameError 5 2", "sequenceOffset 7 3", "imagesMissed 9 4 10"), wrapped.calls);
  }

  @Test
  public void onlyTheFirstCompletionOrFailureIsForwarded() {
    RecordingCallbacks delegate = new RecordingCallbacks();
    SingleShotForwarder forwarder = new SingleShotForwarder(delegate, null, null);

    // The first failure is forwarded; the completion and the second failure after it are dropped,
    // while the frame error still passes because it is neither.
    forwarder.onCaptureFailed(new CaptureFailureInfo(null));
    forwarder.onCaptureCompleted(new CameraCaptureResult(null));
    forwarder.onCaptureFailed(new CaptureFailureInfo(null));
    forwarder.onFrameError(1, 0);

    assertEquals(List.of("failed", "frameError 1 0"), delegate.calls);
  }
}
