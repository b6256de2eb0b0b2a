/*
 * Chooses and builds the stage that writes a processed shot to storage. create first resolves a
 * Writable target from the image data. It then tests the processed forms in a fixed order (JPEG
 * image, bitmap, processed JPEG data, YUV) and builds a stage for the first one present, using
 * that form's provider bundle or the optional YUV factory. Inputs with none of these forms, or YUV
 * without a factory, end in IllegalArgumentException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.libraries.camera.exif.ExifInterface;

import java.util.Objects;
import java.util.Optional;

public final class ImageSaveStageFactory {
    private static final kju logger = kju.h("com/google/android/apps/cameralite/processing/stages/ImageSaveStageFactory");
    private final JpegWriteProviders jpegSaveStageFactory;
    private final ImageStageProviders bitmapSaveStageFactory;
    private final EncodeProviders rawSaveStageFactory;
    /**
     * Empty when no YUV save support is bound; create then refuses YUV input.
     */
    private final Optional<ProcessingStageFactory> yuvSaveStage;
    /**
     * Supplies the Context used when the target is an external Uri.
     */
    private final ContextHolder2 uriTargetFactory;

    public ImageSaveStageFactory(JpegWriteProviders jpegSaveStageFactory, ImageStageProviders bitmapSaveStageFactory, EncodeProviders rawSaveStageFactory, Optional<ProcessingStageFactory> yuvSaveStage, ContextHolder2 uriTargetFactory) {
        this.jpegSaveStageFactory = jpegSaveStageFactory;
        this.bitmapSaveStageFactory = bitmapSaveStageFactory;
        this.rawSaveStageFactory = rawSaveStageFactory;
        this.yuvSaveStage = yuvSaveStage;
        this.uriTargetFactory = uriTargetFactory;
    }

    /**
     * A media file wins over an intent Uri when both are present. The Uri is wrapped in a new
     * ExternalUriWritable with the context from uriTargetFactory. With neither present,
     * IllegalArgumentException is thrown, so create fails before choosing any stage.
     */
    private final Writable resolveSaveTarget(ImageData imageData) {
        if (imageData.mediaFile.isPresent()) {
            return (Writable) imageData.mediaFile.get();
        }
        if (imageData.intentUri.isPresent()) {
            Uri uri = (Uri) imageData.intentUri.get();
            return new ExternalUriWritable(Objects.requireNonNull(this.uriTargetFactory.contextProvider.get()), Objects.requireNonNull(uri));
        }
        throw new IllegalArgumentException("Image Saving is only supported for ImageMediaFile & Uri");
    }

    /**
     * The target is resolved before branching, so an input without a file or Uri fails even when
     * its processed data is usable. Branch order sets precedence: for example, a present jpegImage
     * is saved as-is even if a bitmap is also present. The first three branches cast shotProcessor
     * to ShotProcessor2, so other ProcessingInput types fail there with ClassCastException.
     */
    public final ImageSaveResultFuture create(ProcessingInput shotProcessor, ProcessedImageData processedImageData, ImageData imageData) {
        Writable saveTarget = resolveSaveTarget(imageData);
        if (processedImageData.jpegImage.isPresent()) {
            JpegWriteProviders jpegWriteProviders = this.jpegSaveStageFactory;
            CaptureData captureData = (CaptureData) processedImageData.jpegImage.get();
            boolean isFrontMirrorCapture = MirrorCaptureMode.isFrontMirrorCapture(((ShotProcessor2) shotProcessor).shotParams);
            jpegWriteProviders.executorProvider.get().getClass();
            Provider6<ExifInterface> provider = jpegWriteProviders.exifProvider;
            CameraEventListener shotEventLogger = jpegWriteProviders.mediaStoreProvider.get();
            // Each getClass() below throws NullPointerException when a provider returned null or
            // an input is null, so no stage is built with a missing dependency.
            shotEventLogger.getClass();
            BlockingExecutor executor = jpegWriteProviders.executorProvider2.get();
            executor.getClass();
            ImageSizeEstimator imageSizeEstimator = jpegWriteProviders.writerProvider.get();
            imageSizeEstimator.getClass();
            captureData.getClass();
            saveTarget.getClass();
            return new JpegWriteStage(provider, shotEventLogger, executor, imageSizeEstimator, captureData, saveTarget, isFrontMirrorCapture);
        } else if (processedImageData.processedBitmap.isPresent()) {
            // A bitmap save needs capture data or snap image data as its source; hasSourceData
            // records whether either is present for the check that follows.
            boolean hasSourceData = false;
            if (((ShotProcessor2) shotProcessor).shotData.imageData.isPresent() || ((ShotProcessor2) shotProcessor).shotData.snapImageData.isPresent()) {
                hasSourceData = true;
            }
            kbg.f(hasSourceData, "for saving bitmap image, CaptureData or SnapImageData is needed.");
            // Only the first capture of imageData is used. Without imageData the stage gets an
            // empty Optional, and the later getClass() checks only the Optional itself.
            Optional captureData = Optional.empty();
            if (((ShotProcessor2) shotProcessor).shotData.imageData.isPresent()) {
                captureData = Optional.of((CaptureData) ((kez) ((ShotProcessor2) shotProcessor).shotData.imageData.get()).get(0));
            }
            // Mirroring follows the shot parameters only when snap image data is present. For
            // example, with imageData present and snapImageData empty, the flag is false whatever
            // the request says.
            boolean isFrontMirrorCapture;
            if (((ShotProcessor2) shotProcessor).shotData.snapImageData.isPresent()) {
                isFrontMirrorCapture = MirrorCaptureMode.isFrontMirrorCapture(((ShotProcessor2) shotProcessor).shotParams);
            } else {
                isFrontMirrorCapture = false;
            }
            ImageStageProviders bitmapSaveStageFactory = this.bitmapSaveStageFactory;
            PreCaptureProperty preCaptureProperty = ((ShotProcessor2) shotProcessor).shotParams;
            Bitmap bitmap = (Bitmap) processedImageData.processedBitmap.get();
            // The target is resolved again from the same imageData. This yields the same media
            // file object, or a new ExternalUriWritable around the same Uri.
            Writable bitmapSaveTarget = resolveSaveTarget(imageData);
            bitmapSaveStageFactory.executorProvider.get().getClass();
            CameraEventListener shotEventLogger = bitmapSaveStageFactory.mediaStoreProvider.get();
            shotEventLogger.getClass();
            BlockingExecutor executor = bitmapSaveStageFactory.executorProvider2.get();
            executor.getClass();
            ExifInterfaceFactory exifInterfaceFactory = bitmapSaveStageFactory.converterProvider.get();
            exifInterfaceFactory.getClass();
            ImageSizeEstimator imageSizeEstimator = bitmapSaveStageFactory.writerProvider.get();
            imageSizeEstimator.getClass();
            captureData.getClass();
            bitmap.getClass();
            bitmapSaveTarget.getClass();
            return new BitmapSaveStage(shotEventLogger, executor, exifInterfaceFactory, imageSizeEstimator, preCaptureProperty, captureData, bitmap, bitmapSaveTarget, isFrontMirrorCapture);
        } else if (processedImageData.processedJpegData.isPresent()) {
            // This branch requires shot capture data: imageData.get() is read directly and its
            // first capture is used.
            CaptureData captureData = (CaptureData) ((kez) ((ShotProcessor2) shotProcessor).shotData.imageData.get()).get(0);
            EncodeProviders jpegProviders = this.rawSaveStageFactory;
            PreCaptureProperty preCaptureProperty = ((ShotProcessor2) shotProcessor).shotParams;
            ProcessedJpegData effectInput = (ProcessedJpegData) processedImageData.processedJpegData.get();
            Writable encodeSaveTarget = resolveSaveTarget(imageData);
            boolean isFrontMirrorCapture = MirrorCaptureMode.isFrontMirrorCapture(((ShotProcessor2) shotProcessor).shotParams);
            kfe exifMakerNotes = processedImageData.exifMakerNotes;
            jpegProviders.executorProvider.get().getClass();
            ExifInterfaceFactory exifInterfaceFactory = jpegProviders.converterProvider.get();
            exifInterfaceFactory.getClass();
            CameraEventListener shotEventLogger = jpegProviders.mediaStoreProvider.get();
            shotEventLogger.getClass();
            BlockingExecutor executor = jpegProviders.executorProvider2.get();
            executor.getClass();
            ImageSizeEstimator imageSizeEstimator = jpegProviders.writerProvider.get();
            imageSizeEstimator.getClass();
            captureData.getClass();
            effectInput.getClass();
            encodeSaveTarget.getClass();
            exifMakerNotes.getClass();
            return new JpegEncodeStage(exifInterfaceFactory, shotEventLogger, executor, imageSizeEstimator, preCaptureProperty, captureData, effectInput, encodeSaveTarget, isFrontMirrorCapture, exifMakerNotes);
        } else if (processedImageData.yuvImageData.isPresent()) {
            // YUV data is saved only through the optional factory, which receives the YUV data and
            // the target resolved at the top.
            if (this.yuvSaveStage.isPresent()) {
                ProcessingStageFactory processingStageFactory = this.yuvSaveStage.get();
                YuvImageData yuvImageData = (YuvImageData) processedImageData.yuvImageData.get();
                return processingStageFactory.createStage(yuvImageData, saveTarget);
            }
            // Without that factory the skip is logged, and the call still fails with the same
            // exception and message as unsupported input.
            LogHelper.u(logger.d(), "Skipping yuv saving as YuvSaveStage not available", "com/google/android/apps/cameralite/processing/stages/ImageSaveStageFactory", "create", 'l', "ImageSaveStageFactory.java");
            throw new IllegalArgumentException("Image Saving is only supported for Jpeg & Bitmap Input");
        } else {
            throw new IllegalArgumentException("Image Saving is only supported for Jpeg & Bitmap Input");
        }
    }
}
