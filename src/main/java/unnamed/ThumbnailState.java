package unnamed;

/** The element type of the camera component's thumbnail state stream; its callers only pass it on. */
public interface ThumbnailState {
}
