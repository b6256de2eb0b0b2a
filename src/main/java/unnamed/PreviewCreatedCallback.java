/*
 * Runs when a shot's preview is ready. It records the time since the shutter click on the shot's
 * logger and sends a preview-created timing event through the interaction logger. It caches the
 * preview unless the shot came from a capture intent. It returns the future from attaching the
 * preview to the onboarding controller.
 */
package unnamed;

import android.os.SystemClock;

public final class PreviewCreatedCallback implements kri {
    public final PreviewManager previewManager;
    public final int shotNumber;
    public final PreCaptureProperty shotRequest;
    public final ShotLogger shotLogger;

    public PreviewCreatedCallback(PreviewManager previewManager, int shotNumber, PreCaptureProperty shotRequest, ShotLogger shotLogger) {
        this.previewManager = previewManager;
        this.shotNumber = shotNumber;
        this.shotRequest = shotRequest;
        this.shotLogger = shotLogger;
    }

    @Override
    public final ktv a(Object input) {
        PreviewManager previewManager = this.previewManager;
        int shotNumber = this.shotNumber;
        PreCaptureProperty shotRequest = this.shotRequest;
        ShotLogger shotLogger = this.shotLogger;
        ShotPreviewData previewData = (ShotPreviewData) input;

        // Both times come from the elapsedRealtime clock. setElapsedTime also marks capture done,
        // which can trigger the shot's final log if a result is already recorded.
        shotLogger.setElapsedTime(SystemClock.elapsedRealtime() - shotRequest.shutterClickElapsedTimeMs);
        ActivityContext shotEventLogger = previewManager.shotEventLogger;
        long shutterClickElapsedTimeMs = shotRequest.shutterClickElapsedTimeMs;
        // The cast means any ActivityContext other than InteractionLoggerImpl fails here with
        // ClassCastException. The timing action runs on that logger's executor after its logger
        // future.
        InteractionLoggerImpl cameraLoggerImpl = (InteractionLoggerImpl) shotEventLogger;
        FailureLogger2.b(CloseableFactory.transform(cameraLoggerImpl.loggerFuture, new TimingAction(shutterClickElapsedTimeMs, (boolean[]) null), cameraLoggerImpl.executor), "Wrapped method call logPreviewCreated failed.");
        if (!shotRequest.isCaptureIntent) {
            previewManager.processingCache.put(shotNumber, previewData);
        }
        return previewManager.onboardingController.attach(previewData);
    }
}
