package unnamed;

public final class PairingFunction<T, R> implements Function4 {
    public final Mapper owner;
    public final Object value;

    public PairingFunction(Mapper requestExecutor, Object request) {
        this.owner = requestExecutor;
        this.value = request;
    }

    @Override
    public final Object apply(Object o) {
        // Pairs the stored value with each input and runs the pair on the owner's executor.
        return this.owner.executor.executeFuture(new TypedPair<>(this.value, o));
    }
}
