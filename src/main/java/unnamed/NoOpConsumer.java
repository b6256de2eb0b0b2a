package unnamed;

public final class NoOpConsumer implements QueryCallback {
    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override
    public final void accept(RouteParam registrationResult) {
        // Nothing is done with the result.
    }
}
