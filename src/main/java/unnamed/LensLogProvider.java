/*
 * Builds this component's scope from three subscriptions, which are collected into one Dispatcher2
 * that is returned as the scope.
 */
package unnamed;

public final class LensLogProvider implements CtaComponent {

    public final SessionPresenterFactory repository;
    public final Observable3             userSource;
    public final CachedSessionSource             settings;


    public LensLogProvider(
            SessionPresenterFactory repository,
            Observable3 userSource,
            CachedSessionSource settings) {

        this.repository = repository;
        this.userSource = userSource;
        this.settings = settings;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.objectSourceOf(this);
    }

    @Override
    public final tgn getScope() {

        Dispatcher2 compositeDisposable = new Dispatcher2();

        compositeDisposable.add(this.userSource.subscribe());

        // Results from the repository are mapped to reset signals until the settings' observer
        // emits.
        compositeDisposable.add(
                this.repository.resultStream.map(DefaultValueResolver.UNIT_TO_RESET_SIGNAL).takeUntil(this.settings.observer).subscribe());

        // Only SessionEvent items from settings are mapped, and only until the repository
        // context's lifecycle events emit.
        compositeDisposable.add(
                this.settings.stream().ofType(SessionEvent.class).map(DefaultValueResolver.LAYOUT_TO_LAYOUT_RESULT).takeUntil(this.repository.contextHolder.lifecycleEvents()).subscribe());
        return compositeDisposable;
    }
}
