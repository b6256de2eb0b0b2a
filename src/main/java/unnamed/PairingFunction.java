package unnamed;

public final class PairingFunction<T, R> implements Function4 {
    public final UriRequester owner;
    public final Object value;

    public PairingFunction(UriRequester requestExecutor, Object request) {
        this.owner = requestExecutor;
        this.value = request;
    }

    @Override
    public final Object apply(Object o) {
        // Pairs the stored value with each input and runs the pair on the owner's executor.
        return this.owner.requestExecutor.executeFuture(new TypedPair<>(this.value, o));
    }
}
