/*
 * Recovers when preview generation for a shot fails. It logs the exception, cleans up, and marks
 * capture done on the shot logger. It then builds a preview record from only the image data and
 * the shutter time, attaches it to the onboarding controller, and caches it for non-intent shots.
 * Finally it returns the same exception through kug.o.
 */
package unnamed;

public final class PreviewFailedCallback implements kri {
    public final PreviewManager previewManager;
    public final int shotNumber;
    public final ShotLogger shotLogger;
    public final ImageData previewSettings;
    public final PreCaptureProperty shotRequest;

    public PreviewFailedCallback(PreviewManager previewManager, int shotNumber, ShotLogger shotLogger, ImageData previewSettings, PreCaptureProperty shotRequest) {
        this.previewManager = previewManager;
        this.shotNumber = shotNumber;
        this.shotLogger = shotLogger;
        this.previewSettings = previewSettings;
        this.shotRequest = shotRequest;
    }

    @Override
    public final ktv a(Object input) {
        PreviewManager previewManager = this.previewManager;
        int shotNumber = this.shotNumber;
        ShotLogger shotLogger = this.shotLogger;
        ImageData imageData = this.previewSettings;
        PreCaptureProperty preCaptureProperty = this.shotRequest;
        Exception exception = (Exception) input;

        PreviewManager.logger.d().C(exception).D("com/google/android/apps/cameralite/processing/impl/PreviewManager", "lambda$propagatePreview$1", 183, "PreviewManager.java").p("[Shot: %d] Preview generation failed.", shotNumber);
        previewManager.previewCleaner.clean();
        // Only captureDone is set here; elapsedTimeMs stays unset, so the shot log reports no
        // elapsed time for a failed preview.
        shotLogger.markCaptureDone();
        ShotPreviewData previewData = ShotPreviewData.builderFor(imageData, preCaptureProperty.shutterClickCurrentTimeMs).build();
        FailureLogger2.b(previewManager.onboardingController.attach(previewData), "Failed to upsert to postviewDataService");
        if (!preCaptureProperty.isCaptureIntent) {
            previewManager.processingCache.put(shotNumber, previewData);
        }
        return kug.o(exception);
    }
}
