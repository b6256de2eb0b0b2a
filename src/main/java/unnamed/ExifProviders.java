/*
 * Immutable holder of three providers: an EXIF object, which JpegToBitmapGenerationStage takes, a
 * BlockingExecutor and a CameraFacingPolicy.
 */
package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;

/** Providers to support JIT injection of {@link JpegToBitmapGenerationStage} dependencies. */
public final class ExifProviders {

  public final Provider6<ExifInterface> exifProvider;
  public final Provider6<BlockingExecutor> executorProvider2;
  public final Provider6<CameraFacingPolicy> executorProvider;

  /**
   * The argument order differs from the field order, so pass each provider by its type.
   */
  public ExifProviders(
        Provider6<CameraFacingPolicy> executorProvider, Provider6<ExifInterface> exifProvider, Provider6<BlockingExecutor> executorProvider2) {
        this.executorProvider = executorProvider;
        this.exifProvider = exifProvider;
        this.executorProvider2 = executorProvider2;
    }
}
