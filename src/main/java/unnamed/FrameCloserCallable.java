/*
 * Prepares the owner's stream and acquires its current frame. Only when that frame exists and has
 * a capture result is it wrapped in a FrameHandle, which is registered with the context for
 * closing. The acquired frame itself is closed by try-with-resources, and the handle stays valid
 * because FrameHandle retains its own reference.
 */
package unnamed;

import java.io.Closeable;
import java.util.Optional;

/** Wraps the latest frame, if it has a capture result, in a {@link FrameHandle}. */
public final class FrameCloserCallable implements AsyncTaskFunction {
  public final FrameStoreImpl owner;

  public FrameCloserCallable(FrameStoreImpl owner) {
    this.owner = owner;
  }

  @Override
  public Optional<FrameHandle> apply(TransformContext context) {
    FrameStoreImpl owner = this.owner;
    owner.stream.prepare();
    try (FrameResult frame = owner.stream.acquireFrame(owner.frameProvider)) {
      if (frame != null && frame.getCaptureResult() != null) {
        FrameHandle frameHandle = new FrameHandle(frame, owner.frameStore);
        context.eventuallyClose((Closeable) frameHandle::close, owner.executor);
        return Optional.of(frameHandle);
      }
    }
    return Optional.empty();
  }
}
