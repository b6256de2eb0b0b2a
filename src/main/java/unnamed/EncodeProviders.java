/*
 * Immutable holder of five providers that are handed over as one unit. Four of the provided types
 * match JpegEncodeStage constructor parameters, and the fifth supplies a CameraFacingPolicy.
 */
package unnamed;

/** Providers to support JIT injection of {@link JpegEncodeStage} dependencies. */
public final class EncodeProviders {

  public final Provider6<CameraEventListener> mediaStoreProvider;
  public final Provider6<ImageSizeEstimator> writerProvider;
  public final Provider6<CameraFacingPolicy> executorProvider;
  public final Provider6<ExifInterfaceFactory> converterProvider;
  public final Provider6<BlockingExecutor> executorProvider2;
  /**
   * Parameters come in a different order from the fields, and the field names do not follow the
   * provided types, so match arguments by type.
   */
  public EncodeProviders(
        Provider6<CameraFacingPolicy> executorProvider, Provider6<ExifInterfaceFactory> converterProvider, Provider6<CameraEventListener> mediaStoreProvider, Provider6<BlockingExecutor> executorProvider2, Provider6<ImageSizeEstimator> writerProvider) {
        this.executorProvider = executorProvider;
        this.converterProvider = converterProvider;
        this.mediaStoreProvider = mediaStoreProvider;
        this.executorProvider2 = executorProvider2;
        this.writerProvider = writerProvider;
    }
}
