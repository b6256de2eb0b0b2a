/*
 * Checks that PoolFactory.obtain returns a counter holding the requested count, and that after
 * reset the same object comes back from the next obtain, now holding 7 instead of 5.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PoolFactoryTest {

    @Test
    public void aResetCounterIsHandedOutAgainWithTheNewCount() {
        assertEquals(0, PoolFactory.obtain(0).count());
        CountedResettable first = PoolFactory.obtain(5);
        assertEquals(5, first.count());
        first.reset();
        CountedResettable second = PoolFactory.obtain(7);
        assertSame(first, second);
        assertEquals(7, second.count());
    }
}
