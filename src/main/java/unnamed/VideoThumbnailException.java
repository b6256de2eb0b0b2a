package unnamed;

/** Thrown when a thumbnail fails to load. */
public final class VideoThumbnailException extends RuntimeException {
    /**
     * Carries only a fixed message; no cause is attached.
     */
    public VideoThumbnailException() {
        super("Failed to load video thumbnail.");
    }
}
