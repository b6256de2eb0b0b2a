/*
 * Session-scoped state that holds the views, streams and callbacks passed in, and reaches further
 * services through the parent, cast to CameraComponent2 at each use. getObjectSource reads the
 * feature flags, keeps the SNAPPABLE_LENSES_ENABLED entry, takes the first one and flat-maps it
 * through LensComponentSupplier. getScope subscribes to that chain and returns the subscription.
 * getTracker builds its SourceProvider once, with double-checked locking on a placeholder token.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class LensSessionState implements ScopedComponentProvider,
        Attachable, SessionComponent, Resettable, SessionHost {

    public Observable3 enabledStream;
    public Observable3 stubView;
    public Observable3 shutterView;
    public Observable3 cameraView;
    public CameraListener listener;

    public Observable3 trackerStream;

    /**
     * The full constructor sets each lazy field to a LazyToken placeholder, which is replaced by
     * the real object on first build. Being volatile makes that replacement visible to threads
     * that read the field without the lock.
     */
    public volatile Object lazyStateObservable;
    public volatile Object lazyTrackObservable;
    public volatile Object lazyConfigObservable;
    public volatile Object lazyLensObservable;
    public volatile Object lazyAnalyticsObservable;
    public volatile Object lazyZoomObservable;

    public Observable3 rootContainer;
    public SessionParent sessionHolder;
    public Boolean enabled;
    public Consumer4 stateProvider;

    public LensSessionState() {
    }

    public LensSessionState(
            SessionParent sessionHolder,
            Observable3<ViewGroup> rootContainer,
            Boolean enabled, 
            Observable3<View> cameraView,
            Observable3<ViewStub> stubView,
            Observable3<View> shutterView,
            Observable3<UnitValue2> trackerStream,
            Observable3<Boolean> enabledStream,
            CameraListener listener,
            Consumer4<RendererProvider> stateProvider) {
        this.lazyStateObservable = new LazyToken();
        this.lazyTrackObservable = new LazyToken();
        this.lazyConfigObservable = new LazyToken();
        this.lazyLensObservable = new LazyToken();
        this.lazyAnalyticsObservable = new LazyToken();
        this.lazyZoomObservable = new LazyToken();
        this.sessionHolder = sessionHolder;
        this.stateProvider = stateProvider;
        this.rootContainer = rootContainer;
        this.enabled = enabled;
        this.stubView = stubView;
        this.cameraView = cameraView;
        this.trackerStream = trackerStream;
        this.enabledStream = enabledStream;
        this.listener = listener;
        this.shutterView = shutterView;
    }

    @Override
    public Observable3<Object> getObjectSource() {
        return ((CameraComponent2) sessionHolder).getFeatureFlags()
                .select(RequestIds.ANY)
                .filter(FlagKey.SNAPPABLE_LENSES_ENABLED)
                .take(1)
                .flatMap(new LensComponentSupplier<>(this));
    }

    @Override
    public Disposable getScope() {
        // Each call builds and subscribes a new chain, and the caller owns the returned
        // Disposable.
        return getObjectSource().subscribe();
    }

    // Created once, on first use, under a lock on the placeholder.
    public TrackerStream getTracker() {
        // The first read takes no lock; once the real object is stored, later calls return it
        // without synchronizing.
        Object result = lazyStateObservable;
        if (result instanceof LazyToken) {
            synchronized (result) {
                // Re-read under the lock, so a thread that waited does not build a second instance
                // after another thread has stored one.
                result = lazyStateObservable;
                if (result instanceof LazyToken) {
                    result = new SourceProvider(
                            ((CameraComponent2) sessionHolder).getCameraEvents(),
                            (Observable3) ((CameraComponent2) sessionHolder).lifecycleStates());
                    DoubleCheck.set(lazyStateObservable, result);
                    lazyStateObservable = result;
                }
            }
        }
        return (TrackerStream) result;
    }

    public CameraKitRemoteConfig getLensEvents() {
        return ((CameraComponent2) sessionHolder).traceFactory();
    }

    public TimedWaiter getOptions() {
        return ((CameraComponent2) sessionHolder).getCameraScope();
    }
}
