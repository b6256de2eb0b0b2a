/*
 * Collects one shot's outcome and metrics and sends them to the event logger at most once. Sending
 * needs two conditions: a result recorded by one of the three outcome methods, and capture
 * completion marked by setElapsedTime, markCaptureDone, markProcessingDone or a capture failure.
 * Metric setters may run at any time before that. Every method is synchronized on the instance,
 * and a static cache shares the flash answer across instances.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.SystemClock;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

final class ShotLogger {
    /**
     * Static and concurrent, so it is shared by every ShotLogger. Nothing here removes entries.
     */
    private static final ConcurrentHashMap<CameraId, Boolean> compatibilityCache = new ConcurrentHashMap<>();
    private final ActivityContext shotEventLogger;
    private final DeviceCapabilities captureFlagChecker;
    private final PreCaptureProperty shotRequest;
    /**
     * Set when the log is sent; the setters and logIfComplete check it first.
     */
    private boolean logged = false;
    /**
     * The first condition for logging. Several methods set it, and setting it again changes
     * nothing.
     */
    private boolean captureDone = false;
    /**
     * The second condition. Only the three outcome methods set it, and each first checks that it
     * is not already set.
     */
    private boolean resultRecorded = false;
    /**
     * Stays null after a non-timeout capture failure, or after a processing failure given an empty
     * Optional; the log then carries empty latencies and pipeline result.
     */
    private ShotLoggingMetadata captureResultInfo;
    private boolean resultSuccess;
    private ShutterStage failureStage;
    private Long elapsedTimeMs;
    /**
     * Empty until recordFrameMetrics sees at least one frame.
     */
    private kez<FrameMetrics> frameMetrics = kez.t();
    private Optional<ScaleState> processingMetrics = Optional.empty();
    private StorageType imageInfo;
    private boolean timedOut = false;

    public ShotLogger(ActivityContext shotEventLogger, DeviceCapabilities captureFlagChecker, PreCaptureProperty shotRequest) {
        this.shotEventLogger = shotEventLogger;
        this.captureFlagChecker = captureFlagChecker;
        this.shotRequest = shotRequest;
    }

    // Logs the shot once both the operation result and the capture completion have been recorded.
    private final synchronized void logIfComplete() {
        kbg.q(!this.logged, "Logging is already done.");
        if (this.resultRecorded && this.captureDone) {
            this.logged = true;
            Optional captureLatency = Optional.empty();
            Optional e2eCaptureLatency = Optional.empty();
            Optional pipelineResult = Optional.empty();
            ShotLoggingMetadata shotLoggingMetadata = this.captureResultInfo;
            if (shotLoggingMetadata != null) {
                captureLatency = Optional.of(shotLoggingMetadata.captureLatencyMs);
                ShotLoggingMetadata metadata = this.captureResultInfo;
                e2eCaptureLatency = metadata.e2eCaptureLatencyMs;
                pipelineResult = metadata.imageProcessingPipelineResult;
            }
            ActivityContext activityContext = this.shotEventLogger;
            PreCaptureProperty shotRequest = this.shotRequest;
            // Empty unless setElapsedTime ran, as it does on the preview-created path.
            Optional elapsedTime = Optional.ofNullable(this.elapsedTimeMs);
            boolean resultSuccess = this.resultSuccess;
            boolean timedOut = this.timedOut;
            CameraId cameraSettings = this.shotRequest.getCameraSettings();
            ConcurrentHashMap<CameraId, Boolean> cache = compatibilityCache;
            boolean flashSupported;
            // The capability check is cached per camera.
            if (cache.containsKey(cameraSettings)) {
                flashSupported = cache.get(cameraSettings).booleanValue();
            } else {
                flashSupported = this.captureFlagChecker.isFlashSupported(this.shotRequest.getCameraSettings());
                cache.put(cameraSettings, flashSupported);
            }
            activityContext.onSettingsUpdated(shotRequest, captureLatency, elapsedTime, e2eCaptureLatency, resultSuccess, timedOut, pipelineResult, flashSupported, Optional.ofNullable(this.imageInfo), Optional.ofNullable(this.failureStage), this.frameMetrics, this.processingMetrics);
        }
    }

    /**
     * Sets both conditions at once, so the log is sent right away. Only a TimeoutException gets
     * latency info, measured as time since the shutter click. For example, a click at 1,000 ms and
     * a timeout at 6,000 ms on the elapsedRealtime clock log 5,000 ms. The method must not follow
     * any outcome call.
     */
    final synchronized void onCaptureFailed(Throwable error) {
        kbg.q(!this.resultRecorded, "Operation result state has already been logged.");
        kbg.q(this.captureResultInfo == null, "Shot logging have been set.");
        this.resultSuccess = false;
        this.resultRecorded = true;
        this.captureDone = true;
        this.failureStage = ShutterStage.STAGE_CAPTURE;
        boolean isTimeout = error instanceof TimeoutException;
        this.timedOut = isTimeout;
        if (isTimeout) {
            this.captureResultInfo = ShotLoggingMetadata.newBuilder(SystemClock.elapsedRealtime() - this.shotRequest.shutterClickElapsedTimeMs).build();
        }
        logIfComplete();
    }

    /**
     * This does not mark capture done, so the log waits for a later completion call. Partial info
     * replaces anything stored, and an empty Optional clears it to null.
     */
    final synchronized void onProcessingFailed(Optional<ShotLoggingMetadata> partialCaptureResultInfo, Throwable error) {
        kbg.q(!this.resultRecorded, "Operation result state has already been logged.");
        this.resultSuccess = false;
        this.resultRecorded = true;
        this.failureStage = ShutterStage.STAGE_PROCESSING;
        this.captureResultInfo = partialCaptureResultInfo.orElse(null);
        this.timedOut = error instanceof TimeoutException;
        logIfComplete();
    }

    /**
     * Stores the capture's latency and pipeline data, and logs only if capture was already marked
     * done.
     */
    final synchronized void onCaptureSucceeded(ShotLoggingMetadata captureResultInfo) {
        kbg.q(!this.resultRecorded, "Operation result state has already been logged.");
        this.resultSuccess = true;
        this.resultRecorded = true;
        this.captureResultInfo = captureResultInfo;
        logIfComplete();
    }

    /**
     * Builds one FrameMetrics per frame and replaces any earlier list. An empty frame list returns
     * early and keeps the previous value.
     */
    final synchronized void recordFrameMetrics(kez<CameraCaptureResult> frames, kez<FactorizedFrameAeResult> expectedFrameMetrics) {
        kbg.q(!this.logged, "Logging is already done.");
        if (frames.isEmpty()) {
            return;
        }
        keu listBuilder = kez.k();
        for (int i = 0; i < frames.size(); i++) {
            CameraCaptureResult cameraCaptureResult = frames.get(i);
            lhk builder = FrameMetrics.DEFAULT_INSTANCE.m();
            Integer sensitivity = cameraCaptureResult.getResult(CaptureResult.SENSOR_SENSITIVITY);
            // A missing sensitivity or exposure leaves its field and presence bit unset, while a
            // missing boost is stored as 100 with its bit set. Exposure is truncated to whole
            // milliseconds; for example, 33,333,333 ns gives 33.
            int sensitivityValue = sensitivity == null ? 0 : sensitivity.intValue();
            Long exposureTimeNs = cameraCaptureResult.getResult(CaptureResult.SENSOR_EXPOSURE_TIME);
            int exposureTimeMs = exposureTimeNs == null ? 0 : (int) Duration.ofNanos(exposureTimeNs.longValue()).toMillis();
            Integer boost = cameraCaptureResult.getResult(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
            int boostValue = boost == null ? 100 : boost.intValue();
            if (sensitivity != null) {
                if (builder.c) {
                    builder.p();
                    builder.c = false;
                }
                FrameMetrics message = (FrameMetrics) builder.b;
                message.presenceBits |= 1;
                message.sensitivity = sensitivityValue;
            }
            if (exposureTimeNs != null) {
                if (builder.c) {
                    builder.p();
                    builder.c = false;
                }
                FrameMetrics message = (FrameMetrics) builder.b;
                message.presenceBits |= 2;
                message.exposureTimeMs = exposureTimeMs;
            }
            if (builder.c) {
                builder.p();
                builder.c = false;
            }
            FrameMetrics boostMessage = (FrameMetrics) builder.b;
            boostMessage.presenceBits |= 4;
            boostMessage.postRawSensitivityBoost = boostValue;
            FrameMetrics metrics = (FrameMetrics) builder.k();
            // Adds the deltas to the expected values when an expected entry exists for this frame.
            if (frames.size() >= expectedFrameMetrics.size() && i < expectedFrameMetrics.size()) {
                FactorizedFrameAeResult factorizedFrameAeResult = expectedFrameMetrics.get(i);
                int expectedSensitivity = factorizedFrameAeResult.sensorSensitivity;
                int expectedExposureMs = (int) Duration.ofNanos(factorizedFrameAeResult.exposureTimeNs).toMillis();
                int expectedBoost = factorizedFrameAeResult.postRawSensitivityBoost;
                // The delta builder starts from metrics, so the measured fields and bits stay.
                // Each delta is an absolute difference; for example, sensitivity 400 against an
                // expected 320 stores 80 with bit 8.
                lhk deltaBuilder = (lhk) metrics.I(5);
                deltaBuilder.t(metrics);
                int sensitivityDelta = Math.abs(metrics.sensitivity - expectedSensitivity);
                if (deltaBuilder.c) {
                    deltaBuilder.p();
                    deltaBuilder.c = false;
                }
                FrameMetrics sensitivityMessage = (FrameMetrics) deltaBuilder.b;
                sensitivityMessage.presenceBits |= 8;
                sensitivityMessage.sensitivityDelta = sensitivityDelta;
                int exposureDelta = Math.abs(metrics.exposureTimeMs - expectedExposureMs);
                if (deltaBuilder.c) {
                    deltaBuilder.p();
                    deltaBuilder.c = false;
                }
                FrameMetrics exposureMessage = (FrameMetrics) deltaBuilder.b;
                exposureMessage.presenceBits |= 16;
                exposureMessage.exposureDelta = exposureDelta;
                int boostDelta = Math.abs(metrics.postRawSensitivityBoost - expectedBoost);
                if (deltaBuilder.c) {
                    deltaBuilder.p();
                    deltaBuilder.c = false;
                }
                FrameMetrics boostDeltaMessage = (FrameMetrics) deltaBuilder.b;
                boostDeltaMessage.presenceBits |= 32;
                boostDeltaMessage.boostDelta = boostDelta;
                metrics = (FrameMetrics) deltaBuilder.k();
            }
            listBuilder.h(metrics);
        }
        this.frameMetrics = listBuilder.g();
    }

    /**
     * A value set after the log is sent is never reported.
     */
    final synchronized void setProcessingMetrics(ScaleState scaleState) {
        kbg.q(!this.logged, "Logging is already done.");
        this.processingMetrics = Optional.of(scaleState);
    }

    /**
     * Records the time since the shutter click and counts as capture done, so this call alone can
     * trigger the log.
     */
    final synchronized void setElapsedTime(long elapsedTimeMs) {
        kbg.q(!this.logged, "Logging is already done.");
        this.captureDone = true;
        this.elapsedTimeMs = Long.valueOf(elapsedTimeMs);
        logIfComplete();
    }

    final synchronized void markCaptureDone() {
        kbg.q(!this.logged, "Logging is already done.");
        this.captureDone = true;
        logIfComplete();
    }

    /**
     * As with processing metrics, a value set after the log is sent is never reported.
     */
    final synchronized void setImageInfo(StorageType imageInfo) {
        kbg.q(!this.logged, "Logging is already done.");
        this.imageInfo = imageInfo;
    }

    /**
     * Sets the same flag as markCaptureDone; PreviewManager calls it for shots that get no
     * preview.
     */
    final synchronized void markProcessingDone() {
        kbg.q(!this.logged, "Logging is already done.");
        this.captureDone = true;
        logIfComplete();
    }
}
