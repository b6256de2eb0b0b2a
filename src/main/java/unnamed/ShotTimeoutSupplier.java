/*
 * Supplies the primary-queue work for a shot: the image saver's process result is passed through a
 * mode-0 ShotImageDataFunction on the shared executor. The whole chain is bounded by
 * Futures2.withTimeout, using PreviewDelays.delayFor on the shot parameters and captureStore as
 * its last argument.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Processes the shot image, bounded by a timeout in seconds that depends on the shot. */
public final class ShotTimeoutSupplier implements krh {

  public final TimedImagePipeline dependencies;
  public final ProcessingInput processor;

  public ShotTimeoutSupplier(TimedImagePipeline dependencies, ProcessingInput processor) {
    this.dependencies = dependencies;
    this.processor = processor;
  }

  @Override
  public final ListenableFuture2 a() {
    // The cast requires the processor to be a ShotProcessor2.
    return Futures2.withTimeout(
        jxt.f(dependencies.imageSaver.process(processor))
            .h(new ShotImageDataFunction(dependencies, processor), dependencies.executor),
        PreviewDelays.delayFor(((ShotProcessor2) processor).shotParams),
        TimeUnit.SECONDS,
        dependencies.captureStore);
  }

}
