/*
 * Async step that yields a FrameHandle. A frame that is already present is returned at once.
 * Otherwise it issues a capture that outputs to the owner's frame store, builds a future from
 * FrameFutures.awaitStarted on that frame, applies FrameStoreImpl.timeout in seconds on the
 * owner's executor, and maps the result through FrameWrapFunction. The capture and the frame are
 * both registered with the context to be closed on the owner's executor.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/** Returns the given frame if present, otherwise requests a new frame and waits for it. */
public final class FrameAcquisitionFunction implements AsyncTransform {
  public final LockRequest request;
  public final FrameStoreImpl owner;

  public FrameAcquisitionFunction(FrameStoreImpl owner, LockRequest request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public CameraCapabilities apply(TransformContext context, Object rawResult)
      throws ControlException {
    FrameStoreImpl owner = this.owner;
    LockRequest request = this.request;
    Optional optional = (Optional) rawResult;
    Checks.checkNotNull(optional, "FrameOptional should not be null.");
    // Only an empty Optional leads to a new capture request.
    if (optional.isPresent()) {
      return FutureUtils.immediateValue((FrameHandle) optional.get());
    }
    CaptureRequestBuilder builder = request.newRequestBuilder();
    builder.addOutput(owner.frameStoreHandle);
    CaptureHandle capture = request.capture(builder.build());
    context.eventuallyClose(new FrameCloser(capture, (short[]) null), owner.executor);
    FrameResult frame = capture.getFrameResult(owner.frameStoreHandle);
    Objects.requireNonNull(frame);
    context.eventuallyClose(new FrameCloseable(frame), owner.executor);
    return FutureChain.from(
            jxt.f(FrameFutures.awaitStarted(frame))
                .i(FrameStoreImpl.timeout.getSeconds(), TimeUnit.SECONDS, owner.executor))
        .then(new FrameWrapFunction(owner), owner.executor)
        .future;
  }
}
