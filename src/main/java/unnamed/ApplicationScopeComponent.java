/*
 * App-level component over a CameraAppComponent: it hands out builders for per-activity components
 * and keeps one ListenerSet. The ListenerSet is created on first request by double-checked locking
 * on its sentinel slot.
 */
package unnamed;

public final class ApplicationScopeComponent implements ActivityRetainedComponents$BuilderSource, ListenerSetEntryPoint, ComponentMarker {
    public CameraAppComponent activityScope;
    private volatile Object componentCache;


    public ApplicationScopeComponent() { componentCache = new RecursionSentinel(); }

    public ApplicationScopeComponent(CameraAppComponent cameraAppComponent) {
       activityScope = cameraAppComponent;
        componentCache = new RecursionSentinel();
    }


    /**
     * A new builder over this component on each call.
     */
    @Override
    public final ActivityScopeComponentBuilder createBuilder() {
        return new ActivityScopeComponentBuilder(this);
    }

    @Override
    public final ListenerSet listenerSet() {
        Object obj = componentCache;

        // Double-checked lazy initialization; the sentinel marks a slot that is not yet set.
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object listeners = componentCache;
                if (listeners instanceof RecursionSentinel) {
                    listeners = new ListenerSet();
                    DoubleCheckProvider.checkNotRecursive(componentCache, listeners);
                    componentCache = listeners;
                }
                obj = listeners;
            }
        }
        return (ListenerSet) obj;
    }
}
