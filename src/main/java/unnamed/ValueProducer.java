package unnamed;

public abstract class ValueProducer extends EmptyPlaceholder {
    /**
     * Provides a value.
     *
     * @return a value
     */
    public abstract Object produce();
}
