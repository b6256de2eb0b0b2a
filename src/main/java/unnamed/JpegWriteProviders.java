/*
 * Immutable holder of five providers. JpegWriteStage takes the EXIF, event listener, blocking
 * executor and size estimator types, and the fifth supplies a CameraFacingPolicy.
 */
package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;

/** Providers to support JIT injection of {@link JpegWriteStage} dependencies. */
public final class JpegWriteProviders {

  public final Provider6<ExifInterface> exifProvider;
  public final Provider6<CameraEventListener> mediaStoreProvider;
  public final Provider6<BlockingExecutor> executorProvider2;
  public final Provider6<ImageSizeEstimator> writerProvider;
  public final Provider6<CameraFacingPolicy> executorProvider;

  /**
   * The argument order differs from the field order, and executorProvider supplies a
   * CameraFacingPolicy, so wire each provider by its type.
   */
  public JpegWriteProviders(
        Provider6<CameraFacingPolicy> executorProvider, Provider6<ExifInterface> exifProvider, Provider6<CameraEventListener> mediaStoreProvider, Provider6<BlockingExecutor> executorProvider2, Provider6<ImageSizeEstimator> writerProvider) {
        this.executorProvider = executorProvider;
        this.exifProvider = exifProvider;
        this.mediaStoreProvider = mediaStoreProvider;
        this.executorProvider2 = executorProvider2;
        this.writerProvider = writerProvider;
    }
}
