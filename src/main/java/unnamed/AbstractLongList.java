/*
 * Abstract random-access list of Long values that also takes on the LongCollection and
 * MutabilityAware contracts.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractLongList extends GuardedList<Long> implements RandomAccess, LongCollection, MutabilityAware {
    public abstract long getValue();

    public abstract void clear2();
}
