/*
 * Produces and publishes the postview for a shot. The preview comes either from the snap bitmap on
 * the background executor, or from a low-resolution or JPEG camera image scheduled in the
 * scheduler's public scope. Either future then gets the same three callbacks on this class's
 * executor: one for failure, one for timing and caching the preview, one for cleanup. The
 * callbacks reach this manager's cache, cleaner, onboarding controller and event logger through
 * its public fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class PreviewManager {
    public static final kju logger = kju.h("com/google/android/apps/cameralite/processing/impl/PreviewManager");
    public final PostviewProcessingManager postviewProcessingManager;
    public final OnboardingController onboardingController;
    public final ProcessingCache processingCache;
    public final PreviewCleaner previewCleaner;
    private final Executor executor;
    public final ActivityContext shotEventLogger;
    private final FutureScheduler futureScheduler;

    public PreviewManager(PostviewProcessingManager postviewProcessingManager, OnboardingController onboardingController, ProcessingCache processingCache, PreviewCleaner previewCleaner, kty executor, ActivityContext shotEventLogger, FutureScheduler futureScheduler) {
        this.postviewProcessingManager = postviewProcessingManager;
        this.onboardingController = onboardingController;
        this.processingCache = processingCache;
        this.previewCleaner = previewCleaner;
        this.executor = executor;
        this.shotEventLogger = shotEventLogger;
        this.futureScheduler = futureScheduler;
    }

    /**
     * shotId becomes the shot number that both callbacks use for logging and as the
     * processing-cache key.
     */
    private final ktv<Void> attachPreviewCallbacks(ktv<ShotPreviewData> previewFuture, ImageData previewSettings, ShotLogger shotLogger, PreCaptureProperty shotRequest) {
        int shotNumber = shotRequest.shotId;
        jxt fluentFuture = jxt.f(previewFuture);
        PreviewFailedCallback previewFailedCallback = new PreviewFailedCallback(this, shotNumber, shotLogger, previewSettings, shotRequest);
        Executor executor = this.executor;
        return fluentFuture.e(Exception.class, previewFailedCallback, executor).h(new PreviewCreatedCallback(this, shotNumber, shotRequest, shotLogger), executor).g(new PreviewCleanupCallback(this), executor);
    }

    /**
     * Schedules a PreviewCallable for the given image in the shared scheduler's public scope, then
     * attaches the shot callbacks.
     */
    final ktv<Void> generatePreviewFromProxy(ImageData previewSettings, ShotLogger shotLogger, PreCaptureProperty shotRequest, CameraImage image) {
        FutureScheduler futureScheduler = this.futureScheduler;
        PreviewCallable previewCallable = new PreviewCallable(this, image, shotRequest, previewSettings);
        return attachPreviewCallbacks(futureScheduler.scheduleOn(futureScheduler.publicFutureScope, previewCallable), previewSettings, shotLogger, shotRequest);
    }

    /**
     * Night-mode and capture-intent shots get no preview, only a completed future. Snap shots use
     * their processed bitmap; others use the first capture's low-resolution image, or the full
     * image when there is none. Any RuntimeException, including a failed check, is caught and
     * passed to kug.o, so the caller receives a ktv rather than the exception.
     */
    final ktv<Void> generatePreviewFromImageData(ImageData previewSettings, ShotLogger shotLogger, ShotData shotData, PreCaptureProperty shotRequest) {
        try {
            if (CaptureModeUtil.isNightModeEnabled(shotRequest.cameraMode, shotRequest.nightMode) || shotRequest.isCaptureIntent) {
                // This sets the same captureDone flag as setElapsedTime, so the shot log can still
                // be sent without a preview.
                shotLogger.markProcessingDone();
                return kug.p(null);
            }
            if (shotData.snapImageData.isPresent()) {
                Bitmap bitmap = ((SnapImageData) shotData.snapImageData.get()).processedImageBitmap;
                PostviewProcessingManager postviewProcessingManager = this.postviewProcessingManager;
                // The thumbnail callable runs on the postview manager's background executor, not
                // in a FutureScheduler scope.
                return attachPreviewCallbacks(kmc.t(new ThumbnailDataCallable(bitmap, shotRequest, previewSettings), postviewProcessingManager.backgroundExecutor), previewSettings, shotLogger, shotRequest);
            }
            kbg.f(shotData.imageData.isPresent(), "Image data is not available for preview generation.");
            // Only the first capture in the list feeds the preview.
            CaptureData captureData = (CaptureData) ((kez) shotData.imageData.get()).get(0);
            CameraImage image;
            if (!captureData.lowResImage.isPresent()) {
                // Without a low resolution frame, the full-size image must be a JPEG (format 256).
                kbg.f(captureData.image.getFormat() == 256, "Low resolution ImageProxy not available for preview generation & full resolution is not JPEG.");
                LogHelper.u(logger.b(), "Using full-size JPEG's thumbnail for generation.", "com/google/android/apps/cameralite/processing/impl/PreviewManager", "generatePreviewFromImageData", 'f', "PreviewManager.java");
                image = captureData.image;
            } else {
                image = (CameraImage) captureData.lowResImage.get();
            }
            return generatePreviewFromProxy(previewSettings, shotLogger, shotRequest, image);
        } catch (RuntimeException e) {
            return kug.o(e);
        }
    }
}
