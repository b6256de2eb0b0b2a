package unnamed;

public final class NoOpConsumer implements QueryCallback, Consumer4 {
    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override
    public final void accept(Object o) {
        // Only the cast happens; a non-RouteParam value throws ClassCastException.
        RouteParam registrationResult = (RouteParam) o;
    }
}
