package unnamed;

/**
 * The count of zero that PoolFactory hands out without taking a holder from the pool; resetting it
 * does nothing.
 */
public final class EmptyCounted implements CountedResettable {
    public static final EmptyCounted INSTANCE = new EmptyCounted();

    private EmptyCounted() {
    }

    @Override
    public void reset() {
    }

    @Override
    public int count() {
        return 0;
    }
}
