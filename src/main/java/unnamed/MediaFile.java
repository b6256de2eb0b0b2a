package unnamed;

/** A media file that the camera component's media mapper takes; its callers only pass it on. */
public interface MediaFile {
}
