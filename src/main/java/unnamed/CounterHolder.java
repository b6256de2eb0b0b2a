package unnamed;

public final class CounterHolder implements CountedResettable {
    public int value;

    @Override
    public int count() {
        return value;
    }

    @Override
    public void reset() {
        // Does not zero value. It hands this holder to CounterRegistry.POOL instead.
        CounterRegistry.POOL.release(this);
    }
}
