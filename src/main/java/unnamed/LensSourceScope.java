package unnamed;

/**
 * Scope component whose scope is the subscription to the lens source, built in getScope.
 */
public final class LensSourceScope implements CtaComponent {
    public final Observable3<Host> lensSource;
    public final Observable3<CollectionsEvents> groupSource;
    public final rxy<Metric> config;


    public LensSourceScope(
            Observable3<Host> lensSource,
            Observable3<CollectionsEvents> groupSource,
            rxy<Metric> config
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
    public final tgn getScope() {
        // Each lens emission is mapped by LensSnapshotCombiner and handled by LensHandler. The
        // resulting subscription is returned as this component's scope.
        return this.lensSource
                .map(new LensSnapshotCombiner<>(this))
                .subscribe(new LensHandler<>(this), sab.e, sab.c);
    }
}
