package unnamed;

/** The element type of the camera component's recording state stream; its callers only pass it on. */
public interface RecordingState {
}
