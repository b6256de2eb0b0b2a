package unnamed;

/**
 * Caches the given value on the camera retriever.
 */
public final class FrameStoreAssigner implements kah {
    public final MultiCameraRetriever2 session;

    public FrameStoreAssigner(final MultiCameraRetriever2 session) {
        this.session = session;
    }

    @Override
    public final Object a(final Object o) {
        // Returns the stored value itself. An input that is not a kez throws ClassCastException.
        return this.session.cachedCameras = (kez) o;
    }
}
