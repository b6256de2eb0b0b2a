/*
 * Stores one capture event's logging values so that they can be passed to a metrics logger later.
 * apply takes that logger, hands all twelve fields to onSettingsUpdated in their declared order,
 * and returns null.
 */
package unnamed;

import java.util.Optional;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the capture event (onSettingsUpdated).
 */
public final class CaptureEventLogCall implements Function2 {
    public final PreCaptureProperty property;
    public final Optional<Long> shotTimeMs;
    public final Optional<Long> startTimeMs;
    public final Optional<Long> endTimeMs;
    public final boolean success;
    public final boolean burst;
    public final Optional<ImageProcessingPipelineResult> result;
    public final boolean videoMode;
    public final Optional<StorageType> storageType;
    public final Optional<ShutterStage> shutterStage;
    public final kez<FrameMetrics> shotFrames;
    public final Optional<ScaleState> zoomScale;

    /**
     * Stores each argument unchanged, with no null checks; an empty Optional is passed on to the
     * logger as empty.
     */
    public CaptureEventLogCall(PreCaptureProperty property, Optional<Long> shotTimeMs, Optional<Long> startTimeMs, Optional<Long> endTimeMs, boolean success, boolean burst, Optional<ImageProcessingPipelineResult> result, boolean videoMode, Optional<StorageType> storageType, Optional<ShutterStage> shutterStage, kez<FrameMetrics> shotFrames, Optional<ScaleState> zoomScale) {
        this.property = property;
        this.shotTimeMs = shotTimeMs;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.success = success;
        this.burst = burst;
        this.result = result;
        this.videoMode = videoMode;
        this.storageType = storageType;
        this.shutterStage = shutterStage;
        this.shotFrames = shotFrames;
        this.zoomScale = zoomScale;
    }

    @Override
    public final Object apply(Object input) {
        // An input that is not the metrics logger throws ClassCastException here, before anything
        // is logged.
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.onSettingsUpdated(property, shotTimeMs, startTimeMs, endTimeMs, success, burst, result, videoMode, storageType, shutterStage, shotFrames, zoomScale);
        // apply must return an Object, but the logger call gives no result, so null is returned.
        return null;
    }
}
