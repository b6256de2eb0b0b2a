/*
 * Hands the image pointer's close to the transform context's eventuallyClose, to run on
 * TimedImagePipeline's executor, and returns that same Closeable as its value.
 */
package unnamed;

import java.io.Closeable;

public final class ReleaseOnCompleteSupplier implements AsyncTaskFunction {
    public final TimedImagePipeline pipeline;
    public final InterleavedImagePointer closeable;

    public ReleaseOnCompleteSupplier(TimedImagePipeline pipeline, InterleavedImagePointer closeable) {
        this.pipeline = pipeline;
        this.closeable = closeable;
    }

    @Override
    public final Object apply(TransformContext transformContext) {
        TimedImagePipeline pipeline = this.pipeline;
        Closeable closeable = this.closeable::close;
        transformContext.eventuallyClose(closeable, pipeline.executor);
        return closeable;
    }
}
