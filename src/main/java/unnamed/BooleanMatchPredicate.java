package unnamed;

/**
 * Passes the Boolean values that equal the given flag.
 */
public final class BooleanMatchPredicate<T> implements Filter2 {
    public final boolean expected;

    public BooleanMatchPredicate(boolean expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(Object value) {
        return ((Boolean) value) == this.expected;
    }
}
