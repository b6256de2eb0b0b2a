package unnamed;

/**
 * Builds the component of each item that a StubViewProvider's source hands on, with the provider's
 * cached view stub, and hands on that component's object source (the stream that holds its scope).
 */
public final class StubMapper<T> implements Function4<T, Observable3<Object>> {
    public final StubViewProvider<T> provider;
    public final Observable3 cachedStub;

    public StubMapper(StubViewProvider<T> provider, Observable3 cachedStub) {
        this.provider = provider;
        this.cachedStub = cachedStub;
    }

    @Override
    public final Observable3<Object> apply(T item) {
        StubBuilder builder = this.provider.factoryFunction.invoke(item);
        return ((ScopedComponentProvider) builder.stub(this.cachedStub).get()).getObjectSource();
    }
}
