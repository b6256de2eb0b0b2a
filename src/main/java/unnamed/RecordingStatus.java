package unnamed;

/** The status of a camcorder recording that CamcorderRecording publishes: whether a stop was asked for. */
public final class RecordingStatus {
    public boolean stopRequested;
}
