package unnamed;

/**
 * The component of a fragment under a lens activity's account scope (the web coordinator fragment's):
 * its fragment, the activity component above it, and the providers that it caches.
 */
public final class EntryPoint {
    public final LensActivityScope activityComponent;
    public final es fragment;
    public final uzm<es> fragmentProvider;
    public volatile uzm coordinatorSupplier;
    public volatile uzm lifecycleSupplier;

    public EntryPoint(LensActivityScope activityComponent, es fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        this.fragmentProvider = InstanceFactory.of(fragment);
    }
}
