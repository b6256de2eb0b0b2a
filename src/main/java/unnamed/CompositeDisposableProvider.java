/*
 * Collects two subscriptions into one Disposable: one to the settings stream with results ignored,
 * one to the data source's scope stream feeding the event sink. Each getScope call subscribes
 * again and returns a fresh container holding both.
 */
package unnamed;

public final class CompositeDisposableProvider implements ScopedComponentProvider {
    public final ScopedProvider dataSource;
    public final EventSink schedulers;
    public final SettingsSource settings;

    @Override
    public Disposable getScope() {
        Dispatcher2 disposables = new Dispatcher2();
        disposables.add(settings.observe().subscribeIgnoringResult());
        // Each scope value is mapped through TypedMapper2.SHORT_CUBE before reaching the sink's
        // consumer; errors go to Functions.ERROR_CONSUMER.
        disposables.add(dataSource.scope.observe().map(TypedMapper2.SHORT_CUBE).subscribe(schedulers.consumer(), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
        return disposables;
    }

    @Override
    public Observable3<Object> getObjectSource() {
        return CtaStreams.streamOf(this);
    }

    public CompositeDisposableProvider(ScopedProvider dataSource, SettingsSource settings, EventSink schedulers) {
        this.dataSource = dataSource;
        this.settings = settings;
        this.schedulers = schedulers;
    }
}
