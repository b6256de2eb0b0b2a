/*
 * Offers an object stream that CtaStreams builds from this instance. It also offers a scope made
 * by subscribing to the source's observe() stream mapped through BOOLEAN_CUBE_MAPPER, and
 * disposing that scope ends the subscription.
 */
package unnamed;

public final class RefreshableSource implements ScopedComponentProvider {
    public final ProviderFactory2 source;

    public RefreshableSource(ProviderFactory2 source) {
        this.source = source;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.objectSource(this);
    }

    @Override
    public final Disposable getScope() {
        Observable3 observable = source.source.observe().map(ModeMapper.BOOLEAN_CUBE_MAPPER);
        return observable.subscribe(DispatchingConsumer2.charKind, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
