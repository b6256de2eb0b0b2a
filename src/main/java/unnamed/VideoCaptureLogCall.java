package unnamed;

import java.util.Optional;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the video capture event (logVideoCaptureEvent).
 */
public final class VideoCaptureLogCall implements Function2 {
    public final boolean videoState;
    public final Optional<RangeSpec> dimensions;
    public final CamcorderStartRecordingLoggingData videoData;
    public final Optional<StorageType> storageType;
    public final String videoPath;
    public final Optional<CamcorderErrorReason> errorReason;

    public VideoCaptureLogCall(boolean videoState, Optional<RangeSpec> dimensions, CamcorderStartRecordingLoggingData videoData, Optional<StorageType> storageType, String videoPath, Optional<CamcorderErrorReason> errorReason) {
        this.videoState = videoState;
        this.dimensions = dimensions;
        this.videoData = videoData;
        this.storageType = storageType;
        this.videoPath = videoPath;
        this.errorReason = errorReason;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.setCamcorderState(videoState, dimensions, videoData, storageType, videoPath, errorReason);
        return null;
    }
}
