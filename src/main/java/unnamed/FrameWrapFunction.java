/*
 * Wraps the completed FrameResult from the capture chain in a FrameHandle bound to the owner's
 * frame store, and registers the handle's close with the context on the owner's executor; a null
 * result throws NullPointerException.
 */
package unnamed;

import java.io.Closeable;
import java.util.Objects;

/**
 * Transformation mapping a completed FrameResult to a FrameHandle.
 */
public final class FrameWrapFunction implements AsyncTransform2 {

    public final FrameStoreImpl owner;

    public FrameWrapFunction(
            FrameStoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public FrameHandle apply(TransformContext context, Object result) {
        final FrameStoreImpl owner = this.owner;
        FrameResult frameResult = (FrameResult) result;
        FrameHandle frameHandle = new FrameHandle(Objects.requireNonNull(frameResult), owner.frameStore);

        context.eventuallyClose((Closeable) frameHandle::close, owner.executor);
        return frameHandle;
    }
}
