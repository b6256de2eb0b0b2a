package unnamed;

/** Mappers of the camera's stream states. */
public final class GroupMappers {
    /** Whether the camera's stream records a video (the video recording timings) or not (the preview timings). */
    public static final Function4<Object, Boolean> ALL = state -> state instanceof VideoRecordingConfig;

    private GroupMappers() {
    }
}
