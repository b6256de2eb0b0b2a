package unnamed;

/** What the camera component's media mapper makes of a MediaFile; its callers only pass it on. */
public interface MediaResult {
}
