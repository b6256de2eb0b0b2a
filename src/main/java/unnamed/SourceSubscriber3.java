/*
 * Links a controller and an event source in both directions and returns both subscriptions in one
 * Subscriptions container. Controller updates, with repeated equal ones dropped, are switch-mapped
 * through ControllerEventMapper into the event sink. Events matching IS_EMPTY_SETTINGS are
 * narrowed to EmptySettings, mapped and fed to the controller's consumer.
 */
package unnamed;

public final class SourceSubscriber3 implements CtaComponent {
    public final Controller source;
    public final Observable3 dataSource;
    public final LazyComponentProvider2 eventSource;

    public SourceSubscriber3(Controller source, Observable3 dataSource, LazyComponentProvider2 eventSource) {
        this.source = source;
        this.dataSource = dataSource;
        this.eventSource = eventSource;
    }

    @Override
    public final Disposable getScope() {
        Subscriptions disposables = new Subscriptions();

        Disposable disposable = this.source.observable().distinctUntilChanged(DisposableTracker.COMPARER).switchMap(new ControllerEventMapper<>(this))
                .subscribe(this.eventSource.sink(), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);

        disposables.add(disposable);

        disposable = this.eventSource.stream().filter(ValueMatcher.IS_EMPTY_SETTINGS).map(new ClassFilter<>(EmptySettings.class)).map(TypeMapper2.SHORT_2D)
                .forEach(this.source.consumer());
        disposables.add(disposable);
        return disposables;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.observe(this);
    }
}
