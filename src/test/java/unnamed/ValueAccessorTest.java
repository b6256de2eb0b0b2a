/*
 * Checks that ValueAccessor reads a flag's current value synchronously through a FlagProvider, and
 * that it lets a failure in the flag's stream reach the caller unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ValueAccessorTest {

    /**
     * This is a single shared instance, so the test can check by identity that the same exception
     * object reaches the caller.
     */
    private final IllegalStateException failure = new IllegalStateException("flags unreadable");

    /** Ints stream their current value and a later one; strings fail; the rest are never read. */
    private final FlagProvider flags = new FlagProvider() {
        // The stream emits 3 and then 4. getInt must give 3, the first emitted value, not the
        // later 4.
        @Override public Observable3<Integer> intFlag(ConfigKey2 flag) { return Observable3.fromArray(3, 4); }
        @Override public Observable3<String> stringFlag(ConfigKey2 flag) {
            // The callable throws the shared exception when subscribed, so the stream ends in an
            // error instead of a value.
            return Observable3.fromCallable(() -> { throw failure; });
        }
        @Override public Observable3<Float> floatFlag(ConfigKey2 flag) { return null; }
        @Override public Observable3<Boolean> booleanFlag(ConfigKey2 flag) { return null; }
        @Override public Observable3<Double> doubleFlag(ConfigKey2 flag) { return null; }
        @Override public Observable3<Long> longFlag(ConfigKey2 flag) { return null; }
        @Override public Observable3<byte[]> bytesFlag(ConfigKey2 flag) { return null; }
    };

    @Test
    public void readsTheFlagsCurrentValueAndRethrowsItsFailure() {
        ValueAccessor accessor = new ValueAccessor(flags);

        assertEquals(3, accessor.getInt(null));
        try {
            accessor.getString(null);
            fail();
        } catch (IllegalStateException e) {
            // assertSame shows that the exception is rethrown as it is, not wrapped.
            assertSame(failure, e);
        }
    }
}
