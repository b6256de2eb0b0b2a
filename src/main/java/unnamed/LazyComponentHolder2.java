/*
 * Holds three lazily built values over the same pipeline. The main one is built by a
 * ProducerFactory from the given functions and returned as the media request executor. The other
 * two come from PipelineBufferLoader.
 */
package unnamed;

public final class LazyComponentHolder2 implements NetworkSample {
  public int width;
  public int height;
  public final Lazy mainLazy;
  public final Lazy cachedLazy;
  public final Lazy secondaryLazy;

  public LazyComponentHolder2(MultiComponentScope pipeline, ResultFunction processFunction, Consumer4<Size2> imageSize,
      Function0 secondaryBuilder) {
    this.mainLazy = Lazies.createLazy(2,
        new ProducerFactory(this, pipeline, processFunction, imageSize, secondaryBuilder));
    this.cachedLazy = Lazies.createLazy(2, new PipelineBufferLoader(pipeline));
    this.secondaryLazy = Lazies.createLazy(2, new PipelineBufferLoader(pipeline, (char[]) null));
  }

  /**
   * The main lazy value is read and cast to the executor type on each call.
   */
  public final RequestExecutor<MediaRequest, MediaResult> getMediaProcessor() {
    return (RequestExecutor) this.mainLazy.getValue();
  }
}
