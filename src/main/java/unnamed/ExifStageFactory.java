/*
 * Builds a JpegToBitmapGenerationStage for a processed JPEG capture. It takes the EXIF provider
 * and a blocking executor from the shared ExifProviders and pairs them with the capture's image,
 * the front-mirror flag derived from the shot request, and the caller's sample size.
 */
package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;

public final class ExifStageFactory {
    private final ExifProviders exifProvider;

    public ExifStageFactory(ExifProviders exifProvider) {
        this.exifProvider = exifProvider;
    }

    /**
     * Only processed data whose jpegImage is present is accepted; any other form throws
     * IllegalArgumentException before a provider is read. inSampleSize is handed to the stage
     * unchanged.
     */
    public final JpegToBitmapGenerationStage createExifStage(PreCaptureProperty shotRequest, ProcessedImageData processedImageData, int inSampleSize) {
        if (!processedImageData.jpegImage.isPresent()) {
            throw new IllegalArgumentException("Only Jpeg input is supported at the moment.");
        }
        CameraImage image = ((CaptureData) processedImageData.jpegImage.get()).image;
        ExifProviders exifProviders = this.exifProvider;
        boolean isFrontMirrorCapture = MirrorCaptureMode.isFrontMirrorCapture(shotRequest);
        exifProviders.executorProvider.get().getClass();
        Provider6<ExifInterface> provider = exifProviders.exifProvider;
        BlockingExecutor executor = exifProviders.executorProvider2.get();
        executor.getClass();
        // getClass() on the executor and the image throws NullPointerException for a null value,
        // so the stage is never constructed with either missing.
        image.getClass();
        return new JpegToBitmapGenerationStage(provider, executor, image, isFrontMirrorCapture, inSampleSize);
    }
}
