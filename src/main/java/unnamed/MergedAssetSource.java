/*
 * Scoped provider that, while its scope is held, feeds carousel-derived results into a config
 * sink.
 */
package unnamed;

public final class MergedAssetSource implements ScopedComponentProvider {
    public final AssetSource assetSource;
    public final ConfigSource config;
    public final Observable3 scopes;

    public MergedAssetSource(AssetSource assetSource, Observable3 scopes, ConfigSource config) {
        this.assetSource = assetSource;
        this.scopes = scopes;
        this.config = config;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return ProviderSupport.observe(this);
    }

    @Override
    public final Disposable getScope() {
        // Both subscriptions, to scopes and to the merged pipeline, go into one Subscriptions, so
        // disposing the returned scope ends both.
        Subscriptions subscriptions = new Subscriptions();
        Observable3 scopes = this.scopes;
        subscriptions.add(scopes.subscribe());
        DefaultCarousel carousel = this.assetSource.carousel;
        // The carousel use case's results are filtered and mapped through ClassFilter and
        // SpecFilters.UNWRAP, then merged with values switched from carousel.state. Consecutive
        // repeats are dropped, the stream is shared and mapped to results, and each result is
        // pushed to config.sink.
        subscriptions.add(Observable3.merge(carousel.getCarouselUseCase().execute().filter(ArrayTypeMatcher.FLOAT_2D).map(new ClassFilter(SpecA.class)).map(SpecFilters.UNWRAP), carousel.state.switchMap(TypeMapper.TO_STREAM)).distinctUntilChanged(UnknownValueSingleton.INSTANCE).share().map(ResultMappers.TO_RESULT).forEach(this.config.sink));
        return subscriptions;
    }
}
