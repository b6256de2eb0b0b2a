/*
 * Turns a source selection into a request stream: no selection gives an empty observable, a key
 * selection sends one request through the client, and any other selection throws
 * InvalidStateException.
 */
package unnamed;

public final class ServiceRequestMapper implements RequestStateMapper {
    public final ResultProvider2 client;

    public ServiceRequestMapper(ResultProvider2 client) {
        this.client = client;
    }

    @Override
    public final Observable3 map(SourceSelection state) {
        if (ObjectsUtil.equal(state, NoSelection.INSTANCE)) {
            EmptyObservable observable = EmptyObservable.EMPTY;
            return observable;
        }
        if (!(state instanceof KeySelection)) {
            throw new InvalidStateException();
        }
        StringPairKey key = ((KeySelection) state).key;
        ResourceRequest request = ModuleFactories.createFactory(
                new ResourceKey("", ""),
                DefaultScale.INSTANCE
        );

        Observable3 observable = this.client.createRequest(request).toObservable();
        Observable3 fallback = EmptyObservable.EMPTY;

        // Errors are replaced by the empty fallback instead of ending the stream with an error,
        // and each resulting item is then mapped.
        return observable.onErrorReturn(new ConstantCallable<>(fallback)).map(new TypedMapper3<>((int[]) null));
    }
}
