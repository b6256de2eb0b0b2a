/*
 * Immutable holder of five providers for image stage dependencies, supplying a CameraFacingPolicy,
 * a CameraEventListener, a BlockingExecutor, an ExifInterfaceFactory and an ImageSizeEstimator.
 */
package unnamed;

/** Providers of image stage dependencies. */
public final class ImageStageProviders {

  public final Provider6<CameraFacingPolicy> executorProvider;
  public final Provider6<CameraEventListener> mediaStoreProvider;
  public final Provider6<BlockingExecutor> executorProvider2;
  public final Provider6<ExifInterfaceFactory> converterProvider;
  public final Provider6<ImageSizeEstimator> writerProvider;
  /**
   * The field names do not follow the provided types, for example executorProvider supplies a
   * CameraFacingPolicy, so wire the arguments by type.
   */
  public ImageStageProviders(
        Provider6<CameraFacingPolicy> executorProvider, Provider6<CameraEventListener> mediaStoreProvider, Provider6<BlockingExecutor> executorProvider2, Provider6<ExifInterfaceFactory> converterProvider, Provider6<ImageSizeEstimator> writerProvider) {
        this.executorProvider = executorProvider;
        this.mediaStoreProvider = mediaStoreProvider;
        this.executorProvider2 = executorProvider2;
        this.converterProvider = converterProvider;
        this.writerProvider = writerProvider;
    }
}
