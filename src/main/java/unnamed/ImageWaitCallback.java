/*
 * Waits for the frame result of a submitted capture to start, bounded by the converter's timeout.
 * apply looks up the FrameResult for the given output selection and registers it to be closed on
 * the processor executor. It then returns a future from FrameFutures.awaitStarted with the timeout
 * applied on the same executor.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ImageWaitCallback implements AsyncTransform {
  public final CaptureDataConverter2 processor;
  public final CaptureHandle captureRequest;
  public final CaptureResult2 streamSelection;

  public ImageWaitCallback(
      CaptureDataConverter2 processor,
      CaptureHandle captureRequest, CaptureResult2 streamSelection) {
    this.processor = processor;
    this.captureRequest = captureRequest;
    this.streamSelection = streamSelection;
  }

  @Override
  public ImmutableFutureList apply(TransformContext context, Object r) {
    final CaptureDataConverter2 processor = this.processor;
    final CaptureHandle captureRequest = this.captureRequest;
    final CaptureResult2 streamSelection = this.streamSelection;
    final FrameResult frameResult = captureRequest.getFrameResult(streamSelection);
    // A capture with no frame result for this selection fails here with NullPointerException.
    Objects.requireNonNull(frameResult);

    // Ensure that the FrameResult gets closed asynchronously once it is done.
    context.eventuallyClose(new FrameCloseable(frameResult, (byte[]) null), processor.executor);

    jxt resultAsFuture = jxt.f(FrameFutures.awaitStarted(frameResult));
    // getSeconds drops any fraction, so a TIMEOUT of 1.5 seconds is applied as 1 second.
    jxt resultWithTimeoutFuture = resultAsFuture.i(CaptureDataConverter2.TIMEOUT.getSeconds(), TimeUnit.SECONDS,
            processor.executor);

    return ImmutableFutureList.from(resultWithTimeoutFuture);
  }
}
