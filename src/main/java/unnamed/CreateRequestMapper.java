/*
 * Maps a device state to an observable. Shared-empty and not-streaming states give
 * EmptyObservable, and a DualSource in mode ordinal 0 or 1 gives a mapped source with a
 * dispatching side effect. Any other state throws InvalidStateException.
 */
package unnamed;

public final class CreateRequestMapper<T, R> implements Function4 {
    public final FallbackMapper owner;
    public final Operation action;

    public CreateRequestMapper(FallbackMapper owner, Operation action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object apply(Object t) {
        Observable3 result;
        EmptyBase2 deviceState = (EmptyBase2) t;
        if (!(deviceState instanceof SharedEmptyHolder) && !(deviceState instanceof NotStreamingState)) {
            if (!(deviceState instanceof DualSource)) {
                throw new InvalidStateException();
            }
            // The switch is ordinal-based, so any mode ordinal above 1 throws, and reordering the
            // mode enum changes the outcome.
            switch (((DualSource) deviceState).mode().ordinal()) {
                case 0:
                case 1:
                    result = EmptyObservable.INSTANCE.map(new StubMapper(this)).doOnEach(new DispatchingConsumer((byte[]) null, (byte[]) null), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
                    break;
                default:
                    throw new InvalidStateException();
            }
        } else {
            result = EmptyObservable.INSTANCE;
        }

        return result;
    }
}
