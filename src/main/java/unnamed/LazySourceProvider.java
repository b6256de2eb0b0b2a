/*
 * stream() returns whatever the lazy holder builds from SourceStreamFactory. The factory receives
 * this provider and, through it, the sessions, the feature config and the scheduler.
 */
package unnamed;

public final class LazySourceProvider implements Transformer4 {
    public final Observable3<Host> sessions;
    public final Single2<Long> featureConfig;
    public final ComponentRegistry scheduler;
    public final Lazy lazyStream;

    public LazySourceProvider(Observable3<Host> sessions, Single2<Long> featureConfig, ComponentRegistry scheduler) {
        this.sessions = sessions;
        this.featureConfig = featureConfig;
        this.scheduler = scheduler;
        lazyStream = Lazies.newLazy(new SourceStreamFactory(this));
    }

    @Override
    public final Observable3<SourceItem> stream() {
        return (Observable3) lazyStream.get();
    }
}
