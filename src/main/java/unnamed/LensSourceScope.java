package unnamed;

/**
 * Scope component whose scope is the subscription to the lens source, built in getScope.
 */
public final class LensSourceScope implements CtaComponent {
    public final Observable3<Host> lensSource;
    public final Observable3<CollectionsEvents> groupSource;
    public final Relay<Metric> config;


    public LensSourceScope(
            Observable3<Host> lensSource,
            Observable3<CollectionsEvents> groupSource,
            Relay<Metric> config
    ) {

        this.lensSource = lensSource;
        this.groupSource = groupSource;
        this.config = config;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.objectSourceOf(this);
    }

    @Override
    public final Disposable getScope() {
        // Each lens emission is mapped by LensSnapshotCombiner to that lens's timing flow; the latest
        // lens's flow replaces the one before, and its items go to the metrics relay. The resulting
        // subscription is returned as this component's scope.
        return this.lensSource
                .switchMap(new LensSnapshotCombiner<>(this))
                .subscribe(metric -> this.config.accept((Metric) metric), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
