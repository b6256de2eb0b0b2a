/*
 * Immutable holder grouping an executor, a MultiCameraRetriever2 and a RetryConfig so they travel
 * as one value; all three fields are final and set only by the constructor.
 */
package unnamed;

/** Executor, camera retriever and retry configuration kept together. */
public final class CameraStackBundle {

    public final ktz executor;
    public final MultiCameraRetriever2 sessionFactory;
    public final RetryConfig stackHolder;

    public CameraStackBundle(final ktz executor, final MultiCameraRetriever2 sessionFactory, final RetryConfig stackHolder) {
        this.executor = executor;
        this.sessionFactory = sessionFactory;
        this.stackHolder = stackHolder;
    }
}
